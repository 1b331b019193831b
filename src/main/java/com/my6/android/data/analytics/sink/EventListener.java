/*
 * Contract for analytics sinks: init() runs once, then onEvent runs for each dispatched event,
 * with typed handlers for params, screen and map events.
 */
package com.my6.android.data.analytics.sink;

public interface EventListener {
    void init();
    void onScreen(ScreenEvent screenEvent);
    void onAction(ParamsEvent paramsEvent);
    void onMap(MapEvent mapEvent);
    void onEvent(Event event);

    /** Routes an event to the handler matching each type it implements. */
    public static final class EventDispatch {
        /**
         * The checks are independent rather than else-if. An event that is both a ParamsEvent and
         * a ScreenEvent gets onAction and then onScreen; an event that is none of the three
         * reaches no handler.
         */
        public static void dispatch(EventListener listener, Event event) {
            if(event instanceof ParamsEvent) {
                listener.onAction((ParamsEvent)event);
            }
            if(event instanceof ScreenEvent) {
                listener.onScreen((ScreenEvent)event);
            }
            if(event instanceof MapEvent) {
                listener.onMap((MapEvent)event);
            }
        }
    }
}
