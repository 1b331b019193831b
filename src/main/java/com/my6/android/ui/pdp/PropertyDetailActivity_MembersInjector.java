package com.my6.android.ui.pdp;

import c.e.b.a_2;
import c.e.b.c_2;

import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.property.RoomRate;
import com.squareup.picasso.t;

import d.b_2;

/**
 * Static setters for the activity's fields. The names differ: injectSession sets tracker,
 * injectDealFlag sets overlayVisibleSubject and injectRoomRates sets rateSubject.
 */
public final class PropertyDetailActivity_MembersInjector
    implements b_2<PropertyDetailActivity> {

  public static void injectPicasso(PropertyDetailActivity instance, t picasso) {
    instance.picasso = picasso;
  }

  public static void injectSession(PropertyDetailActivity instance, MotelTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPagerAdapter(
      PropertyDetailActivity instance, HeaderPagerAdapter headerImagesAdapter) {
    instance.headerImagesAdapter = headerImagesAdapter;
  }

  public static void injectDealFlag(PropertyDetailActivity instance, a_2<Boolean> overlayVisibleSubject) {
    instance.overlayVisibleSubject = overlayVisibleSubject;
  }

  public static void injectRoomRates(
      PropertyDetailActivity instance, c_2<RoomRate> rateSubject) {
    instance.rateSubject = rateSubject;
  }

}
