/*
 * Builds PropertyListPresenter instances for dependency injection, holding one Provider per
 * constructor argument plus two for members of the base presenter. get() pulls a value from every
 * provider, constructs through newPropertyListPresenter, then injects an ErrorHandler and an
 * EventDispatcher through BasePresenterInjector before returning. create and
 * newPropertyListPresenter are static entry points that build the factory or the presenter
 * directly. Whether get() hands out shared or fresh dependencies depends on how each provider is
 * scoped.
 */
package com.my6.android.ui.home.list;

import android.location.Location;
import android.view.accessibility.AccessibilityManager;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;

public final class PropertyListPresenterFactory implements Factory<PropertyListPresenter> {
  private final Provider<SearchTracker> analyticsProvider;

  private final Provider<BehaviorRelay<Location>> locationRelayProvider;

  private final Provider<BehaviorRelay<LatLng>> defaultLatLngRelayProvider;

  private final Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesRelayProvider;

  private final Provider<PropertyCache> propertyCacheProvider;

  private final Provider<MotelSixApiClient> apiClientProvider;

  private final Provider<DealTitle> placesApiProvider;

  private final Provider<BehaviorRelay<Integer>> guestsRelayProvider;

  private final Provider<BehaviorRelay<Integer>> roomsRelayProvider;

  private final Provider<BehaviorRelay<LocalDate>> stayDateRelayProvider;

  private final Provider<AccessibilityManager> accessibilityManagerProvider;

  private final Provider<AEMCacheApiClient> aemCacheClientProvider;

  private final Provider<CurrencyFormatter> requestHelperProvider;

  private final Provider<SessionManager> sessionStoreProvider;

  private final Provider<AuthClient> authClientProvider;

  /**
   * Supplies the ErrorHandler injected into the base presenter after construction; it is not a
   * constructor argument.
   */
  private final Provider<ErrorHandler> injectorDepsProvider;

  /**
   * Supplies the EventDispatcher passed to injectRepository after construction; it is not a
   * constructor argument.
   */
  private final Provider<EventDispatcher> bindingHelperProvider;

  public PropertyListPresenterFactory(
      Provider<SearchTracker> analyticsProvider,
      Provider<BehaviorRelay<Location>> locationRelayProvider,
      Provider<BehaviorRelay<LatLng>> defaultLatLngRelayProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesRelayProvider,
      Provider<PropertyCache> propertyCacheProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<DealTitle> placesApiProvider,
      Provider<BehaviorRelay<Integer>> guestsRelayProvider,
      Provider<BehaviorRelay<Integer>> roomsRelayProvider,
      Provider<BehaviorRelay<LocalDate>> stayDateRelayProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AEMCacheApiClient> aemCacheClientProvider,
      Provider<CurrencyFormatter> requestHelperProvider,
      Provider<SessionManager> sessionStoreProvider,
      Provider<AuthClient> authClientProvider,
      Provider<ErrorHandler> injectorDepsProvider,
      Provider<EventDispatcher> bindingHelperProvider) {
    // Only stores the providers; none of them is called until get().
    this.analyticsProvider = analyticsProvider;
    this.locationRelayProvider = locationRelayProvider;
    this.defaultLatLngRelayProvider = defaultLatLngRelayProvider;
    this.propertiesRelayProvider = propertiesRelayProvider;
    this.propertyCacheProvider = propertyCacheProvider;
    this.apiClientProvider = apiClientProvider;
    this.placesApiProvider = placesApiProvider;
    this.guestsRelayProvider = guestsRelayProvider;
    this.roomsRelayProvider = roomsRelayProvider;
    this.stayDateRelayProvider = stayDateRelayProvider;
    this.accessibilityManagerProvider = accessibilityManagerProvider;
    this.aemCacheClientProvider = aemCacheClientProvider;
    this.requestHelperProvider = requestHelperProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.authClientProvider = authClientProvider;
    this.injectorDepsProvider = injectorDepsProvider;
    this.bindingHelperProvider = bindingHelperProvider;
  }

