/*
 * Event tied to an Activity and a name, routed to a listener's onScreen handler.
 */
package com.my6.android.data.analytics.sink;

import android.app.Activity;

public interface ScreenEvent extends Event {
    Activity getActivity();
    String getEventName();
}
