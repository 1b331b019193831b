package com.my6.android.data.analytics.event;

/**
 * A page shown without its own activity or fragment, sent as a "screen_view" event.
 */
public class PageEvent extends ActionEvent {
    public PageEvent(String pageName) {
        super("screen_name", pageName, "screen_view");
    }
}
