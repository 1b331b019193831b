/*
 * Assigns dependencies straight onto fields of an AuthPaymentFragment, one static method per
 * field: a ZonedDateTime into currentDate, plus a Picasso instance, a GoogleApiClient and a
 * SessionTracker. Each method writes only its own field, so the caller decides which fields get
 * set and in what order.
 */
package com.my6.android.ui.auth.payment;

import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.data.analytics.SessionTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

import org.threeten.bp.ZonedDateTime;

public final class AuthPaymentFragmentMembersInjector implements MembersInjector<AuthPaymentFragment> {

  @Override
  public void injectMembers(AuthPaymentFragment instance) {
  }

  public static void injectZoneId(AuthPaymentFragment instance, ZonedDateTime currentDate) {
    instance.currentDate = currentDate;
  }

  public static void injectPicasso(AuthPaymentFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectGoogleApiClient(AuthPaymentFragment instance, GoogleApiClient googleApiClient) {
    instance.googleApiClient = googleApiClient;
  }

  public static void injectAnalytics(AuthPaymentFragment instance, SessionTracker analytics) {
    instance.analytics = analytics;
  }
}
