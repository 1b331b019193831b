/*
 * Supplies the reservation list from ReservationResultModule on every get, as the same instance
 * the module holds. Dagger's null check wraps it, so a missing "reservations" extra fails
 * injection with a NullPointerException; an empty list passes through and shows a zero-count
 * title.
 */
package com.my6.android.ui.home.reservations.result;

import com.my6.android.data.api.entities.Reservation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReservationResultModule_ProvideReservationsFactory implements Factory<List<Reservation>> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideReservationsFactory(ReservationResultModule module) {
    this.module = module;
  }

  @Override
  public List<Reservation> get() {
    return provideReservations(module);
  }

  public static ReservationResultModule_ProvideReservationsFactory create(
      ReservationResultModule module) {
    return new ReservationResultModule_ProvideReservationsFactory(module);
  }

  public static List<Reservation> provideReservations(ReservationResultModule instance) {
    return Preconditions.checkNotNull(instance.reservations(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
