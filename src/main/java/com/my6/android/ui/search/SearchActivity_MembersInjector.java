/*
 * Static setters that assign dependencies straight into package-visible fields of a
 * SearchActivity; each method writes one field and does nothing else.
 */
package com.my6.android.ui.search;

import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.my6.android.data.analytics.SearchTracker;

import dagger.MembersInjector;

public abstract class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  public static void injectInputMethodManager(
      SearchActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }

  public static void injectSuggestionsAdapter(SearchActivity instance, SearchPagerAdapter presenter) {
    // The SearchPagerAdapter argument, named presenter here, is stored in pagerAdapter.
    instance.pagerAdapter = presenter;
  }

  public static void injectSearchTracker(SearchActivity instance, SearchTracker searchTracker) {
    // The SearchTracker goes into the field named locationTracker.
    instance.locationTracker = searchTracker;
  }

  public static void injectGoogleApiClientBuilder(
      SearchActivity instance, GoogleApiClient.Builder apiClientBuilder) {
    instance.apiClientBuilder = apiClientBuilder;
  }

  public static void injectLocationRequest(
      SearchActivity instance, LocationRequest locationRequest) {
    // Stores the LocationRequest as given; nothing here builds or checks it.
    instance.locationRequest = locationRequest;
  }
}
