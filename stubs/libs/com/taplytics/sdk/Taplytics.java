// Stand-in for Taplytics' Taplytics (com.taplytics.sdk:taplytics, not served): events and attributes go
// nowhere; there are no experiments to load, so the experiments are up to date at once (on the main
// thread) and every variable keeps its default.
package com.taplytics.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class Taplytics {

  public static void setTaplyticsExperimentsUpdatedListener(TaplyticsExperimentsUpdatedListener listener) {
    new Handler(Looper.getMainLooper()).post(listener::onExperimentUpdate);
  }

  public static void setUserAttributes(JSONObject attributes) {
  }

  public static void logEvent(String name) {
  }

  private Taplytics() {
  }
}
