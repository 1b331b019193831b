/*
 * Supplies splash-screen objects tied to one activity: the activity as Context, an input stream
 * over a bundled JSON asset, and a string preference stored under a fixed key.
 */
package com.my6.android.ui.splashscreen;

import android.content.Context;
import android.content.SharedPreferences;

import com.my6.android.data.preferences.StringPreference;

import java.io.IOException;
import java.io.InputStream;

public class SplashScreenModule {

    private final SplashScreenActivity activity;

    public SplashScreenModule(SplashScreenActivity activity) {
        this.activity = activity;
    }

    Context provideContext() {
        return activity;
    }

    /**
     * Opens the asset anew on each call; when opening fails it logs and returns null, and the
     * caller owns closing the stream.
     */
    InputStream provideCountryData() {
        try {
            return activity.getAssets().open("state_and_country_data.json");
        } catch (IOException e) {
            e.printStackTrace();
            timber.log.Timber.d("Error reading country and state data from assets");
        }
        return null;
    }

    StringPreference provideTimeStampStore(SharedPreferences preferences) {
        // Wraps the given SharedPreferences with a fixed key.
        return new StringPreference(preferences, "data_time_stamp_preference");
    }

}
