/*
 * Turns device location, typed searches and the date, nights and adults filters into property
 * results for a map screen, publishing them through propertiesRelay and the attached view.
 * Location fixes, search picks and permission outcomes all end up as a centre point pushed into
 * boundsRelay, and each bounds is widened to a fixed box and reverse geocoded into a place name.
 * That stream is joined with the latest date, nights and adults, debounced, and handed to
 * onSearchParamsChanged on an IO scheduler. A moved box reloads properties from the repository;
 * changed filters only re-price the properties already in propertyLookUpMap. Each path checks the
 * auth token first and enriches at most five properties with reviews and rates before caching and
 * publishing them.
 */
package com.my6.android.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListRequest;
import com.my6.android.data.api.property.PropertyListResponse;
import com.my6.android.data.api.property.ShopPropertyRequestHelper;
import com.my6.android.data.core.LocationSettingsListener;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.preferences.BooleanPreference;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.DateHolder;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.javatuples.Pair;
import org.javatuples.Quartet;
import org.threeten.bp.LocalDate;

import com.google.maps.android.SphericalUtil;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

/**
 * Registered as its own Google API client callback and location listener, so connection, settings
 * and fix events reach the presenter directly and feed the relays below.
 */
public class HomePresenter extends BasePresenter<HomeView> implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, LocationListener, LocationSettingsListener {
    /**
     * Centre used by useDefaultLocation when no location or search has given the map a box yet.
     */
    public static final LatLng USA_CENTER = new LatLng(39.5, -98.35);
    /**
     * Distance in metres that boundsAround offsets each corner from the centre; every box built
     * here uses it, so boxes with the same centre compare equal.
     */
    private static final double BOUNDS_RADIUS = 80467.2;
    private final Context context;
    private final PropertyRepository propertyRepository;
    private final MotelSixApiClient motelSixApiClient;
    private final PlacesApiClient placesApiClient;
    private final BehaviorRelay<Location> locationRelay;
    private final BehaviorRelay<Search> searchRelay;
    private final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay;
    private final BooleanPreference locationOverrideFlag;
    private final StringPreference locationOverrideStore;
    private final BehaviorRelay<Integer> nightsRelay;
    private final BehaviorRelay<Integer> adultsRelay;
    private final BehaviorRelay<LocalDate> dateRelay;
    private final DateHolder dateHolder;
    private final BehaviorRelay<LatLngBounds> boundsRelay;
    private final BehaviorRelay<LatLng> latLngRelay;
    /**
     * Holds the properties from the last load in distance order, keyed by property id. It is read
     * and written from IO threads, so whole-map reads and replacements are wrapped in synchronized
     * blocks on the map itself.
     */
    private final Map<Integer, PropertyInfo> propertyLookUpMap = Collections.synchronizedMap(new LinkedHashMap<>());
    private final String placesApiKey;
    private final Geocoder geocoder;
    private final Resources resources;
    private final PropertyCache propertyCache;
    private final GoogleApiClient googleApiClient;
    private final SearchTracker analyticsTracker;
    private final BehaviorRelay<Boolean> permissionRelay;
    private final AEMCacheApiClient aemCacheApiClient;
    private final CurrencyFormatter localeProvider;
    private final SessionManager authTokenStore;
    private final AuthClient authClient;
    /**
     * Last search handled by onSearchChanged, kept so a repeated equal search is ignored.
     */
    private Search lastSearch;
    /**
     * City and state name cached for the user's own area by reverseGeocodeBounds, so boxes near
     * the current position skip the geocoder.
     */
    private String locationName;
    private Subscription propertySubscription;
    private Subscription locationSubscription;
    private Subscription searchSubscription;
    private Subscription placeDetailSubscription;
    private Subscription newPropertiesSubscription;
    private Subscription existingRatesSubscription;
    /**
     * Last normalised box seen by boundsChanged; null until the first emission, so the first box
     * always counts as changed.
     */
    private com.google.android.gms.maps.model.LatLngBounds lastBounds;
    private LatLng currentLatLng;
    private LocationRequest locationRequest;
    /**
     * selectedDate, nights and adults hold the filter values from the previous
     * onSearchParamsChanged run, which filtersChanged compares against.
     */
    private LocalDate selectedDate;
    private boolean resolutionShown = false;
    private boolean permissionRequested = false;
    private int nights;
    private int adults;
    /**
     * Currency code recorded in attachView and refreshed in onSearchParamsChanged; filtersChanged
     * and refreshProperties compare it with the formatter's current code, so it must be set before
     * either runs.
     */
    private String lastLocale;

