/*
 * Supplies the first name by asking ReservationResultModule for it on every get. Dagger's null
 * check wraps the value, so a launch without a "first_name" extra fails injection with a
 * NullPointerException instead of passing null along.
 */
package com.my6.android.ui.home.reservations.result;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReservationResultModule_ProvideFirstNameFactory implements Factory<String> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvideFirstNameFactory(ReservationResultModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideFirstName(module);
  }

  public static ReservationResultModule_ProvideFirstNameFactory create(ReservationResultModule module) {
    return new ReservationResultModule_ProvideFirstNameFactory(module);
  }

  public static String provideFirstName(ReservationResultModule instance) {
    // The message passed here becomes the exception text when firstName() returns null.
    return Preconditions.checkNotNull(instance.firstName(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
