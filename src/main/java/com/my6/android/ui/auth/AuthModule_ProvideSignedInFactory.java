/*
 * Factory that hands out AuthModule's signed-in relay, which starts out holding false.
 */
package com.my6.android.ui.auth;

public final class AuthModule_ProvideSignedInFactory implements dagger.internal.Factory<com.jakewharton.rxrelay.BehaviorRelay<Boolean>> {
  private final AuthModule module;

  public AuthModule_ProvideSignedInFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthModule_ProvideSignedInFactory create(AuthModule module) {
    return new AuthModule_ProvideSignedInFactory(module);
  }

  public static com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideSignedIn(AuthModule instance) {
    // A null result fails fast with a NullPointerException that carries the message below.
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> value = instance.provideSignedIn();
    dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public com.jakewharton.rxrelay.BehaviorRelay<Boolean> get() {
    // Each get() calls the module again and so returns a new relay; callers that make separate
    // calls do not share state.
    return provideSignedIn(module);
  }
}
