/*
 * Sends analytics events for the profile screens through the injected EventDispatcher. The edit
 * screens send page events, while the selection methods send action events that carry the chosen
 * currency, distance or language as their second value. Each method builds one event and
 * dispatches it at once, with no state shared beyond the dispatcher.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.event.ActionEvent;
import com.my6.android.data.analytics.event.PageEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;

import javax.inject.Inject;

public class ProfileTracker {
    private EventDispatcher dispatcher;

    @Inject public ProfileTracker(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void trackCurrencySelected(String currencyCode) {
        dispatcher.dispatch(new ActionEvent("currency", currencyCode, "Currency"));
    }

    public void trackDistanceSelected(String distance) {
        dispatcher.dispatch(new ActionEvent("distance", distance, "Distance"));
    }

    public void trackEditPaymentMethod() {
        dispatcher.dispatch(new PageEvent("Profile | Edit Payment Method"));
    }

    public void trackEditPersonalInfo() {
        dispatcher.dispatch(new PageEvent("Profile | Edit Personal Information"));
    }

    /**
     * Sends exactly the same three strings as MotelTracker.trackScanCard, so these values alone do
     * not say which screen the scan came from.
     */
    public void trackScanCard() {
        dispatcher.dispatch(new ActionEvent("action", "Scan your Card", "scan_your_card"));
    }

    public void trackChangePassword() {
        dispatcher.dispatch(new PageEvent("Profile | Edit Personal Information | Change Password"));
    }

    public void trackEditAddress() {
        dispatcher.dispatch(new PageEvent("Profile | Edit Address"));
    }

    public void trackLanguageSelected(String language) {
        dispatcher.dispatch(new ActionEvent("language", language, "language_selected_in_profile"));
    }
}