    @Inject
    public HomePresenter(final Context context, final Resources resources,
            final PropertyRepository propertyRepository, final MotelSixApiClient motelSixApiClient,
            final PlacesApiClient placesApiClient, final BehaviorRelay<Location> locationRelay,
            final BehaviorRelay<LatLng> latLngRelay, final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay,
            final BehaviorRelay<Search> searchRelay, final BehaviorRelay<LatLngBounds> boundsRelay,
            final DateHolder dateHolder, final Geocoder geocoder, final DealTitle dealTitle,
            final GoogleApiClient.Builder googleApiClientBuilder, final LocationRequest locationRequest,
            final PropertyCache propertyCache, final SearchTracker analyticsTracker, final String placesApiKey,
            final BooleanPreference locationOverrideFlag, final StringPreference locationOverrideStore,
            final BehaviorRelay<Integer> nightsRelay, final BehaviorRelay<Integer> adultsRelay,
            final BehaviorRelay<LocalDate> dateRelay, final BehaviorRelay<Boolean> permissionRelay,
            final AEMCacheApiClient aemCacheApiClient, final CurrencyFormatter localeProvider,
            final SessionManager authTokenStore, final AuthClient authClient) {
        this.context = context;
        this.propertyRepository = propertyRepository;
        this.motelSixApiClient = motelSixApiClient;
        this.placesApiClient = placesApiClient;
        this.locationRelay = locationRelay;
        this.searchRelay = searchRelay;
        this.propertiesRelay = propertiesRelay;
        this.locationOverrideFlag = locationOverrideFlag;
        this.locationOverrideStore = locationOverrideStore;
        this.nightsRelay = nightsRelay;
        this.adultsRelay = adultsRelay;
        this.dateRelay = dateRelay;
        this.dateHolder = dateHolder;
        this.boundsRelay = boundsRelay;
        this.latLngRelay = latLngRelay;
        this.geocoder = geocoder;
        this.resources = resources;
        this.propertyCache = propertyCache;
        this.placesApiKey = placesApiKey;
        // Registering this presenter for both callbacks means connect() in attachView leads to
        // onConnected and so to the permission check.
        this.googleApiClient = googleApiClientBuilder.addConnectionCallbacks(this).addOnConnectionFailedListener(this)
                .build();

        this.locationRequest = locationRequest;
        this.analyticsTracker = analyticsTracker;
        this.permissionRelay = permissionRelay;
        this.aemCacheApiClient = aemCacheApiClient;
        this.localeProvider = localeProvider;
        this.authTokenStore = authTokenStore;
        this.authClient = authClient;
    }

    /**
     * Dropping cached entries makes isAvailable report false again, so the next rate fetch
     * re-prices properties under the new filters.
     */
    private void clearPropertyCache() {
        Timber.d("## new filters clear cache");
        propertyCache.clear();
    }

    /**
     * Takes the first five values in the map's order, which after loadNewPropertiesAndRates are
     * the five nearest, and fetches reviews for each in parallel. A failed call is reported and
     * becomes an empty stream, so that property keeps its old entry. The enriched results are
     * written back into the same map by id, and that mutated map is emitted.
     */
    private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchPlaceDetailsForProperties() {
        Timber.d("### fetchPlacesDetailForProperties() called with: ");
        return upstream -> upstream
                .flatMap(map -> Observable.from(map.values()).take(5)
                        .flatMap(property -> aemCacheApiClient
                                .getReviews(String.valueOf(property.getPropertyBrite().property_id()))
                                .doOnError((Action1<Throwable>) HomePresenter.this::reportError).onErrorResumeNext(Observable.empty())
                                .map(placesResponse -> applyPlaceDetails(placesResponse, property)))
                        .toList().map(list -> {
                            // Puts replace entries by id, so the order the parallel calls finish
                            // in does not matter.
                            addPropertiesToMap(map, list);
                            return map;
                        }));
    }

    /**
     * Rebuilds each incoming bounds as a fixed box around its centre, so two boxes with the same
     * centre but different zoom become equal and boundsChanged sees no change.
     */
    private Observable<Pair<LatLngBounds, String>> observeSearchBounds() {
        Observable<LatLngBounds> listen = boundsRelay.asObservable().map(latLngBounds -> {
            LatLngBounds newBounds = HomePresenter.this.boundsAround(latLngBounds.getCenter(), BOUNDS_RADIUS);
            return newBounds;
        });
        return listen.compose(reverseGeocodeBounds());
    }

