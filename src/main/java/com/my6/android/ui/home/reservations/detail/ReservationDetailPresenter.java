/*
 * Drives the reservation detail screen. On each attach it checks the session access token,
 * refreshes it when expired, then loads the property by the number held in propertyInfo and
 * fetches the reservation by confirmation number. Cancellation runs onConfirm, then
 * requestCancellation (the same token check), then submitCancellation, and the outcome is chosen
 * by the cancelled flag. loadPropertyInfo builds a PropertyInfo from the local property store,
 * cached reviews and a one-property price listing, using the shared check-in, night and room
 * relays, then opens property detail. The state shared between these paths is reservation,
 * confirmationNumber, cancelled, propertyInfo and three tracked subscriptions.
 */
package com.my6.android.ui.home.reservations.detail;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.property.PropertyListRequest;
import com.my6.android.data.api.property.PropertyListResponse;
import com.my6.android.data.api.property.ShopPropertyRequestHelper;
import com.my6.android.data.api.request.CancelReservationRequestHelper;
import com.my6.android.data.api.request.CancellationRequest;
import com.my6.android.data.api.responses.Reservations;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Subscription;
import rx.functions.Func1;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

import retrofit2.HttpException;

/**
 * Listens to the cancel dialog through onConfirm, and owns every request it starts in its three
 * subscription fields.
 */
public class ReservationDetailPresenter extends BasePresenter<ReservationDetailView> implements CancelReservationDialog.CancelListener {
    private final MotelSixApiClient apiClient;
    private final SessionManager sessionStore;
    private final PropertyRepository propertyRepository;
    /**
     * Analytics sink: a no-reservations event on every handled error and a confirmation event
     * after a cancellation is completed.
     */
    private final ReservationTracker reservationStore;
    private final com.my6.android.data.repository.PropertyRepository propertyBriteStore;
    private final AuthClient authClient;
    /**
     * Supplies only the currency code sent with the property listing request.
     */
    private final CurrencyFormatter deviceInfo;

    /**
     * The three relays are shared booking-search state that is only read here. Check-in and nights
     * size the listing request, and all three go to openPropertyDetail, so each must hold a value
     * before loadPropertyInfo runs or unboxing throws.
     */
    @Inject
    BehaviorRelay<Integer> roomCount;

    @Inject
    BehaviorRelay<LocalDate> checkInDateSource;

    @Inject
    BehaviorRelay<Integer> nightCount;

    /**
     * Written by the listing transformer each time it runs and read by openPropertyDetail. Both
     * are null until a listing is built. Check-in uses yyyy-MM-dd, check-out uses
     * MotelSixApiClient.DATE_FORMAT.
     */
    private String checkInDate;
    private String checkOutDate;
    /**
     * Starts as the injected value, and null means ensureAuthAndLoad must fetch it. It is replaced
     * by onReservationLoaded and, for logged-in users, by onConfirm.
     */
    private Reservation reservation;
    /**
     * Held so that the isSubscribed checks can block duplicate requests and setup or attachView
     * can release them.
     */
    private Subscription reservationSubscription;
    private Subscription cancelSubscription;
    private Subscription propertySubscription;
    private PropertyInfo propertyInfo;
    private AEMCacheApiClient aemCacheClient;
    /**
     * Set through setCancelled before confirming. When true, submitCancellation re-fetches the
     * reservation after success and logged-in requests carry an empty brand id; when false,
     * success only navigates back.
     */
    private boolean cancelled;
    private String confirmationNumber;

    /**
     * The injected reservation and confirmation number set the starting state, and the relay
     * fields stay null until the factory's member injection runs after this constructor.
     */
    @Inject
    public ReservationDetailPresenter(MotelSixApiClient apiClient,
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
                                      BehaviorRelay<Location> locationPolicy,
                                      LanguagePreference localeInfo,
                                      AEMCacheApiClient aemCacheClient,
                                      AuthClient authClient,
                                      CurrencyFormatter deviceInfo) {
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;
        this.propertyRepository = propertyRepository;
        this.reservationStore = reservationStore;
        this.reservation = reservation;
        this.propertyBriteStore = propertyBriteStore;
        this.aemCacheClient = aemCacheClient;
        this.authClient = authClient;
        this.deviceInfo = deviceInfo;
        this.confirmationNumber = confirmationNumber;
    }

