/*
 * Builds ReservationDetailPresenter instances for a Dagger graph from one Provider per dependency,
 * 22 in all. Each get() pulls a fresh value from every provider, passes 17 of them to the
 * presenter constructor through provideInstance, then fills the base-presenter members and the
 * three relay fields through injector helpers. The order matters: the constructor runs first, so
 * the injected relay fields are still null during construction and are set only after it.
 */
package com.my6.android.ui.home.reservations.detail;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

/**
 * Implements Dagger's Factory. Each get() call constructs a new presenter instead of reusing one.
 */
public final class ReservationDetailPresenterFactory implements Factory<ReservationDetailPresenter> {
  private final Provider<MotelSixApiClient> apiClientProvider;

  /**
   * Feeds the constructor's schedulerTransformer parameter, and userStoreProvider feeds its
   * sessionStore parameter.
   */
  private final Provider<SchedulerTransformer> sessionProvider;

  private final Provider<SessionManager> userStoreProvider;

  private final Provider<PropertyRepository> propertyRepositoryProvider;

  private final Provider<ReservationTracker> reservationStoreProvider;

  private final Provider<LocalUserInfo> localUserInfoProvider;

  /**
   * Its value becomes the presenter's starting reservation, which decides whether
   * ensureAuthAndLoad fetches on attach.
   */
  private final Provider<Reservation> reservationProvider;

  /**
   * This provider and placesKeyProvider are both Provider<String>, so swapping them in create or
   * in the constructor compiles without error.
   */
  private final Provider<String> confirmationNumberProvider;

  private final Provider<DealTitle> dataStoreProvider;

  private final Provider<com.my6.android.data.repository.PropertyRepository> propertyBriteStoreProvider;

  private final Provider<PlacesApiClient> placesApiClientProvider;

  private final Provider<String> placesKeyProvider;

  private final Provider<BehaviorRelay<Location>> locationProvider;

  private final Provider<LanguagePreference> localeInfoProvider;

  private final Provider<AEMCacheApiClient> aemCacheClientProvider;

  private final Provider<AuthClient> authClientProvider;

  private final Provider<CurrencyFormatter> deviceInfoProvider;

  /**
   * Passed to injectErrorHandler. The next provider, an EventDispatcher, is passed to
   * injectRepository.
   */
  private final Provider<ErrorHandler> baseDependencyProvider;

  private final Provider<EventDispatcher> memberDependencyProvider;

  /**
   * roomCountProvider and nightCountProvider have the same type, BehaviorRelay<Integer>, so only
   * argument position tells them apart.
   */
  private final Provider<BehaviorRelay<Integer>> roomCountProvider;

  private final Provider<BehaviorRelay<LocalDate>> checkInDateProvider;

  private final Provider<BehaviorRelay<Integer>> nightCountProvider;

  /**
   * Only stores the providers; no value is pulled until get() runs.
   */
  public ReservationDetailPresenterFactory(
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SchedulerTransformer> sessionProvider,
      Provider<SessionManager> userStoreProvider,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<ReservationTracker> reservationStoreProvider,
      Provider<LocalUserInfo> localUserInfoProvider,
      Provider<Reservation> reservationProvider,
      Provider<String> confirmationNumberProvider,
      Provider<DealTitle> dataStoreProvider,
      Provider<com.my6.android.data.repository.PropertyRepository> propertyBriteStoreProvider,
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<String> placesKeyProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<LanguagePreference> localeInfoProvider,
      Provider<AEMCacheApiClient> aemCacheClientProvider,
      Provider<AuthClient> authClientProvider,
      Provider<CurrencyFormatter> deviceInfoProvider,
      Provider<ErrorHandler> baseDependencyProvider,
      Provider<EventDispatcher> memberDependencyProvider,
      Provider<BehaviorRelay<Integer>> roomCountProvider,
      Provider<BehaviorRelay<LocalDate>> checkInDateProvider,
      Provider<BehaviorRelay<Integer>> nightCountProvider) {
    this.apiClientProvider = apiClientProvider;
    this.sessionProvider = sessionProvider;
    this.userStoreProvider = userStoreProvider;
    this.propertyRepositoryProvider = propertyRepositoryProvider;
    this.reservationStoreProvider = reservationStoreProvider;
    this.localUserInfoProvider = localUserInfoProvider;
    this.reservationProvider = reservationProvider;
    this.confirmationNumberProvider = confirmationNumberProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.propertyBriteStoreProvider = propertyBriteStoreProvider;
    this.placesApiClientProvider = placesApiClientProvider;
    this.placesKeyProvider = placesKeyProvider;
    this.locationProvider = locationProvider;
    this.localeInfoProvider = localeInfoProvider;
    this.aemCacheClientProvider = aemCacheClientProvider;
    this.authClientProvider = authClientProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.baseDependencyProvider = baseDependencyProvider;
    this.memberDependencyProvider = memberDependencyProvider;
    this.roomCountProvider = roomCountProvider;
    this.checkInDateProvider = checkInDateProvider;
    this.nightCountProvider = nightCountProvider;
  }

