/*
 * Turns feedback-screen actions into named custom analytics events and hands them to the injected
 * dispatcher. Each event carries a single string parameter. Every method builds a new parameter
 * map per call, so calls share no state.
 */
package com.my6.android.data.analytics;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import com.my6.android.data.analytics.event.CustomEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;

public class FeedbackTracker {

  EventDispatcher analytics;

  @Inject
  public FeedbackTracker(EventDispatcher analytics) {
    this.analytics = analytics;
  }

  public void trackFeedbackRating(int rating) {
    Map<String, Object> params = new HashMap<>();
    // The rating is sent as text, so a rating of 4 arrives as the string "4" rather than as a
    // number.
    params.put("feedback", String.valueOf(rating));
    analytics.dispatch(new CustomEvent("feedback", params));
  }

  public void trackAppStoreClick() {
    Map<String, Object> params = new HashMap<>();
    params.put("action", "Go To App Store");
    analytics.dispatch(new CustomEvent("go_to_app_store", params));
  }

  public void trackHelp() {
    Map<String, Object> params = new HashMap<>();
    // trackHelp and trackHelpFeedback share the event name "help_or_feedback" and differ only in
    // this value, "Help" versus "Feedback".
    params.put("help_or_feedback_action", "Help");
    analytics.dispatch(new CustomEvent("help_or_feedback", params));
  }

  public void trackLeaveComments() {
    Map<String, Object> params = new HashMap<>();
    params.put("action", "Leave Comments");
    analytics.dispatch(new CustomEvent("leave_comments", params));
  }

  public void trackHelpFeedback() {
    Map<String, Object> params = new HashMap<>();
    params.put("help_or_feedback_action", "Feedback");
    analytics.dispatch(new CustomEvent("help_or_feedback", params));
  }

}
