/*
 * Static Dagger member-injection helpers for LogoutDialog, each assigning one dependency straight
 * to a field of the given dialog. The fields are written directly, so they must be visible from
 * this package. The class is abstract, so it cannot be instantiated. Nothing here orders the
 * calls: each method is independent and simply overwrites its field.
 */
package com.my6.android.ui.home.settings;

import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.LongPreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.search.Search;

import dagger.MembersInjector;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public abstract class LogoutDialog_MembersInjector implements MembersInjector<LogoutDialog> {
  public static void injectUserRepository(LogoutDialog instance, SessionManager userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * The relay is stored as given, so the dialog shares the same BehaviorRelay with whoever
   * supplied it and can read the latest value that relay holds.
   */
  public static void injectLocationSubject(LogoutDialog instance, BehaviorRelay<Location> locationSubject) {
    instance.locationSubject = locationSubject;
  }

  public static void injectSearchSubject(LogoutDialog instance, BehaviorRelay<Search> searchSubject) {
    instance.searchSubject = searchSubject;
  }

  public static void injectTimeZoneSubject(LogoutDialog instance, BehaviorRelay<LocalDate> timeZoneSubject) {
    instance.timeZoneSubject = timeZoneSubject;
  }

  public static void injectCookieJar(LogoutDialog instance, ClearableCookieJar cookieJar) {
    instance.cookieJar = cookieJar;
  }

  public static void injectAnalyticsTracker(LogoutDialog instance,
      LongPreference analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectSessionStore(LogoutDialog instance, LanguagePreference sessionStore) {
    instance.sessionStore = sessionStore;
  }

  public static void injectBoundsSubject(LogoutDialog instance, BehaviorRelay<LatLngBounds> boundsSubject) {
    instance.boundsSubject = boundsSubject;
  }

  /**
   * The clock field takes a ZonedDateTime, an immutable point in time fixed when it is injected,
   * not a ticking source.
   */
  public static void injectClock(LogoutDialog instance, ZonedDateTime clock) {
    instance.clock = clock;
  }
}
