/*
 * Builds each typed preference wrapper over a given SharedPreferences, fixing its key and default,
 * and supplies the store and Locale they rely on. The factory classes call these methods. Defaults
 * that depend on the locale are computed once, when the wrapper is built, and apply only while the
 * key has no stored value.
 */
package com.my6.android.data.preferences;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.Locale;

public class PreferencesModule {
    IntPreference currencyPreference(SharedPreferences preferences, Locale locale) {
        int defaultCurrency = 0;
        // Locale.equals compares language, country, variant and script, so only an exact en_CA
        // locale gives 2. An es_MX locale, matched by its toString, gives 1, and any other locale
        // gives 0.
        if (locale.equals(Locale.CANADA)) {
            defaultCurrency = 2;
        } else if (locale.toString().equals("es_MX")) {
            defaultCurrency = 1;
        }
        return new IntPreference(preferences, "option_currency", defaultCurrency);
    }

    IntPreference distancePreference(SharedPreferences preferences, Locale locale) {
        int defaultDistance = 0;
        // Only the country code is compared, ignoring case. en_US and es_US give 0, while any
        // other country, including an empty one, gives 1.
        if (!Locale.US.getCountry().equalsIgnoreCase(locale.getCountry())) {
            defaultDistance = 1;
        }

        return new IntPreference(preferences, "option_distance", defaultDistance);
    }

    IntPreference languagePreference(SharedPreferences preferences, Locale locale) {
        int defaultLanguage = 0;
        // Only the language is checked, so es_MX and es_ES both give 1, and every other language
        // gives 0.
        if ("es".equalsIgnoreCase(locale.getLanguage())) {
            defaultLanguage = 1;
        }
        return new IntPreference(preferences, "language", defaultLanguage);
    }

    StringPreference lastReviewTimer(SharedPreferences preferences) {
        return new StringPreference(preferences, "last_review_timer", "-1");
    }

    FloatPreference ratePreference(SharedPreferences preferences) {
        return new FloatPreference(preferences, "rate", 1F);
    }

    LongPreference timeSinceUpdate(SharedPreferences prefs) {
        return new LongPreference(prefs, "time_since_update", 0L);
    }

    StringPreference timeZonePreference(SharedPreferences preferences) {
        // The default is the system zone id at the moment this wrapper is built, not at the moment
        // of each read.
        return new StringPreference(preferences, "time_zone", org.threeten.bp.ZoneId.systemDefault().getId());
    }

    BooleanPreference enableCustomLocation(SharedPreferences preferences) {
        // No default is passed, so the entry reads as false until it is set.
        return new BooleanPreference(preferences, "enable_custom_location");
    }

    StringPreference customLocation(SharedPreferences preferences) {
        // No default is passed, so get() returns null until a value is stored.
        return new StringPreference(preferences, "custom_location");
    }

    StringPreference lastReview(SharedPreferences preferences) {
        return new StringPreference(preferences, "last_review", "0");
    }

    Locale provideLocale() {
        // Reads the JVM default locale on each call.
        return Locale.getDefault();
    }

    SharedPreferences provideSharedPreferences(Application application) {
        // Opens an encrypted SharedPreferences file named app_preferences on the application
        // context, not an activity context, so it is not tied to any one screen.
        return new com.securepreferences.SecurePreferences(application.getApplicationContext(), "", "app_preferences");
    }
}
