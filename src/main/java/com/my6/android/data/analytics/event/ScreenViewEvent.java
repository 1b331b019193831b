/*
 * A screen view event that ties a screen name to the activity that showed it.
 */
package com.my6.android.data.analytics.event;

import android.app.Activity;

import com.my6.android.data.analytics.sink.ScreenEvent;

public class ScreenViewEvent implements ScreenEvent {
    private final Activity activity;
    private final String screenName;

    public ScreenViewEvent(Activity activity, String screenName) {
        this.activity = activity;
        this.screenName = screenName;
    }

    @Override public Activity getActivity() {
        return activity;
    }

    /**
     * The event name is the screen name passed in, not a fixed string.
     */
    @Override public String getEventName() {
        return screenName;
    }
}
