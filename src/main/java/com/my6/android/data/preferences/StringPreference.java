/*
 * Reads and writes one string entry of a SharedPreferences store under a fixed key, with an
 * optional default.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

public class StringPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final String defaultValue;

    public StringPreference(SharedPreferences preferences, String key) {
        // The two-argument form has a null default, so get() returns null while nothing is stored.
        this(preferences, key, null);
    }

    public StringPreference(SharedPreferences preferences, String key, String defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public String get() {
        // Returns the stored text, or defaultValue when the key is absent.
        return preferences.getString(key, defaultValue);
    }

    public void set(String value) {
        // apply() commits asynchronously, and passing null removes the key.
        preferences.edit().putString(key, value).apply();
    }
}
