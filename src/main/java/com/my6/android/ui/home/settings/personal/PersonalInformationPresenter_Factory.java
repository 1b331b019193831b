/*
 * Builds PersonalInformationPresenter instances from seven providers. get() passes the first five
 * to the constructor through newInstance, then fills two BasePresenter members from the other two
 * through BasePresenterInjector. create only wraps the providers, so no dependency is resolved
 * until get() runs.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonalInformationPresenter_Factory implements Factory<PersonalInformationPresenter> {
  private final Provider<AuthClient> authClientProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<SessionManager> userRepositoryProvider;

  private final Provider<ProfileTracker> errorReporterProvider;

  private final Provider<PhoneTypeMapper> phoneFormatterProvider;

  /**
   * trackingProvider supplies the ErrorHandler and resourceProvider the EventDispatcher; neither
   * reaches the constructor, only the member injection in get().
   */
  private final Provider<ErrorHandler> trackingProvider;

  private final Provider<EventDispatcher> resourceProvider;

  public PersonalInformationPresenter_Factory(
      Provider<AuthClient> authClientProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> userRepositoryProvider,
      Provider<ProfileTracker> errorReporterProvider,
      Provider<PhoneTypeMapper> phoneFormatterProvider,
      Provider<ErrorHandler> trackingProvider,
      Provider<EventDispatcher> resourceProvider) {  
    this.authClientProvider = authClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.errorReporterProvider = errorReporterProvider;
    this.phoneFormatterProvider = phoneFormatterProvider;
    this.trackingProvider = trackingProvider;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Each call invokes get() on every provider and builds a new presenter. The two BasePresenter
   * members are set after construction, so they cannot be used inside the constructor.
   */
  @Override
  public PersonalInformationPresenter get() {  
    PersonalInformationPresenter instance = newInstance(
        authClientProvider.get(),
        apiClientProvider.get(),
        userRepositoryProvider.get(),
        errorReporterProvider.get(),
        phoneFormatterProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, trackingProvider.get());
    // The EventDispatcher goes through injectRepository, as named in BasePresenterInjector.
    BasePresenterInjector.injectRepository(instance, resourceProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the seven providers without calling any of them.
   */
  public static PersonalInformationPresenter_Factory create(
      Provider<AuthClient> authClientProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SessionManager> userRepositoryProvider,
      Provider<ProfileTracker> errorReporterProvider,
      Provider<PhoneTypeMapper> phoneFormatterProvider,
      Provider<ErrorHandler> trackingProvider,
      Provider<EventDispatcher> resourceProvider) {  
    return new PersonalInformationPresenter_Factory(
        authClientProvider, apiClientProvider, userRepositoryProvider, errorReporterProvider, phoneFormatterProvider, trackingProvider, resourceProvider);
  }

  /**
   * Builds a presenter without the BasePresenter member injection that get() adds afterwards.
   */
  public static PersonalInformationPresenter newInstance(
      AuthClient authClient,
      MotelSixApiClient apiClient,
      SessionManager userRepository,
      ProfileTracker errorReporter,
      PhoneTypeMapper phoneFormatter) {  
    return new PersonalInformationPresenter(
        authClient, apiClient, userRepository, errorReporter, phoneFormatter);
  }
}
