/*
 * Contract the presenter drives: show an error message, display a pair of reservations and their
 * properties, and toggle the loading state.
 */
package com.my6.android.ui.home.reservations.result;

import android.util.Pair;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface ReservationResultView extends MvpView {
    void showError(String message);

    void showReservations(Pair<List<Reservation>, List<Property>> reservations);

    void showLoading(boolean active);
}
