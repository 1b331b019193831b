/*
 * Static helpers that write an injected Picasso and MotelTracker directly into a
 * HeaderGalleryFragment's fields, with injectSession storing the tracker, so both fields must stay
 * visible within this package.
 */
package com.my6.android.ui.pdp;

import com.my6.android.data.analytics.MotelTracker;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class HeaderGalleryFragment_MembersInjector
    implements MembersInjector<HeaderGalleryFragment> {

  public static void injectPicasso(HeaderGalleryFragment instance, Picasso picasso) {
    instance.picasso = picasso;
  }

  public static void injectSession(HeaderGalleryFragment instance, MotelTracker tracker) {
    instance.tracker = tracker;
  }
}
