/*
 * Fills MotelSixApp's two injected fields from providers when the component injects the
 * application.
 */
package com.my6.android;

import android.app.Application;

import com.my6.android.data.preferences.IntPreference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MotelSixApp_MembersInjector implements MembersInjector<MotelSixApp> {
  /**
   * Holds providers rather than values, so nothing is created until injectMembers runs.
   */
  private final Provider<IntPreference> appLocalePreferenceProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;

  public MotelSixApp_MembersInjector(Provider<IntPreference> appLocalePreferenceProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider) {
    this.appLocalePreferenceProvider = appLocalePreferenceProvider;
    this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
  }

  public static MembersInjector<MotelSixApp> create(Provider<IntPreference> appLocalePreferenceProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider) {
    return new MotelSixApp_MembersInjector(appLocalePreferenceProvider, activityLifecycleCallbacksProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call and writes the locale preference first,
   * then the lifecycle callbacks. MotelSixApp registers the callbacks only after this has run.
   */
  @Override
  public void injectMembers(MotelSixApp instance) {
    injectAppLocalePreference(instance, appLocalePreferenceProvider.get());
    injectActivityLifecycleCallbacks(instance, activityLifecycleCallbacksProvider.get());
  }

  /**
   * Static setters write the package-visible fields directly, so those fields cannot be made
   * private.
   */
  public static void injectAppLocalePreference(MotelSixApp instance, IntPreference appLocalePreference) {
    instance.appLocalePreference = appLocalePreference;
  }

  public static void injectActivityLifecycleCallbacks(MotelSixApp instance,
      Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    instance.activityLifecycleCallbacks = activityLifecycleCallbacks;
  }
}
