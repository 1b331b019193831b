/*
 * Static Dagger member-injection helpers for SettingsFragment, one per field, each assigning the
 * given value directly to the fragment's package-visible field. The methods are independent and
 * can run in any order, and calling one again overwrites the previous value. Each field receives
 * exactly its parameter type; for example, userPrefs holds a LanguagePreference and languagePrefs
 * holds a DistancePreference.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.repository.ConversionRateRepository;

import dagger.MembersInjector;

import org.threeten.bp.ZonedDateTime;

public abstract class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  public static void injectUserPrefs(SettingsFragment instance, LanguagePreference userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectLanguagePrefs(SettingsFragment instance,
      DistancePreference languagePrefs) {
    instance.languagePrefs = languagePrefs;
  }

  public static void injectCurrencyPrefsStore(SettingsFragment instance,
      CurrencyFormatter currencyPrefsStore) {
    instance.currencyPrefsStore = currencyPrefsStore;
  }

  public static void injectUserStore(SettingsFragment instance, SessionManager userStore) {
    instance.userStore = userStore;
  }

  public static void injectPaymentStore(SettingsFragment instance,
      ConversionRateRepository paymentStore) {
    instance.paymentStore = paymentStore;
  }

  public static void injectAnalyticsTracker(SettingsFragment instance,
      ProfileTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  /**
   * hospitalityInfo receives a ZonedDateTime, an immutable point in time fixed when it is
   * injected.
   */
  public static void injectHospitalityInfo(SettingsFragment instance, ZonedDateTime hospitalityInfo) {
    instance.hospitalityInfo = hospitalityInfo;
  }

  /**
   * The field named sessionManager holds a StringPreference; the SessionManager itself goes to
   * userStore.
   */
  public static void injectSessionManager(SettingsFragment instance,
      StringPreference sessionManager) {
    instance.sessionManager = sessionManager;
  }
}
