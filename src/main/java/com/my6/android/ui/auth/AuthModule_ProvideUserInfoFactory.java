/*
 * Factory for AuthModule's LocalUserInfo relay, which is seeded from the activity's launch intent
 * with the address fields cleared.
 */
package com.my6.android.ui.auth;

import com.my6.android.data.custom.LocalUserInfo;

public final class AuthModule_ProvideUserInfoFactory implements dagger.internal.Factory<com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo>> {
  private final AuthModule module;

  public AuthModule_ProvideUserInfoFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthModule_ProvideUserInfoFactory create(AuthModule module) {
    return new AuthModule_ProvideUserInfoFactory(module);
  }

  public static com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> provideUserInfo(AuthModule instance) {
    com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> value = instance.provideUserInfo();
    // Throws NullPointerException if the module returns null.
    dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> get() {
    // Calls the module on every get(), rereading the intent and creating a new relay each time.
    return provideUserInfo(module);
  }
}
