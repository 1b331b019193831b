package com.my6.android.ui.pdp;

import com.my6.android.data.analytics.MotelTracker;
import com.squareup.picasso.t;

import d.b_2;

/**
 * Static setters. Each one writes a single dependency straight into a field of the fragment.
 */
public final class HeaderGalleryFragment_MembersInjector
    implements b_2<HeaderGalleryFragment> {

  public static void injectPicasso(HeaderGalleryFragment instance, t picasso) {
    instance.picasso = picasso;
  }

  public static void injectSession(HeaderGalleryFragment instance, MotelTracker tracker) {
    instance.tracker = tracker;
  }
}
