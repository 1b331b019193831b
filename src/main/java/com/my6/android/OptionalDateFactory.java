package com.my6.android;

import c.e.b.a_2;

import javax.inject.Provider;

/**
 * Dagger factory for the AppModule binding of a_2<e_2>. It takes an s provider and asks it for a
 * value on every get().
 */
public final class OptionalDateFactory implements dagger.internal.Factory<a_2<org.threeten.bp.e_2>> {
  private final AppModule module;

  private final Provider<org.threeten.bp.s> clockProvider;

  public OptionalDateFactory(AppModule module, Provider<org.threeten.bp.s> clockProvider) {
    this.module = module;
    this.clockProvider = clockProvider;
  }

  public static OptionalDateFactory create(AppModule module,
      Provider<org.threeten.bp.s> clockProvider) {
    return new OptionalDateFactory(module, clockProvider);
  }

  public static a_2<org.threeten.bp.e_2> provideOptionalDate(AppModule module,
      org.threeten.bp.s clock) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers never receive null.
    return dagger.internal.Preconditions.checkNotNull(module.provideOptionalDate(clock), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public a_2<org.threeten.bp.e_2> get() {
    return provideOptionalDate(module, clockProvider.get());
  }
}
