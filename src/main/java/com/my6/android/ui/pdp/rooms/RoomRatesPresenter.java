/*
 * Loads and shows the room rates for one property whenever a view is attached. attachView
 * subscribes to the Property relay, and each Property it emits goes to loadRates. loadRates
 * refreshes an expired access token before it calls fetchRates. fetchRates requests rates for the
 * stay and keeps only those with a nonzero cost and free rooms. It collapses each room type to its
 * cheapest rate with any strike-through details and sorts by daily cost; updateView then shows the
 * rates, or the empty state. The roomRates list is shared across calls as a cache, so a later
 * Property is shown from it without a new request until an error clears it.
 */
package com.my6.android.ui.pdp.rooms;

import androidx.annotation.NonNull;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.property.PropertyRateRequestHelper;
import com.my6.android.data.api.property.PropertyRateResponse;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.api.property.RoomType;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.DateUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class RoomRatesPresenter extends BasePresenter<RoomRatesView> {

    /**
     * Cache of the rates last delivered; while it is non-empty, fetchRates shows it again without
     * a request, handleError empties it and updateView refills it.
     */
    private final List<RoomRate> roomRates = new ArrayList<>();

    private final MotelSixApiClient apiClient;
    private final int propertyId;
    private final String arrivalDate;
    private final PropertyInfo propertyInfo;

    private final MotelTracker analyticsTracker;
    private final SessionManager tokenStore;
    private final BehaviorRelay<Property> propertySource;
    private final AuthClient authClient;

    private final CurrencyFormatter searchParams;
    private final int stayLength;

    /**
     * Set after construction by RoomRatesPresenter_MembersInjector rather than by the constructor,
     * so it is still null while the constructor runs.
     */
    @Inject BehaviorRelay<Boolean> flagProvider;
    private double lowestPrice = 0.0;
    /**
     * Pending rate request, cancelled before a new one starts and in setup so that only one result
     * reaches updateView.
     */
    private Subscription subscription;
    /**
     * Subscription to the Property relay, replaced on each attachView so that reattaching does not
     * start a second load per Property.
     */
    private Subscription propertySubscription;

    @Inject
    public RoomRatesPresenter(MotelSixApiClient apiClient, int propertyId, String arrivalDate,
                              String propertyGuid, PropertyInfo propertyInfo, DealTitle dealTitle,
                              MotelTracker analyticsTracker, SessionManager tokenStore,
                              BehaviorRelay<Property> propertySource, int stayLength,
                              CurrencyFormatter searchParams, AuthClient authClient) {
        this.apiClient = apiClient;
        this.propertyId = propertyId;
        this.arrivalDate = arrivalDate;
        this.propertyInfo = propertyInfo;
        this.analyticsTracker = analyticsTracker;
        this.tokenStore = tokenStore;
        this.propertySource = propertySource;
        this.stayLength = stayLength;
        this.searchParams = searchParams;
        this.authClient = authClient;
    }

    /**
     * Rates without a room type are dropped here; those are the rates whose code was missing from
     * the room-type map, which the map step in fetchRates leaves untouched. The view-item
     * analytics event fires once per delivered result, and only while a view is attached.
     */
    private void updateView(@NonNull final List<RoomRate> roomRates) {
        this.roomRates.clear();
        this.roomRates.addAll(filterValidRates(roomRates));
        if (view != null) {
            analyticsTracker.trackViewItem(propertyInfo, stayLength, String.valueOf(propertyId));
            if (this.roomRates.isEmpty()) {
                view.showNoRooms();
            } else {
                view.showRates(this.roomRates, propertyInfo);
            }
        }
    }

    /**
     * Ascending by daily cost amount, so a rate at 59.99 sorts before one at 79.99.
     */
    private Func2<RoomRate, RoomRate, Integer> rateComparator() {
        return (one, two) -> Double.compare(one.getRate().getDailyCost().getAmount(), two.getRate().getDailyCost().getAmount());
    }

    @Override protected void setup() {
        RxUtils.unsubscribeQuietly(subscription);
    }

    protected double getLowestPrice() {
        return lowestPrice;
    }

    private void fetchRates(@NonNull final Property property) {
        // Built on every call, even when the cached branch below does not use it.
        final Map<String, RoomType> roomTypeMapBxContent = mapRoomTypes(property.roomTypes(), property.roomImages());

        if (roomRates.isEmpty()) {
            RxUtils.unsubscribeQuietly(subscription);
            // toList gathers every surviving rate so that groupRatesByType sees whole groups.
            // Because grouping returns rates in HashMap order, toSortedList restores cost order.
            // Any failure in the request or in the steps goes to handleError.
            subscription = apiClient
                    .fetchPropertyRate(
                            PropertyRateRequestHelper.getPropertyRateRequest(
                                    arrivalDate,
                                    stayLength,
                                    propertyId,
                                    searchParams.getCurrencyCode(),
                                    propertyInfo.getListItem().getPropertyId().getBrandCode()),
                            propertyInfo.getListItem().getPropertyId().getPropertyGUID())
                    .flatMapIterable(PropertyRateResponse::getRoomRates)
                    .filter(rate -> rate.getRate().getDailyCost().getAmount() != 0)
                    .filter(rate -> rate.getAvailableRoomCount() > 0)
                    .map(rate -> {
                        // attach room type and property details to rates of a known room type
                        if (roomTypeMapBxContent.containsKey(rate.getRoomTypeCode())) {
                            rate.setRoomType(roomTypeMapBxContent.get(rate.getRoomTypeCode()));
                            rate.setCancelTime(property.courtesyCutoffTime());
                            rate.setMerchantId(property.merchantId());
                            rate.setPropertyId(String.valueOf(property.propertyId()));
                        }
                        // A rate with an unknown room type code passes on without a room type and
                        // is removed later by filterValidRates.
                        return rate;
                    })
                    .toList()
                    .flatMap(this::groupRatesByType)
                    .flatMapIterable(list -> list)
                    .toSortedList(rateComparator())
                    .subscribe(this::updateView, this::handleError);
        } else {
            // The cached path shows the rates without the analytics event that updateView sends.
            if (view != null) {
                view.showRates(roomRates, propertyInfo);
            }
        }
    }

    /**
     * Emptying the cache makes the next Property trigger a fresh request instead of reusing the
     * old rates.
     */
    public void handleError(Throwable error) {
        roomRates.clear();
        if (view != null) {
            view.showNoRooms();
        }
    }

    /**
     * propertySource is a BehaviorRelay, so a Property it already holds is emitted at once and
     * loading starts straight away. A relay error is handled twice: locally to show the empty
     * state, and by the base presenter's onError.
     */
    @Override protected void attachView(RoomRatesView view) {
        super.attachView(view);

        // The base attach runs first even for a null view; nothing is subscribed in that case.
        if (view == null) {
            return;
        }

        view.showProgress();
        RxUtils.unsubscribeQuietly(propertySubscription);
        propertySubscription = propertySource.asObservable().subscribe(this::loadRates, error -> {
            handleError(error);
            onError(error);
        });
    }

    /**
     * The catch covers failures from reading the tokens or starting the refresh. On an expired
     * token, the new access token is stored in tokenStore before fetchRates runs, so the request
     * uses the refreshed token.
     */
    private void loadRates(@NonNull final Property property) {
        try {
            if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                fetchRates(property);
            } else {
                authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override public void onSuccess(@NonNull Tokens result) {
                        tokenStore.setAccessToken(result.getAccessToken());
                        fetchRates(property);
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        handleError(exception);
                        // Only a failure whose description contains "400 bad request"
                        // (case-insensitive) tells the view that the user is inactive, passing
                        // whether they are still logged in.
                        if (view != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                            view.onUserInactive(tokenStore.isLoggedIn());
                        }
                        // Qualified because the callback's own onError(String,
                        // AuthorizationException) hides the presenter's onError inside this
                        // anonymous class.
                        RoomRatesPresenter.this.onError(exception);
                    }
                });
            }
        } catch (Exception error) {
            handleError(error);
            onError(error);
        }
    }

    /**
     * A group of one rate is kept as it is. In larger groups lastRate tracks the cheapest rate so
     * far, and a RACK rate lends it strike-through details. Example: RACK 100, then ADV 80, then X
     * 90. RACK becomes lastRate and strikes itself at 100. ADV is cheaper, so it inherits strike
     * 100 with RACK as its rack rate. X is dearer and not RACK, so nothing changes. If ADV 80
     * comes first, the later RACK 100 sets the same details on ADV.
     */
    @NonNull private Observable<List<RoomRate>> groupRatesByType(List<RoomRate> roomRates) {
        List<RoomRate> finalList = new ArrayList<>();
        Map<String, List<RoomRate>> refinedRates = new HashMap<>();
        RoomRate lastRate = null;

        //group all similar room rates
        for (RoomRate rate : roomRates) {
            if (refinedRates.containsKey(rate.getRoomTypeCode())) {
                List<RoomRate> rateList = refinedRates.get(rate.getRoomTypeCode());
                rateList.add(rate);
                refinedRates.put(rate.getRoomTypeCode(), rateList);
            } else {
                List<RoomRate> rateList = new ArrayList<>();
                rateList.add(rate);
                refinedRates.put(rate.getRoomTypeCode(), rateList);
            }
        }
        //compare the prices within each set of rates to establish lowest rate
        for (List<RoomRate> rateList : refinedRates.values()) {
            if (rateList.size() > 1) {
                for (RoomRate rate : rateList) {

                    if (lastRate == null) {
                        lastRate = rate;
                        // A RACK rate seen first strikes through its own price and is its own rack
                        // room rate.
                        if (rate.getRate().getRateCode().equals("RACK")) {
                            rate.setStrikeThroughRate(true);
                            rate.setStrikeThroughPrice(rate.getRate().getDailyCost().getAmount());
                            rate.setRackRoomRate(rate);
                        }
                        continue;
                    }

                    //if the current rate is cheaper, it takes over the strikethrough details
                    if (lastRate.getRate().getDailyCost().getAmount() > rate.getRate().getDailyCost().getAmount()) {
                        boolean strikeThru = lastRate.isStrikeThroughRate();
                        double strikeThruPrice = lastRate.getStrikeThroughPrice();
                        RoomRate raccRate = lastRate.getRackRoomRate();

                        if (rate.getRate().getRateCode().equals("RACK")) {
                            rate.setStrikeThroughRate(true);
                            rate.setStrikeThroughPrice(rate.getRate().getDailyCost().getAmount());
                            rate.setRackRoomRate(rate);
                        } else {
                            rate.setStrikeThroughRate(strikeThru);
                            rate.setStrikeThroughPrice(strikeThruPrice);
                            rate.setRackRoomRate(raccRate);
                        }
                        lastRate = rate;
                    } else {//else keep lowest rate and update strikethrough price

                        if (rate.getRate().getRateCode().equals("RACK")) {
                            lastRate.setStrikeThroughRate(true);
                            lastRate.setStrikeThroughPrice(rate.getRate().getDailyCost().getAmount());
                            lastRate.setRackRoomRate(rate);
                        }
                    }
                }
                // Putting a new value under a key that already exists is not a structural change
                // to a HashMap, so the loop over values() can continue safely.
                rateList = new ArrayList<>();
                rateList.add(lastRate);
                refinedRates.put(lastRate.getRoomTypeCode(), rateList);
                // Reset so that the next group starts without this group's cheapest rate.
                lastRate = null;
            }
        }

        for (List<RoomRate> rateList : refinedRates.values()) {
            finalList.addAll(rateList);
        }



        // Groups come out in HashMap order, which is unspecified.
        return Observable.just(finalList);
    }

    /**
     * The map step of fetchRates as a function (RoomRateFunction): attaches room type and property
     * details to a rate of a known room type.
     */
    static void updateRate(Map<String, RoomType> roomTypes, Property property, RoomRate rate) {
        if (roomTypes.containsKey(rate.getRoomTypeCode())) {
            rate.setRoomType(roomTypes.get(rate.getRoomTypeCode()));
            rate.setCancelTime(property.courtesyCutoffTime());
            rate.setMerchantId(property.merchantId());
            rate.setPropertyId(String.valueOf(property.propertyId()));
        }
    }

    /**
     * The flattening step of fetchRates as a function (RoomListFunction): hands the grouped list on
     * unchanged, so its rates are emitted one by one for sorting.
     */
    static List<RoomRate> updateRates(List<RoomRate> rates) {
        // Returns the same list instance.
        return rates;
    }



    /**
     * All image maps are merged into one, and a later map overwrites an earlier key. Each room
     * type's description is stripped and lowercased to look up its image, with the "default" key
     * as fallback; the image is null if neither key exists. The RoomType objects are changed in
     * place. When two room types share a code, the later one wins in the returned map.
     */
    @NonNull private Map<String, RoomType> mapRoomTypes(
            List<RoomType> roomTypes,
            List<Map<String, String>> allRoomImages
    ) {
        final Map<String, RoomType> roomTypesMap = new HashMap<>();
        final Map<String, String> roomImages = new HashMap<>();

        for (Map<String, String> map : allRoomImages) {
            roomImages.putAll(map);
        }

        for (RoomType roomType : roomTypes) {
            String roomTypeStripped = DateUtils.stripNonAlphanumeric(roomType.getRoom_type_description());
            final String imageUrl =
                    roomImages.containsKey(roomTypeStripped.toLowerCase()) ? roomImages.get(roomTypeStripped.toLowerCase()) : roomImages.get("default");
            roomType.setRoomImg(imageUrl);
            roomTypesMap.put(roomType.getRoom_type_code(), roomType);
        }

        return roomTypesMap;
    }

    // Drops rates that are null or have no room type attached
    @NonNull private List<RoomRate> filterValidRates(@NonNull final List<RoomRate> roomRates) {
        // Sized to the input, since at most every rate is kept.
        final List<RoomRate> filteredRoomRates = new ArrayList<>(roomRates.size());

        for (RoomRate roomRate : roomRates) {
            if (roomRate != null && roomRate.getRoomType() != null) {
                filteredRoomRates.add(roomRate);
            }
        }
        return filteredRoomRates;
    }

    @Override protected String getErrorTag() {
        return "Motel Detail";
    }
}
