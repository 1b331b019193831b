package com.my6.android.ui.widget;

import com.my6.android.data.analytics.FeedbackTracker;

import d.b_2;

public final class HelpDialogMembersInjector implements b_2<HelpDialog> {
  /**
   * Sets the given FeedbackTracker as the analytics field of the HelpDialog.
   */
  public static void injectDialog(HelpDialog instance, FeedbackTracker dialog) {
    instance.analytics = dialog;
  }
}
