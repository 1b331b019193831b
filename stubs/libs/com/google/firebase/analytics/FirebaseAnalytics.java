// Stand-in for Firebase Analytics' FirebaseAnalytics (com.google.firebase:firebase-analytics): the
// analytics calls go nowhere.
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * Every call is dropped here; Firebase Analytics would record it.
 */
public final class FirebaseAnalytics {

  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void setCurrentScreen(Activity activity, String screenName, String screenClassOverride) {
  }

  public void logEvent(String name, Bundle params) {
  }

  public void setUserProperty(String name, String value) {
  }
}
