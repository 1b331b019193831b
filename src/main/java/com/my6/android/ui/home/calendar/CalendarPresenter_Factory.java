/*
 * Creates CalendarPresenter instances by building the presenter from a DateHolder and then
 * injecting an ErrorHandler and an EventDispatcher through BasePresenterInjector. Each dependency
 * comes from its own Provider on every get(). create() wraps the three providers, and
 * newInstance() runs only the constructor, without the later field injection.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.my6.android.ui.util.DateHolder;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CalendarPresenter_Factory implements Factory<CalendarPresenter> {
  private final Provider<DateHolder> dateProvider;

  private final Provider<ErrorHandler> dataSourceProvider;

  private final Provider<EventDispatcher> eventSourceProvider;

  public CalendarPresenter_Factory(Provider<DateHolder> dateProvider,
      Provider<ErrorHandler> dataSourceProvider, Provider<EventDispatcher> eventSourceProvider) {
    this.dateProvider = dateProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.eventSourceProvider = eventSourceProvider;
  }

  @Override
  public CalendarPresenter get() {
    // The constructor runs first, and only after it do the two fields get injected. Code in the
    // constructor therefore cannot use the error handler or the dispatcher.
    CalendarPresenter instance = newInstance(dateProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, dataSourceProvider.get());
    // The EventDispatcher from eventSourceProvider is the value passed to injectRepository.
    BasePresenterInjector.injectRepository(instance, eventSourceProvider.get());
    return instance;
  }

  public static CalendarPresenter_Factory create(Provider<DateHolder> dateProvider,
      Provider<ErrorHandler> dataSourceProvider, Provider<EventDispatcher> eventSourceProvider) {
    return new CalendarPresenter_Factory(dateProvider, dataSourceProvider, eventSourceProvider);
  }

  public static CalendarPresenter newInstance(DateHolder date) {
    return new CalendarPresenter(date);
  }
}
