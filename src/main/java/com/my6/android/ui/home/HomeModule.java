/*
 * Supplies the home screen's graph from the one HomeActivity this module holds, which serves as
 * both Activity and Context. It creates empty relays for sharing bounds, location, reservation and
 * property data, and uses the activity's support fragment manager to back the reservations pager.
 * The generated factories in this package call these methods and reject null results.
 */
package com.my6.android.ui.home;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.accessibility.AccessibilityManager;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.api.Responses;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.LongPreference;
import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;

import java.util.Map;

public class HomeModule {
    private final HomeActivity activity;

    public HomeModule(HomeActivity activity) {
        this.activity = activity;
    }

    Activity provideActivity() {
        return activity;
    }

    Context provideContext() {
        return activity;
    }

    /**
     * Each relay method returns a new BehaviorRelay with no starting value, so subscribers receive
     * nothing until something emits into that relay.
     */
    BehaviorRelay<Boolean> provideBooleanRelay() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<LatLngBounds> provideBoundsRelay() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<LatLng> provideLatLngRelay() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<Responses.ReservationsResponse> provideResponsesRelay() {
        return BehaviorRelay.create();
    }

    BehaviorRelay<Map<Integer, PropertyInfo>> providePropertyMapRelay() {
        return BehaviorRelay.create();
    }

    ReservationsPagerAdapter provideReservationsAdapter(Resources resources) {
        return new ReservationsPagerAdapter(resources, activity.getSupportFragmentManager());
    }

    LongPreference provideAccessTime(SharedPreferences preferences) {
        // Reads and writes a long under the key access_time, falling back to 0 when nothing is
        // stored.
        return new LongPreference(preferences, "access_time", 0L);
    }

    AccessibilityManager provideAccessibilityManager(Activity activity) {
        // Uses the Activity parameter, not the held field.
        return (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
    }
}
