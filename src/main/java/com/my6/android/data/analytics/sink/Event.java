/*
 * Marker type with no members; anything that implements it can be passed to
 * EventDispatcher.dispatch.
 */
package com.my6.android.data.analytics.sink;

public interface Event {

}
