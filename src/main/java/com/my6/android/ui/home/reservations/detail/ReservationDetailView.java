/*
 * Screen contract that the presenter drives: loading indicators, property and reservation display,
 * cancel progress, success and error, and navigation. The presenter reads getReservation and
 * getBrandId when it builds a cancel request.
 */
package com.my6.android.ui.home.reservations.detail;

import android.location.Location;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base2.MvpView;

public interface ReservationDetailView extends MvpView {
    /**
     * The presenter uses this for the initial reservation load, and uses showLoadingState for the
     * property-detail fetch.
     */
    void setContainerLoading(boolean loading);

    void showLoadingState(boolean loading);

    void showMessage(String message);

    void setProperty(Property property);

    void showReservation(Reservation reservation);

    void hideDirectionsButton();

    Reservation getReservation();

    void onCancelSuccess(String cancellationNumber);

    String getBrandId();

    void showCancelled();

    void showCancelError();

    void navigateBack();

    void showCancelProgress();

    /**
     * Receives the check-in and check-out strings in two formats, and room and night counts
     * unboxed from the presenter's relays.
     */
    void openPropertyDetail(Location deviceLocation, PropertyInfo propertyInfo, String checkInDate, String checkOutDate, int roomCount, int nightCount);
}
