/*
 * Fills the adapter field of a CalendarActivity from a Provider. injectMembers gets one instance
 * from the provider and assigns it through the static helper, which can also be called directly
 * with a ready adapter.
 */
package com.my6.android.ui.home.calendar;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalendarActivity_MembersInjector implements MembersInjector<CalendarActivity> {
  private final Provider<CalendarAdapter> adapterProvider;

  public CalendarActivity_MembersInjector(Provider<CalendarAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  @Override
  public void injectMembers(CalendarActivity instance) {
    // Each call asks the provider for an adapter, so the instance the activity receives depends on
    // how that provider is scoped.
    injectCalendarAdapter(instance, adapterProvider.get());
  }

  public static void injectCalendarAdapter(CalendarActivity instance, CalendarAdapter adapter) {
    instance.adapter = adapter;
  }
}
