/*
 * Dagger factory that builds a ZonedDateTime through AppModule.provideClock, feeding it a
 * DateHolder taken from screenHelperProvider. get() fetches a fresh DateHolder and calls the
 * module on every call, keeping nothing between calls. The static provideClock lets a caller that
 * already holds a DateHolder skip the provider. A null result from the module throws
 * NullPointerException with the @Provides message.
 */
package com.my6.android;

import javax.inject.Provider;

public final class ClockFactory implements dagger.internal.Factory<org.threeten.bp.ZonedDateTime> {
  private final AppModule module;

  private final Provider<com.my6.android.ui.util.DateHolder> screenHelperProvider;

  public ClockFactory(AppModule module,
      Provider<com.my6.android.ui.util.DateHolder> screenHelperProvider) {
    this.module = module;
    this.screenHelperProvider = screenHelperProvider;
  }

  public static ClockFactory create(AppModule module,
      Provider<com.my6.android.ui.util.DateHolder> screenHelperProvider) {
    return new ClockFactory(module, screenHelperProvider);
  }

  public static org.threeten.bp.ZonedDateTime provideClock(AppModule module,
      com.my6.android.ui.util.DateHolder screenHelper) {
    return dagger.internal.Preconditions.checkNotNull(module.provideClock(screenHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public org.threeten.bp.ZonedDateTime get() {
    return provideClock(module, screenHelperProvider.get());
  }
}
