package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response envelope. The no-arg constructor leaves status, messages and data null.
 */
public class BaseResponse<T> {

    public String status;
    public List<String> messages;
    public T data;
    /**
     * The account service's outcome code (200, 201, 404...); 0 in the other back ends' replies.
     */
    @SerializedName("statusCode")
    public int statusCode;

    public BaseResponse() {

    }

    public BaseResponse(String status) {
        this.status = status;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
