package com.my6.android.data.preferences;

import android.content.SharedPreferences;

/**
 * The LongPreference under the name its injection sites use.
 */
public class AnalyticsTracker extends LongPreference {
    public AnalyticsTracker(SharedPreferences preferences, String key, long defaultValue) {
        super(preferences, key, defaultValue);
    }
}
