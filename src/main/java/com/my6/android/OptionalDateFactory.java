/*
 * Turns a ZonedDateTime from clockProvider into a BehaviorRelay<LocalDate> via
 * AppModule.provideOptionalDate. Nothing is stored here, so each get() reads the clock provider
 * again and asks the module again. Two get() calls therefore receive whatever two separate module
 * calls return. A null relay from the module raises NullPointerException.
 */
package com.my6.android;

import com.jakewharton.rxrelay.BehaviorRelay;

import javax.inject.Provider;

/**
 * Dagger factory for the AppModule binding of BehaviorRelay<LocalDate>. It takes a ZonedDateTime
 * provider and asks it for a value on every get().
 */
public final class OptionalDateFactory implements dagger.internal.Factory<BehaviorRelay<org.threeten.bp.LocalDate>> {
  private final AppModule module;

  private final Provider<org.threeten.bp.ZonedDateTime> clockProvider;

  public OptionalDateFactory(AppModule module, Provider<org.threeten.bp.ZonedDateTime> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  public static OptionalDateFactory create(AppModule module,
      Provider<org.threeten.bp.ZonedDateTime> clockProvider) {
    return new OptionalDateFactory(module, clockProvider);
  }

  public static BehaviorRelay<org.threeten.bp.LocalDate> provideOptionalDate(AppModule module,
      org.threeten.bp.ZonedDateTime clock) {
    // Entry point for callers that already hold a clock value and need no provider.
    return dagger.internal.Preconditions.checkNotNull(module.provideOptionalDate(clock), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public BehaviorRelay<org.threeten.bp.LocalDate> get() {
    return provideOptionalDate(module, clockProvider.get());
  }
}
