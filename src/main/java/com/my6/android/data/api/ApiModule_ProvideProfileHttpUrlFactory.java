/*
 * Dagger Factory that parses the profile URL string into an HttpUrl through
 * ApiModule.provideProfileHttpUrl.
 */
package com.my6.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ApiModule_ProvideProfileHttpUrlFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  private final Provider<String> profileUrlProvider;

  public ApiModule_ProvideProfileHttpUrlFactory(ApiModule module, Provider<String> profileUrlProvider) {
    this.module = module;
    this.profileUrlProvider = profileUrlProvider;
  }

  /**
   * Reads the string from its provider on each call; a malformed value makes HttpUrl.get throw
   * IllegalArgumentException here.
   */
  @Override
  public HttpUrl get() {
    return provideProfileHttpUrl(module, profileUrlProvider.get());
  }

  public static ApiModule_ProvideProfileHttpUrlFactory create(ApiModule module, Provider<String> profileUrlProvider) {
    return new ApiModule_ProvideProfileHttpUrlFactory(module, profileUrlProvider);
  }

  /**
   * Throws NullPointerException through checkNotNull if the module returns null.
   */
  public static HttpUrl provideProfileHttpUrl(ApiModule instance, String profileUrl) {
    return Preconditions.checkNotNull(instance.provideProfileHttpUrl(profileUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
