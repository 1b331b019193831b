/*
 * Builds the rooms adapter for dependency injection. It keeps one provider per constructor
 * argument; each get() call asks every provider for a value and builds a new adapter through
 * newInstance, so nothing is cached here. create and newInstance are static entry points that
 * build the factory and the adapter directly.
 */
package com.my6.android.ui.pdp.rooms;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.repository2.DealTitle;
import com.squareup.picasso.Picasso;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PropertyRoomsAdapter_Factory implements Factory<PropertyRoomsAdapter> {
  private final Provider<CurrencyFormatter> formatterProvider;

  private final Provider<Picasso> picassoProvider;

  private final Provider<DealTitle> eventProvider;

  private final Provider<MotelTracker> sessionProvider;

  private final Provider<SessionManager> prefsProvider;

  private final Provider<BehaviorRelay<Boolean>> dealTrackerProvider;

  /**
   * Providers are only stored here; none is asked for a value until get() runs.
   */
  public PropertyRoomsAdapter_Factory(Provider<CurrencyFormatter> formatterProvider,
      Provider<Picasso> picassoProvider, Provider<DealTitle> eventProvider,
      Provider<MotelTracker> sessionProvider, Provider<SessionManager> prefsProvider,
      Provider<BehaviorRelay<Boolean>> dealTrackerProvider) {
    this.formatterProvider = formatterProvider;
    this.picassoProvider = picassoProvider;
    this.eventProvider = eventProvider;
    this.sessionProvider = sessionProvider;
    this.prefsProvider = prefsProvider;
    this.dealTrackerProvider = dealTrackerProvider;
  }

  @Override
  public PropertyRoomsAdapter get() {
    // Arguments follow constructor order: formatter, Picasso, deal title, tracker, session
    // manager, deal relay.
    return newInstance(formatterProvider.get(), picassoProvider.get(), eventProvider.get(), sessionProvider.get(), prefsProvider.get(), dealTrackerProvider.get());
  }

  public static PropertyRoomsAdapter_Factory create(
      Provider<CurrencyFormatter> formatterProvider,
      Provider<Picasso> picassoProvider,
      Provider<DealTitle> eventProvider, Provider<MotelTracker> sessionProvider,
      Provider<SessionManager> prefsProvider,
      Provider<BehaviorRelay<Boolean>> dealTrackerProvider) {
    return new PropertyRoomsAdapter_Factory(formatterProvider, picassoProvider, eventProvider, sessionProvider, prefsProvider, dealTrackerProvider);
  }

  /**
   * Passes all six arguments straight to the adapter constructor, so code outside injection can
   * build an adapter with the same argument order.
   */
  public static PropertyRoomsAdapter newInstance(CurrencyFormatter _currencyFormatter,
      Picasso _picasso, DealTitle _event, MotelTracker _session,
      SessionManager prefs, BehaviorRelay<Boolean> _dealTracker) {
    return new PropertyRoomsAdapter(_currencyFormatter, _picasso, _event, _session, prefs, _dealTracker);
  }
}
