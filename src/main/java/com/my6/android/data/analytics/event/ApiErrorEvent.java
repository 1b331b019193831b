/*
 * Turns an ApiException and a screen tag into a flat map of four string parameters under a fixed
 * event name.
 */
package com.my6.android.data.analytics.event;

import com.my6.android.data.api.ApiException;
import com.my6.android.data.analytics.sink.ParamsEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An API error, sent as an "api_error" event tagged with the screen that met it.
 */
public class ApiErrorEvent implements ParamsEvent {
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ApiErrorEvent(ApiException exception, String tag) {
        // String.valueOf turns every value into a string and writes "null" for a missing message,
        // endpoint or tag, so the map never holds a null value.
        params.put("error_message", String.valueOf(exception.getMessage()));
        params.put("error_code", String.valueOf(exception.getCode()));
        params.put("endpoint", String.valueOf(exception.getEndpoint()));
        params.put("screen", String.valueOf(tag));
    }

    @Override public String getName() {
        return "api_error";
    }

    @Override public Map<String, Object> getParams() {
        return params;
    }
}
