/*
 * Stores a FeedbackTracker into a HelpDialog's analytics field as the dependency-injection step
 * for that dialog.
 */
package com.my6.android.ui.widget;

import com.my6.android.data.analytics.FeedbackTracker;

import dagger.MembersInjector;

public abstract class HelpDialogMembersInjector implements MembersInjector<HelpDialog> {
  public static void injectDialog(HelpDialog instance, FeedbackTracker dialog) {
    instance.analytics = dialog;
  }
}
