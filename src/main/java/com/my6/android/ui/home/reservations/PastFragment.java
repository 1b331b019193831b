/*
 * Shows the user's past reservations, newest check-in first, each paired with its property. On
 * start, it subscribes to an injected relay of reservation responses. Each response's past list is
 * sorted and joined with properties through the repository, then placed in the adapter. An empty
 * result swaps the list for an empty view, whose button opens the host's Find a Room screen. Item
 * clicks return through ReservationClickListener and open details or directions.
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

import rx.Observable;
import rx.functions.Action1;

import java.util.List;

import javax.inject.Inject;

public class PastFragment extends BaseScreenFragment implements ReservationAdapter.ReservationClickListener {

    /**
     * This fragment registers itself as the adapter's click listener in onViewCreated.
     */
    @Inject
    ReservationAdapter reservationsAdapter;

    /**
     * A BehaviorRelay replays its latest value to each new subscriber, so a restart redraws the
     * list from the last response.
     */
    @Inject
    BehaviorRelay<Responses.ReservationsResponse> reservationsRequest;
    @Inject
    PropertyRepository responseMapper;
    @Inject
    ReservationTracker sessionStore;

    /**
     * PastFragment_ViewBinding sets these view fields and nulls them on unbind.
     */
    RecyclerView list;
    View empty;
    TextView noReservationHeader;
    View btnFindARoom;
    ContentLoadingProgressBar propertyInfoLoader;

    public static PastFragment newInstance() {
        return new PastFragment();
    }

    @Override
    protected void initViews() {
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The loader is shown for each incoming response. It is hidden in showReservations, or
        // here on error.
        reservationsRequest
                .doOnNext(response -> propertyInfoLoader.show())
                .doOnError((Action1<Throwable>) error -> propertyInfoLoader.hide())
                .map(r -> r.pastReservations)
                .flatMap(this::sortByCheckInDate)
                .flatMap(responseMapper::getReservationsWithProperties)
                .compose(bindToLifecycle())
                .subscribe(this::showReservations,
                        this::onError);
        // Both subscriptions in onStart are bound to the lifecycle, so they end with it.
        RxView.clicks(btnFindARoom)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openHome, this::onError);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is set before the adapter is attached to the list.
        reservationsAdapter.setListener(this);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(reservationsAdapter);
        // The empty view's header text is set here to the past-reservations message.
        noReservationHeader.setText(R.string.no_past_reservations);
    }

    // newest check-in date first
    private Observable<List<Reservation>> sortByCheckInDate(List<Reservation> reservations) {
        // The comparator compares rhs to lhs, giving descending order: check-ins on the 3rd and
        // the 10th come out as the 10th, then the 3rd. toSortedList emits once, after
        // Observable.from completes, so each response yields one list. An empty input gives an
        // empty list.
        return Observable.from(reservations)
                .toSortedList((lhs, rhs) -> DateUtils.parseDate(rhs.checkInDate())
                        .compareTo(DateUtils.parseDate(lhs.checkInDate())));
    }

    @Override
    public void onMoreDetailsClicked(Reservation reservation, Property property) {
        // Records the current reservation, then opens the detail screen with both the reservation
        // and its property.
        ReservationDetailActivity.setCurrentReservation(reservation);
        ReservationDetailActivity.start(getContext(), reservation, property);
        ReservationDetailActivity.setCurrentReservation(reservation);
    }

    @Override
    public void onDirectionsClicked(Property property) {
        // Opens a directions intent that IntentFactory builds for the property.
        startActivity(IntentFactory.createDirectionsIntent(property));
    }

    /**
     * Opens the host's Find a Room screen, so it requires HomeActivity as the host.
     */
    private void openHome(Void v) {
        ((HomeActivity) getActivity()).openFindARoom();
    }

    /**
     * Receives the reservations paired with their properties from the onStart chain.
     */
    private void showReservations(Pair<List<Reservation>, List<Property>> pair) {
        propertyInfoLoader.hide();
        reservationsAdapter.setProperties(pair.second);
        reservationsAdapter.setReservations(pair.first);
        // With no reservations, the RecyclerView is hidden and the empty view, with its Find a
        // Room button, is shown instead.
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
        return R.layout.fragment_past;
    }
}
