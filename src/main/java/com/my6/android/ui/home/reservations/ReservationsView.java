/*
 * Callbacks the reservations presenter uses to drive the search screen: field validity, the search
 * button, loading, error text, an HTTP status or 424 for an empty result as validation state, and
 * the found reservations with their properties.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface ReservationsView extends MvpView {

  void setValidationState(int state);

  void setLastNameValid(boolean valid);

  void setSearchEnabled(boolean enabled);

  void setLoading(boolean loading);


  void showErrorMessage(String message);

  void showFieldError(int state);

  void showReservations(String lastName, String conformationCode, List<Reservation> reservationList, List<Property> properties);
}
