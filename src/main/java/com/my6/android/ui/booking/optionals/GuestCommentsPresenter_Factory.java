/*
 * Creates a GuestCommentsPresenter from the comments string, then fills its base presenter
 * dependencies. Each get call builds a new presenter, asking every provider once, so the instances
 * are not shared.
 */
package com.my6.android.ui.booking.optionals;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GuestCommentsPresenter_Factory implements Factory<GuestCommentsPresenter> {
  private final Provider<String> commentsProvider;

  private final Provider<ErrorHandler> profileRepositoryProvider;

  private final Provider<EventDispatcher> optionalsRepositoryProvider;

  public GuestCommentsPresenter_Factory(
      Provider<String> commentsProvider,
      Provider<ErrorHandler> profileRepositoryProvider,
      Provider<EventDispatcher> optionalsRepositoryProvider) {
    this.commentsProvider = commentsProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.optionalsRepositoryProvider = optionalsRepositoryProvider;
  }

  @Override
  public GuestCommentsPresenter get() {
    GuestCommentsPresenter instance = newInstance(commentsProvider.get());
    // profileRepositoryProvider supplies the ErrorHandler, and optionalsRepositoryProvider
    // supplies the EventDispatcher set as the repository.
    BasePresenterInjector.injectErrorHandler(instance, profileRepositoryProvider.get());
    BasePresenterInjector.injectRepository(instance, optionalsRepositoryProvider.get());
    return instance;
  }

  public static GuestCommentsPresenter_Factory create(
      Provider<String> commentsProvider,
      Provider<ErrorHandler> profileRepositoryProvider,
      Provider<EventDispatcher> optionalsRepositoryProvider) {
    return new GuestCommentsPresenter_Factory(
        commentsProvider, profileRepositoryProvider, optionalsRepositoryProvider);
  }

  public static GuestCommentsPresenter newInstance(String comments) {
    return new GuestCommentsPresenter(comments);
  }
}
