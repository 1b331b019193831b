/*
 * Builds ResetPasswordPresenter for injection. The API client goes to the constructor, and the
 * error handler and event dispatcher are set afterwards through BasePresenterInjector. Each get
 * asks every provider once.
 */
package com.my6.android.ui.auth.login.reset;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<EventDispatcher> eventDispatcherProvider;

  public ResetPasswordPresenter_Factory(Provider<MotelSixApiClient> apiClientProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventDispatcher> eventDispatcherProvider) {
    this.apiClientProvider = apiClientProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.eventDispatcherProvider = eventDispatcherProvider;
  }

  @Override
  public ResetPasswordPresenter get() {
    // Member injection follows construction, so these members are unset inside the constructor.
    ResetPasswordPresenter instance = newInstance(apiClientProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BasePresenterInjector.injectRepository(instance, eventDispatcherProvider.get());
    return instance;
  }

  public static ResetPasswordPresenter_Factory create(Provider<MotelSixApiClient> apiClientProvider,
      Provider<ErrorHandler> errorHandlerProvider, Provider<EventDispatcher> eventDispatcherProvider) {
    return new ResetPasswordPresenter_Factory(apiClientProvider, errorHandlerProvider,
        eventDispatcherProvider);
  }

  /**
   * Builds the presenter without member injection.
   */
  public static ResetPasswordPresenter newInstance(MotelSixApiClient apiClient) {
    return new ResetPasswordPresenter(apiClient);
  }
}