  @Override
  public PropertyListPresenter get() {
    // Arguments must follow the constructor's parameter order. Swapping the guests and rooms
    // relays, both BehaviorRelay<Integer>, would still compile.
    PropertyListPresenter instance =
        newPropertyListPresenter(
            analyticsProvider.get(),
            locationRelayProvider.get(),
            defaultLatLngRelayProvider.get(),
            propertiesRelayProvider.get(),
            propertyCacheProvider.get(),
            apiClientProvider.get(),
            placesApiProvider.get(),
            guestsRelayProvider.get(),
            roomsRelayProvider.get(),
            stayDateRelayProvider.get(),
            accessibilityManagerProvider.get(),
            aemCacheClientProvider.get(),
            requestHelperProvider.get(),
            sessionStoreProvider.get(),
            authClientProvider.get());
    // Member injection runs after the constructor returns, so the error handler and dispatcher are
    // not yet set while the presenter's constructor runs.
    BasePresenterInjector.injectErrorHandler(instance, injectorDepsProvider.get());
    BasePresenterInjector.injectRepository(instance, bindingHelperProvider.get());
    return instance;
  }

  public static PropertyListPresenterFactory create(
      Provider<SearchTracker> analyticsProvider,
      Provider<BehaviorRelay<Location>> locationRelayProvider,
      Provider<BehaviorRelay<LatLng>> defaultLatLngRelayProvider,
      Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertiesRelayProvider,
      Provider<PropertyCache> propertyCacheProvider,
      Provider<MotelSixApiClient> apiClientProvider,
      Provider<DealTitle> placesApiProvider,
      Provider<BehaviorRelay<Integer>> guestsRelayProvider,
      Provider<BehaviorRelay<Integer>> roomsRelayProvider,
      Provider<BehaviorRelay<LocalDate>> stayDateRelayProvider,
      Provider<AccessibilityManager> accessibilityManagerProvider,
      Provider<AEMCacheApiClient> aemCacheClientProvider,
      Provider<CurrencyFormatter> requestHelperProvider,
      Provider<SessionManager> sessionStoreProvider,
      Provider<AuthClient> authClientProvider,
      Provider<ErrorHandler> injectorDepsProvider,
      Provider<EventDispatcher> bindingHelperProvider) {
    // Parameters are forwarded in declaration order; several providers share a type, such as the
    // two BehaviorRelay<Integer> providers, so a swap here would compile.
    return new PropertyListPresenterFactory(
        analyticsProvider,
        locationRelayProvider,
        defaultLatLngRelayProvider,
        propertiesRelayProvider,
        propertyCacheProvider,
        apiClientProvider,
        placesApiProvider,
        guestsRelayProvider,
        roomsRelayProvider,
        stayDateRelayProvider,
        accessibilityManagerProvider,
        aemCacheClientProvider,
        requestHelperProvider,
        sessionStoreProvider,
        authClientProvider,
        injectorDepsProvider,
        bindingHelperProvider);
  }

  public static PropertyListPresenter newPropertyListPresenter(
      SearchTracker analytics,
      BehaviorRelay<Location> locationRelay,
      BehaviorRelay<LatLng> defaultLatLngRelay,
      BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay,
      PropertyCache propertyCache,
      MotelSixApiClient apiClient,
      DealTitle placesApi,
      BehaviorRelay<Integer> guestsRelay,
      BehaviorRelay<Integer> roomsRelay,
      BehaviorRelay<LocalDate> stayDateRelay,
      AccessibilityManager accessibilityManager,
      AEMCacheApiClient aemCacheClient,
      CurrencyFormatter requestHelper,
      SessionManager sessionStore,
      AuthClient authClient) {
    // Leaves the base presenter's error handler and dispatcher uninjected; get() injects them
    // after this returns.
    return new PropertyListPresenter(
        analytics,
        locationRelay,
        defaultLatLngRelay,
        propertiesRelay,
        propertyCache,
        apiClient,
        placesApi,
        guestsRelay,
        roomsRelay,
        stayDateRelay,
        accessibilityManager,
        aemCacheClient,
        requestHelper,
        sessionStore,
        authClient);
  }
}
