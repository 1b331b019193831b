/*
 * Write-only wrapper for one float entry of a SharedPreferences store, kept under a fixed key.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

public class FloatPreference {
    private final SharedPreferences preferences;
    private final String key;

    public FloatPreference(SharedPreferences preferences, String key, Float defaultValue) {
        this.preferences = preferences;
        this.key = key;
    }

    public void set(float value) {
        // apply() updates the in-memory store at once and writes to disk in the background, so no
        // success flag is returned.
        preferences.edit().putFloat(key, value).apply();
    }
}
