/*
 * Dagger members injector that fills ReservationResultActivity's four @Inject fields.
 * injectMembers takes one value from each provider and writes it straight into the matching
 * package-visible field, and the static helpers perform the same assignment one field at a time.
 * Each provider's get is called on every injection, so whether values are shared depends on how
 * those providers are bound.
 */
package com.my6.android.ui.home.reservations.result;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ReservationResultActivity_MembersInjector
    implements MembersInjector<ReservationResultActivity> {
  /**
   * Providers are stored without being resolved, so nothing is created until injectMembers runs.
   */
  private final Provider<ReservationAdapter> adapterProvider;

  private final Provider<List<Reservation>> reservationsProvider;

  private final Provider<List<Property>> propertiesProvider;

  private final Provider<String> reservationNumberProvider;

  public ReservationResultActivity_MembersInjector(Provider<ReservationAdapter> adapterProvider,
      Provider<List<Reservation>> reservationsProvider,
      Provider<List<Property>> propertiesProvider,
      Provider<String> reservationNumberProvider) {
    this.adapterProvider = adapterProvider;
    this.reservationsProvider = reservationsProvider;
    this.propertiesProvider = propertiesProvider;
    this.reservationNumberProvider = reservationNumberProvider;
  }

  @Override
  public void injectMembers(ReservationResultActivity instance) {
    // No assignment depends on another, so the order of these four calls has no effect on the
    // result.
    injectAdapter(instance, adapterProvider.get());
    injectReservations(instance, reservationsProvider.get());
    injectProperties(instance, propertiesProvider.get());
    injectReservationNumber(instance, reservationNumberProvider.get());
  }

  /**
   * Writing the field directly is why the activity's injected fields cannot be private.
   */
  public static void injectAdapter(ReservationResultActivity instance, ReservationAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectReservations(ReservationResultActivity instance, List<Reservation> reservations) {
    instance.reservations = reservations;
  }

  public static void injectProperties(ReservationResultActivity instance, List<Property> properties) {
    instance.properties = properties;
  }

  public static void injectReservationNumber(ReservationResultActivity instance, String reservationNumber) {
    instance.reservationNumber = reservationNumber;
  }
}
