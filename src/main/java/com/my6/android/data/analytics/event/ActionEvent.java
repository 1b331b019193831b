/*
 * An analytics event with a fixed name and a single parameter, read through the ParamsEvent
 * accessors.
 */
package com.my6.android.data.analytics.event;

import com.my6.android.data.analytics.sink.ParamsEvent;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * An event named eventName carrying one parameter, key = value.
 */
public class ActionEvent implements ParamsEvent {
    private final String eventName;
    /**
     * getParams returns this live map, so a caller that adds to it changes the event.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public ActionEvent(String key, String value, String eventName) {
        this.eventName = eventName;
        params.put(key, value);
    }

    @Override public String getName() {
        return eventName;
    }

    @Override public Map<String, Object> getParams() {
        return params;
    }
}