    /**
     * Pairs each box with a display name. The geocoder is called only when
     * LocationUtils.isWithinTenMiles reports the centre as not near currentLatLng, or when no name
     * is cached yet. A name is stored in locationName only when the centre is near the user, so
     * browsing far away never overwrites the home name.
     */
    private Observable.Transformer<LatLngBounds, Pair<LatLngBounds, String>> reverseGeocodeBounds() {
        return upstream -> upstream
                .map(n -> {
                    LatLng target = n.getCenter();
                    // When currentLatLng is still null the result of isWithinTenMiles depends on
                    // LocationUtils, which decides whether this branch runs before the first fix.
                    if (!LocationUtils.isWithinTenMiles(target, currentLatLng) || locationName == null) {
                        try {
                            // Only the first result is used. If it has no locality or admin area,
                            // control falls through and the current locationName, which may be
                            // null, is returned as an empty name when it is null.
                            final List<Address> addresses = geocoder.getFromLocation(
                                    target.latitude, target.longitude, 1);
                            if (addresses != null && !addresses.isEmpty()
                                    && addresses.get(0).getLocality() != null
                                    && addresses.get(0).getAdminArea() != null) {
                                final String name = DateUtils.formatCityState(resources,
                                        addresses.get(0).getLocality(), addresses.get(0).getAdminArea());
                                if (LocationUtils.isWithinTenMiles(target, currentLatLng)) {
                                    locationName = name;
                                }
                                return new Pair<>(n, name);
                            }
                        } catch (IOException e) {
                            Timber.e(e, "error reverse geocoding address");
                            // A geocoder I/O failure yields an empty name instead of an error, so
                            // the combined search stream keeps running.
                            return new Pair<>(n, "");
                        }
                    }
                    return new Pair<>(n, locationName != null ? locationName : "");
                });
    }

    /**
     * Falls back to a box around USA_CENTER only when no bounds has been published yet; once a
     * real location or search has set one, later calls leave it alone.
     */
    private void useDefaultLocation() {
        if (boundsRelay.getValue() == null) {
            boundsRelay.call(boundsAround(USA_CENTER, BOUNDS_RADIUS));
            if (view != null) {
                view.showEmptyState();
            }
        }
    }

    public LocalDate getSelectedDate() {
        return selectedDate;
    }

