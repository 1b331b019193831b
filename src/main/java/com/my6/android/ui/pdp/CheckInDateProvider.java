/*
 * Serves the module's check-in date string; get() delegates to the static provideCheckInDate,
 * which reads it again on each call.
 */
package com.my6.android.ui.pdp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CheckInDateProvider implements Factory<String> {
  private final PropertyDetailModule module;

  public CheckInDateProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideCheckInDate(module);
  }

  public static CheckInDateProvider create(PropertyDetailModule module) {
    return new CheckInDateProvider(module);
  }

  public static String provideCheckInDate(PropertyDetailModule module) {
    // A null date, such as when the intent had no check_in_date extra, makes checkNotNull throw
    // with this message instead of returning null.
    return Preconditions.checkNotNull(
        module.getCheckInDate(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
