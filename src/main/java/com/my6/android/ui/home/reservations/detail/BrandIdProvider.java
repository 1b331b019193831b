/*
 * Supplies the brand ID string to injection by reading the brandID extra of the launching intent
 * through ReservationDetailArgs, and reads it again on each get() call.
 */
package com.my6.android.ui.home.reservations.detail;

import dagger.internal.Factory;

public final class BrandIdProvider implements Factory<String> {
  private final ReservationDetailArgs args;

  public BrandIdProvider(ReservationDetailArgs args) {
    this.args = args;
  }

  @Override
  public String get() {
    return brandIdOf(args);
  }

  public static BrandIdProvider of(ReservationDetailArgs args) {
    return new BrandIdProvider(args);
  }

  public static String brandIdOf(ReservationDetailArgs instance) {
    return instance.getBrandId();
  }
}