    /**
     * Fixes arrive in onLocationChanged; this is reached from onSettingsSatisfied after location
     * settings pass.
     */
    public void requestLocationUpdates() {
        LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, this);
    }

    @Override
    public void onSettingsSatisfied() {
        Timber.d("## Location Status - Success");
        requestLocationUpdates();
    }

    @Override
    public void onSettingsUnavailable() {
        // Unmet location settings are only tracked and logged, so the map keeps whatever bounds it
        // already has.
        analyticsTracker.trackMapNotFound();
        Timber.d("## Location Status - Settings Change Unavailable");
    }

    @Override
    protected void setup() {
        googleApiClient.disconnect();
        RxUtils.unsubscribeAll(locationSubscription, searchSubscription,
                propertySubscription, placeDetailSubscription,
                newPropertiesSubscription, existingRatesSubscription);
    }

    @Override
    protected void detachView() {
        // The cache is cleared before the base class drops the view, so the next attach re-fetches
        // rates instead of treating old ones as available.
        clearPropertyCache();
        super.detachView();
    }

    /**
     * Rebuilds the search pipeline only when the currency code differs from lastLocale.
     * Re-subscribing makes the behavior relays replay their latest values, so the current search
     * runs again at once and filtersChanged reports a change because of the currency. This needs
     * attachView to have run, because it reads lastLocale and propertySubscription without null
     * checks.
     */
    public void refreshProperties() {
        if (lastLocale.equals(localeProvider.getCurrencyCode())) {
            return;
        }
        if (!propertySubscription.isUnsubscribed()) {
            propertySubscription.unsubscribe();
        }
        // Right after the unsubscribe above, this check passes and a fresh subscription is built
        // the same way as in attachView.
        if (!RxUtils.isSubscribed(propertySubscription)) {
            HomePresenter presenter = this;
            propertySubscription = Observable.combineLatest(observeSearchBounds(), dateRelay.asObservable(), nightsRelay.asObservable(),
                    adultsRelay.asObservable(), Quartet::new).compose(RxUtils.debounce300())
                    .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers()).subscribe(searchParams -> {
                        presenter.onSearchParamsChanged(searchParams);
                    }, HomePresenter.this::reportError);
        }
    }

    @Override
    public void onConnectionSuspended(final int cause) {
        Timber.d("### onConnectionSuspended() called with: i = [%d]", cause);
    }

    @Override
    public void onConnected(final Bundle bundle) {
        Timber.d("### onConnected() called with: bundle = [%s]", bundle);
        // The client is connected in attachView, so the permission flow starts only once Play
        // services is available.
        checkPermissions(false);
    }

    /**
     * Reports the permission request outcome. When granted, the map error is cleared and the
     * settings check may end in requestLocationUpdates. When refused, the map falls back to the
     * default box and permissionRelay is set to true.
     */
    public void onPermissionResult(boolean granted) {
        if (granted) {
            Timber.d("## Permission granted!");
            if (view != null) {
                permissionRelay.call(false);
            }
            LocationUtils.checkLocationSettings(locationRequest, googleApiClient, this);
        } else {
            useDefaultLocation();
            Timber.e("Failed to grant permission!");
            permissionRelay.call(true);
        }
    }

    /**
     * Returns the date one year after the holder's current date, without the hour rule that
     * getStartDate applies.
     */
    public LocalDate getRecentSearches() {
        return dateHolder.getDate().toLocalDate().plusYears(1L);
    }

    @Override
    public void handleError(Throwable e) {
        // Errors are reported first, then any open dialogs are dismissed so the screen is not left
        // blocked.
        reportError(e);
        if (view != null) {
            view.dismissDialogs();
        }
    }

    @Override
    public void onResolutionRequired(final Status status) {
        analyticsTracker.trackMapNotFound();
        Timber.d("## Location Status - Resolution Required");
        // resolutionShown lets the caller stop this error from being shown again; each time it is
        // shown, the map also falls back to the default box if none is set.
        if (view != null && !resolutionShown) {
            view.showStatusError(status);
            useDefaultLocation();
        }
    }

    /**
     * Without permission, only the first call marks permissionRequested and shows loading; later
     * calls do nothing until the permission changes. With permission, the map error flag is
     * cleared and the settings check runs, which may lead to location updates.
     */
    public void checkPermissions(boolean useAutomaticallyGrantedPermissions) {
        if (!LocationUtils.hasLocationPermission(context)) {
            Timber.e("## Permissions not granted! Requesting for the first time");
            if (useAutomaticallyGrantedPermissions && LocationUtils.hasLocationPermission(context)) {
                if (view != null) {
                    permissionRelay.call(false);
                    useDefaultLocation();
                }
                LocationUtils.checkLocationSettings(locationRequest, googleApiClient, this);
            } else if (!permissionRequested) {
                permissionRequested = true;
                if (view != null) {
                    view.showLoading();
                }
            }
        } else {
            permissionRelay.call(false);
            LocationUtils.checkLocationSettings(locationRequest, googleApiClient, this);
        }
    }

    public void setResolutionShown(final boolean resolutionShown) {
        this.resolutionShown = resolutionShown;
    }

    /**
     * Before 04:00 the stay still counts as the previous night. A holder time of 02:30 returns the
     * day before; 04:00 or later returns the same day.
     */
    public LocalDate getStartDate() {
        if (dateHolder.getDate().getHour() < 4) {
            return dateHolder.getDate().toLocalDate().minusDays(1L);
        }
        return dateHolder.getDate().toLocalDate();
    }

    /**
     * Re-prices the properties already loaded, after making sure the access token is current. A
     * valid token goes straight to updateExistingProperties. An expired one is refreshed first,
     * the new access token is stored, and only then does the update run. Refresh and token errors
     * are reported and the view returns to content.
     */
    private void loadWithValidToken(Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        if (view == null) {
            return;
        }
        view.showRetry();
        try {
            if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                updateExistingProperties(filters);
            } else {
                ((SessionClient) authClient.getSessionClient()).refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        authTokenStore.setAccessToken(result.getAccessToken());
                        updateExistingProperties(filters);
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        reportError(exception);
                        if (view != null) {
                            // Only a refresh error whose description contains a bad request
                            // message sets the refreshing state from the login status; any other
                            // failure just shows content.
                            if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                                view.setRefreshing(authTokenStore.isLoggedIn());
                            } else {
                                view.showContent();
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            reportError(ex);
            if (view != null) {
                view.showContent();
            }
        }
    }

    @SuppressLint("BinaryOperationInTimber")
    private void onSearchParamsChanged(Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        Timber.d("## filters/map location values:\n" +
                        "MapBounds -> %s\n" +
                        "Date -> %s\n" +
                        "Nights -> %s\n" +
                        "Adults -> %s",
                filters.getValue0().toString(),
                filters.getValue1().toString(),
                filters.getValue2().toString(),
                filters.getValue3().toString());
        // Both checks run before lastLocale and the stored filters are updated, because each
        // compares against the previous values and boundsChanged also records the new box.
        boolean haveFiltersChanged = filtersChanged(filters.getValue1(), filters.getValue2(), filters.getValue3());
        boolean haveBoundsChanged = boundsChanged(filters.getValue0().getValue0());
        if (!lastLocale.equals(localeProvider.getCurrencyCode())) {
            lastLocale = localeProvider.getCurrencyCode();
        }
        if (haveBoundsChanged) {
            Timber.d("### bounds have changed - load more properties");
            if (haveFiltersChanged) {
                Timber.d("### bounds and filters have changed");
                clearPropertyCache();
            }
            loadProperties(filters);
        } else if (haveFiltersChanged) {
            Timber.d("### filters have changed - update existing");
            clearPropertyCache();
            loadWithValidToken(filters);
        } else {
            Timber.d("### filters and state have not changed do nothing!");
            if (propertyLookUpMap != null && !propertyLookUpMap.isEmpty()) { //load properties on launch
                Timber.d("## initial launch load properties");
                loadProperties(filters);
            }
        }
        // The new values are stored only after the comparisons, so the next emission is compared
        // against this one.
        nights = filters.getValue2();
        selectedDate = filters.getValue1();
        adults = filters.getValue3();
        if (view != null) {
            // The geocoded name, date, nights and adults are sent to the view even when no reload
            // happened.
            view.showMessage(filters.getValue0().getValue1());
            view.showDate(selectedDate);
            view.showMessageRes(nights);
            view.showCount(adults);
        }
    }

    /**
     * Runs reviews and then rates over a copy of the lookup map. Copying under the map's lock
     * keeps loadNewPropertiesAndRates from clearing or refilling it mid-iteration, and the
     * transformers then change only the copy.
     */
    private Observable<Map<Integer, PropertyInfo>> buildExistingPropertyRates(
            Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        Timber.d("## updateExistingPropertyRates");
        LocalDate selectedDate = filters.getValue1();
        int nights = filters.getValue2();
        int adults = filters.getValue3();
        Map<Integer, PropertyInfo> snapshot;
        synchronized (propertyLookUpMap) {
            snapshot = new LinkedHashMap<>(propertyLookUpMap);
        }
        return Observable.just(snapshot)
                .compose(fetchPlaceDetailsForProperties())
                .compose(fetchRatesForProperties(selectedDate.toString(), nights, adults));
    }

    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        Timber.d("### onConnectionFailed() called with: connectionResult = [%s]", connectionResult);
    }

    @Override
    public void onLocationChanged(final Location location) {
        String detailString = locationOverrideStore.get();
        // When the override flag is on and a value is stored, the device fix is ignored and a
        // fixed point is published instead.
        if (locationOverrideFlag.get() && StringUtils.isNotBlank(detailString)) {
            // the override holds latitude and longitude at positions 1 and 2 when split on '#'
            String[] details = detailString.split("#");
            Location target = new Location("fused");
            target.setLatitude(Double.parseDouble(details[1]));
            target.setLongitude(Double.parseDouble(details[2]));
            Timber.d("### custom location = [%s]", target);
            locationRelay.call(target);
        } else {
            locationRelay.call(location);
        }
    }

    /**
     * Updates the position that reverseGeocodeBounds checks distances against, without moving the
     * map.
     */
    public void setCurrentLatLng(final LatLng currentLatLng) {
        this.currentLatLng = currentLatLng;
    }

    /**
     * Analytics fire only when the value differs from the relay's current one, while the relay is
     * always called. A repeated value still re-emits the combined stream, but filtersChanged
     * treats it as unchanged.
     */
    public void setNights(Integer nights) {
        if (!nights.equals(nightsRelay.getValue())) {
            analyticsTracker.trackNightFilter(nights.toString());
        }
        nightsRelay.call(nights);
    }

    /**
     * Loads the properties inside the box from the repository, sorts them by distance from the box
     * centre, and uses only the first list emitted. Each property reuses its cached PropertyInfo
     * when one exists, so prices already fetched are kept. The ordered result replaces
     * propertyLookUpMap before reviews and rates are fetched for the nearest five.
     */
    private Observable<Map<Integer, PropertyInfo>> loadNewPropertiesAndRates(
            Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        Timber.d("## loadNewPropertiesAndRates");
        LatLngBounds mapBounds = filters.getValue0().getValue0();
        LocalDate selectedDate = filters.getValue1();
        int nights = filters.getValue2();
        int adults = filters.getValue3();
        return propertyRepository.getPropertiesInBounds(mapBounds)
                .compose(sortBritesByDistance(mapBounds.getCenter()))
                .first()
                .flatMap(Observable::from)
                .map(brite -> {
                    PropertyInfo property = propertyCache.getProperty(brite.property_id());
                    if (property == null) {
                        PropertyInfo.Builder builder = PropertyInfo.builder();
                        builder.setPropertyBrite(brite);
                        property = builder.build();
                    }
                    return property;
                }).toMap(k -> k.getPropertyBrite().property_id(),
                        property -> property, LinkedHashMap::new)
                .doOnNext(lookUpMap -> updatePropertyLookup(lookUpMap))
                .compose(fetchPlaceDetailsForProperties())
                .compose(fetchRatesForProperties(selectedDate.toString(), nights, adults));
    }

    /**
     * Same token check as loadWithValidToken, but it loads a new property set for the box, and on
     * failure it hides loading instead of showing content.
     */
    private void loadProperties(Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        if (view == null) {
            return;
        }
        view.showRetry();
        try {
            if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                loadNewPropertiesDebounced(filters);
            } else {
                ((SessionClient) authClient.getSessionClient()).refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        authTokenStore.setAccessToken(result.getAccessToken());
                        loadNewPropertiesDebounced(filters);
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        reportError(exception);
                        if (view != null) {
                            if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                                view.setRefreshing(authTokenStore.isLoggedIn());
                            } else {
                                view.hideLoading();
                            }
                        }
                    }
                });
            }
        } catch (Exception ex) {
            reportError(ex);
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    /**
     * Each property is stored through propertyCache.addProperty, so later loads reuse its
     * PropertyInfo, and fetchRatesForProperties skips any entry the cache reports as available.
     */
    private void cacheProperties(Map<Integer, PropertyInfo> result) {
        for (PropertyInfo property : result.values()) {
            Timber.d("## caching new property -> %s", property.getPropertyBrite().name());
            propertyCache.addProperty(property);
        }
        Timber.d("## cachedPropertiesAndRates -> %s new size", propertyCache.size());
    }

    @Override
    protected void attachView(HomeView view) {
        super.attachView(view);
        googleApiClient.connect();
        lastLocale = localeProvider.getCurrencyCode();
        if (!RxUtils.isSubscribed(propertySubscription)) {
            HomePresenter presenter = this;
            // combineLatest emits only after all four sources have a value, so no search runs
            // until a box exists and the date, nights and adults relays each hold a value.
            propertySubscription = Observable.combineLatest(observeSearchBounds(), dateRelay.asObservable(),
                    nightsRelay.asObservable(), adultsRelay.asObservable(), Quartet::new)
                    .compose(RxUtils.debounce300())
                    .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers())
                    .subscribe(searchParams -> {
                        presenter.onSearchParamsChanged(searchParams);
                    }, HomePresenter.this::reportError);
        }

        if (!RxUtils.isSubscribed(searchSubscription)) {
            HomePresenter presenter = this;
            // Debouncing drops rapid search changes so only the last one within the window reaches
            // onSearchChanged.
            searchSubscription = searchRelay.asObservable().compose(RxUtils.debounce300())
                    .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers()).subscribe(search -> {
                        presenter.onSearchChanged(search);
                    }, HomePresenter.this::reportError);
        }

        if (!RxUtils.isSubscribed(locationSubscription)) {
            HomePresenter presenter = this;
            locationSubscription = locationRelay.asObservable()
                    .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers())
                    .subscribe(location -> {
                        presenter.updateCurrentLocation(location);
                    }, HomePresenter.this::reportError);
        }
    }

    /**
     * Re-prices the current properties and publishes the result. A call made while an earlier
     * update is still subscribed is ignored, so it does not start a second request. Results are
     * re-keyed by property id, cached and pushed to propertiesRelay; errors are reported and
     * restore the content view.
     */
    private void updateExistingProperties(Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        if (!RxUtils.isSubscribed(existingRatesSubscription)) {
            HomePresenter presenter = this;
            existingRatesSubscription = buildExistingPropertyRates(filters)
                    .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers())
                    .concatMapIterable(Map::values)
                    .toMap(PropertyInfo::getPropertyId, property -> property, LinkedHashMap::new)
                    .doOnNext(map -> {
                        presenter.cacheProperties(map);
                    })
                    .subscribe(map -> {
                        Timber.d("## notifying subscribers of update to properties");
                        propertiesRelay.call(map);
                        if (view != null) {
                            // An empty result calls hideLoading and a non-empty one calls
                            // showEmptyState, the same split that loadNewPropertiesDebounced uses.
                            if (map.isEmpty()) {
                                view.hideLoading();
                            } else {
                                view.showEmptyState();
                            }
                        }
                    }, e -> {
                        Timber.d(e, "error updating existing properties and rates");
                        reportError(e);
                        if (view != null) {
                            view.showContent();
                        }
                    });
        }
    }

    /**
     * The whole clear and refill happens under the lock, so readers in buildExistingPropertyRates
     * never see a half-filled map. A null result leaves the map empty.
     */
    private void updatePropertyLookup(Map<Integer, PropertyInfo> result) {
        synchronized (propertyLookUpMap) {
            propertyLookUpMap.clear();
            if (result != null) {
                Timber.d("## propertyLookUpMap -> %s new size", result.values().size());
                propertyLookUpMap.putAll(result);
            }
        }
    }

    /**
     * Normalises the box the same way observeSearchBounds does and compares it with lastBounds. It
     * stores the new box as a side effect, so it must be called once per emission: a second call
     * with the same box would return false.
     */
    private boolean boundsChanged(com.google.android.gms.maps.model.LatLngBounds bounds) {
        bounds = boundsAround(bounds.getCenter(), BOUNDS_RADIUS);
        if (!bounds.equals(lastBounds)) {
            lastBounds = bounds;
            return true;
        }
        return false;
    }

    /**
     * A null search clears lastSearch and re-centres the map on the last known location, if any. A
     * search equal to lastSearch is ignored; any other is loaded and then remembered.
     */
    private void onSearchChanged(Search search) {
        if (search == null) {
            lastSearch = null;
            Location location = locationRelay.getValue();
            if (location != null) {
                latLngRelay.call(LocationUtils.toLatLng(location));
                boundsRelay.call(boundsAround(LocationUtils.toLatLng(location), BOUNDS_RADIUS));
            }
        } else if (!search.equals(lastSearch)) {
            loadPropertiesForSearch(search);
            lastSearch = search;
        }
    }

    /**
     * Drops null entries, sets each property's position from its own latitude and longitude, and
     * sorts by spherical distance from the given point, nearest first.
     */
    private Observable.Transformer<List<PropertyBrite>, List<PropertyBrite>> sortBritesByDistance(final LatLng location) {
        return upstream -> upstream.flatMap(list -> Observable.from(list)
                .filter(brite -> brite != null)
                .map(brite -> {
                    brite.setPosition(brite.getLatitude(), brite.getLongitude());
                    return brite;
                })
                .toSortedList((lhs, rhs) -> Double.compare(
                        SphericalUtil.computeDistanceBetween(location, lhs.getPosition()),
                        SphericalUtil.computeDistanceBetween(location, rhs.getPosition()))));
    }

    /**
     * Entries are written into the given map in place, replacing any entry with the same property
     * id, and that same map is returned.
     */
    private Map<Integer, PropertyInfo> addPropertiesToMap(Map<Integer, PropertyInfo> map, List<PropertyInfo> result) {
        for (PropertyInfo property : result) {
            map.put(property.getPropertyBrite().property_id(), property);
        }
        return map;
    }

    /**
     * Only the first fix moves the map: it sets the marker and box. Later fixes just update
     * currentLatLng, so the user's browsing position is not reset as they move.
     */
    private void updateCurrentLocation(Location location) {
        if (currentLatLng == null) {
            currentLatLng = LocationUtils.toLatLng(location);
            latLngRelay.call(currentLatLng);
            boundsRelay.call(boundsAround(currentLatLng, BOUNDS_RADIUS));
        } else {
            currentLatLng = LocationUtils.toLatLng(location);
        }
    }

    /**
     * Places the south-west corner at heading 225 and the north-east corner at heading 45, each
     * the given distance from the centre, so the distance runs along the diagonal. With 1000
     * metres, the corners are 1000 m out and each side spans about 2 × 1000 / √2 ≈ 1414 m.
     */
    public LatLngBounds boundsAround(LatLng center, double meters) {
        LatLng southwest = SphericalUtil.computeOffset(center, meters, 225.0);
        LatLng northeast = SphericalUtil.computeOffset(center, meters, 45.0);
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * As with nights, analytics fire only on a new value, but the relay always receives it.
     */
    public void setAdults(Integer adults) {
        if (!adults.equals(adultsRelay.getValue())) {
            analyticsTracker.trackGuestFilter(adults.toString());
        }
        adultsRelay.call(adults);
    }

    public void setSelectedDate(LocalDate selectedDate) {
        // No analytics or comparison here; an unchanged date is filtered out later by
        // filtersChanged.
        dateRelay.call(selectedDate);
    }

    private Location createLocation(double lat, double lng) {
        Location location = new Location("custom");
        location.setLatitude(lat);
        location.setLongitude(lng);
        return location;
    }

    /**
     * Loads a new property set after a 300 ms delay, unless an earlier load is still subscribed.
     * Each result is cached and published, and an empty result hides loading. On failure the empty
     * map supplied by onErrorResumeNext is published first, and then the error reaches the error
     * handler, which shows the no network state.
     */
    private void loadNewPropertiesDebounced(Quartet<Pair<LatLngBounds, String>, LocalDate, Integer, Integer> filters) {
        if (!RxUtils.isSubscribed(newPropertiesSubscription)) {
            HomePresenter presenter = this;
            newPropertiesSubscription = loadNewPropertiesAndRates(filters)
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .compose(SchedulerTransformer.IO_SCHEDULERS.applySchedulers())
                    .doOnNext(map -> presenter.cacheProperties(map))
                    .onErrorResumeNext((e) -> {
                        // The function given to onErrorResumeNext clears the lookup map, supplies
                        // an empty map in place of a result and then passes the error on.
                        updatePropertyLookup(null);
                        Map<Integer, PropertyInfo> empty = Collections.emptyMap();
                        return Observable.just(empty).concatWith(Observable.error(e));
                    })
                    .subscribe(map -> {
                        if (map.isEmpty()) {
                            if (view != null) {
                                view.hideLoading();
                            }
                        } else {
                            if (view != null) {
                                view.showEmptyState();
                            }
                        }
                        Timber.d("## notifying subscribers of new properties");
                        propertiesRelay.call(map);
                    }, e -> {
                        Timber.d(e, "error loading new properties and rates");
                        reportError(e);
                        if (view != null) {
                            view.showNoNetwork();
                        }
                    });
        }
    }

    /**
     * Takes the first five properties in map order and keeps those the cache does not report as
     * available. If none are left, the map passes through unchanged and no network call is made;
     * otherwise only those are priced.
     */
    private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchRatesForProperties(
            String selectedDate, Integer nights, int adults) {
        Timber.d("## fetchRatesForProperties");
        return upstream -> upstream
                .flatMap(map -> Observable.from(map.values()).take(5)
                        .filter(info -> !propertyCache.isAvailable(info)).toList()
                        .flatMap(result -> !result.isEmpty()
                                ? requestRates(selectedDate, nights, adults, result, map)
                                : Observable.just(map)));
    }

    /**
     * nights and adults are unboxed and compared as numbers with the stored ints. The first call
     * always reports a change, because the stored date starts as null. A currency change also
     * counts as a filter change.
     */
    private boolean filtersChanged(LocalDate selectedDate, Integer nights, Integer adults) {
        if (selectedDate.equals(this.selectedDate)
                && nights == this.nights
                && adults == this.adults
                && lastLocale.equals(localeProvider.getCurrencyCode())) {
            Timber.d("## filters have not changed");
            return false;
        }
        Timber.d("## filters have changed");
        Timber.d("## new filters -> selectedDate: %s, nights: %s, adults: %s",
                selectedDate.toString(),
                nights.toString(),
                adults.toString());
        return true;
    }

    /**
     * Requests rates for the given properties in the current currency and attaches each returned
     * item to the map entry with the same property number. A failed request is reported and turned
     * into null, which the filter then drops, so the original map is returned without rates
     * instead of an error.
     */
    private Observable<Map<Integer, PropertyInfo>> requestRates(String selectedDate, Integer nights,
                                                            int adults, List<PropertyInfo> result,
                                                            Map<Integer, PropertyInfo> map) {
        PropertyListRequest request = ShopPropertyRequestHelper
                .getPropertyListRequest(selectedDate, nights, adults, result, localeProvider.getCurrencyCode());
        return motelSixApiClient.listProperties(request)
                .doOnError((Action1<Throwable>) e -> reportError(e))
                .onErrorReturn(e -> null)
                .filter((Func1<PropertyListResponse, Boolean>) RxUtils::isNotNull)
                .flatMapIterable(PropertyListResponse::getPropertyListItemList)
                .toMap(k -> k.getPropertyId().getPropertyNumber(), item -> item)
                .flatMapIterable(Map::values)
                .map(item -> map.get(item
                        .getPropertyId().getPropertyNumber()).withListItem(item))
                .toList().map(list -> {
                    addPropertiesToMap(map, list);
                    return map;
                });
    }

    /**
     * Turns a search into a map box. A place id means a place details lookup for its coordinates;
     * otherwise the search's own latitude and longitude are used when both are non-zero. If
     * neither applies, loading is hidden. Any earlier place lookup is cancelled first, so a late
     * response cannot move the map after a newer search.
     */
    private void loadPropertiesForSearch(Search search) {
        Timber.d("## loadPropertiesForSearch");
        if (view == null) {
            return;
        }
        view.showRetry();
        RxUtils.unsubscribeQuietly(placeDetailSubscription);
        // Place lookup errors go through handleError, which reports them and dismisses dialogs.
        if (search.place() != null && StringUtils.isNotBlank(search.place().placeId())) {
            Timber.d("## execute placeDetail api call");
            HomePresenter presenter = this;
            placeDetailSubscription = placesApiClient.placeDetails(search.place().placeId(), placesApiKey)
                    .map(response -> response.result.geometry().location())
                    .map(location -> createLocation(location.lat(), location.lng()))
                    .map(LocationUtils::toLatLng)
                    .subscribe(target -> {
                        LatLngBounds bounds = boundsAround(target, BOUNDS_RADIUS);
                        boundsRelay.call(bounds);
                        Timber.d("## placeDetail api call success");
                        latLngRelay.call(target);
                    }, ex -> presenter.handleError(ex));
        } else if (search.latitude() != 0 && search.longitude() != 0) {
            LatLng target = new LatLng(search.latitude(), search.longitude());
            LatLngBounds bounds = boundsAround(target, BOUNDS_RADIUS);
            boundsRelay.call(bounds);
            latLngRelay.call(target);
        } else {
            view.hideLoading();
        }
    }

    /**
     * Builds a new PropertyInfo from the review details through withPlaceDetails; the caller
     * writes it back into the map by id.
     */
    private PropertyInfo applyPlaceDetails(PlaceDetails details, PropertyInfo info) {
        return info.withPlaceDetails(details);
    }

    @Override
    protected String getErrorTag() {
        return "Find a Room";
    }
}
