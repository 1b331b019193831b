/*
 * Supplies the Reservation for injection by reading the reservation extra through
 * ReservationDetailArgs on each get() call. Only ReservationDetailActivity.start sets that extra,
 * so a booking launch yields null.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.api.entities.Reservation;

import dagger.internal.Factory;

public final class ReservationProvider implements Factory<Reservation> {
  private final ReservationDetailArgs args;

  public ReservationProvider(ReservationDetailArgs args) {
    this.args = args;
  }

  @Override
  public Reservation get() {
    return reservationOf(args);
  }

  public static ReservationProvider of(ReservationDetailArgs args) {
    return new ReservationProvider(args);
  }

  public static Reservation reservationOf(ReservationDetailArgs instance) {
    return instance.getReservation();
  }
}
