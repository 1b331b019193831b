/*
 * Dagger factory that builds a ProfilePresenter from five providers. get pulls the three
 * constructor dependencies and builds the presenter through newInstance. It then sets the
 * ErrorHandler and the EventDispatcher on the base presenter through BasePresenterInjector before
 * returning it. Each get call asks every provider again and returns a new presenter, so any
 * scoping comes from the providers passed in.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.preferences.LongPreference;
import com.my6.android.ui.base2.BasePresenterInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfilePresenter_Factory implements Factory<ProfilePresenter> {
  private final Provider<LongPreference> dataManagerProvider;

  private final Provider<SessionManager> userManagerProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<ErrorHandler> settingsProvider;

  private final Provider<EventDispatcher> cacheProvider;

  public ProfilePresenter_Factory(Provider<LongPreference> dataManagerProvider,
      Provider<SessionManager> userManagerProvider,
      Provider<MotelSixApiClient> apiClientProvider, Provider<ErrorHandler> settingsProvider,
      Provider<EventDispatcher> cacheProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.apiClientProvider = apiClientProvider;
    this.settingsProvider = settingsProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public ProfilePresenter get() {
    // Constructor dependencies come first, because field injection needs an existing instance to
    // write into.
    ProfilePresenter instance =
        newInstance(
            dataManagerProvider.get(), userManagerProvider.get(), apiClientProvider.get());
    // These two calls set state declared on the base presenter; without them the presenter would
    // lack its ErrorHandler and EventDispatcher.
    BasePresenterInjector.injectErrorHandler(instance, settingsProvider.get());
    BasePresenterInjector.injectRepository(instance, cacheProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; no dependency is resolved until get runs.
   */
  public static ProfilePresenter_Factory create(
      Provider<LongPreference> dataManagerProvider,
      Provider<SessionManager> userManagerProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<ErrorHandler> settingsProvider,
      Provider<EventDispatcher> cacheProvider) {
    return new ProfilePresenter_Factory(
        dataManagerProvider, userManagerProvider, apiClientProvider, settingsProvider, cacheProvider);
  }

  /**
   * Bypasses the providers and the base-presenter injection, so a presenter made here has only its
   * three constructor values.
   */
  public static ProfilePresenter newInstance(
      LongPreference dataManager, SessionManager userManager, MotelSixApiClient apiClient) {
    return new ProfilePresenter(dataManager, userManager, apiClient);
  }
}
