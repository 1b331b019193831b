/*
 * Supplies the Property for injection from the property extra of the launching intent through
 * ReservationDetailArgs. ReservationDetailActivity.start sets that extra and startFromBooking does
 * not, so a booking launch yields null.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.api.entities.Property;

import dagger.internal.Factory;

public final class PropertyProvider implements Factory<Property> {
  private final ReservationDetailArgs args;

  public PropertyProvider(ReservationDetailArgs args) {
    this.args = args;
  }

  @Override
  public Property get() {
    return propertyOf(args);
  }

  public static PropertyProvider of(ReservationDetailArgs args) {
    return new PropertyProvider(args);
  }

  public static Property propertyOf(ReservationDetailArgs instance) {
    return instance.getProperty();
  }
}
