/*
 * Drives a paged property list: each map from the properties relay becomes a pending queue, the
 * entries among its first five that have a listing item are sorted and shown, and each refresh
 * appends the next five. Each later page is built from cached or new entries, enriched with
 * reviews and then with rates from one batched request. Guests, rooms, stay date and location are
 * copied from their relays into fields by subscriptions opened in attachView, and they feed the
 * rate request. refresh renews an expired access token before loading, and setSortOrder swaps the
 * comparator and re-sorts the shown rows.
 */
package com.my6.android.ui.home.list;

import android.location.Location;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;

import com.google.maps.android.SphericalUtil;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListResponse;
import com.my6.android.data.api.property.ShopPropertyRequestHelper;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.ui.base2.BasePresenter;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import timber.log.Timber;

public class PropertyListPresenter extends BasePresenter<MapListView> {

    /**
     * Number of properties taken from the pending queue per page, both for the first page shown
     * from the relay and for each refresh; review and rate requests are also capped to this many
     * entries.
     */
    private static final int pageSize = 5;

    /**
     * Properties currently shown, in display order; the view is handed this same list, which is
     * cleared and refilled rather than replaced.
     */
    private final List<PropertyInfo> displayedProperties = new ArrayList<>();
    /**
     * Properties not yet shown, in relay order; reset to the full list on each relay emission and
     * shortened by five per loaded page, and not final because loadNextPage reassigns it to a tail
     * sublist.
     */
    private List<PropertyInfo> pendingProperties = new ArrayList<>();

    private final CurrencyFormatter requestHelper;
    private final SessionManager sessionStore;
    private final AuthClient authClient;

    private Location location;

    private final BehaviorRelay<Location> locationRelay;
    private final BehaviorRelay<LatLng> defaultLatLngRelay;
    private final BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay;
    private final BehaviorRelay<Integer> guestsRelay;
    private final BehaviorRelay<Integer> roomsRelay;
    private final BehaviorRelay<LocalDate> stayDateRelay;

    private final PropertyCache propertyCache;
    private final MotelSixApiClient apiClient;
    private final SearchTracker analytics;
    private final AEMCacheApiClient aemCacheClient;

    private AccessibilityManager accessibilityManager;
    private Subscription subscriptionProperties;
    private Subscription subscriptionLocation;
    private Subscription subscriptionStayDate;
    private Subscription subscriptionGuests;
    private Subscription subscriptionRooms;
    private Subscription subscriptionRates;
    /**
     * Comparator chosen by setSortOrder; while it is null, the first page from the relay is sorted
     * by distance.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> sortComparator;

    private LocalDate stayDate;
    private int numGuests;
    private int numRooms;

    @Inject
    public PropertyListPresenter(SearchTracker analytics, BehaviorRelay<Location> locationRelay,
                          BehaviorRelay<LatLng> defaultLatLngRelay, BehaviorRelay<Map<Integer, PropertyInfo>> propertiesRelay,
                          PropertyCache propertyCache,
                          MotelSixApiClient apiClient, DealTitle placesApi, BehaviorRelay<Integer> guestsRelay,
                          BehaviorRelay<Integer> roomsRelay, BehaviorRelay<LocalDate> stayDateRelay,
                          AccessibilityManager accessibilityManager, AEMCacheApiClient aemCacheClient,
                          CurrencyFormatter requestHelper, SessionManager sessionStore, AuthClient authClient) {
        this.locationRelay = locationRelay;
        this.defaultLatLngRelay = defaultLatLngRelay;
        this.propertiesRelay = propertiesRelay;
        this.analytics = analytics;
        this.propertyCache = propertyCache;
        this.apiClient = apiClient;
        this.guestsRelay = guestsRelay;
        this.roomsRelay = roomsRelay;
        this.stayDateRelay = stayDateRelay;
        this.accessibilityManager = accessibilityManager;
        this.aemCacheClient = aemCacheClient;
        this.requestHelper = requestHelper;
        this.sessionStore = sessionStore;
        this.authClient = authClient;
    }

    /**
     * Enriches the first five map entries with reviews, one request per property, all running at
     * once; a failed request is logged and dropped, so that property keeps its previous info, and
     * the same map instance is emitted after the merge.
     */
    private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>>
    fetchPlacesDetails() {
        Timber.d("### fetchPlacesDetailForProperties() called with: ");
        return observable -> observable.flatMap(map -> Observable.from(map.values())
                .take(pageSize) // limit
                .flatMap(info -> aemCacheClient
                        .getReviews(String.valueOf(info.getPropertyBrite().property_id()))
                        .doOnError(this::onError2)
                        .onErrorResumeNext(Observable.empty())
                        .map(details -> mergePlaceDetails(details, info)))
                .toList()
                .map(list -> {
                    // Merging by property id lets responses arrive in any order and still land on
                    // their own entries, and a LinkedHashMap keeps each replaced entry in its
                    // original position.
                    mergeIntoMap(map, list);
                    return map;
                }));
    }

