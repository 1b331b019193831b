/*
 * Sends app analytics events to Firebase Analytics. onEvent passes each event, together with this
 * listener, to EventListener.EventDispatch.dispatch. The screen, action and map handlers each turn
 * their event into a Firebase call. init must run first: the Firebase instance starts as null, so
 * events that arrive earlier are silently dropped.
 */
package com.my6.android.data.analytics2

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.my6.android.data.analytics.sink.EventListener
import com.my6.android.data.analytics.sink.Event
import com.my6.android.data.analytics.sink.MapEvent
import com.my6.android.data.analytics.sink.ParamsEvent
import com.my6.android.data.analytics.sink.ScreenEvent
import com.my6.android.data.analytics.sink.Trackable
import timber.log.Timber
import javax.inject.Inject

class NetworkConfig @Inject constructor(
        private val context: Application,
        kit: Trackable
) : EventListener {

    override fun onEvent(event: Event) {
        EventListener.EventDispatch.dispatch(this, event)
    }

    override fun init() {
        analytics = FirebaseAnalytics.getInstance(context)
    }

    /**
     * Stays null until init runs, and every handler reaches it through a safe call.
     */
    private var analytics: FirebaseAnalytics? = null

    override fun onScreen(contentView: ScreenEvent) {
        // A screen is recorded only when it has a non-empty name and an activity.
        if (!contentView.eventName.isNullOrEmpty() && contentView.activity != null) {
            Timber.d("Screen Name -  ${contentView.eventName}")
            analytics?.setCurrentScreen(contentView.activity!!, contentView.eventName, null)
        }
    }

    override fun onAction(event: ParamsEvent) {

        analytics?.let { firebase ->

            val eventId = event.name
            val bundle = ParametersBuilder().apply {

                // Each value is converted to a type that ParametersBuilder.param accepts. Any
                // other type, including null, throws a RuntimeException, and the whole event is
                // dropped.
                for (entry in event.params) {
                    when {
                        // Ints are widened to Long and Floats to Double, so 3 is sent as 3L.
                        // Booleans are sent as the strings "true" or "false".
                        entry.value is Int -> param(entry.key, (entry.value as Int).toLong())
                        entry.value is Float -> param(entry.key, (entry.value as Float).toDouble())
                        entry.value is Double -> param(entry.key, entry.value as Double)
                        entry.value is Long -> param(entry.key, entry.value as Long)
                        entry.value is String -> param(entry.key, entry.value as String)
                        entry.value is Boolean -> param(entry.key, entry.value.toString())
                        // Only Bundle elements are kept: a list of two Bundles and one String
                        // becomes an array of two Bundles.
                        entry.value is List<*> -> {
                            (entry.value as List<*>)
                                .filterIsInstance<Bundle>()
                                .apply {
                                    param(entry.key, toTypedArray<Bundle>())
                                }
                        }
                        else -> throw RuntimeException("value type ${entry.value?.javaClass} is illegal")
                    }
                }

            }.bundle

            firebase.logEvent(eventId, bundle)


        }

    }

    /**
     * Each map entry becomes a Firebase user property whose value is the entry's toString().
     */
    override fun onMap(event: MapEvent) {
        event.data.entries.forEach {
            analytics?.setUserProperty(it.key, it.value.toString())
        }
    }

    companion object
}