    @Override
    protected String getErrorTag() {
        return "Reservations";
    }

    /**
     * Releases all three tracked subscriptions so none of them calls back into the view after
     * setup.
     */
    @Override
    protected void setup() {
        RxUtils.unsubscribeAll(reservationSubscription, cancelSubscription, propertySubscription);
    }

    /**
     * Loads in two steps. First the property, so the view can show it at once and the reservation
     * can take its brand id. Then the reservation by confirmation number. Only the outer
     * subscription is stored in reservationSubscription.
     */
    private void loadReservation() {
        // Needs setPropertyInfo to have been called with a list item that carries a property id,
        // or this dereference throws.
        reservationSubscription = propertyRepository.getPropertyByIdInt(propertyInfo.getListItem().getPropertyId().getPropertyNumber())
                .subscribe(
                        property -> {
                            showProperty(property);
                            apiClient.fetchReservation(confirmationNumber)
                                    .concatMapIterable(reservations -> reservations.FSReservation)
                                    .take(1)
                                    .subscribe(
                                            reservation -> onReservationLoaded(reservation, property),
                                            this::handleError
                                    );
                        },
                        this::handleError
                );
    }

    /**
     * Runs on every attach. A fetch starts only when no reservation is present and no load is in
     * flight; otherwise it just clears the container spinner. Refresh failures and exceptions from
     * getTokens are reported and the spinner is cleared, with no retry.
     */
    private void ensureAuthAndLoad() {
        if (view == null) return;

        // Refresh an expired access token before loading the reservation.
        if (reservation == null && !RxUtils.isSubscribed(reservationSubscription)) {
            view.setContainerLoading(true);
            try {
                Tokens tokens = authClient.getSessionClient().getTokens();
                if (!tokens.isAccessTokenExpired()) {
                    loadReservation();
                } else {
                    authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                        @Override
                        public void onSuccess(Tokens result) {
                            // The refreshed token is stored before loadReservation so that the
                            // requests that follow can use it.
                            sessionStore.setAccessToken(result.getAccessToken());
                            loadReservation();
                        }

                        @Override
                        public void onError(String msg, AuthorizationException exception) {
                            reportError(exception);
                            if (view != null) {
                                view.setContainerLoading(false);
                            }
                        }
                    });
                }
            } catch (Exception e) {
                reportError(e);
                if (view != null) {
                    view.setContainerLoading(false);
                }
            }
        } else {
            view.setContainerLoading(false);
        }
    }

    /**
     * Posts the cancel request against reservation.reservationId(), so a reservation must be set.
     * On success with cancelled true, the first fetched FSReservation is attached to the current
     * reservation and its cancellation goes to onCancellationCompleted.
     */
    private void submitCancellation(CancellationRequest request) {
        cancelSubscription = apiClient.cancelReservation(request, reservation.reservationId())
                .subscribe(
                        response -> {
                            if (!cancelled) {
                                if (view != null) {
                                    view.navigateBack();
                                }
                            } else {
                                apiClient.fetchReservation(confirmationNumber)
                                        .concatMapIterable(reservations -> reservations.FSReservation)
                                        .take(1)
                                        .subscribe(
                                                fsReservation -> {
                                                    reservation.setRes(fsReservation);
                                                    onCancellationCompleted(fsReservation.getCancellation());
                                                },
                                                this::handleError
                                        );
                            }
                        },
                        e -> {
                            if (e instanceof HttpException) {
                                // A 424 response only shows showCancelError, with no report or
                                // tracking. Any other status, say 500, and any non-HTTP error go
                                // through handleError, which reports, tracks and shows the
                                // message.
                                if (((HttpException) e).code() == 424) {
                                    if (view != null) {
                                        view.showCancelError();
                                    }
                                } else {
                                    handleError(e);
                                }
                            } else {
                                handleError(e);
                            }
                        }
                );
    }

    /**
     * Shared failure path for load and cancel errors. It reports the error, records a
     * no-reservations-found event whatever the cause, and shows the throwable's message, which may
     * be null.
     */
    public void handleError(Throwable throwable) {
        reportError(throwable);
        reservationStore.trackNoReservationsFound();
        if (view != null) {
            view.showMessage(throwable.getMessage());
        }
    }

    /**
     * Clears the spinner set in ensureAuthAndLoad as soon as the property is known, before the
     * reservation arrives.
     */
    private void showProperty(final Property property) {
        if (view != null) {
            view.setContainerLoading(false);
            view.setProperty(property);
        }
    }

    /**
     * Same token check and refresh as ensureAuthAndLoad, ending in submitCancellation. On failure
     * it clears only the container spinner; the cancel progress from onConfirm is not touched
     * here.
     */
    private void requestCancellation(CancellationRequest request) {
        try {
            Tokens tokens = authClient.getSessionClient().getTokens();
            if (!tokens.isAccessTokenExpired()) {
                submitCancellation(request);
            } else {
                authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        sessionStore.setAccessToken(result.getAccessToken());
                        submitCancellation(request);
                    }

                    @Override
                    public void onError(String msg, AuthorizationException exception) {
                        reportError(exception);
                        if (view != null) {
                            view.setContainerLoading(false);
                        }
                    }
                });
            }
        } catch (Exception e) {
            reportError(e);
            if (view != null) {
                view.setContainerLoading(false);
            }
        }
    }

    @Override
    public void onConfirm() {
        // Called from the cancel dialog. Progress is shown even when a request is pending, but a
        // second request is sent only once cancelSubscription is no longer subscribed.
        if (view == null) return;
        view.showCancelProgress();
        if (!RxUtils.isSubscribed(cancelSubscription)) {
            if (sessionStore.isLoggedIn()) {
                // Logged-in users cancel the reservation the view currently holds. The brand id is
                // empty when cancelled is true and the view's brand id otherwise.
                reservation = view.getReservation();
                requestCancellation(cancelled ? CancelReservationRequestHelper.getCancellationRequest(reservation, "")
                        : CancelReservationRequestHelper.getCancellationRequest(reservation, view.getBrandId()));
            } else {
                // Guests need a non-null presenter reservation. Without an attached FSReservation,
                // the activity's current reservation is used with the view's brand. With one, the
                // presenter's reservation is used with an empty brand.
                if (reservation.getRes() == null) {
                    requestCancellation(CancelReservationRequestHelper.getCancellationRequest(ReservationDetailActivity.getCurrentReservation(), view.getBrandId()));
                } else {
                    requestCancellation(CancelReservationRequestHelper.getCancellationRequest(reservation, ""));
                }
            }
        }
    }

    /**
     * Tracks the confirmation whether or not a view is attached. The cancellation number is saved
     * under the reservation id only while a view is attached and the number is non-blank. The view
     * then receives the number, or null, and hides directions.
     */
    private void onCancellationCompleted(Reservations.Cancellation cancellation) {
        reservationStore.trackCancellationConfirmed(reservation);
        if (view != null) {
            if (cancellation != null && !StringUtils.isBlank(cancellation.getCancellationNumber())) {
                sessionStore.saveCancellationNumber(reservation.reservationId(), cancellation.getCancellationNumber());
            }
            view.onCancelSuccess(cancellation != null ? cancellation.getCancellationNumber() : null);
            view.hideDirectionsButton();
        }
    }

    /**
     * If no view is attached, nothing changes, so reservation stays as it was.
     */
    private void onReservationLoaded(Reservations.FSReservation _reservation, final Property property) {
        if (view != null) {
            reservation = _reservation.getReservation();
            // Stamps the property's brand id into the reservation. setRes is applied to the object
            // that build() returns, so the attached FSReservation lands on the instance that is
            // kept.
            reservation = reservation.toBuilder().brandId(property.brandId()).build();
            reservation.setRes(_reservation);
            view.showReservation(reservation);
            // The cancelled state is shown only when both the cancellation and its number are
            // non-null.
            if (_reservation.getCancellation() != null) {
                if (_reservation.getCancellation().getCancellationNumber() != null) {
                    view.showCancelled();
                }
            }
        }
    }

    /**
     * Holds the list item whose property number loadReservation reads. It must be set before
     * attach whenever no reservation was injected.
     */
    public void setPropertyInfo(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    /**
     * Reads reservation.propertyId(), so a reservation must already be loaded. If a property fetch
     * is in flight, loading is shown again but no new fetch starts. openPropertyDetail runs for
     * each PropertyInfo emitted, and if nothing is emitted neither handler clears the loading
     * state.
     */
    public void loadPropertyInfo() {
        if (view != null) {
            view.showLoadingState(true);

            if (!RxUtils.isSubscribed(propertySubscription)) {
                propertySubscription = fetchPropertyInfo(reservation.propertyId())
                        .subscribe(
                                propertyInfo -> {
                                    if (view != null) {
                                        view.showLoadingState(false);
                                        // The provider string only labels the Location; the
                                        // coordinates come from the stored property record.
                                        Location location = new Location("gps");
                                        location.setLatitude(propertyInfo.getPropertyBrite().getLatitude());
                                        location.setLongitude(propertyInfo.getPropertyBrite().getLongitude());
                                        view.openPropertyDetail(location, propertyInfo, checkInDate, checkOutDate, roomCount.getValue(), nightCount.getValue());
                                    }
                                },
                                throwable -> {
                                    if (view != null) {
                                        view.showLoadingState(false);
                                        view.showMessage(throwable.getMessage());
                                    }
                                }
                        );
            }
        }
    }

    /**
     * For each PropertyInfo, derives the stay dates from the relays, requests a listing for that
     * one property, keeps list items whose property GUID equals the record's brandPlusId, and
     * attaches each match with withListItem.
     */
    private rx.Observable.Transformer<PropertyInfo, PropertyInfo> buildPropertyListTransformer() {
        return source ->
                source.flatMap(propertyInfo -> {
                    List<PropertyInfo> properties = new ArrayList<>();
                    properties.add(propertyInfo);
                    // Updates the presenter's date fields as a side effect. With nightCount 3,
                    // check-out is the check-in date plus 3 days.
                    checkOutDate = checkInDateSource.getValue()
                            .plusDays(nightCount.getValue())
                            .format(MotelSixApiClient.DATE_FORMAT);
                    checkInDate = checkInDateSource.getValue()
                            .format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd"));
                    // The adult count comes from the current reservation, so reservation must be
                    // set here as well.
                    PropertyListRequest propertyListRequest = ShopPropertyRequestHelper.getPropertyListRequest(checkInDate, nightCount.getValue(), reservation.numberOfAdults(), properties, deviceInfo.getCurrencyCode());
                    return apiClient.listProperties(propertyListRequest)
                            .doOnError(this::reportError)
                            .onErrorReturn(throwable -> null)
                            .filter(RxUtils::isNotNull)
                            .flatMapIterable(PropertyListResponse::getPropertyListItemList)
                            .filter(propertyListItem -> propertyListItem.getPropertyId().getPropertyGUID().equals(propertyInfo.getPropertyBrite().brandPlusId()))
                            .map(propertyInfo::withListItem);
                });
    }

    /**
     * Wraps each stored property record in a PropertyInfo and adds reviews as place details, keyed
     * by the numeric property_id. A review failure falls back to the PropertyInfo without them,
     * and concatMap keeps record order. The listing transformer runs last.
     */
    private rx.Observable<PropertyInfo> fetchPropertyInfo(String propertyId) {
        return propertyBriteStore.getById(propertyId)
                .map(brite -> {
                    PropertyInfo.Builder builder = PropertyInfo.builder();
                    builder.setPropertyBrite(brite);
                    return builder.build();
                })
                .concatMap((Func1<PropertyInfo, rx.Observable<PropertyInfo>>) propertyInfo -> aemCacheClient.getReviews(String.valueOf(propertyInfo.getPropertyBrite().property_id()))
                        .map(propertyInfo::withPlaceDetails)
                        .onErrorReturn(throwable -> propertyInfo))
                .compose(buildPropertyListTransformer());
    }

    /**
     * Chooses both the brand id onConfirm sends and what submitCancellation does on success.
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    /**
     * Drops a property fetch begun during an earlier attach so that it cannot open detail on this
     * view, then starts the auth-checked load.
     */
    @Override
    protected void attachView(ReservationDetailView view) {
        super.attachView(view);
        if (propertySubscription != null && !propertySubscription.isUnsubscribed()) {
            propertySubscription.unsubscribe();
        }
        ensureAuthAndLoad();
    }

    /**
     * Replaces the injected confirmation number used by both reservation fetches.
     */
    public void setConfirmationNumber(String confirmationNumber) {
        this.confirmationNumber = confirmationNumber;
    }
}
