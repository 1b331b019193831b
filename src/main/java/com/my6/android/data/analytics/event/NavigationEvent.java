package com.my6.android.data.analytics.event;

/**
 * A side navigation item chosen, sent as a "navigation" event.
 */
public class NavigationEvent extends ActionEvent {
    public NavigationEvent(String item) {
        super("action", item, "navigation");
    }
}
