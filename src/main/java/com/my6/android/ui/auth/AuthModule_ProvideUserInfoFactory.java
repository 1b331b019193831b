package com.my6.android.ui.auth;

import com.my6.android.data.custom.LocalUserInfo;

/**
 * Each get() rereads the activity's "user" extra through AuthModule.provideUserInfo, with address
 * fields blanked. Nothing is kept between calls.
 */
public final class AuthModule_ProvideUserInfoFactory implements d.c.b_2<c.e.b.a_2<LocalUserInfo>> {
  private final AuthModule module;

  public AuthModule_ProvideUserInfoFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthModule_ProvideUserInfoFactory create(AuthModule module) {
    return new AuthModule_ProvideUserInfoFactory(module);
  }

  public static c.e.b.a_2<LocalUserInfo> provideUserInfo(AuthModule instance) {
    c.e.b.a_2<LocalUserInfo> value = instance.provideUserInfo();
    d.c.d_2.a(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public c.e.b.a_2<LocalUserInfo> get() {
    return provideUserInfo(module);
  }
}
