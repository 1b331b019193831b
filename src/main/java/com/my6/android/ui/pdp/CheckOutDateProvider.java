/*
 * Serves the module's check-out date string; get() delegates to the static provideCheckOutDate,
 * which reads it again on each call.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckOutDateProvider implements Factory<String> {
  private final PropertyDetailModule module;

  public CheckOutDateProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCheckOutDate(module);
  }

  public static CheckOutDateProvider create(PropertyDetailModule module) {
    return new CheckOutDateProvider(module);
  }

  public static String provideCheckOutDate(PropertyDetailModule module) {
    // A null date, such as when the intent had no check_out_date extra, makes checkNotNull throw
    // with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.getCheckOutDate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
