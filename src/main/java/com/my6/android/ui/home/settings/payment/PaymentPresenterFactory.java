/*
 * Builds AddPaymentPresenter instances for Dagger from eleven providers. Each get() asks every
 * provider for a value, passes nine of them to the presenter constructor through newInstance, and
 * then sets the ErrorHandler and EventDispatcher through BasePresenterInjector. create() is the
 * static way to build the factory from the same providers, and newInstance() builds a presenter
 * without that later injection step.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.ui.base2.BasePresenterInjector;

import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.ZonedDateTime;

/**
 * Dagger calls get() on this factory each time the graph needs an AddPaymentPresenter.
 */
public final class PaymentPresenterFactory implements Factory<AddPaymentPresenter> {
  /**
   * Each provider field pairs with a presenter argument in get() by its type, not by its name.
   */
  private final Provider<TokenApiClient> apiProvider;

  private final Provider<PropertyRepository> paymentApiProvider;

  private final Provider<com.my6.android.data.api.PropertyRepository> paymentRepositoryProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<ZonedDateTime> clockProvider;

  private final Provider<SessionManager> userStoreProvider;

  private final Provider<ProfileTracker> cardStoreProvider;

  private final Provider<LanguagePreference> billingProvider;

  private final Provider<ErrorHandler> dataProvider;

  private final Provider<EventDispatcher> validatorProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get()
   * runs.
   */
  public PaymentPresenterFactory(Provider<TokenApiClient> apiProvider,
      Provider<PropertyRepository> paymentApiProvider,
      Provider<com.my6.android.data.api.PropertyRepository> paymentRepositoryProvider,
      Provider<AuthClient> authClientProvider, Provider<MotelSixApiClient> apiClientProvider,
      Provider<ZonedDateTime> clockProvider, Provider<SessionManager> userStoreProvider,
      Provider<ProfileTracker> cardStoreProvider, Provider<LanguagePreference> billingProvider,
      Provider<ErrorHandler> dataProvider, Provider<EventDispatcher> validatorProvider) {
    this.apiProvider = apiProvider;
    this.paymentApiProvider = paymentApiProvider;
    this.paymentRepositoryProvider = paymentRepositoryProvider;
    this.authClientProvider = authClientProvider;
    this.apiClientProvider = apiClientProvider;
    this.clockProvider = clockProvider;
    this.userStoreProvider = userStoreProvider;
    this.cardStoreProvider = cardStoreProvider;
    this.billingProvider = billingProvider;
    this.dataProvider = dataProvider;
    this.validatorProvider = validatorProvider;
  }

  @Override
  public AddPaymentPresenter get() {
    // The argument order must match the AddPaymentPresenter constructor. The PropertyRepository
    // from the repository package comes before the one from the api package; the two types differ,
    // so swapping them will not compile.
    AddPaymentPresenter instance = newInstance(apiProvider.get(), paymentApiProvider.get(), paymentRepositoryProvider.get(), authClientProvider.get(), apiClientProvider.get(), clockProvider.get(), userStoreProvider.get(), cardStoreProvider.get(), billingProvider.get());
    // Member injection runs after construction, so the error handler and dispatcher set here are
    // not yet set while the constructor runs.
    BasePresenterInjector.injectErrorHandler(instance, dataProvider.get());
    BasePresenterInjector.injectRepository(instance, validatorProvider.get());
    return instance;
  }

  /**
   * Static factory that takes the same eleven providers as the constructor, in the same order.
   */
  public static PaymentPresenterFactory create(Provider<TokenApiClient> apiProvider,
      Provider<PropertyRepository> paymentApiProvider,
      Provider<com.my6.android.data.api.PropertyRepository> paymentRepositoryProvider,
      Provider<AuthClient> authClientProvider, Provider<MotelSixApiClient> apiClientProvider,
      Provider<ZonedDateTime> clockProvider, Provider<SessionManager> userStoreProvider,
      Provider<ProfileTracker> cardStoreProvider, Provider<LanguagePreference> billingProvider,
      Provider<ErrorHandler> dataProvider, Provider<EventDispatcher> validatorProvider) {
    return new PaymentPresenterFactory(apiProvider, paymentApiProvider, paymentRepositoryProvider, authClientProvider, apiClientProvider, clockProvider, userStoreProvider, cardStoreProvider, billingProvider, dataProvider, validatorProvider);
  }

  /**
   * Constructor-only path: it does not set the error handler or the dispatcher. Only get() does
   * that.
   */
  public static AddPaymentPresenter newInstance(TokenApiClient api, PropertyRepository paymentApi,
      com.my6.android.data.api.PropertyRepository paymentRepository, AuthClient authClient,
      MotelSixApiClient apiClient, ZonedDateTime clock, SessionManager userStore, ProfileTracker cardStore,
      LanguagePreference billing) {
    return new AddPaymentPresenter(api, paymentApi, paymentRepository, authClient, apiClient, clock, userStore, cardStore, billing);
  }
}
