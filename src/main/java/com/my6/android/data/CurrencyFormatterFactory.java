/*
 * Dagger factory that builds a CurrencyFormatter from five providers: the currency-index
 * preference, the rate preference, Resources, the conversion rate repository and the app. Nothing
 * is cached here. Each get() resolves every provider and constructs a fresh formatter. Each new
 * formatter starts its own rate subscription and loads both fonts again.
 */
package com.my6.android.data;

import android.content.res.Resources;

import com.my6.android.MotelSixApp;
import com.my6.android.data.preferences.FloatPreference;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.repository.ConversionRateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CurrencyFormatterFactory implements Factory<CurrencyFormatter> {
  /**
   * Supplies the IntPreference that the formatter uses as its stored currency index.
   */
  private final Provider<IntPreference> sessionProvider;
  private final Provider<FloatPreference> rateStoreProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<ConversionRateRepository> rateSourceProvider;
  private final Provider<MotelSixApp> applicationProvider;

  public CurrencyFormatterFactory(Provider<IntPreference> sessionProvider,
      Provider<FloatPreference> rateStoreProvider, Provider<Resources> resourcesProvider,
      Provider<ConversionRateRepository> rateSourceProvider,
      Provider<MotelSixApp> applicationProvider) {
    this.sessionProvider = sessionProvider;
    this.rateStoreProvider = rateStoreProvider;
    this.resourcesProvider = resourcesProvider;
    this.rateSourceProvider = rateSourceProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CurrencyFormatter get() {
    // The provider values are passed in the constructor's order, so the integer preference goes
    // first and the app goes last.
    return newInstance(sessionProvider.get(), rateStoreProvider.get(), resourcesProvider.get(), rateSourceProvider.get(), applicationProvider.get());
  }

  public static CurrencyFormatterFactory create(Provider<IntPreference> sessionProvider,
      Provider<FloatPreference> rateStoreProvider, Provider<Resources> resourcesProvider,
      Provider<ConversionRateRepository> rateSourceProvider,
      Provider<MotelSixApp> applicationProvider) {
    // Static entry point that only wraps the providers; nothing is resolved until get() is called.
    return new CurrencyFormatterFactory(sessionProvider, rateStoreProvider, resourcesProvider, rateSourceProvider, applicationProvider);
  }

  /**
   * Argument order mirrors the CurrencyFormatter constructor. Swapping the two preferences would
   * not compile because their types differ.
   */
  public static CurrencyFormatter newInstance(IntPreference pref, FloatPreference rateStoreProvider, Resources res, ConversionRateRepository rates, MotelSixApp app) {
    return new CurrencyFormatter(pref, rateStoreProvider, res, rates, app);
  }
}
