// Stand-in for Taplytics' TaplyticsExperimentsUpdatedListener (com.taplytics.sdk:taplytics, not served).
package com.taplytics.sdk;

public interface TaplyticsExperimentsUpdatedListener {

  void onExperimentUpdate();
}
