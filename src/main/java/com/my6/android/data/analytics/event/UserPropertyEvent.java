/*
 * A user property event holding one key and value.
 */
package com.my6.android.data.analytics.event;

import com.my6.android.data.analytics.sink.MapEvent;

import java.util.HashMap;

public class UserPropertyEvent implements MapEvent {
    private final HashMap<String, Object> data = new HashMap<>();

    public UserPropertyEvent(String key, Object value) {
        data.put(key, value);
    }

    /**
     * Returns the live map, so additions made by callers stay in the event.
     */
    @Override public HashMap<String, Object> getData() {
        return data;
    }
}
