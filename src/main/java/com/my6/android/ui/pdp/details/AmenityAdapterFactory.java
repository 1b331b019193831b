package com.my6.android.ui.pdp.details;

import com.my6.android.data.ErrorHandler;

import d.c.b_2;

import javax.inject.Provider;

/**
 * Every get() builds a new adapter, asking the provider for a fresh ErrorHandler each time.
 */
public final class AmenityAdapterFactory implements b_2<AmenityAdapter> {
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

  public static AmenityAdapter newInstance(ErrorHandler errorCallback) {
    return new AmenityAdapter(errorCallback);
  }
}
