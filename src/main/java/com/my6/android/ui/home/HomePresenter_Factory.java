/*
 * Builds a HomePresenter in two phases. First, get() reads one value from each of thirty providers
 * and passes the first twenty-eight, in order, to the constructor through the static helper. Then
 * it sets the error handler and event dispatcher on the new presenter through
 * BasePresenterInjector. Providers are stored at construction and read only in get(), so each
 * get() produces a new presenter from whatever the providers return at that moment. Argument order
 * is the whole contract: the two Integer relay slots share one type, so a swapped argument would
 * still compile.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.preferences.BooleanPreference;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.my6.android.ui.util.DateHolder;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import org.threeten.bp.LocalDate;

import java.util.Map;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
    /**
     * Context and Resources fill the first two constructor slots; the repository, the API client
     * and the places client follow as slots three to five.
     */
    private final Provider<Context> contextProvider;
    private final Provider<Resources> resourcesProvider;
    private final Provider<PropertyRepository> repositoryProvider;
    private final Provider<MotelSixApiClient> motelSixApiClientProvider;
    private final Provider<PlacesApiClient> placesApiClientProvider;
    /**
     * The Location, LatLng, property map, Search and bounds relays fill constructor slots six to
     * ten, in this order.
     */
    private final Provider<BehaviorRelay<Location>> locationRelayProvider;
    private final Provider<BehaviorRelay<LatLng>> latLngRelayProvider;
    private final Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertyMapRelayProvider;
    private final Provider<BehaviorRelay<Search>> searchRelayProvider;
    private final Provider<BehaviorRelay<LatLngBounds>> boundsRelayProvider;
    /**
     * The fields from DateHolder through StringPreference fill slots eleven to twenty in
     * declaration order.
     */
    private final Provider<DateHolder> dateHolderProvider;
    private final Provider<Geocoder> geocoderProvider;
    private final Provider<DealTitle> dealTitleProvider;
    private final Provider<GoogleApiClient.Builder> builderProvider;
    private final Provider<LocationRequest> locationRequestProvider;
    private final Provider<PropertyCache> propertyCacheProvider;
    private final Provider<SearchTracker> searchTrackerProvider;
    /**
     * This is the only String dependency and is passed eighteenth; the presenter receives it as a
     * bare String, so nothing but its position identifies it.
     */
    private final Provider<String> placesApiKeyProvider;
    private final Provider<BooleanPreference> booleanPreferenceProvider;
    private final Provider<StringPreference> stringPreferenceProvider;
    /**
     * These two Integer relay fields share one type; only the constructor's assignments and
     * get()'s argument order decide which relay reaches which presenter slot.
     */
    private final Provider<BehaviorRelay<Integer>> adultsRelayProvider;
    private final Provider<BehaviorRelay<Integer>> nightsRelayProvider;
    /**
     * The LocalDate and Boolean relays fill slots twenty-three and twenty-four; the AEM cache
     * client, currency formatter, session manager and auth client complete the constructor as
     * slots twenty-five to twenty-eight.
     */
    private final Provider<BehaviorRelay<LocalDate>> selectedDateRelayProvider;
    private final Provider<BehaviorRelay<Boolean>> permissionRelayProvider;
    private final Provider<AEMCacheApiClient> aemCacheApiClientProvider;
    private final Provider<CurrencyFormatter> currencyFormatterProvider;
    private final Provider<SessionManager> sessionManagerProvider;
    private final Provider<AuthClient> authClientProvider;
    /**
     * The error handler and event dispatcher are not constructor arguments; get() applies them
     * after construction.
     */
    private final Provider<ErrorHandler> errorHandlerProvider;
    private final Provider<EventDispatcher> eventDispatcherProvider;

    /**
     * Stores the providers and calls none of them. Provider N here is read for argument N of
     * provideHomePresenter, for N up to 28.
     */
    public HomePresenter_Factory(Provider<Context> provider, Provider<Resources> provider2, Provider<PropertyRepository> provider3, Provider<MotelSixApiClient> provider4, Provider<PlacesApiClient> provider5, Provider<BehaviorRelay<Location>> provider6, Provider<BehaviorRelay<LatLng>> provider7, Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> provider8, Provider<BehaviorRelay<Search>> provider9, Provider<BehaviorRelay<LatLngBounds>> provider10, Provider<DateHolder> provider11, Provider<Geocoder> provider12, Provider<DealTitle> provider13, Provider<GoogleApiClient.Builder> provider14, Provider<LocationRequest> provider15, Provider<PropertyCache> provider16, Provider<SearchTracker> provider17, Provider<String> provider18, Provider<BooleanPreference> provider19, Provider<StringPreference> provider20, Provider<BehaviorRelay<Integer>> provider21, Provider<BehaviorRelay<Integer>> provider22, Provider<BehaviorRelay<LocalDate>> provider23, Provider<BehaviorRelay<Boolean>> provider24, Provider<AEMCacheApiClient> provider25, Provider<CurrencyFormatter> provider26, Provider<SessionManager> provider27, Provider<AuthClient> provider28, Provider<ErrorHandler> provider29, Provider<EventDispatcher> provider30) {
        this.contextProvider = provider;
        this.resourcesProvider = provider2;
        this.repositoryProvider = provider3;
        this.motelSixApiClientProvider = provider4;
        this.placesApiClientProvider = provider5;
        this.locationRelayProvider = provider6;
        this.latLngRelayProvider = provider7;
        this.propertyMapRelayProvider = provider8;
        this.searchRelayProvider = provider9;
        this.boundsRelayProvider = provider10;
        this.dateHolderProvider = provider11;
        this.geocoderProvider = provider12;
        this.dealTitleProvider = provider13;
        this.builderProvider = provider14;
        this.locationRequestProvider = provider15;
        this.propertyCacheProvider = provider16;
        this.searchTrackerProvider = provider17;
        this.placesApiKeyProvider = provider18;
        this.booleanPreferenceProvider = provider19;
        this.stringPreferenceProvider = provider20;
        // The twenty-first provider lands in nightsRelayProvider and the twenty-second in
        // adultsRelayProvider. Because get() reads nights before adults, provider21 still reaches
        // valueRelay6 and provider22 reaches valueRelay7.
        this.nightsRelayProvider = provider21;
        this.adultsRelayProvider = provider22;
        this.selectedDateRelayProvider = provider23;
        this.permissionRelayProvider = provider24;
        this.aemCacheApiClientProvider = provider25;
        this.currencyFormatterProvider = provider26;
        this.sessionManagerProvider = provider27;
        this.authClientProvider = provider28;
        this.errorHandlerProvider = provider29;
        this.eventDispatcherProvider = provider30;
    }

    @Override
    public HomePresenter get() {
        // Evaluates the providers left to right, one get() each, so any provider side effects
        // happen in this order; the error handler and event dispatcher providers are not read
        // until after construction.
        HomePresenter homePresenter = provideHomePresenter(this.contextProvider.get(), this.resourcesProvider.get(), this.repositoryProvider.get(), this.motelSixApiClientProvider.get(), this.placesApiClientProvider.get(), this.locationRelayProvider.get(), this.latLngRelayProvider.get(), this.propertyMapRelayProvider.get(), this.searchRelayProvider.get(), this.boundsRelayProvider.get(), this.dateHolderProvider.get(), this.geocoderProvider.get(), this.dealTitleProvider.get(), this.builderProvider.get(), this.locationRequestProvider.get(), this.propertyCacheProvider.get(), this.searchTrackerProvider.get(), this.placesApiKeyProvider.get(), this.booleanPreferenceProvider.get(), this.stringPreferenceProvider.get(), this.nightsRelayProvider.get(), this.adultsRelayProvider.get(), this.selectedDateRelayProvider.get(), this.permissionRelayProvider.get(), this.aemCacheApiClientProvider.get(), this.currencyFormatterProvider.get(), this.sessionManagerProvider.get(), this.authClientProvider.get());
        // Member injection runs after the constructor returns, so the presenter's constructor
        // cannot rely on the error handler or dispatcher already being set by this factory.
        BasePresenterInjector.injectErrorHandler(homePresenter, this.errorHandlerProvider.get());
        // injectRepository receives the thirtieth provider's EventDispatcher.
        BasePresenterInjector.injectRepository(homePresenter, this.eventDispatcherProvider.get());
        // If any provider, the constructor or an injector throws, no presenter is returned.
        return homePresenter;
    }

    /**
     * Static equivalent of the constructor, taking the same thirty providers in the same order.
     */
    public static HomePresenter_Factory create(Provider<Context> provider, Provider<Resources> provider2, Provider<PropertyRepository> provider3, Provider<MotelSixApiClient> provider4, Provider<PlacesApiClient> provider5, Provider<BehaviorRelay<Location>> provider6, Provider<BehaviorRelay<LatLng>> provider7, Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> provider8, Provider<BehaviorRelay<Search>> provider9, Provider<BehaviorRelay<LatLngBounds>> provider10, Provider<DateHolder> provider11, Provider<Geocoder> provider12, Provider<DealTitle> provider13, Provider<GoogleApiClient.Builder> provider14, Provider<LocationRequest> provider15, Provider<PropertyCache> provider16, Provider<SearchTracker> provider17, Provider<String> provider18, Provider<BooleanPreference> provider19, Provider<StringPreference> provider20, Provider<BehaviorRelay<Integer>> provider21, Provider<BehaviorRelay<Integer>> provider22, Provider<BehaviorRelay<LocalDate>> provider23, Provider<BehaviorRelay<Boolean>> provider24, Provider<AEMCacheApiClient> provider25, Provider<CurrencyFormatter> provider26, Provider<SessionManager> provider27, Provider<AuthClient> provider28, Provider<ErrorHandler> provider29, Provider<EventDispatcher> provider30) {
        return new HomePresenter_Factory(provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17, provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26, provider27, provider28, provider29, provider30);
    }

    /**
     * A presenter built directly here has not passed through BasePresenterInjector, unlike one
     * obtained from get().
     */
    public static HomePresenter provideHomePresenter(Context context, Resources resources, PropertyRepository propertyRepository, MotelSixApiClient motelSixApiClient, PlacesApiClient placesApiClient, BehaviorRelay<Location> valueRelay, BehaviorRelay<LatLng> valueRelay2, BehaviorRelay<Map<Integer, PropertyInfo>> valueRelay3, BehaviorRelay<Search> valueRelay4, BehaviorRelay<LatLngBounds> valueRelay5, DateHolder dateHolder, Geocoder geocoder, DealTitle dealTitle, GoogleApiClient.Builder builder, LocationRequest locationRequest, PropertyCache propertyCache, SearchTracker searchTracker, String str, BooleanPreference booleanPreference, StringPreference stringPreference, BehaviorRelay<Integer> valueRelay6, BehaviorRelay<Integer> valueRelay7, BehaviorRelay<LocalDate> valueRelay8, BehaviorRelay<Boolean> valueRelay9, AEMCacheApiClient aEMCacheApiClient, CurrencyFormatter currencyFormatter, SessionManager sessionManager, AuthClient authClient) {
        // Passes every argument positionally to HomePresenter's constructor without checks, so a
        // null from a provider reaches the constructor as null.
        return new HomePresenter(context, resources, propertyRepository, motelSixApiClient, placesApiClient, valueRelay, valueRelay2, valueRelay3, valueRelay4, valueRelay5, dateHolder, geocoder, dealTitle, builder, locationRequest, propertyCache, searchTracker, str, booleanPreference, stringPreference, valueRelay6, valueRelay7, valueRelay8, valueRelay9, aEMCacheApiClient, currencyFormatter, sessionManager, authClient);
    }
}
