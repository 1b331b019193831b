/*
 * Loads the signed-in user's reservations for the upcoming tab. loadUpcoming and refresh check the
 * session token, refreshing and storing it if it has expired, and then fetch the user's
 * reservation list by email. mapReservations fetches details for each entry,
 * buildReservationResponse splits them into upcoming and past by start date, and showReservations
 * publishes the result to the shared relay and tells the view to show the list. The subscription
 * field is reassigned along this path and keeps overlapping loads from starting.
 */
package com.my6.android.ui.home.reservations;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.responses.Reservations;
import com.my6.android.data.api.responses.UserReservationsResponse;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import org.threeten.bp.LocalDate;

import rx.Observable;
import rx.Subscription;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

public class UpcomingPresenter extends BasePresenter<UpcomingView> {

  private final AuthClient authClient;
  private final MotelSixApiClient apiClient;
  /**
   * Receives the split response only when at least one upcoming or past reservation exists.
   */
  private final BehaviorRelay<Responses.ReservationsResponse> reservationCache;
  private final SessionManager tokenStore;
  private final ReservationTracker localStore;
  /**
   * Holds the list request and then the detail batch that replaces it; isSubscribed on it decides
   * whether a new load may start.
   */
  private Subscription subscription;

  @Inject
  public UpcomingPresenter(AuthClient authClient, MotelSixApiClient apiClient,
                           BehaviorRelay<Responses.ReservationsResponse> reservationCache, SessionManager tokenStore,
                           ReservationTracker localStore) {
    this.authClient = authClient;
    this.apiClient = apiClient;
    this.reservationCache = reservationCache;
    this.tokenStore = tokenStore;
    this.localStore = localStore;
  }

  @Override
  protected void setup() {
    RxUtils.unsubscribeQuietly(subscription);
  }

