/*
 * Supplies the last name from ReservationResultModule on every get. Dagger's null check wraps the
 * value, so a launch without a "last_name" extra stops injection with a NullPointerException
 * instead of handing null to the presenter.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationResultModule_ProvideLastNameFactory implements Factory<String> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideLastNameFactory(ReservationResultModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideLastName(module);
  }

  public static ReservationResultModule_ProvideLastNameFactory create(ReservationResultModule module) {
    return new ReservationResultModule_ProvideLastNameFactory(module);
  }

  public static String provideLastName(ReservationResultModule instance) {
    return Preconditions.checkNotNull(instance.lastName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
