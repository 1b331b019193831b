/*
 * Static setters that assign each of the activity's eight @Inject fields, one per method, writing
 * straight into its package-visible fields.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.ui.util.DateHolder;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class ReservationDetailMembersInjector implements MembersInjector<ReservationDetailActivity> {
  /**
   * This reservation, and the property below, come from the intent through ReservationProvider and
   * PropertyProvider and may be null; showReservation and setProperty overwrite them later.
   */
  public static void injectReservation(ReservationDetailActivity instance, Reservation reservation) {
    instance.reservation = reservation;
  }

  public static void injectConfirmationNumber(ReservationDetailActivity instance,
      String confirmationNumber) {
    instance.confirmationNumber = confirmationNumber;
  }

  public static void injectProperty(ReservationDetailActivity instance,
      Property property) {
    instance.property = property;
  }

  /**
   * brandId and confirmationNumber are both String, so each setter must get the matching provider
   * value: BrandIdProvider for this one, ConfirmationNumberProvider for the other.
   */
  public static void injectBrandId(ReservationDetailActivity instance,
      String brandId) {
    instance.brandId = brandId;
  }

  public static void injectPicasso(ReservationDetailActivity instance,
      Picasso picasso) {
    instance.picasso = picasso;
  }

  /**
   * The clock supplies today's date, which updateButtons uses to tell upcoming stays from past
   * ones.
   */
  public static void injectClock(ReservationDetailActivity instance,
      DateHolder clock) {
    instance.clock = clock;
  }

  public static void injectPriceFormatter(ReservationDetailActivity instance,
      CurrencyFormatter priceFormatter) {
    instance.priceFormatter = priceFormatter;
  }

  public static void injectReservationActions(ReservationDetailActivity instance,
      ReservationTracker reservationActions) {
    instance.reservationActions = reservationActions;
  }
}
