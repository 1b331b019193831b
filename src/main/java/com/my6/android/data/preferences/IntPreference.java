/*
 * Keeps an int preference as its decimal string and parses it back on read, falling back to a
 * fixed default.
 */
package com.my6.android.data.preferences;

import android.content.SharedPreferences;

public class IntPreference {
    private final SharedPreferences preferences;
    private final String key;
    private final int defaultValue;
    private final String defaultString;

    public IntPreference(SharedPreferences preferences, String key, int defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
        // The default is also kept as text because the entry is read with getString.
        this.defaultString = String.valueOf(defaultValue);
    }

    public int get() {
        String stored = preferences.getString(key, defaultString);
        int result = defaultValue;
        try {
            // Example: a stored "42" gives 42. A stored "4x" throws NumberFormatException, which
            // is logged through Timber, and defaultValue is returned.
            result = Integer.parseInt(stored);
        } catch (ClassCastException | NumberFormatException | NullPointerException e) {
            timber.log.Timber.e(e.getMessage());
        }
        return result;
    }

    public void set(int value) {
        // Writes the decimal string form, the same form get parses.
        preferences.edit().putString(key, String.valueOf(value)).apply();
    }

}
