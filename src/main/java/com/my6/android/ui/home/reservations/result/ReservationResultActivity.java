/*
 * Screen listing the reservations found by a lookup, with one card per reservation. start copies
 * the lookup inputs and both lists into Intent extras, and initViews builds a
 * ReservationResultComponent whose module reads those extras back, so the keys on both sides must
 * match. onCreate depends on the injected fields and the bound views being ready once
 * super.onCreate returns. It sets a title from the reservation count and gives the adapter
 * properties before reservations, and presenter results arriving through showReservations follow
 * the same order. The activity is also the adapter's click listener, opening map directions or the
 * detail screen.
 */
package com.my6.android.ui.home.reservations.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.ui.util.decoration.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReservationResultActivity extends LoaderActivity<ReservationResultPresenter, ReservationResultView>
        implements ReservationResultView, ReservationAdapter.ReservationClickListener {

    /**
     * Populated through the ReservationResultModule, so each value comes from the Intent extras
     * written by start.
     */
    @Inject String reservationNumber;
    @Inject ReservationAdapter adapter;
    @Inject List<Property> properties;
    @Inject List<Reservation> reservations;

    /**
     * Assigned by ReservationResultActivity_ViewBinding; spacing holds the pixel size of
     * spacing_small and sets the gap between cards.
     */
    Toolbar toolbar;
    RecyclerView list;
    View progress;
    int spacing;

    /**
     * Kept so getSystemService can return it to code that holds only this Context.
     */
    private ReservationResultComponent component;

    public static void start(
            Context context,
            String firstName,
            String lastName,
            String reservationNumber,
            List<Reservation> reservations,
            List<Property> properyId) {
        // Copies go into ArrayLists because putParcelableArrayListExtra accepts only ArrayList;
        // the extra keys below must stay the same as those ReservationResultModule reads.
        ArrayList<Property> properties = new ArrayList<>();
        ArrayList<Reservation> reservationList = new ArrayList<>();
        reservationList.addAll(reservations);
        properties.addAll(properyId);
        context.startActivity(
                new Intent(context, ReservationResultActivity.class)
                        .putExtra("first_name", firstName)
                        .putExtra("last_name", lastName)
                        .putExtra("reservation_number", reservationNumber)
                        .putParcelableArrayListExtra("properties", properties)
                        .putParcelableArrayListExtra("reservations", reservationList));
    }

    @Override
    protected void initViews() {
        // Builds this screen's component from the app-level component, using a module that reads
        // this activity's Intent, and then fills the @Inject fields.
        component = MotelSixApp.get(this).getComponent().plus(new ReservationResultModule(this));
        component.inject(this);
    }

    @Override
    public void onDirectionsClicked(Property property) {
        startActivity(IntentFactory.directionsIntent(property));
    }

    @Override
    public Object getSystemService(String key) {
        // Lets Injector look up this screen's component through the Context; every other key falls
        // through to the default lookup.
        if (Injector.matches(key, ReservationResultComponent.class)) {
            return component;
        }
        return super.getSystemService(key);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reservation_result;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int size = reservations.size();
        // The quantity string chooses its wording by count and also receives the count as its
        // format argument, so 1 gets the singular form and 3 the plural.
        String title = getResources().getQuantityString(R.plurals.found_reservation, size, size);
        setupToolbarWithIcon(toolbar, title, R.drawable.ic_arrow_back_white);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addItemDecoration(new SpaceItemDecoration(spacing));
        adapter.setClickListener(this);
        // Properties go in first so the id map is filled when rows bind, because the adapter looks
        // each reservation's property up at that moment.
        adapter.setProperties(properties);
        adapter.setItems(reservations);
    }

    @Override
    public void showReservations(Pair<List<Reservation>, List<Property>> properties) {
        // Uses the same properties-then-items order as onCreate; first holds the reservations and
        // second the properties.
        adapter.setProperties(properties.second);
        adapter.setItems(properties.first);
    }

    @Override
    public void onMoreDetailsClicked(Reservation reservation, Property property) {
        ReservationDetailActivity.setCurrentReservation(reservation);
        ReservationDetailActivity.start(this, reservation, property);
        ReservationDetailActivity.setCurrentReservation(reservation);
    }

    @Override
    public void showError(String message) {
        // Anchored to the toolbar, which is always bound while the activity is showing.
        Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading(boolean active) {
        // The list and the progress view are always toggled in opposite directions, so only one of
        // them is visible at a time.
        list.setVisibility(active ? View.GONE : View.VISIBLE);
        progress.setVisibility(active ? View.VISIBLE : View.GONE);
    }
}
