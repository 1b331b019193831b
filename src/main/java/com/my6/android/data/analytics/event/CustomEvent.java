/*
 * An analytics event whose name and parameters are both supplied by the caller.
 */
package com.my6.android.data.analytics.event;

import com.my6.android.data.analytics.sink.ParamsEvent;

import java.util.Map;

public class CustomEvent implements ParamsEvent {
    private final String name;
    private final Map<String, Object> params;

    public CustomEvent(String name, Map<String, Object> params) {
        this.name = name;
        // The caller's map is kept, not copied, so later changes to it show in the event.
        this.params = params;
    }

    @Override public String getName() {
        return name;
    }

    @Override public Map<String, Object> getParams() {
        return params;
    }
}
