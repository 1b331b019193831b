/*
 * Empty interface that does not extend Event, so it alone does not make an object acceptable to
 * EventDispatcher.dispatch.
 */
package com.my6.android.data.analytics.sink;

public interface Trackable {

}