    /**
     * Orders nearest first by great-circle distance from the default map position, ignoring the
     * device location.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> centerComparator() {
        return (lhs, rhs) -> Double.compare(
                SphericalUtil.computeDistanceBetween(defaultLatLngRelay.getValue(), lhs.getPropertyBrite().getPosition()),
                SphericalUtil.computeDistanceBetween(defaultLatLngRelay.getValue(), rhs.getPropertyBrite().getPosition()));
    }

    /**
     * Orders nearest first from the last device location, or from the default position if none is
     * known; the origin is re-read on every comparison.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> distanceComparator() {
        return (lhs, rhs) -> {
            LatLng origin;

            Location lastLocation = locationRelay.getValue();
            if (lastLocation != null) {
                origin = LocationUtils.toLatLng(lastLocation);
            } else {
                origin = defaultLatLngRelay.getValue();
            }

            return Double.compare(
                    SphericalUtil.computeDistanceBetween(origin, lhs.getPropertyBrite().getPosition()),
                    SphericalUtil.computeDistanceBetween(origin, rhs.getPropertyBrite().getPosition()));
        };
    }

    /**
     * Builds the next page from the first five pending properties, each replaced by its cached
     * info when present or wrapped in a bare PropertyInfo, collected in pending order into a
     * LinkedHashMap keyed by property id before reviews and rates are added. Stay date, guests and
     * rooms are read when this method runs, so stayDate must already have been set from its relay
     * or getStayDateString throws a NullPointerException.
     */
    private Observable<Map<Integer, PropertyInfo>> fetchProperties() {
        return Observable.from(pendingProperties)
                .take(pageSize) // limit
                .map(PropertyInfo::getPropertyBrite)
                .map(propertyBrite -> {
                    PropertyInfo propertyInfo = propertyCache.getProperty(propertyBrite.property_id());

                    if(propertyInfo == null){
                        PropertyInfo.Builder propertyBuilder = PropertyInfo.builder();
                        propertyBuilder.setPropertyBrite(propertyBrite);
                        propertyInfo = propertyBuilder.build();
                    }

                    return propertyInfo;
                })
                .toMap(info -> info.getPropertyBrite().property_id(), info -> info, LinkedHashMap::new)
                .compose(fetchPlacesDetails()) // N additional requests
                .compose(fetchRates(getStayDateString(), getNumGuests(), numRooms));
    }

    /**
     * For example rates of 59.99 and 0 compare as 59.99 against Double.MAX_VALUE, so the priced
     * property sorts first; two unpriced ones compare equal.
     */
    private Func2<PropertyInfo, PropertyInfo, Integer> priceComparator() {
        //  null or 0 is MAX_VALUE, meaning it goes at the end of the list
        return (lhs, rhs) -> Double.compare(
                lhs.getListItem().getFromRate() != null && lhs.getListItem().getFromRate().getAmount() != 0 ?
                        lhs.getListItem().getFromRate().getAmount() : Double.MAX_VALUE,
                rhs.getListItem().getFromRate() != null && rhs.getListItem().getFromRate().getAmount() != 0 ?
                        rhs.getListItem().getFromRate().getAmount() : Double.MAX_VALUE);
    }

