/*
 * Supplies the app-wide bindings to the graph, all drawn from the single MotelSixApp handed to the
 * constructor. Some methods take other bindings as parameters, so the graph resolves those first.
 * The time-zone preference feeds DateHolder, DateHolder feeds the clock, and the clock seeds the
 * check-in date relay.
 */
package com.my6.android;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;
import android.view.inputmethod.InputMethodManager;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ScreenViewTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.analytics2.NetworkConfig;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.search.Search;
import com.my6.android.ui.util.DateHolder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import java.text.NumberFormat;
import java.util.Locale;

import io.branch.referral.Branch;
import timber.log.Timber;

/**
 * The app-wide bindings: the application and its system services, the analytics dispatcher, the
 * error handler, and the search, location, date and count relays every screen shares.
 */
public class AppModule {
    /**
     * The application every method here draws on; MotelSixApp passes itself in while building the
     * graph.
     */
    private final MotelSixApp app;

    public AppModule(MotelSixApp app) {
        this.app = app;
    }

    Application provideApplication() {
        return app;
    }

    MotelSixApp provideMotelSixApp() {
        return app;
    }

    Resources provideResources() {
        return app.getResources();
    }

    EventDispatcher provideRepository(NetworkConfig networkConfig) {
        return new EventDispatcher(networkConfig);
    }

    /**
     * The screen view tracker is handed out as lifecycle callbacks, and MotelSixApp registers them
     * in onCreate so the tracker sees every activity.
     */
    Application.ActivityLifecycleCallbacks provideLifecycleCallbacks(ScreenViewTracker tracker) {
        return tracker;
    }

    /**
     * Errors passed here are only logged through Timber and never rethrown.
     */
    ErrorHandler provideErrorHandler() {
        return throwable -> Timber.e(throwable);
    }

    /**
     * Starts empty, so a subscriber receives nothing until the first search is pushed. Each call
     * creates a separate relay.
     */
    BehaviorRelay<Search> provideSearchRelay() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<Location> provideLocationRelay() {
        return BehaviorRelay.create();
    }

    /**
     * The preference holds the id of the time zone the dates are shown in.
     */
    DateHolder provideScreenHelper(StringPreference timeZone) {
        return new DateHolder(timeZone.get());
    }

    ZonedDateTime provideClock(DateHolder dateHolder) {
        return dateHolder.getDate();
    }

    /**
     * The check-in date, today until the user picks another.
     */
    BehaviorRelay<LocalDate> provideOptionalDate(ZonedDateTime clock) {
        // toLocalDate keeps the calendar day in the clock's own zone, so late evening in that zone
        // still gives that zone's day, not the device's.
        return BehaviorRelay.create(clock.toLocalDate());
    }

    /**
     * The nights and adults counts, one until the user picks another.
     */
    BehaviorRelay<Integer> provideOptionalInteger() {
        // The seed is replayed at once to each new subscriber, so screens can read a count before
        // the user touches anything.
        return BehaviorRelay.create(1);
    }

    Geocoder provideGeocoder(Application application) {
        // Captures the default locale when the geocoder is created; a later locale change does not
        // reach this geocoder.
        return new Geocoder(application, Locale.getDefault());
    }

    DealTitle provideCurrencyFormatter(SessionManager sessionManager, StringPreference environment,
            LanguagePreference languagePreference) {
        return new DealTitle(sessionManager, languagePreference.getLanguageCode(), null, null);
    }

    Branch provideBranch() {
        return Branch.getAutoInstance(app);
    }

    InputMethodManager provideInputMethodManager() {
        return (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    NumberFormat provideNumberFormat() {
        // Always formats in US currency style, for example 79.5 becomes "$79.50", whatever the
        // device locale is.
        return NumberFormat.getCurrencyInstance(Locale.US);
    }
}
