package com.my6.android.data.api.entities;

import java.util.List;

/**
 * Response envelope. The no-arg constructor leaves status, messages and data null.
 */
public class BaseResponse<T> {

    public String status;
    public List<String> messages;
    public T data;

    public BaseResponse() {

    }

    public BaseResponse(String status) {
        this.status = status;
    }
}
