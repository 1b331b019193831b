/*
 * Supplies the confirmation number for injection by reading the confirmation_number extra through
 * ReservationDetailArgs on every get() call; the result is null when the launching intent lacks
 * that extra.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

public final class ConfirmationNumberProvider implements Factory<String> {
  private final ReservationDetailArgs args;

  public ConfirmationNumberProvider(ReservationDetailArgs args) {
    this.args = args;
  }

  @Override
  public String get() {
    return confirmationNumberOf(args);
  }

  public static ConfirmationNumberProvider of(ReservationDetailArgs args) {
    return new ConfirmationNumberProvider(args);
  }

  public static String confirmationNumberOf(ReservationDetailArgs instance) {
    return instance.getConfirmationNumber();
  }
}
