/*
 * Assigns each of the dialog's two @Inject fields through its own static method; each method
 * writes the given object straight into its field.
 */
package com.my6.android.ui.widget.proactivedialog;

import com.my6.android.data.analytics.FeedbackTracker;

import dagger.MembersInjector;

public abstract class ProactiveReviewDialog_MembersInjector implements MembersInjector<ProactiveReviewDialog> {
  public static void injectReviewHelper(ProactiveReviewDialog instance,
      ProactiveReviewHelper reviewHelper) {
    instance.reviewHelper = reviewHelper;
  }

  public static void injectReviewAnalytics(ProactiveReviewDialog instance,
      FeedbackTracker reviewAnalytics) {
    instance.reviewAnalytics = reviewAnalytics;
  }
}
