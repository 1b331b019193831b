/*
 * Dagger factory for the Application.ActivityLifecycleCallbacks binding, built from a
 * ScreenViewTracker that get() pulls from trackerProvider on every call. The static method calls
 * AppModule.provideLifecycleCallbacks but does not use its return value; what callers receive is
 * the tracker argument itself, null-checked and cast. Nothing is cached between calls.
 */
package com.my6.android;

import android.app.Application;

import javax.inject.Provider;

public final class LifecycleCallbacksFactory implements dagger.internal.Factory<Application.ActivityLifecycleCallbacks> {
  private final AppModule module;

  private final Provider<com.my6.android.data.analytics.ScreenViewTracker> trackerProvider;

  public LifecycleCallbacksFactory(AppModule module,
      Provider<com.my6.android.data.analytics.ScreenViewTracker> trackerProvider) {
    this.module = module;
    this.trackerProvider = trackerProvider;
  }

  public static LifecycleCallbacksFactory create(AppModule module,
      Provider<com.my6.android.data.analytics.ScreenViewTracker> trackerProvider) {
    return new LifecycleCallbacksFactory(module, trackerProvider);
  }

  public static Application.ActivityLifecycleCallbacks provideLifecycleCallbacks(AppModule module,
      com.my6.android.data.analytics.ScreenViewTracker tracker) {
    // The module hands back the tracker itself, so the tracker is what gets checked and returned.
    module.provideLifecycleCallbacks(tracker);
    // A null tracker throws NullPointerException here, after the module call has already run.
    dagger.internal.Preconditions.checkNotNull(tracker, "Cannot return null from a non-@Nullable @Provides method");
    // Throws ClassCastException unless the tracker's runtime type implements
    // ActivityLifecycleCallbacks.
    return (Application.ActivityLifecycleCallbacks) tracker;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    return provideLifecycleCallbacks(module, trackerProvider.get());
  }
}
