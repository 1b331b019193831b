/*
 * Dagger Factory that builds a PaymentPresenter from ten Providers. get reads eight of them for
 * the constructor and then hands the remaining two to BasePresenterInjector. create and
 * newInstance are static entry points that do the same wiring without needing a factory instance.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.repository.DatabaseInitializer;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

public final class PaymentPresenterFactory implements Factory<PaymentPresenter> {
  private final Provider<TokenApiClient> paymentApi;

  private final Provider<PropertyRepository> profileApi;

  private final Provider<SessionManager> userSession;

  /**
   * Supplies the DatabaseInitializer argument; dateHelper below supplies the LanguagePreference
   * argument.
   */
  private final Provider<DatabaseInitializer> cardValidator;

  private final Provider<LanguagePreference> dateHelper;

  private final Provider<MotelSixApiClient> apiClient;

  private final Provider<ZonedDateTime> today;

  private final Provider<AuthClient> authClient;

  /**
   * Supplies the ErrorHandler that get injects after construction; secureStore supplies the
   * EventDispatcher passed to injectRepository.
   */
  private final Provider<ErrorHandler> cardInfo;

  private final Provider<EventDispatcher> secureStore;

  public PaymentPresenterFactory(Provider<TokenApiClient> paymentApi,
      Provider<PropertyRepository> profileApi, Provider<SessionManager> userSession,
      Provider<DatabaseInitializer> cardValidator, Provider<LanguagePreference> dateHelper,
      Provider<MotelSixApiClient> apiClient, Provider<ZonedDateTime> today,
      Provider<AuthClient> authClient, Provider<ErrorHandler> cardInfo,
      Provider<EventDispatcher> secureStore) {
    this.paymentApi = paymentApi;
    this.profileApi = profileApi;
    this.userSession = userSession;
    this.cardValidator = cardValidator;
    this.dateHelper = dateHelper;
    this.apiClient = apiClient;
    this.today = today;
    this.authClient = authClient;
    this.cardInfo = cardInfo;
    this.secureStore = secureStore;
  }

  /**
   * Each call reads every provider again, so whether two presenters share a dependency depends on
   * how that provider is scoped.
   */
  @Override public PaymentPresenter get() {
    PaymentPresenter instance = newInstance(
        paymentApi.get(),
        profileApi.get(),
        userSession.get(),
        cardValidator.get(),
        dateHelper.get(),
        apiClient.get(),
        today.get(),
        authClient.get());
    // The error handler and the event dispatcher are set only after the constructor returns, so
    // the PaymentPresenter constructor cannot rely on either of them.
    BasePresenterInjector.injectErrorHandler(instance, cardInfo.get());
    BasePresenterInjector.injectRepository(instance, secureStore.get());
    return instance;
  }

  public static PaymentPresenterFactory create(Provider<TokenApiClient> paymentApi,
      Provider<PropertyRepository> profileApi, Provider<SessionManager> userSession,
      Provider<DatabaseInitializer> cardValidator, Provider<LanguagePreference> dateHelper,
      Provider<MotelSixApiClient> apiClient, Provider<ZonedDateTime> today,
      Provider<AuthClient> authClient, Provider<ErrorHandler> cardInfo,
      Provider<EventDispatcher> secureStore) {
    return new PaymentPresenterFactory(paymentApi, profileApi, userSession, cardValidator,
        dateHelper, apiClient, today, authClient, cardInfo, secureStore);
  }

  /**
   * Calls only the constructor, so a presenter made here gets neither the error handler nor the
   * event dispatcher that get injects.
   */
  public static PaymentPresenter newInstance(TokenApiClient paymentApi,
      PropertyRepository profileApi, SessionManager userSession,
      DatabaseInitializer cardValidator, LanguagePreference dateHelper,
      MotelSixApiClient apiClient, ZonedDateTime today, AuthClient authClient) {
    return new PaymentPresenter(paymentApi, profileApi, userSession, cardValidator, dateHelper,
        apiClient, today, authClient);
  }
}
