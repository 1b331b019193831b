/*
 * Holds the Gson-mapped answer to a user reservation lookup: a list of ReservationList entries,
 * each built from JSON fields and small nested objects. Dates are kept as raw strings, and the
 * date getters cut each one to its first ten characters and parse that as yyyy-MM-dd, giving
 * either a java.util.Date or a threeten LocalDate. getReservation merges one entry with a
 * separately supplied FSReservation, which provides cost, occupancy and cancellation, to make a
 * Reservation. getReservationResponse wraps that single result, at index 0, in a
 * ReservationListResponse.
 */
package com.my6.android.data.api.responses;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Reservation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class UserReservationsResponse {

    /**
     * Stays null when the JSON has no reservationList key and the setter is never called.
     */
    @SerializedName("reservationList")
    private List<ReservationList> reservationList;

    public List<ReservationList> getReservationList() {
        return reservationList;
    }

    public void setReservationList(List<ReservationList> reservationList) {
        this.reservationList = reservationList;
    }

    /**
     * A non-static inner class, so each entry belongs to an enclosing UserReservationsResponse.
     * Dates stay as raw strings and are parsed only when a date getter is called.
     */
    public class ReservationList {
        @SerializedName("channelSource")
        private ChannelSource channelSource;
        @SerializedName("confirmationNumber")
        private String confirmationNumber;
        /**
         * Expected to begin with a yyyy-MM-dd date; each date getter reads only its first ten
         * characters and ignores any time part after them.
         */
        @SerializedName("endDate")
        private String endDate;
        @SerializedName("propertyId")
        private PropertyId propertyId;
        @SerializedName("propertyName")
        private String propertyName;
        @SerializedName("reservationId")
        private String reservationId;
        @SerializedName("reservationStatus")
        private ReservationStatus reservationStatus;
        @SerializedName("roomTypeCode")
        private String roomTypeCode;
        @SerializedName("roomTypeDescription")
        private List<String> roomTypeDescription;
        @SerializedName("startDate")
        private String startDate;

        public ChannelSource getChannelSource() {
            return channelSource;
        }

        public String getConfirmationNumber() {
            return confirmationNumber;
        }

        /**
         * Returns null instead of throwing. A null endDate, a string shorter than ten characters,
         * or a leading part that SimpleDateFormat cannot parse all end up in the catch. The Date
         * it returns marks midnight in the device's default time zone.
         */
        public Date getEDate() {
            try {
                String time = endDate.substring(0,10);
                // A new formatter is made on each call, so no SimpleDateFormat instance is shared
                // between calls or threads.
                SimpleDateFormat dateSimpleFormatter = new SimpleDateFormat("yyyy-MM-dd");
                return dateSimpleFormatter.parse(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;

        }

        public String getEndDate() {
            return endDate;
        }

        public PropertyId getPropertyId() {
            return propertyId;
        }

        public String getPropertyName() {
            return propertyName;
        }

        public String getReservationId() {
            return reservationId;
        }

        /**
         * Puts exactly one Reservation, built with index 0, into a new ReservationListResponse; if
         * getReservation returns null, that null is what gets added.
         */
        public Responses.ReservationListResponse getReservationResponse(Reservations.FSReservation reservationResponse) {
            Responses.ReservationListResponse reservationListResponse = new Responses.ReservationListResponse();
            reservationListResponse.reservationList.add(getReservation(reservationResponse,0));
            return reservationListResponse;
        }

        /**
         * The two substring calls run before the try, so a null or too-short startDate or endDate
         * throws to the caller. Failures inside the try are printed and give a null return
         * instead: an unparsable date, a null link in the cost, occupancy or cancellation chain,
         * or a null propertyId.
         */
        public  Reservation getReservation(Reservations.FSReservation reservationResponse,int i)
        {
            String stDate = startDate.substring(0,10);
            String enDate = endDate.substring(0,10);
            DateTimeFormatter formatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd");
            try {
                // numberOfNights counts whole days from check-in to check-out. A start on the 10th
                // and an end on the 13th of the same month give 3, and an end before the start
                // gives a negative count. propertyId is sent as the decimal text of
                // propertyNumber.
                return Reservation.builder()
                        .reservationId(reservationId)
                        .checkInDate(stDate)
                        .checkOutDate(enDate)
                        .numberOfNights((int) ChronoUnit.DAYS.between(LocalDate.parse(stDate, formatter), LocalDate.parse(enDate, formatter)))
                        .confirmationNumber(confirmationNumber)
                        .totalRate(reservationResponse.getCost().getTotalCost().getAmount())
                        .numberOfAdults(reservationResponse.getOccupancy().getNumberOfAdults())
                        .index(i)
                        .cancellationNumber(reservationResponse.getCancellation().getCancellationNumber())
                        .propertyId(String.valueOf(propertyId.propertyNumber))
                        .propertyName(propertyName)
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached only after an exception inside the try above.
            return null;
        }

        public ReservationStatus getReservationStatus() {
            return reservationStatus;
        }

        public String getRoomTypeCode() {
            return roomTypeCode;
        }

        public List<String> getRoomTypeDescription() {
            return roomTypeDescription;
        }

        /**
         * Follows the same rules as getEDate, applied to startDate: any failure returns null.
         */
        public Date getSDate() {
            try {
                String time = startDate.substring(0,10);
                SimpleDateFormat dateSimpleFormatter = new SimpleDateFormat("yyyy-MM-dd");
                return dateSimpleFormatter.parse(time);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }

        public String getStartDate() {
            return startDate;
        }

        /**
         * Unlike getSDate, this has no catch. A null or short startDate throws, and a leading part
         * not in yyyy-MM-dd form throws DateTimeParseException, in both cases to the caller.
         */
        public LocalDate getStartLocalDate() {
            String stDate = startDate.substring(0,10);
            DateTimeFormatter formatter =
                    DateTimeFormatter.ofPattern("yyyy-MM-dd");
            return LocalDate.parse(stDate,formatter);
        }

        public void setChannelSource(ChannelSource channelSource) {
            this.channelSource = channelSource;
        }

        public void setConfirmationNumber(String confirmationNumber) {
            this.confirmationNumber = confirmationNumber;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public void setPropertyId(PropertyId propertyId) {
            this.propertyId = propertyId;
        }

        public void setPropertyName(String propertyName) {
            this.propertyName = propertyName;
        }

        public void setReservationId(String reservationId) {
            this.reservationId = reservationId;
        }

        public void setReservationStatus(ReservationStatus reservationStatus) {
            this.reservationStatus = reservationStatus;
        }

        public void setRoomTypeCode(String roomTypeCode) {
            this.roomTypeCode = roomTypeCode;
        }

        public void setRoomTypeDescription(List<String> roomTypeDescription) {
            this.roomTypeDescription = roomTypeDescription;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        /**
         * Maps the channelSource object: a channel type string plus a nested subBookingSource
         * object.
         */
        class ChannelSource {
            @SerializedName("channelType")
            private String channelType;
            @SerializedName("subBookingSource")
            private SubBookingSource subBookingSource;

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
         * Maps the subBookingSource object, which carries only a code.
         */
        class SubBookingSource {
            @SerializedName("code")
            private String code;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }
        }

        /**
         * Maps reservationStatus as a status code together with its text description.
         */
        class ReservationStatus {
            @SerializedName("code")
            private String code;
            @SerializedName("description")
            private String description;

            public String getCode() {
                return code;
            }

            public String getDescription() {
                return description;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setDescription(String description) {
                this.description = description;
            }
        }

        /**
         * Maps the propertyId object; of its four keys, getReservation uses only propertyNumber.
         */
        public class PropertyId {
            @SerializedName("brandCode")
            private String brandCode;
            @SerializedName("propertyGUID")
            private String propertyGUID;
            @SerializedName("propertyIdentifier")
            private String propertyIdentifier;
            /**
             * A primitive int, so it reads 0 rather than null when the key is absent.
             */
            @SerializedName("propertyNumber")
            private int propertyNumber;

            public String getBrandCode() {
                return brandCode;
            }

            public String getPropertyGUID() {
                return propertyGUID;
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

            public void setPropertyGUID(String propertyGUID) {
                this.propertyGUID = propertyGUID;
            }

            public void setPropertyIdentifier(String propertyIdentifier) {
                this.propertyIdentifier = propertyIdentifier;
            }

            public void setPropertyNumber(int propertyNumber) {
                this.propertyNumber = propertyNumber;
            }
        }

    }
}
