/*
 * Dagger factory that builds a new AmenityAdapter on each get(), taking its ErrorHandler from the
 * provider at that moment.
 */
package com.my6.android.ui.pdp.details;

import com.my6.android.data.ErrorHandler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AmenityAdapterFactory implements Factory<AmenityAdapter> {
  private final Provider<ErrorHandler> provider;

  public AmenityAdapterFactory(Provider<ErrorHandler> provider) {
    this.provider = provider;
  }

  @Override
  public AmenityAdapter get() {
    return newInstance(provider.get());
  }

  public static AmenityAdapterFactory create(Provider<ErrorHandler> provider) {
    return new AmenityAdapterFactory(provider);
  }

  /**
   * get() builds through this static method, which can also be called directly with a known
   * handler.
   */
  public static AmenityAdapter newInstance(ErrorHandler errorCallback) {
    return new AmenityAdapter(errorCallback);
  }
}
