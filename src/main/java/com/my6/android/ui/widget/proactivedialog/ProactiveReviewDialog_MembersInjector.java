package com.my6.android.ui.widget.proactivedialog;

import com.my6.android.data.analytics.FeedbackTracker;

import d.b_2;

public final class ProactiveReviewDialog_MembersInjector implements b_2<ProactiveReviewDialog> {
  public static void injectReviewHelper(ProactiveReviewDialog instance,
      ProactiveReviewHelper reviewHelper) {
    instance.reviewHelper = reviewHelper;
  }

  public static void injectReviewAnalytics(ProactiveReviewDialog instance,
      FeedbackTracker reviewAnalytics) {
    instance.reviewAnalytics = reviewAnalytics;
  }
}
