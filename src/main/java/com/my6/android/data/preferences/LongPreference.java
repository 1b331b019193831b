/*
 * Reads and writes a single long under one SharedPreferences key, and returns the fixed default
 * while the key is unset.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

/**
 * Thin wrapper over one long key.
 */
public class LongPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final long defaultValue;

    public LongPreference(SharedPreferences preferences, String key, long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public long get() {
        return preferences.getLong(key, defaultValue);
    }

    /**
     * apply updates the in-memory value at once and saves it to disk in the background.
     */
    public void set(long value) {
        preferences.edit().putLong(key, value).apply();
    }
}
