package com.my6.android.data.analytics.sink;

import javax.inject.Inject;

/**
 * The analytics kit the event listeners are set up with.
 */
public class EventSinkConfig implements Trackable {

    @Inject
    public EventSinkConfig() {
    }
}
