/*
 * Assigns each injected dependency of LandingActivity through one static method per field, writing
 * the field directly, which is why those fields are package-private in the same package. No method
 * checks for null or for a value already present.
 */
package com.my6.android.ui.landing;

import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.okta.oidc.clients.AuthClient;
import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class LandingActivity_MembersInjector implements MembersInjector<LandingActivity> {
  public static void injectSession(LandingActivity instance, SessionManager session) {
    instance.session = session;
  }

  public static void injectPresenter(LandingActivity instance, SessionTracker presenter) {
    instance.presenter = presenter;
  }

  public static void injectApiService(LandingActivity instance, AccountApiClient apiService) {
    instance.apiService = apiService;
  }

  public static void injectAuthClient(LandingActivity instance, AuthClient authClient) {
    instance.authClient = authClient;
  }

  public static void injectPicasso(LandingActivity instance, Picasso picasso) {
    instance.picasso = picasso;
  }

}
