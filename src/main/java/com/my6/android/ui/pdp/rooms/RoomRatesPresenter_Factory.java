/*
 * Builds a RoomRatesPresenter from fifteen providers. get() passes the first twelve values, in
 * order, to the constructor through newInstance. It then sets three members after construction:
 * the ErrorHandler and EventDispatcher through BasePresenterInjector, and flagProvider through
 * RoomRatesPresenter_MembersInjector. Each get() calls every provider once and returns a new
 * presenter.
 */
package com.my6.android.ui.pdp.rooms;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RoomRatesPresenter_Factory implements Factory<RoomRatesPresenter> {
  private final Provider<MotelSixApiClient> apiClientProvider;

  /**
   * By position, this value becomes the presenter's propertyId, and an Integer that is null would
   * throw when unboxed to int.
   */
  private final Provider<Integer> intProvider;

  /**
   * By position, this string becomes arrivalDate.
   */
  private final Provider<String> propertyIdProvider;

  /**
   * By position, this string becomes propertyGuid.
   */
  private final Provider<String> arrivalDateProvider;

  private final Provider<PropertyInfo> propertyInfoProvider;

  /**
   * Supplies the DealTitle argument.
   */
  private final Provider<DealTitle> tokenProvider;

  private final Provider<MotelTracker> analyticsTrackerProvider;

  private final Provider<SessionManager> tokenStoreProvider;

  private final Provider<BehaviorRelay<Property>> propertySourceProvider;

  /**
   * Unboxed to the int stayLength, so a null value would throw a NullPointerException.
   */
  private final Provider<Integer> stayLengthProvider;

  private final Provider<CurrencyFormatter> searchParamsProvider;

  private final Provider<AuthClient> authClientProvider;

  /**
   * sessionProvider's ErrorHandler goes to injectErrorHandler, and membersInjectorProvider's
   * EventDispatcher goes to injectRepository.
   */
  private final Provider<ErrorHandler> sessionProvider;

  private final Provider<EventDispatcher> membersInjectorProvider;

  private final Provider<BehaviorRelay<Boolean>> flagProviderProvider;

  public RoomRatesPresenter_Factory(Provider<MotelSixApiClient> apiClientProvider,
      Provider<Integer> intProvider, Provider<String> propertyIdProvider,
      Provider<String> arrivalDateProvider, Provider<PropertyInfo> propertyInfoProvider,
      Provider<DealTitle> tokenProvider, Provider<MotelTracker> analyticsTrackerProvider,
      Provider<SessionManager> tokenStoreProvider,
      Provider<BehaviorRelay<Property>> propertySourceProvider,
      Provider<Integer> stayLengthProvider, Provider<CurrencyFormatter> searchParamsProvider,
      Provider<AuthClient> authClientProvider, Provider<ErrorHandler> sessionProvider,
      Provider<EventDispatcher> membersInjectorProvider,
      Provider<BehaviorRelay<Boolean>> flagProviderProvider) {
    this.apiClientProvider = apiClientProvider;
    this.intProvider = intProvider;
    this.propertyIdProvider = propertyIdProvider;
    this.arrivalDateProvider = arrivalDateProvider;
    this.propertyInfoProvider = propertyInfoProvider;
    this.tokenProvider = tokenProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.tokenStoreProvider = tokenStoreProvider;
    this.propertySourceProvider = propertySourceProvider;
    this.stayLengthProvider = stayLengthProvider;
    this.searchParamsProvider = searchParamsProvider;
    this.authClientProvider = authClientProvider;
    this.sessionProvider = sessionProvider;
    this.membersInjectorProvider = membersInjectorProvider;
    this.flagProviderProvider = flagProviderProvider;
  }

  /**
   * Member injection happens only after the constructor returns, so none of the three injected
   * members is set while the presenter is being constructed.
   */
  @Override
  public RoomRatesPresenter get() {
    RoomRatesPresenter instance =
    newInstance(apiClientProvider.get(), intProvider.get(), propertyIdProvider.get(), arrivalDateProvider.get(), propertyInfoProvider.get(), tokenProvider.get(), analyticsTrackerProvider.get(), tokenStoreProvider.get(), propertySourceProvider.get(), stayLengthProvider.get(), searchParamsProvider.get(), authClientProvider.get());
    BasePresenterInjector.injectErrorHandler(instance, sessionProvider.get());
    BasePresenterInjector.injectRepository(instance, membersInjectorProvider.get());
    RoomRatesPresenter_MembersInjector.injectFlagProvider(instance, flagProviderProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none of them is called until get().
   */
  public static RoomRatesPresenter_Factory create(Provider<MotelSixApiClient> apiClientProvider,
      Provider<Integer> intProvider, Provider<String> propertyIdProvider,
      Provider<String> arrivalDateProvider, Provider<PropertyInfo> propertyInfoProvider,
      Provider<DealTitle> tokenProvider, Provider<MotelTracker> analyticsTrackerProvider,
      Provider<SessionManager> tokenStoreProvider,
      Provider<BehaviorRelay<Property>> propertySourceProvider,
      Provider<Integer> stayLengthProvider, Provider<CurrencyFormatter> searchParamsProvider,
      Provider<AuthClient> authClientProvider, Provider<ErrorHandler> sessionProvider,
      Provider<EventDispatcher> membersInjectorProvider,
      Provider<BehaviorRelay<Boolean>> flagProviderProvider) {
    return new RoomRatesPresenter_Factory(apiClientProvider, intProvider, propertyIdProvider, arrivalDateProvider, propertyInfoProvider, tokenProvider, analyticsTrackerProvider, tokenStoreProvider, propertySourceProvider, stayLengthProvider, searchParamsProvider, authClientProvider, sessionProvider, membersInjectorProvider, flagProviderProvider);
  }

  /**
   * Builds the presenter without member injection, so the error handler, event dispatcher and
   * flagProvider stay unset.
   */
  public static RoomRatesPresenter newInstance(MotelSixApiClient apiClient, int propertyId,
      String arrivalDate, String propertyGuid, PropertyInfo propertyInfo, DealTitle dealTitle,
      MotelTracker analyticsTracker, SessionManager tokenStore,
      BehaviorRelay<Property> propertySource, int stayLength, CurrencyFormatter searchParams,
      AuthClient authClient) {
    return new RoomRatesPresenter(apiClient, propertyId, arrivalDate, propertyGuid, propertyInfo, dealTitle, analyticsTracker, tokenStore, propertySource, stayLength, searchParams, authClient);
  }
}
