/*
 * Named event with a parameter map, routed to a listener's onAction handler.
 */
package com.my6.android.data.analytics.sink;

import java.util.LinkedHashMap;
import java.util.Map;

public interface ParamsEvent extends Event {
    String getName();
    Map<String, Object> getParams();

    /** Default for {@link ParamsEvent#getParams()}: an empty map. */
    public static final class ParamsDefaults {
        /**
         * Returns a fresh LinkedHashMap, so entries added later keep their insertion order; the
         * event argument is not read.
         */
        public static Map<String, Object> defaultParams(ParamsEvent event) {
            return new LinkedHashMap<>();
        }
    }
}
