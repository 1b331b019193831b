/*
 * Serves the room rate relay from PropertyDetailModule through the static provideRoomRates, which
 * rejects a null result.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.PublishRelay;

import com.my6.android.data.api.property.RoomRate;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RoomRatesProvider implements Factory<PublishRelay<RoomRate>> {
  private final PropertyDetailModule module;

  public RoomRatesProvider(PropertyDetailModule module) {
    this.module = module;
  }

  @Override
  public PublishRelay<RoomRate> get() {
    return provideRoomRates(module);
  }

  public static RoomRatesProvider create(PropertyDetailModule module) {
    return new RoomRatesProvider(module);
  }

  public static PublishRelay<RoomRate> provideRoomRates(PropertyDetailModule module) {
    // Every call returns a new PublishRelay, and since a PublishRelay keeps no last value,
    // subscribers see only the rates pushed after they subscribe.
    return Preconditions.checkNotNull(
        module.getRoomRates(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
