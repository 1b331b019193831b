/*
 * Models the JSON body of a cancellation call as an outer object with five parts: cancellation
 * flags, channel source, property, reservation ids and stay dates. Each part is a Gson-mapped
 * inner class with plain getters and setters. Because the nested classes are inner rather than
 * static, each instance must be made from an existing request, as in request.new StayDates(), and
 * keeps a reference to that request. Names such as ChannelSource and PropertyId here mean the
 * nested classes, which shadow any top-level class of the same name in this package.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

public class CancellationRequest {
    /**
     * Unset parts remain null, and under Gson's default settings a null field is left out of the
     * JSON instead of being written as null.
     */
    @SerializedName("cancellation")
    public Cancellation cancellation;
    @SerializedName("channelSource")
    public ChannelSource channelSource;
    @SerializedName("propertyId")
    public PropertyId propertyId;
    @SerializedName("reservationId")
    public ReservationId reservationId;
    @SerializedName("stayDates")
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

    /**
     * Setters only replace the reference. A part passed in keeps its link to whichever request
     * created it, since inner instances hold their outer object.
     */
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
     * The three flags are primitives, so a new instance sends false for each until it is set.
     */
    public class Cancellation {
        @SerializedName("cancelActionDate")
        public String cancelActionDate;
        @SerializedName("cancelReason")
        public String cancelReason;
        /**
         * Typed as Object, so Gson writes whatever value is assigned using that value's runtime
         * type; left null, it is omitted by default.
         */
        @SerializedName("externalCancellationNumber")
        public Object externalCancellationNumber;
        @SerializedName("forceCancel")
        public boolean forceCancel;
        @SerializedName("sendEmail")
        public boolean sendEmail;
        @SerializedName("waiveCancel")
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

    /**
     * Matches the top-level ChannelSource class field for field but is a separate type, so the two
     * are not interchangeable.
     */
    public class ChannelSource {
        @SerializedName("channelType")
        public String channelType;
        @SerializedName("subBookingSource")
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
     * propertyNumber is a primitive int and defaults to 0 when not set;
     * CancelReservationRequestHelper fills it from the tail of the property GUID.
     */
    public class PropertyId {
        @SerializedName("brandCode")
        public String brandCode;
        @SerializedName("propertyIdentifier")
        public String propertyIdentifier;
        @SerializedName("propertyNumber")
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
     * Carries both the confirmation number and the reservation id as strings, and nothing here
     * checks that either is set.
     */
    public class ReservationId {
        @SerializedName("confirmationNumber")
        public String confirmationNumber;
        @SerializedName("reservationId")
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
     * Start and end dates are plain strings with no parsing, so their format is whatever the
     * caller copies in.
     */
    public class StayDates {
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("startDate")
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
     * Holds only a code and is reached through ChannelSource, not attached to the request
     * directly.
     */
    public class SubBookingSource {
        @SerializedName("code")
        public String code;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }
    }
}
