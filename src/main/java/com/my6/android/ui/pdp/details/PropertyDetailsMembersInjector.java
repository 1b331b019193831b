/*
 * Dagger member-injection helpers that assign dependencies straight to PropertyDetailsFragment
 * fields, so those fields must be visible within this package. The class is abstract and declares
 * only static methods.
 */
package com.my6.android.ui.pdp.details;

import android.location.Location;

import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.repository2.DistancePreference;
import com.squareup.picasso.Picasso;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.MembersInjector;

public abstract class PropertyDetailsMembersInjector implements MembersInjector<PropertyDetailsFragment> {

  public static void injectPicasso(PropertyDetailsFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectLocation(PropertyDetailsFragment instance, Location location) {
    instance.location = location;
  }

  /**
   * The numbered setting names do not match the fields: this method fills repository,
   * injectSecondSetting fills tracker, and injectThirdSetting fills settings.
   */
  public static void injectFirstSetting(PropertyDetailsFragment instance, DistancePreference repository) {
    instance.repository = repository;
  }

  public static void injectSecondSetting(PropertyDetailsFragment instance, MotelTracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAdapter(PropertyDetailsFragment instance, AmenityAdapter amenitiesAdapter) {
    instance.amenitiesAdapter = amenitiesAdapter;
  }

  public static void injectPropertyStream(PropertyDetailsFragment instance, BehaviorRelay<Property> propertyStream) {
    instance.propertyStream = propertyStream;
  }

  public static void injectThirdSetting(PropertyDetailsFragment instance, IntPreference settings) {
    instance.settings = settings;
  }
}
