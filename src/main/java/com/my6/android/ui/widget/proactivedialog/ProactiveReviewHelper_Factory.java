/*
 * Creates ProactiveReviewHelper instances from three providers for dependency injection. get()
 * asks every provider again and builds a new helper on each call, so nothing is cached here.
 * create only wraps the providers, and newInstance calls the constructor directly.
 */
package com.my6.android.ui.widget.proactivedialog;

import com.my6.android.data.preferences.LongPreference;
import com.my6.android.data.preferences.StringPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProactiveReviewHelper_Factory implements Factory<ProactiveReviewHelper> {
  /**
   * Supplies lastVersionReviewed, while versionPreferencesProvider supplies
   * lastVersionTimerStarted. Both have type StringPreference, so swapping them would still compile
   * but would mix up the two stored values.
   */
  private final Provider<StringPreference> preferencesProvider;

  private final Provider<LongPreference> timerProvider;

  private final Provider<StringPreference> versionPreferencesProvider;

  public ProactiveReviewHelper_Factory(Provider<StringPreference> preferencesProvider,
      Provider<LongPreference> timerProvider,
      Provider<StringPreference> versionPreferencesProvider) {
    this.preferencesProvider = preferencesProvider;
    this.timerProvider = timerProvider;
    this.versionPreferencesProvider = versionPreferencesProvider;
  }

  @Override
  public ProactiveReviewHelper get() {
    // The argument order must match the constructor: reviewed version, then timer mark, then timer
    // version.
    return newInstance(preferencesProvider.get(), timerProvider.get(), versionPreferencesProvider.get());
  }

  public static ProactiveReviewHelper_Factory create(Provider<StringPreference> preferencesProvider,
      Provider<LongPreference> timerProvider,
      Provider<StringPreference> versionPreferencesProvider) {
    return new ProactiveReviewHelper_Factory(preferencesProvider, timerProvider, versionPreferencesProvider);
  }

  public static ProactiveReviewHelper newInstance(StringPreference lastVersionReviewed,
      LongPreference reviewTimerMark, StringPreference lastVersionTimerStarted) {
    return new ProactiveReviewHelper(lastVersionReviewed, reviewTimerMark, lastVersionTimerStarted);
  }
}