    private Func2<PropertyInfo, PropertyInfo, Integer> ratingComparator() {
        // The arguments are swapped so higher ratings come first; a missing PlaceDetails counts as
        // -1 and falls below any rating of zero or more.
        return (lhs, rhs) -> {
            // Descending by rating; properties without place details go last
            return Double.compare(
                    rhs.getPlaceDetails() == null ? -1 : rhs.getPlaceDetails().rating(),
                    lhs.getPlaceDetails() != null ? lhs.getPlaceDetails().rating() : -1);
        };
    }

    /**
     * Appends the next five pending properties to the shown list; the new page is not sorted with
     * the current comparator, so the view is told a resort is available.
     */
    private void loadNextPage() {
        // Subscription busy: Ignore
        if (RxUtils.isSubscribed(subscriptionRates)) {
            return;
        }

        // Only entries that received a listing item survive the filter, so a page can add fewer
        // than five rows.
        subscriptionRates = fetchProperties()
                .map(Map::values)
                .flatMap(Observable::from)
                .filter(PropertyInfo::hasListItem)
                .toList()
                .subscribe(list -> {
                    // For example with 12 pending the queue becomes the last 7, and with 3 pending
                    // it is emptied; with exactly 5, subList(5, 5) leaves it empty as well.
                    if (pageSize > pendingProperties.size()) {
                        pendingProperties.clear();
                    } else {
                        pendingProperties = pendingProperties.subList(pageSize, pendingProperties.size());
                    }

                    // Index of the first newly added row, passed to the view before the list
                    // update.
                    int nextPage = displayedProperties.size();
                    displayedProperties.addAll(list);

                    if (view != null) {
                        view.setResortVisible(true);
                        view.setPage(nextPage);

                        view.hideLoading();

                        // Should we show load more button (hide if no more items)
                        view.setShowMoreVisible(!pendingProperties.isEmpty());

                        // update list
                        view.updateList(displayedProperties);
                    }
                }, e -> {
                    // On failure the pending queue is not advanced, so the same five properties
                    // are requested again on the next refresh.
                    onError2(e);

                    if (view != null) {
                        view.hideLoading();

                        // Should we show load more button (hide if no more items)
                        view.setShowMoreVisible(!pendingProperties.isEmpty());
                    }
                });
    }

    public String getFormattedStayDate() {
        return stayDate.plusDays(numRooms)
                .format(MotelSixApiClient.DATE_FORMAT);
    }

    public Location getLocation() {
        return location;
    }

    public Integer getNumGuests() {
        return numGuests;
    }

    public int getNumRooms() {
        return numRooms;
    }

    @Override
    protected void setup() {
        // Cancels every subscription this presenter holds, including a rate request still in
        // flight.
        RxUtils.unsubscribeAll(subscriptionProperties, subscriptionLocation, subscriptionStayDate,
                subscriptionGuests, subscriptionRooms, subscriptionRates);
    }

    public String getStayDateString() {
        return stayDate.toString();
    }

