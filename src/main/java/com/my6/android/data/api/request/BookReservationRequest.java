package com.my6.android.data.api.request;

import com.google.gson.u.c_2;

/**
 * Body of a booking request. There is no constructor, so every field starts null until set, and
 * the dates and codes are stored as given, with no format check.
 */
public class BookReservationRequest {

    /**
     * Arrival and departure are plain strings. Nothing here checks that departure comes after
     * arrival.
     */
    @c_2("arrivalDate")
    public String arrivalDate;
    @c_2("channelSource")
    public ChannelSource channelSource;
    @c_2("departureDate")
    public String departureDate;
    @c_2("guarantee")
    public Guarantee guarantee;
    @c_2("guest")
    public Guest guest;
    @c_2("occupancy")
    public Occupancy occupancy;
    @c_2("policyCheckBox")
    public PolicyCheckBox policyCheckBox;
    @c_2("propertyId")
    public PropertyId propertyId;
    @c_2("ratePlanCode")
    public String ratePlanCode;
    @c_2("roomTypeCode")
    public String roomTypeCode;

    public String getArrivalDate() {
        return arrivalDate;
    }

    public ChannelSource getChannelSource() {
        return channelSource;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public Guarantee getGuarantee() {
        return guarantee;
    }

    public Guest getGuest() {
        return guest;
    }

    public Occupancy getOccupancy() {
        return occupancy;
    }

    public PolicyCheckBox getPolicyCheckBox() {
        return policyCheckBox;
    }

    public PropertyId getPropertyId() {
        return propertyId;
    }

    public String getRatePlanCode() {
        return ratePlanCode;
    }

    public String getRoomTypeCode() {
        return roomTypeCode;
    }

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setChannelSource(ChannelSource channelSource) {
        this.channelSource = channelSource;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setGuarantee(Guarantee guarantee) {
        this.guarantee = guarantee;
    }

    public void setGuest(Guest guest) {
        this.guest = guest;
    }

    public void setOccupancy(Occupancy occupancy) {
        this.occupancy = occupancy;
    }

    public void setPolicyCheckBox(PolicyCheckBox policyCheckBox) {
        this.policyCheckBox = policyCheckBox;
    }

    public void setPropertyId(PropertyId propertyId) {
        this.propertyId = propertyId;
    }

    public void setRatePlanCode(String ratePlanCode) {
        this.ratePlanCode = ratePlanCode;
    }

    public void setRoomTypeCode(String roomTypeCode) {
        this.roomTypeCode = roomTypeCode;
    }
}
