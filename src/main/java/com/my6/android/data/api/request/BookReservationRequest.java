/*
 * Holds the body of a booking call as a mutable bean. Gson maps each field to the JSON key named
 * in its annotation, and callers fill it through the setters or the public fields before it is
 * serialized. The dates travel as plain strings, and the nested parts are separate classes in this
 * package.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * The fields are public and also have accessors, so callers and Gson can read or write them either
 * way. Nothing is validated, and an unset reference field stays null, which Gson's default
 * settings leave out of the JSON.
 */
public class BookReservationRequest {

    /**
     * Arrival and departure are strings with no format check here, so any checking of their format
     * or order is up to the caller.
     */
    @SerializedName("arrivalDate")
    public String arrivalDate;
    @SerializedName("channelSource")
    public ChannelSource channelSource;
    @SerializedName("departureDate")
    public String departureDate;
    @SerializedName("guarantee")
    public Guarantee guarantee;
    @SerializedName("guest")
    public Guest guest;
    @SerializedName("occupancy")
    public Occupancy occupancy;
    @SerializedName("policyCheckBox")
    public PolicyCheckBox policyCheckBox;
    @SerializedName("propertyId")
    public PropertyId propertyId;
    @SerializedName("ratePlanCode")
    public String ratePlanCode;
    @SerializedName("roomTypeCode")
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
