/*
 * Records sign-in, sign-up, page and error events for the user session. Most methods dispatch
 * through the injected EventDispatcher. Sign-in and sign-up also read the current user from the
 * SessionManager and send its email as a user property in the same dispatch call. Engagement and
 * guest sign-in bypass the dispatcher and call the Taplytics SDK directly: they set a "Login
 * Status" user attribute and then log named events.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.analytics.event.CustomEvent;
import com.my6.android.data.analytics.event.PageEvent;
import com.my6.android.data.analytics.event.UserPropertyEvent;
import com.my6.android.data.analytics.event.ActionEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.SessionManager;
import com.taplytics.sdk.Taplytics;

import timber.log.Timber;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SessionTracker {

  private final EventDispatcher analytics;
  private final SessionManager userRepository;
  /**
   * Read once when the tracker is built, so trackLanguage reports the default locale as it was at
   * that moment, not after later changes.
   */
  private final Locale locale = Locale.getDefault();

  @Inject public SessionTracker(EventDispatcher analytics, SessionManager sessionManager) {
    this.userRepository = sessionManager;
    this.analytics = analytics;
  }

  private void trackLoginStatus() {
    JSONObject eventParams = new JSONObject();
    try {
      eventParams.put("Login Status", "Login");
    } catch (JSONException e) {
      Timber.e(e.getMessage());
    }
    Taplytics.setUserAttributes(eventParams);
    Taplytics.logEvent("App Engaged");
  }

  public void trackEngagement() {
    // trackEngagement and trackEngagementResumed send the same "Login" status and the same "App
    // Engaged" event.
    trackLoginStatus();
  }

  public void trackSignIn(String method) {
    // The session manager has to hold a user here, because its email is read and sent as a user
    // property in the same dispatch.
    FSUser user = userRepository.getUser();
    Map<String, Object> params = new HashMap<>();
    params.put("usertype", "Login");
    params.put("logintype", method);
    analytics.dispatch(new CustomEvent("sign_in", params),
                       new UserPropertyEvent("email", user.getEmail()));
  }

  public void trackGuestSignIn() {
    JSONObject eventParams = new JSONObject();
    try {
      eventParams.put("Login Status", "Guest");
    } catch (JSONException e) {
      Timber.e(e.getMessage());
    }
    Taplytics.setUserAttributes(eventParams);
    // After tagging the user as "Guest", two events are logged in order: "Guest Sign In", then
    // "App Engaged".
    Taplytics.logEvent("Guest Sign In");
    Taplytics.logEvent("App Engaged");
  }

  public void trackScanCard() {
    analytics.dispatch(new ActionEvent("action", "Scan your Card", "scan_your_card"));
  }

  public void trackEngagementResumed() {
    trackLoginStatus();
  }

  public void trackSignUpPage() {
    analytics.dispatch(new PageEvent("Sign Up"));
  }

  public void trackPasswordIncorrect() {
    analytics.dispatch(new PageEvent("Sign Up | Password Incorrect"));
  }

  public void trackSignUpPaymentMethod() {
    analytics.dispatch(new ActionEvent("action", "Sign Up | Payment Method", "sign_up_payment_method"));
  }

  public void trackSocialError() {
    analytics.dispatch(new PageEvent("social Error"));
  }

  public void trackRegistrationComplete() {
    Map<String, Object> params = new HashMap<>();
    params.put("currency", "United States Dollar");
    params.put("language", "English");
    params.put("distance", "Miles");
    params.put("action", "newregistrationcomplete");
    analytics.dispatch(new CustomEvent("successful_login", params));
  }

  public void trackLanguage() {
    analytics.dispatch(
            new ActionEvent("user_language",
                            locale.getDisplayLanguage()
                                    .toLowerCase(),
                            "on_launch"
            )
    );
  }

  public void trackGuestLogin(Void aVoid) {
    analytics.dispatch(new ActionEvent("usertype", "Guest", "sign_in"));
  }

  public void trackPageView(String pageName) {
    analytics.dispatch(new PageEvent(pageName));
  }

  public void trackPersonalInfo(LocalUserInfo localUserInfo) {
    analytics.dispatch(new ActionEvent("action",
                                       "new registration personal",
                                       "sign_up_personal_info"
    ));
  }

  public void trackSignUp(String method) {
    // Needs a current user in the session manager, the same as trackSignIn.
    FSUser user = userRepository.getUser();
    Map<String, Object> params = new HashMap<>();
    params.put("usertype", "Registration");
    params.put("action", "newregistrationstart");
    params.put("logintype", method);
    analytics.dispatch(new CustomEvent("sign_up", params),
                       new UserPropertyEvent("email", user.getEmail())
    );
  }

  public void trackLoginPage() {
    analytics.dispatch(new PageEvent("Login"));
  }

  /**
   * An error met outside the API calls (which report their own), sent as "app_error".
   */
  public void trackError(String message) {
    // String.valueOf turns a null message into the text "null" instead of failing.
    analytics.dispatch(new ActionEvent("error_message", String.valueOf(message), "app_error"));
  }
}