  @Override
  public ReservationDetailPresenter get() {
    // Each provider's get() is called once per presenter, in the order of the constructor's
    // parameters.
    ReservationDetailPresenter instance =
        provideInstance(
            apiClientProvider.get(),
            sessionProvider.get(),
            userStoreProvider.get(),
            propertyRepositoryProvider.get(),
            reservationStoreProvider.get(),
            localUserInfoProvider.get(),
            reservationProvider.get(),
            confirmationNumberProvider.get(),
            dataStoreProvider.get(),
            propertyBriteStoreProvider.get(),
            placesApiClientProvider.get(),
            placesKeyProvider.get(),
            locationProvider.get(),
            localeInfoProvider.get(),
            aemCacheClientProvider.get(),
            authClientProvider.get(),
            deviceInfoProvider.get());
    // Member injection runs after construction, so these base fields are unavailable inside the
    // presenter constructor.
    BasePresenterInjector.injectErrorHandler(instance, baseDependencyProvider.get());
    BasePresenterInjector.injectRepository(instance, memberDependencyProvider.get());
    // Fills the package-private relay fields: roomCount, checkInDateSource and nightCount.
    ReservationDetailPresenterMembersInjector.injectRoomCount(instance, roomCountProvider.get());
    ReservationDetailPresenterMembersInjector.injectCheckInDate(instance, checkInDateProvider.get());
    ReservationDetailPresenterMembersInjector.injectNightCount(instance, nightCountProvider.get());
    return instance;
  }

  /**
   * Static entry point taking the same 22 providers in the same order as the constructor.
   */
  public static ReservationDetailPresenterFactory create(
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<SchedulerTransformer> sessionProvider,
      Provider<SessionManager> userStoreProvider,
      Provider<PropertyRepository> propertyRepositoryProvider,
      Provider<ReservationTracker> reservationStoreProvider,
      Provider<LocalUserInfo> localUserInfoProvider,
      Provider<Reservation> reservationProvider,
      Provider<String> confirmationNumberProvider,
      Provider<DealTitle> dataStoreProvider,
      Provider<com.my6.android.data.repository.PropertyRepository> propertyBriteStoreProvider,
      Provider<PlacesApiClient> placesApiClientProvider,
      Provider<String> placesKeyProvider,
      Provider<BehaviorRelay<Location>> locationProvider,
      Provider<LanguagePreference> localeInfoProvider,
      Provider<AEMCacheApiClient> aemCacheClientProvider,
      Provider<AuthClient> authClientProvider,
      Provider<CurrencyFormatter> deviceInfoProvider,
      Provider<ErrorHandler> baseDependencyProvider,
      Provider<EventDispatcher> memberDependencyProvider,
      Provider<BehaviorRelay<Integer>> roomCountProvider,
      Provider<BehaviorRelay<LocalDate>> checkInDateProvider,
      Provider<BehaviorRelay<Integer>> nightCountProvider) {
    return new ReservationDetailPresenterFactory(apiClientProvider, sessionProvider, userStoreProvider, propertyRepositoryProvider, reservationStoreProvider, localUserInfoProvider, reservationProvider, confirmationNumberProvider, dataStoreProvider, propertyBriteStoreProvider, placesApiClientProvider, placesKeyProvider, locationProvider, localeInfoProvider, aemCacheClientProvider, authClientProvider, deviceInfoProvider, baseDependencyProvider, memberDependencyProvider, roomCountProvider, checkInDateProvider, nightCountProvider);
  }

  /**
   * Constructs the presenter without any member injection. A caller that uses this alone gets
   * unset relay, error-handler and dispatcher fields.
   */
  public static ReservationDetailPresenter provideInstance(
      MotelSixApiClient apiClient,
      SchedulerTransformer schedulerTransformer,
      SessionManager sessionStore,
      PropertyRepository propertyRepository,
      ReservationTracker reservationStore,
      LocalUserInfo localUserInfo,
      Reservation reservation,
      String confirmationNumber,
      DealTitle dataStore,
      com.my6.android.data.repository.PropertyRepository propertyBriteStore,
      PlacesApiClient placesApiClient,
      String placesKey,
      BehaviorRelay<Location> location,
      LanguagePreference localeInfo,
      AEMCacheApiClient aemCacheClient,
      AuthClient authClient,
      CurrencyFormatter deviceInfo) {
    return new ReservationDetailPresenter(apiClient, schedulerTransformer, sessionStore, propertyRepository, reservationStore, localUserInfo, reservation, confirmationNumber, dataStore, propertyBriteStore, placesApiClient, placesKey, location, localeInfo, aemCacheClient, authClient, deviceInfo);
  }
}
