/*
 * Shows upcoming reservations, earliest check-in first, each paired with its property. On start,
 * it subscribes to an injected relay of reservation responses and takes each response's upcoming
 * list. It fills in cancellation numbers held in the session store, sorts the list and joins it
 * with properties through the repository, then loads the adapter. An empty result shows an empty
 * view whose button opens the host's Find a Room screen. Item clicks return through
 * ReservationClickListener.
 */
package com.my6.android.ui.home.reservations;

import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseScreenFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.result.ReservationAdapter;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;

import rx.Observable;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class UpcomingFragment extends BaseScreenFragment
        implements ReservationAdapter.ReservationClickListener {

    /**
     * A BehaviorRelay replays its latest response to each subscriber, so a restart redraws from
     * the last response.
     */
    @Inject
    BehaviorRelay<Responses.ReservationsResponse> reservationsRequest;
    @Inject
    ReservationAdapter reservationsAdapter;
    /**
     * Its map of reservation id to cancellation number is read, and pruned, by
     * attachCancellationNumbers.
     */
    @Inject
    SessionManager cancellationStore;
    @Inject
    PropertyRepository responseMapper;
    @Inject
    ReservationTracker sessionStore;

    /**
     * UpcomingFragment_ViewBinding is expected to set these fields; they are used only after
     * onViewCreated.
     */
    RecyclerView list;
    View empty;
    TextView noReservationHeader;
    View btnFindARoom;
    ContentLoadingProgressBar propertyInfoLoader;

    public static UpcomingFragment newInstance() {
        return new UpcomingFragment();
    }

    @Override
    protected void initViews() {
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);
    }

    @Override public void onStart() {
        super.onStart();
        // The loader is shown per response and hidden in showReservations or on error.
        reservationsRequest
                .doOnNext(response -> propertyInfoLoader.show())
                .doOnError((Action1<Throwable>) error -> propertyInfoLoader.hide())
                .map(r -> r.upcomingReservations)
                .map(this::attachCancellationNumbers)
                .flatMap(this::sortByCheckInDate)
                .flatMap(responseMapper::getReservationsWithProperties)
                .compose(bindToLifecycle())
                .subscribe(this::showReservations,
                        this::onError);
        RxView.clicks(btnFindARoom)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openHome, this::onError);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before the adapter is attached.
        reservationsAdapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(reservationsAdapter);
        // The empty view's header is set here to the upcoming-reservations message.
        noReservationHeader.setText(R.string.no_upcoming_reservations);
    }

    // fills in locally stored cancellation numbers; drops stored ones the server already reports
    private List<Reservation> attachCancellationNumbers(List<Reservation> reservations) {
        // Keys are compared with reservationId, so the map is keyed by reservation id.
        final Map<String, String> cancellationNumbers = cancellationStore.getCancellationNumbers();
        // A null or empty map returns the input list unchanged, without copying it.
        if (cancellationNumbers != null && !cancellationNumbers.isEmpty()) {
            // Works on a copy and replaces entries through toBuilder, so the input list and its
            // reservations are not changed.
            final List<Reservation> result = new ArrayList<Reservation>(reservations);
            for (int i = 0; i < result.size(); i++) {
                final Reservation reservation = result.get(i);
                // Example: with stored {"A1" to "C9"}, reservation A1 with a blank number becomes
                // a copy carrying C9. If A1 already has a number, the stored entry is removed and
                // the reservation is kept as it is.
                if (StringUtils.isBlank(reservation.cancellationNumber())) {
                    if (cancellationNumbers.containsKey(reservation.reservationId())) {
                        result.set(i, reservation.toBuilder()
                                .cancellationNumber(cancellationNumbers.get(reservation.reservationId()))
                                .build());
                    }
                } else if (cancellationNumbers.containsKey(reservation.reservationId())) {
                    // Drops the stored number once the reservation reports its own, so it is not
                    // applied again.
                    cancellationStore.removeCancellationNumber(reservation.reservationId());
                }
            }
            return result;
        }
        return reservations;
    }

    // earliest check-in date first
    private Observable<List<Reservation>> sortByCheckInDate(List<Reservation> reservations) {
        // Compares lhs to rhs for ascending order: check-ins on the 10th and the 3rd come out as
        // the 3rd, then the 10th. One sorted list is emitted per response.
        return Observable.from(reservations)
                .toSortedList((lhs, rhs) -> DateUtils.parseDate(lhs.checkInDate())
                        .compareTo(DateUtils.parseDate(rhs.checkInDate())));
    }


    @Override
    public void onMoreDetailsClicked(Reservation reservation, Property property) {
        // Records the current reservation, then opens the detail screen with the reservation and
        // its property.
        ReservationDetailActivity.setCurrentReservation(reservation);
        ReservationDetailActivity.start(getContext(), reservation, property);
        ReservationDetailActivity.setCurrentReservation(reservation);
    }

    @Override
    public void onDirectionsClicked(Property property) {
        // Opens a directions intent built by IntentFactory for the property.
        startActivity(IntentFactory.createDirectionsIntent(property));
    }

    private void openHome(Void v) {
        ((HomeActivity) getActivity()).openFindARoom();
    }

    private void showReservations(Pair<List<Reservation>, List<Property>> pair) {
        propertyInfoLoader.hide();
        reservationsAdapter.setProperties(pair.second);
        reservationsAdapter.setReservations(pair.first);
        // With no upcoming reservations, the list is hidden and the empty view with its Find a
        // Room button is shown.
        if (pair.first.isEmpty()) {
            list.setVisibility(View.GONE);
            empty.setVisibility(View.VISIBLE);
        } else {
            list.setVisibility(View.VISIBLE);
            empty.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_upcoming;
    }
}