    @Override
    protected void attachView(MapListView view) {
        // Each subscription below is opened only if not already active, so attaching a view again
        // does not stack duplicate subscribers.
        super.attachView(view);

        if (!RxUtils.isSubscribed(subscriptionLocation)) {
            // first() takes a single location, so later location updates leave this field
            // unchanged; distanceComparator reads the relay directly instead.
            this.subscriptionLocation = locationRelay.asObservable().first().subscribe(location -> {
                this.location = location;
            }, this::onError2);
        }

        if (!RxUtils.isSubscribed(subscriptionGuests)) {
            // Guests, rooms and stay date keep following their relays, so later changes apply to
            // the next page request.
            this.subscriptionGuests = guestsRelay.asObservable().subscribe(guests -> {
                this.numGuests = guests;
            }, this::onError2);
        }

        if (!RxUtils.isSubscribed(subscriptionRooms)) {
            this.subscriptionRooms = roomsRelay.asObservable().subscribe(rooms -> {
                this.numRooms = rooms;
            }, this::onError2);
        }

        if (!RxUtils.isSubscribed(subscriptionStayDate)) {
            this.subscriptionStayDate = stayDateRelay.asObservable().subscribe(stayDate -> {
                this.stayDate = stayDate;
            }, this::onError2);
        }

        if (!RxUtils.isSubscribed(subscriptionProperties)) {
            Timber.d("## subscribing to properties relay");
            // Every emission restarts paging: pending is reset to the full list, its first five
            // are removed from it, and those that have a listing item are sorted and shown.
            subscriptionProperties = propertiesRelay.asObservable()
                    .map(Map::values)
                    .doOnNext(list -> {
                        Timber.d("#full list %s", list.size());
                        pendingProperties.clear();
                        pendingProperties.addAll(list);

                        view.setEmptyState(list.isEmpty());
                        // Only the empty case announces anything, because announceForAccessibility
                        // ignores an empty string.
                        announceForAccessibility(list.isEmpty() ? "No Properties Found" : "");
                    })
                    .flatMap(list -> Observable.from(list)
                            .take(pageSize)
                            .doOnNext((Action1<PropertyInfo>) pendingProperties::remove) // remove the taken elements from the pending list
                            .filter(PropertyInfo::hasListItem) // only those with a listingItem
                            .toSortedList(sortComparator == null ? distanceComparator() : sortComparator)
                    )
                    .subscribe(list -> {
                        Timber.d("#  %s properties left", pendingProperties.size());
                        // Replaces the shown list instead of appending to it as loadNextPage does.
                        displayedProperties.clear();
                        displayedProperties.addAll(list);

                        if (view != null) {
                            view.setResortVisible(false);
                            view.setResortPending(false);
                            view.setPage(-1);

                            // Should we show load more button (hide if no more items)
                            view.setShowMoreVisible(!pendingProperties.isEmpty());

                            view.updateList(displayedProperties);
                            view.setCurrencyVisible(!displayedProperties.isEmpty());
                        }
                    }, this::onError2);
        }

    }

    /**
     * Puts each item under its property id, replacing any entry with the same id, and returns the
     * same map it was given.
     */
    private Map<Integer, PropertyInfo> mergeIntoMap(Map<Integer, PropertyInfo> properties, List<PropertyInfo> newItems) {
        for (PropertyInfo newItem : newItems) {
            properties.put(newItem.getPropertyBrite().property_id(), newItem);
        }
        return properties;
    }

