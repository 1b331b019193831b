/*
 * Supplies the property list from ReservationResultModule on every get, as the same list instance
 * the module holds. Dagger's null check wraps it, so a launch without a "properties" extra fails
 * injection with a NullPointerException.
 */
package com.my6.android.ui.home.reservations.result;

import com.my6.android.data.api.entities.Property;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ReservationResultModule_ProvidePropertiesFactory implements Factory<List<Property>> {
  private final ReservationResultModule module;

  public ReservationResultModule_ProvidePropertiesFactory(ReservationResultModule module) {
    this.module = module;
  }

  @Override
  public List<Property> get() {
    return provideProperties(module);
  }

  public static ReservationResultModule_ProvidePropertiesFactory create(ReservationResultModule module) {
    return new ReservationResultModule_ProvidePropertiesFactory(module);
  }

  /**
   * getParcelableArrayListExtra yields null for a missing key, and this check is where that case
   * surfaces.
   */
  public static List<Property> provideProperties(ReservationResultModule instance) {
    return Preconditions.checkNotNull(instance.properties(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
