/*
 * Supplies the reservation number from ReservationResultModule on every get. Dagger's null check
 * wraps the value, so an Intent without a "reservation_number" extra fails injection with a
 * NullPointerException carrying the message below.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationResultModule_ProvideReservationNumberFactory implements Factory<String> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideReservationNumberFactory(ReservationResultModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideReservationNumber(module);
  }

  public static ReservationResultModule_ProvideReservationNumberFactory create(
      ReservationResultModule module) {
    return new ReservationResultModule_ProvideReservationNumberFactory(module);
  }

  public static String provideReservationNumber(ReservationResultModule instance) {
    return Preconditions.checkNotNull(instance.reservationNumber(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
