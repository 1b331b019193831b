/*
 * Dagger Factory that parses the payment URL string into an HttpUrl through
 * ApiModule.providePaymentHttpUrl.
 */
package com.my6.android.data.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.HttpUrl;

public final class ApiModule_ProvidePaymentHttpUrlFactory implements Factory<HttpUrl> {
  private final ApiModule module;

  private final Provider<String> paymentUrlProvider;

  public ApiModule_ProvidePaymentHttpUrlFactory(ApiModule module, Provider<String> paymentUrlProvider) {
    this.module = module;
    this.paymentUrlProvider = paymentUrlProvider;
  }

  /**
   * Reads the string from its provider on each call; a malformed value makes HttpUrl.get throw
   * IllegalArgumentException here.
   */
  @Override
  public HttpUrl get() {
    return providePaymentHttpUrl(module, paymentUrlProvider.get());
  }

  public static ApiModule_ProvidePaymentHttpUrlFactory create(ApiModule module, Provider<String> paymentUrlProvider) {
    return new ApiModule_ProvidePaymentHttpUrlFactory(module, paymentUrlProvider);
  }

  /**
   * Throws NullPointerException through checkNotNull if the module returns null.
   */
  public static HttpUrl providePaymentHttpUrl(ApiModule instance, String paymentUrl) {
    return Preconditions.checkNotNull(instance.providePaymentHttpUrl(paymentUrl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
