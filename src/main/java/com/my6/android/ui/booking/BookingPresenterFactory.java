/*
 * Builds BookingPresenter instances for Dagger. The constructor stores seventeen providers. Each
 * get() call pulls one value from fifteen of them, passes those by position through newInstance
 * into the BookingPresenter constructor, and then sets two more members through
 * BasePresenterInjector. Because every get() ends in new BookingPresenter, each call returns a
 * separate presenter. The two Provider<String> arguments share a type, as do the two
 * Provider<Integer> arguments, so only their position keeps them apart and a swap would still
 * compile.
 */
package com.my6.android.ui.booking;

import com.google.gson.Gson;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenterInjector;
import com.okta.oidc.clients.AuthClient;

import dagger.internal.Factory;

import java.text.NumberFormat;

import javax.inject.Provider;

public final class BookingPresenterFactory implements Factory<BookingPresenter> {
  private final Provider<MotelSixApiClient> apiClient;

  private final Provider<NumberFormat> numberFormat;

  private final Provider<PropertyInfo> propertyInfo;

  /**
   * propertyId and propertyName are both Provider<String>, so only their place in the argument
   * list tells them apart.
   */
  private final Provider<String> propertyId;

  private final Provider<String> propertyName;

  /**
   * Unboxed to int when passed to newInstance, so a provider that returns null makes get() throw
   * NullPointerException; the same holds for nightCount.
   */
  private final Provider<Integer> roomCount;

  private final Provider<SessionManager> userInfo;

  private final Provider<DealTitle> rateProvider;

  private final Provider<LanguagePreference> policyProvider;

  private final Provider<MotelTracker> roomSelection;

  private final Provider<Integer> nightCount;

  private final Provider<CurrencyFormatter> bookingPreferences;

  private final Provider<AuthClient> authClient;

  private final Provider<Gson> gson;

  private final Provider<AccountApiClient> navigator;

  /**
   * Not passed to the constructor; get() uses it only to set the presenter's error handler after
   * construction.
   */
  private final Provider<ErrorHandler> viewHandler;

  /**
   * Also applied after construction, through injectRepository, with the EventDispatcher it
   * supplies.
   */
  private final Provider<EventDispatcher> sessionHandler;

  public BookingPresenterFactory(
      Provider<MotelSixApiClient> apiClient, Provider<NumberFormat> numberFormat, Provider<PropertyInfo> propertyInfo, Provider<String> propertyId, Provider<String> propertyName, Provider<Integer> roomCount, Provider<SessionManager> userInfo, Provider<DealTitle> rateProvider, Provider<LanguagePreference> policyProvider, Provider<MotelTracker> roomSelection, Provider<Integer> nightCount, Provider<CurrencyFormatter> bookingPreferences, Provider<AuthClient> authClient, Provider<Gson> gson, Provider<AccountApiClient> navigator, Provider<ErrorHandler> viewHandler, Provider<EventDispatcher> sessionHandler) {
    this.apiClient = apiClient;
    this.numberFormat = numberFormat;
    this.propertyInfo = propertyInfo;
    this.propertyId = propertyId;
    this.propertyName = propertyName;
    this.roomCount = roomCount;
    this.userInfo = userInfo;
    this.rateProvider = rateProvider;
    this.policyProvider = policyProvider;
    this.roomSelection = roomSelection;
    this.nightCount = nightCount;
    this.bookingPreferences = bookingPreferences;
    this.authClient = authClient;
    this.gson = gson;
    this.navigator = navigator;
    this.viewHandler = viewHandler;
    this.sessionHandler = sessionHandler;
  }

  /**
   * Static equivalent of the constructor; the argument order must match the field order exactly,
   * since several arguments share a type.
   */
  public static BookingPresenterFactory create(Provider<MotelSixApiClient> apiClient, Provider<NumberFormat> numberFormat, Provider<PropertyInfo> propertyInfo, Provider<String> propertyId, Provider<String> propertyName, Provider<Integer> roomCount, Provider<SessionManager> userInfo, Provider<DealTitle> rateProvider, Provider<LanguagePreference> policyProvider, Provider<MotelTracker> roomSelection, Provider<Integer> nightCount, Provider<CurrencyFormatter> bookingPreferences, Provider<AuthClient> authClient, Provider<Gson> gson, Provider<AccountApiClient> navigator, Provider<ErrorHandler> viewHandler, Provider<EventDispatcher> sessionHandler) {
    return new BookingPresenterFactory(apiClient, numberFormat, propertyInfo, propertyId, propertyName, roomCount, userInfo, rateProvider, policyProvider, roomSelection, nightCount, bookingPreferences, authClient, gson, navigator, viewHandler, sessionHandler);
  }

  /**
   * Takes plain values rather than providers; a presenter built here directly lacks the error
   * handler and repository that get() adds afterwards.
   */
  public static BookingPresenter newInstance(MotelSixApiClient apiClient, NumberFormat numberFormat, PropertyInfo propertyInfo, String propertyId, String propertyName, int roomCount, SessionManager userInfo, DealTitle rateProvider, LanguagePreference policyProvider, MotelTracker roomSelection, int nightCount, CurrencyFormatter bookingPreferences, AuthClient authClient, Gson gson, AccountApiClient navigator) {
    return new BookingPresenter(apiClient, numberFormat, propertyInfo, propertyId, propertyName, roomCount, userInfo, rateProvider, policyProvider, roomSelection, nightCount, bookingPreferences, authClient, gson, navigator);
  }

  @Override
  public BookingPresenter get() {
    // Each provider is queried once per call, in argument order, so any provider that creates
    // objects yields new ones for every presenter.
    BookingPresenter instance = newInstance(apiClient.get(), numberFormat.get(), propertyInfo.get(), propertyId.get(), propertyName.get(), roomCount.get(), userInfo.get(), rateProvider.get(), policyProvider.get(), roomSelection.get(), nightCount.get(), bookingPreferences.get(), authClient.get(), gson.get(), navigator.get());
    // Member injection runs only after the constructor returns, so the constructor cannot rely on
    // the error handler or the EventDispatcher being set.
    BasePresenterInjector.injectErrorHandler(instance, viewHandler.get());
    BasePresenterInjector.injectRepository(instance, sessionHandler.get());
    return instance;
  }
}
