/*
 * Passes each dispatched event to a fixed set of listeners. Building the dispatcher calls init()
 * once on every listener, in the order given.
 */
package com.my6.android.data.analytics.sink;

public final class EventDispatcher {
    private final EventListener[] dispatchers;

    public EventDispatcher(EventListener... dispatchers) {
        this.dispatchers = dispatchers;
        for (EventListener eventListener: this.dispatchers) {
            eventListener.init();
        }
    }

    /**
     * Keeps event order: each event reaches all listeners before the next event is sent.
     */
    public final void dispatch(Event... events) {
        for (Event event: events) {
            for (EventListener eventListener: this.dispatchers) {
                eventListener.onEvent(event);
            }
        }
    }
}
