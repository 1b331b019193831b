/*
 * Event type that carries a key/value data map for a listener's onMap handler.
 */
package com.my6.android.data.analytics.sink;

import java.util.HashMap;

public interface MapEvent extends Event {
    HashMap<String, Object> getData();

    /** Default for {@link MapEvent#getData()}: an empty map. */
    public static final class DataDefaults {
        /**
         * Ignores its argument and returns a new, mutable map on each call.
         */
        public static HashMap<String, Object> defaultData(MapEvent event) {
            return new HashMap<>();
        }
    }
}
