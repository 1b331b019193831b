/*
 * Builds a CalendarAdapter by passing the current DateHolder from a provider to the module's
 * provideAdapter. get() serves injection, while create and provideAdapter let callers build one
 * directly.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.ui.util.DateHolder;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CalendarAdapter_Factory implements Factory<CalendarAdapter> {
  private final CalendarModule module;

  private final Provider<DateHolder> provider;

  public CalendarAdapter_Factory(CalendarModule module, Provider<DateHolder> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public CalendarAdapter get() {
    // A DateHolder is fetched from the provider on each get(), so every call builds a new adapter
    // through the module.
    return provideAdapter(module, provider.get());
  }

  public static CalendarAdapter_Factory create(CalendarModule module, Provider<DateHolder> provider) {
    return new CalendarAdapter_Factory(module, provider);
  }

  public static CalendarAdapter provideAdapter(CalendarModule instance, DateHolder dateHolder) {
    // A null result from the module throws at once with this message, instead of reaching the
    // activity later.
    return Preconditions.checkNotNull(instance.provideAdapter(dateHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
