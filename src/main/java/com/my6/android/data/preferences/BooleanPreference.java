/*
 * Wraps one boolean entry of a SharedPreferences store, with a fixed key and default, and offers
 * read-only access to it.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

public class BooleanPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final boolean defaultValue;

    /**
     * The two-argument form uses false as the default, so a key with no stored entry reads as
     * false.
     */
    public BooleanPreference(SharedPreferences preferences, String key) {
        this(preferences, key, false);
    }

    public BooleanPreference(SharedPreferences preferences, String key, boolean defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public boolean get() {
        // Returns the stored value, or defaultValue while the key has no entry.
        return preferences.getBoolean(key, defaultValue);
    }

}