    /**
     * Loads the next page once a usable access token is known: directly if the current token is
     * unexpired, otherwise after a token refresh stores the new access token in the session. Any
     * exception thrown while checking or starting this is logged and the loading indicator hidden.
     */
    public void refresh(Void click) {
        analytics.trackShowMore();

        if (view != null) {
            view.showLoading();
        }

        try {
            if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                loadNextPage();
            } else {
                authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        sessionStore.setAccessToken(result.getAccessToken());
                        loadNextPage();
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        onError2(exception);

                        if (view != null) {
                            // The description is lowercased before matching, so any casing of 400
                            // bad request triggers the inactive-user prompt; the loading indicator
                            // is hidden for every refresh error.
                            if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                                view.showUserInactive(sessionStore.isLoggedIn());
                            }

                            view.hideLoading();
                        }
                    }
                });
            }
        } catch (Exception exception) {
            onError2(exception);
            if (view != null) {
                view.hideLoading();
            }
        }
    }

    public void setSortOrder(SortOrder sortOrder) {
        // CENTER sends the same analytics event as DISTANCE; the chosen comparator also sorts the
        // first page of the next relay emission.
        switch (sortOrder) {
            case PRICE:
                this.sortComparator = priceComparator();
                this.analytics.trackSortByPrice();
                break;
            case DISTANCE:
                this.sortComparator = distanceComparator();
                this.analytics.trackSortByDistance();
                break;
            case CENTER:
                this.sortComparator = centerComparator();
                this.analytics.trackSortByDistance();
                break;
            case RATING:
                this.sortComparator = ratingComparator();
                this.analytics.trackSortByRating();
                break;
            default:
                this.sortComparator = distanceComparator();
                break;
        }

        if (view != null) {
            view.setPage(-1);

            view.setResortVisible(false);
        }

        // Re-sorts only the rows already shown; pending properties keep their relay order.
        sortProperties(sortComparator);
    }

    // Fetches rates for the first page of properties that the cache does not report as available
    private Observable.Transformer<Map<Integer, PropertyInfo>, Map<Integer, PropertyInfo>> fetchRates(String requestedDate, Integer supposedNumGuests, int supposedNumRooms) {
        Timber.d("## fetchRatesForProperties");
        // Properties the cache reports as available skip the rate request; if all of the first
        // five are available, the map passes through unchanged with no network call.
        return observable -> observable.flatMap(
                map -> Observable.from(map.values())
                        .take(pageSize)
                        .filter(info -> !propertyCache.isAvailable(info))
                        .toList()
                        .flatMap(list -> !list.isEmpty() ?
                                fetchRatesBatch(requestedDate, supposedNumGuests, supposedNumRooms, list, map) : Observable.just(map)));
    }

    /**
     * Requests rates for the given properties in one call and attaches each returned list item to
     * its map entry by property number. A failed request is logged and turned into null, which the
     * filter drops, so the chain emits an empty list and the map comes back unchanged. Duplicate
     * items for one property number collapse in toMap, keeping the last.
     */
    private Observable<Map<Integer, PropertyInfo>> fetchRatesBatch(String requestedDate, Integer supposedNumGuests, int supposedNumRooms, List<PropertyInfo> list, Map<Integer, PropertyInfo> map) {
        return apiClient
                .listProperties(
                        ShopPropertyRequestHelper
                                .getPropertyListRequest(
                                        requestedDate,
                                        supposedNumRooms,
                                        supposedNumGuests,
                                        list,
                                        requestHelper.getCurrencyCode()))
                .doOnError(this::onError2)
                .onErrorReturn(e -> null)
                .filter((Func1<PropertyListResponse, Boolean>) RxUtils::isNotNull)
                .flatMapIterable(PropertyListResponse::getPropertyListItemList)
                .toMap(item -> item.getPropertyId().getPropertyNumber(), item -> item)
                .flatMapIterable(Map::values)
                .map(item -> map.get(item.getPropertyId().getPropertyNumber()).withListItem(item))
                .toList()
                .map(list1 -> {
                    mergeIntoMap(map, list1);
                    return map;
                });
    }

    private PropertyInfo mergePlaceDetails(PlaceDetails details, PropertyInfo info) {
        return info.withPlaceDetails(details);
    }

    /*
     * @param comparator: the order in which the Observable emits from the stream
     */
    private void sortProperties(Func2<PropertyInfo, PropertyInfo, Integer> comparator) {
        // Sorts a new list built from the shown rows; with no scheduler the chain runs on the
        // calling thread, and the shown list is replaced only while a view is attached.
        Observable.just(displayedProperties)
                .flatMapIterable(list -> list)
                .toSortedList(comparator)
                .subscribe(
                        displayedProperties -> {
                            if (this.view != null) {
                                this.displayedProperties.clear();
                                this.displayedProperties.addAll(displayedProperties);

                                this.view.hideLoading();
                                this.view.setPage(-1);
                                this.view.updateList(this.displayedProperties);
                            }
                        },
                        this::onError2
                );
    }

    /**
     * Mark event as {@link AccessibilityEvent#TYPE_ANNOUNCEMENT} given a description.
     *
     * @param text The event description.
     */
    private void announceForAccessibility(String text) {
        // Empty text means nothing to announce, and the event is sent only while accessibility is
        // enabled.
        if (text.isEmpty())
            return;

        if (accessibilityManager.isEnabled()) {
            AccessibilityEvent event = AccessibilityEvent.obtain();
            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
            event.getText().add(text);
            accessibilityManager.sendAccessibilityEvent(event);
        }
    }

    @Override
    protected String getErrorTag() {
        // Fixed tag this presenter returns for its screen's errors.
        return "Find a Room";
    }
}
