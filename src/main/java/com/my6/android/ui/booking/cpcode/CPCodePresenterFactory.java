/*
 * Creates CPCodePresenter instances for Dagger. get() builds a new presenter from the API client,
 * auth client and session manager, then sets the ErrorHandler and EventDispatcher members through
 * BasePresenterInjector. The field named localUserInfo supplies the ErrorHandler and preferences
 * supplies the EventDispatcher; only their types decide where they go. Each get() call returns a
 * distinct presenter, and both members are set after the constructor, so the constructor cannot
 * use them.
 */
package com.my6.android.ui.booking.cpcode;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CPCodePresenterFactory implements Factory<CPCodePresenter> {
  private final Provider<MotelSixApiClient> apiClient;

  private final Provider<AuthClient> authClient;

  private final Provider<SessionManager> userRepository;

  private final Provider<ErrorHandler> localUserInfo;

  private final Provider<EventDispatcher> preferences;

  public CPCodePresenterFactory(
      Provider<MotelSixApiClient> apiClient, Provider<AuthClient> authClient, Provider<SessionManager> userRepository, Provider<ErrorHandler> localUserInfo, Provider<EventDispatcher> preferences) {
    this.apiClient = apiClient;
    this.authClient = authClient;
    this.userRepository = userRepository;
    this.localUserInfo = localUserInfo;
    this.preferences = preferences;
  }

  public static CPCodePresenterFactory create(Provider<MotelSixApiClient> apiClient, Provider<AuthClient> authClient, Provider<SessionManager> userRepository, Provider<ErrorHandler> localUserInfo, Provider<EventDispatcher> preferences) {
    return new CPCodePresenterFactory(apiClient, authClient, userRepository, localUserInfo, preferences);
  }

  /**
   * Builds the presenter without the two injected members; the property id is not part of
   * construction and arrives later through setPropertyId.
   */
  public static CPCodePresenter newInstance(MotelSixApiClient apiClient, AuthClient authClient, SessionManager userRepository) {
    return new CPCodePresenter(apiClient, authClient, userRepository);
  }

  @Override
  public CPCodePresenter get() {
    CPCodePresenter instance = newInstance(apiClient.get(), authClient.get(), userRepository.get());
    BasePresenterInjector.injectErrorHandler(instance, localUserInfo.get());
    BasePresenterInjector.injectRepository(instance, preferences.get());
    return instance;
  }
}
