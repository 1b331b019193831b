package com.my6.android.data.api.request;

import com.google.gson.u.c_2;

/**
 * Body of a cancellation request. Its parts are inner classes, so they are created as request.new
 * Cancellation() and so on. Inside this class the names ChannelSource and PropertyId refer to the
 * inner classes, not to the package-level types.
 */
public class CancellationRequest {
    @c_2("cancellation")
    public Cancellation cancellation;
    @c_2("channelSource")
    public ChannelSource channelSource;
    @c_2("propertyId")
    public PropertyId propertyId;
    @c_2("reservationId")
    public ReservationId reservationId;
    @c_2("stayDates")
    public StayDates stayDates;

    public Cancellation getCancellation() {
        return cancellation;
    }

    public ChannelSource getChannelSource() {
        return channelSource;
    }

    public PropertyId getPropertyId() {
        return propertyId;
    }

    public ReservationId getReservationId() {
        return reservationId;
    }

    public StayDates getStayDates() {
        return stayDates;
    }

    public void setCancellation(Cancellation cancellation) {
        this.cancellation = cancellation;
    }

    public void setChannelSource(ChannelSource channelSource) {
        this.channelSource = channelSource;
    }

    public void setPropertyId(PropertyId propertyId) {
        this.propertyId = propertyId;
    }

    public void setReservationId(ReservationId reservationId) {
        this.reservationId = reservationId;
    }

    public void setStayDates(StayDates stayDates) {
        this.stayDates = stayDates;
    }

    /**
     * The three flags default to false when unset. The helper never sets
     * externalCancellationNumber, so it stays null. It is typed Object, so any value can be
     * assigned.
     */
    public class Cancellation {
        @c_2("cancelActionDate")
        public String cancelActionDate;
        @c_2("cancelReason")
        public String cancelReason;
        @c_2("externalCancellationNumber")
        public Object externalCancellationNumber;
        @c_2("forceCancel")
        public boolean forceCancel;
        @c_2("sendEmail")
        public boolean sendEmail;
        @c_2("waiveCancel")
        public boolean waiveCancel;

        public String getCancelActionDate() {
            return cancelActionDate;
        }

        public String getCancelReason() {
            return cancelReason;
        }

        public Object getExternalCancellationNumber() {
            return externalCancellationNumber;
        }

        public boolean isForceCancel() {
            return forceCancel;
        }

        public boolean isSendEmail() {
            return sendEmail;
        }

        public boolean isWaiveCancel() {
            return waiveCancel;
        }

        public void setCancelActionDate(String cancelActionDate) {
            this.cancelActionDate = cancelActionDate;
        }

        public void setCancelReason(String cancelReason) {
            this.cancelReason = cancelReason;
        }

        public void setExternalCancellationNumber(Object externalCancellationNumber) {
            this.externalCancellationNumber = externalCancellationNumber;
        }

        public void setForceCancel(boolean forceCancel) {
            this.forceCancel = forceCancel;
        }

        public void setSendEmail(boolean sendEmail) {
            this.sendEmail = sendEmail;
        }

        public void setWaiveCancel(boolean waiveCancel) {
            this.waiveCancel = waiveCancel;
        }
    }

    public class ChannelSource {
        @c_2("channelType")
        public String channelType;
        @c_2("subBookingSource")
        public SubBookingSource subBookingSource;

        public String getChannelType() {
            return channelType;
        }

        public SubBookingSource getSubBookingSource() {
            return subBookingSource;
        }

        public void setChannelType(String channelType) {
            this.channelType = channelType;
        }

        public void setSubBookingSource(SubBookingSource subBookingSource) {
            this.subBookingSource = subBookingSource;
        }
    }

    /**
     * propertyNumber is a primitive int, so it reads 0 rather than null if never set.
     */
    public class PropertyId {
        @c_2("brandCode")
        public String brandCode;
        @c_2("propertyIdentifier")
        public String propertyIdentifier;
        /**
         * The helper derives this number from the property GUID rather than from a stored number.
         */
        @c_2("propertyNumber")
        public int propertyNumber;

        public String getBrandCode() {
            return brandCode;
        }

        public String getPropertyIdentifier() {
            return propertyIdentifier;
        }

        public int getPropertyNumber() {
            return propertyNumber;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public void setPropertyIdentifier(String propertyIdentifier) {
            this.propertyIdentifier = propertyIdentifier;
        }

        public void setPropertyNumber(int propertyNumber) {
            this.propertyNumber = propertyNumber;
        }
    }

    /**
     * Carries both the confirmation number and the reservation id. Both are copied as strings
     * without any check.
     */
    public class ReservationId {
        @c_2("confirmationNumber")
        public String confirmationNumber;
        @c_2("reservationId")
        public String reservationId;

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        public String getReservationId() {
            return reservationId;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }
    }

    /**
     * Start and end are passed through unparsed from the reservation. No order between them is
     * enforced.
     */
    public class StayDates {
        @c_2("endDate")
        public String endDate;
        @c_2("startDate")
        public String startDate;

        public String getEndDate() {
            return endDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }
    }

    /**
     * Holds only a code. It is attached through ChannelSource.setSubBookingSource, not directly to
     * the request.
     */
    public class SubBookingSource {
        @c_2("code")
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
