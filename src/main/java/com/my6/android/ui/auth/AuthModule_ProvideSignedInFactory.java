package com.my6.android.ui.auth;

/**
 * Each get() calls AuthModule.provideSignedIn again. This factory keeps no instance of its own.
 */
public final class AuthModule_ProvideSignedInFactory implements d.c.b_2<c.e.b.a_2<Boolean>> {
  private final AuthModule module;

  public AuthModule_ProvideSignedInFactory(AuthModule module) {
    this.module = module;
  }

  public static AuthModule_ProvideSignedInFactory create(AuthModule module) {
    return new AuthModule_ProvideSignedInFactory(module);
  }

  public static c.e.b.a_2<Boolean> provideSignedIn(AuthModule instance) {
    c.e.b.a_2<Boolean> value = instance.provideSignedIn();
    d.c.d_2.a(value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }

  @Override
  public c.e.b.a_2<Boolean> get() {
    return provideSignedIn(module);
  }
}
