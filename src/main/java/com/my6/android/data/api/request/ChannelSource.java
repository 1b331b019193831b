/*
 * Package-private Gson bean for a booking channel: a channel type string plus a nested sub-booking
 * source, both null until set.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * Only code in this package can name this type.
 */
class ChannelSource {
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
