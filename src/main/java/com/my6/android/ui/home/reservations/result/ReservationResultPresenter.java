/*
 * Looks up reservations by last name and reservation number and sends the result to the view.
 * Attaching a view runs refresh, which shows the loader and starts a two-step request: a name
 * lookup, then a detail fetch for the first match. That single reservation is combined with
 * property data by PropertyRepository before it reaches showReservations as a (reservations,
 * properties) pair. Both subscriptions are held so each new load or setup cancels the previous
 * work, and every view call is guarded because the view may detach while requests are running.
 * Failures in either step go to handleError.
 */
package com.my6.android.ui.home.reservations.result;

import android.util.Pair;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.repository.ConversionRateRepository;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationResultPresenter extends BasePresenter<ReservationResultView> {

    private final MotelSixApiClient apiClient;
    /**
     * Used only through getReservationsWithProperties, which turns the reservation list into the
     * pair the view expects.
     */
    private final PropertyRepository reservationRepository;

    private final String reservationNumber;
    private final String lastName;

    /**
     * subscription tracks the name lookup and detailSubscription tracks the nested detail fetch;
     * both are cancelled before every load.
     */
    private rx.Subscription subscription;
    private rx.Subscription detailSubscription;


    @Inject public ReservationResultPresenter(
            MotelSixApiClient apiClient,
            SchedulerTransformer dataManager,
            ConversionRateRepository repository,
            PropertyRepository reservationRepository,
            String firstName,
            String lastName,
            String reservationNumber) {
        this.apiClient = apiClient;
        this.reservationRepository = reservationRepository;
        this.reservationNumber = reservationNumber;
        this.lastName = lastName;
    }

    /**
     * Results that arrive after the view has detached are dropped.
     */
    private void showReservations(Pair<List<Reservation>, List<Property>> reservations) {
        if (view != null) {
            view.showReservations(reservations);
        }
    }

    @Override
    protected String getErrorTag() {
        return "Reservations";
    }

    @Override
    protected void setup() {
        // Cancels anything still running from an earlier load.
        RxUtils.unsubscribeQuietly(subscription);
        RxUtils.unsubscribeQuietly(detailSubscription);
    }

    public void refresh() {
        if (view == null) {
            return;
        }
        // The loader is switched off on each of the three outcomes: an empty lookup, a successful
        // detail chain or an error.
        view.showLoading(true);
        loadReservations();
    }

    @Override
    protected void attachView(ReservationResultView view) {
        // The base class sets the view first, so refresh sees a non-null view and starts loading.
        super.attachView(view);
        refresh();
    }

    public void handleError(Throwable throwable) {
        // The base-class error handling runs even when no view is attached; only the view updates
        // depend on the view.
        onError(throwable);
        if (view != null) {
            view.showLoading(false);
            view.showError(throwable.getMessage());
        }
    }

    private void loadReservations() {
        // Cancelling first keeps a slower earlier request from overwriting the result of a newer
        // refresh.
        RxUtils.unsubscribeQuietly(subscription);
        RxUtils.unsubscribeQuietly(detailSubscription);
        subscription = apiClient.fetchReservationsByName(lastName, reservationNumber)
                .subscribe(response -> {
                    // A null or empty lookup ends here with an empty result.
                    if (response == null
                            || response.getReservationList() == null
                            || response.getReservationList().size() <= 0) {
                        // Example: a lookup returning a list of size 0 hides the loader and gives
                        // the view two empty lists, so the screen does not keep showing earlier
                        // cards.
                        if (view != null) {
                            view.showLoading(false);
                        }
                        showReservations(new Pair<>(new ArrayList<>(), new ArrayList<>()));
                        return;
                    }
                    // Only the first match's id is fetched, so a lookup returning three
                    // reservations shows only the one at index 0. The mapped list then goes
                    // through flatMap into getReservationsWithProperties, whose pair is what the
                    // view receives.
                    detailSubscription = apiClient.fetchReservation(response.getReservationList().get(0).getReservationId())
                            .map(fsReservations -> {
                                List<Reservation> result = new ArrayList<>();
                                // An empty detail response becomes an empty list, which still
                                // passes through the property step and clears the loader.
                                if (fsReservations == null
                                        || fsReservations.getFSReservation() == null
                                        || fsReservations.getFSReservation().size() <= 0) {
                                    return result;
                                }

                                // Builds the reservation from the summary record and the first
                                // detail record, then attaches both raw records to it with setRes
                                // and setRs.
                                Reservation reservation = response.getReservationList().get(0)
                                        .getReservation(fsReservations.getFSReservation().get(0), 0);
                                reservation.setRes(fsReservations.getFSReservation().get(0));
                                reservation.setRs(response.getReservationList().get(0));
                                result.add(reservation);
                                return result;
                            })
                            .flatMap(reservationRepository::getReservationsWithProperties)
                            .subscribe(reservationsWithProperties -> {
                                if (view != null) {
                                    view.showLoading(false);
                                }
                                showReservations(reservationsWithProperties);
                            }, this::handleError);
                }, this::handleError);
    }
}
