/*
 * Static helpers that assign injected objects straight into PropertyDetailActivity's fields, one
 * field per method, so those fields cannot be private.
 */
package com.my6.android.ui.pdp;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.property.RoomRate;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class PropertyDetailActivity_MembersInjector
    implements MembersInjector<PropertyDetailActivity> {

  public static void injectPicasso(PropertyDetailActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSession(PropertyDetailActivity instance, MotelTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectPagerAdapter(
      PropertyDetailActivity instance, HeaderPagerAdapter headerImagesAdapter) {
    instance.headerImagesAdapter = headerImagesAdapter;
  }

  /**
   * When this relay comes from DealFlagProvider, it already holds the launching intent's
   * is_my6_deal value as it lands in overlayVisibleSubject.
   */
  public static void injectDealFlag(PropertyDetailActivity instance, BehaviorRelay<Boolean> overlayVisibleSubject) {
    instance.overlayVisibleSubject = overlayVisibleSubject;
  }

  /**
   * A PublishRelay keeps no last value, so subscribers to rateSubject see only the rates pushed
   * after they subscribe.
   */
  public static void injectRoomRates(
      PropertyDetailActivity instance, PublishRelay<RoomRate> rateSubject) {
    instance.rateSubject = rateSubject;
  }

}