  /**
   * Shows loading even when a load is already running, and in that case does nothing more.
   */
  public void loadUpcoming() {
    if (view == null) {
      return;
    }
    view.setLoading(true);

    if (!RxUtils.isSubscribed(subscription)) {
      try {
        if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
          fetchUpcomingReservations();
        } else {
          authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
            @Override
            public void onSuccess(final Tokens result) {
              tokenStore.setAccessToken(result.getAccessToken());
              fetchUpcomingReservations();
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
              // A refresh failure whose description mentions a 400 bad request is shown as a
              // session error; any other failure is shown as a generic error.
              timber.log.Timber.d(new Throwable(error));
              if (view != null) {

                view.setLoading(false);
                if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                  view.showSessionError();
                } else {
                  view.showError(new Throwable(error));
                }

              }
            }
          });
        }
      } catch (Exception e) {
        e.printStackTrace();
        if (view != null) {
          view.setLoading(false);
          view.showError(e);
        }
      }
    }
  }

  /**
   * Works like loadUpcoming but drives the refreshing indicator; when a load is already running it
   * turns refreshing straight back off.
   */
  public void refresh() {
    if (view == null) {
      return;
    }
    view.setRefreshing(true);

    if (!RxUtils.isSubscribed(subscription)) {
      try {
        if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
          fetchUpcomingReservations();
        } else {
          authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
            @Override
            public void onSuccess(final Tokens result) {
              tokenStore.setAccessToken(result.getAccessToken());
              fetchUpcomingReservations();
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
              timber.log.Timber.d(new Throwable(error));
              if (view != null) {
                view.setRefreshing(false);
                if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                  view.showSessionError();
                } else {
                  view.showError(new Throwable(error));
                }

              }
            }
          });
        }
      } catch (Exception e) {
        e.printStackTrace();
        if (view != null) {
          view.setRefreshing(false);
          view.showError(e);
        }
      }
    } else {
      view.setRefreshing(false);
    }
  }

  private void fetchUpcomingReservations() {
    // Any failure of the email lookup shows the empty state instead of an error, without tracking
    // or onError, and clears both indicators.
    subscription = apiClient.fetchReservationsByEmail(tokenStore.getUserEmail())
            .subscribe(this::mapReservations, error -> {
              // show empty state view
              if (view != null) {
                view.showEmptyState();
                view.setLoading(false);
                view.setRefreshing(false);
              }
            });
  }

  /**
   * Failures of the detail batch land here: they go to the base error handler, are tracked as no
   * reservations found, clear both indicators and are shown to the view.
   */
  private void handleFailure(Throwable error) {
    onError(error);
    localStore.trackNoReservationsFound();
    if (view != null) {
      view.setLoading(false);
      view.setRefreshing(false);
      view.showError(error);
    }
  }

  @Override
  protected String getErrorTag() {
    return "Reservations";
  }

  /**
   * Sends one detail request per reservation id; toList waits for all of them, so a single failed
   * request sends the whole batch to handleFailure.
   */
  private void mapReservations(UserReservationsResponse reservations) {
    subscription = Observable.from(reservations.getReservationList())
            .map(UserReservationsResponse.ReservationList::getReservationId)
            .flatMap(this::fetchReservationDetails)
            .toList()
            .map(reservationsFound -> buildReservationResponse(reservationsFound, reservations))
            .subscribe(this::showReservations, this::handleFailure);
  }

  /**
   * Keeps only the first detail record of each response; an empty detail list makes get(0) throw,
   * which fails the batch.
   */
  private Observable<Reservations.FSReservation> fetchReservationDetails(String reservationId) {
    return apiClient.fetchReservation(reservationId)
            .map(fsReservationData -> fsReservationData.getFSReservation().get(0));
  }

  /**
   * Detail records arrive in completion order, so each one is matched back to its list entry by
   * reservation id.
   */
  private Responses.ReservationsResponse buildReservationResponse(List<Reservations.FSReservation> reservationList,
                                                                  UserReservationsResponse userReservationsResponse) {

    Responses.ReservationsResponse reservationsResponse = new Responses.ReservationsResponse();
    // Used only as mutable counters inside this single loop.
    AtomicInteger upcomingIndex = new AtomicInteger();
    AtomicInteger pastIndex = new AtomicInteger();

    Reservation reservation;
    UserReservationsResponse.ReservationList userReservation;
    for (Reservations.FSReservation reservationDetail : reservationList) {
      userReservation = findReservationById(userReservationsResponse.getReservationList(), reservationDetail.reservationId);

      if (reservationDetail != null) {
        // A start date of today counts as upcoming: if today is day D, a stay starting on D or
        // later is upcoming and one starting on D minus 1 is past.
        if (userReservation.getStartLocalDate().isEqual(LocalDate.now()) || userReservation.getStartLocalDate().isAfter(LocalDate.now())) {
          // The index is the reservation's position in its own list: 0 for the first upcoming, 1
          // for the second, and the past list counts separately from 0.
          reservation = userReservation.getReservation(reservationDetail, upcomingIndex.get());
          reservation.setRes(reservationDetail);
          reservation.setRs(userReservation);
          reservationsResponse.upcomingReservations.add(reservation);
          upcomingIndex.getAndIncrement();
        } else {
          reservation = userReservation.getReservation(reservationDetail, pastIndex.get());
          reservation.setRes(reservationDetail);
          reservation.setRs(userReservation);
          reservationsResponse.pastReservations.add(reservation);
          pastIndex.getAndIncrement();
        }
      }
    }

    return reservationsResponse;
  }

  /**
   * Matches ids ignoring case and returns the first hit; toBlocking().first() throws
   * NoSuchElementException when nothing matches, which fails the batch.
   */
  private UserReservationsResponse.ReservationList findReservationById(List<UserReservationsResponse.ReservationList> list, String reservationId) {
    return Observable.from(list)
            .filter(i -> i.getReservationId().equalsIgnoreCase(reservationId))
            .toBlocking()
            .first();
  }

  private void showReservations(Responses.ReservationsResponse reservations) {
    if (view == null) {
      return;
    }
    view.setLoading(false);
    view.setRefreshing(false);

    // Null or empty on both sides shows the empty state and leaves the relay holding whatever
    // value it had before.
    if ((reservations.upcomingReservations == null || reservations.upcomingReservations.isEmpty()) &&
            (reservations.pastReservations == null || reservations.pastReservations.isEmpty())) {
      view.showEmptyState();
      return;
    }
    // Both lists go out together in one response, and the upcoming list view is requested even
    // when only past reservations exist.
    this.reservationCache.call(reservations);
    view.showUpcomingList();
  }
}
