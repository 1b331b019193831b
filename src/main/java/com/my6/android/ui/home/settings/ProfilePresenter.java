/*
 * Tracks which profile section the view should show and keeps the session's user and profile in
 * sync with the API. The four dialog callbacks each set a single int state to one of four section
 * constants and then call updateView. updateView maps that state onto one ProfileView method and
 * does nothing while no view is attached. refreshUser and refreshProfile load data through the API
 * client and store the results in the SessionManager, sending failures to the inherited onError.
 * saveLastSeenTime writes the current wall-clock millis into the injected LongPreference.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.preferences.LongPreference;
import com.my6.android.ui.base2.BasePresenter;

import rx.Subscription;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<ProfileView> {

  private static final Long LOGIN_HOURS_OFFSET = TimeUnit.HOURS.toMillis(1);

  private static final int SHOW_PERSONAL_INFO = 0;
  private static final int SHOW_ADDRESS_INFO = 1;
  private static final int SHOW_PAYMENT_INFO = 2;
  private static final int SHOW_LOGIN = 3;

  private final LongPreference tracker;
  private final SessionManager userManager;
  private final MotelSixApiClient apiClient;

  /**
   * Starts at the personal-info section, so an updateView before any callback shows personal info.
   */
  private int state = SHOW_PERSONAL_INFO;

  /**
   * Holds only the most recent refreshUser request, because each call overwrites it; setup can
   * cancel that one.
   */
  private Subscription subscription;

  @Inject
  public ProfilePresenter(LongPreference tracker,
                          SessionManager userManager,
                          MotelSixApiClient apiClient) {

    this.tracker = tracker;
    this.userManager = userManager;
    this.apiClient = apiClient;
  }

  @Override
  protected String getErrorTag() {
    return "Profile";
  }

  @Override
  protected void setup() {
    // Drops the user-refresh subscription held from before, so a reused presenter does not keep an
    // old request alive.
    RxUtils.unsubscribeQuietly(subscription);
  }

  public void updateView() {
    if (view != null) {
      // A state outside the four constants matches no case and leaves the view unchanged.
      switch (state) {
        case SHOW_PERSONAL_INFO:
          view.showPersonalInfo();
          break;
        case SHOW_ADDRESS_INFO:
          view.showAddress();
          break;
        case SHOW_PAYMENT_INFO:
          view.showPaymentMethods();
          break;
        case SHOW_LOGIN:
          view.showLogin();
          break;
      }
    }
  }

  /**
   * The Void parameter lets these callbacks be used as method references on click streams and is
   * ignored; each one only changes state and redraws through setState.
   */
  public void onLogoutConfirmed(Void x) {
    setState(SHOW_PAYMENT_INFO);
  }

  public void onCancelLogout(Void x) {
    setState(SHOW_ADDRESS_INFO);
  }

  public void onRetry(Void x) {
    setState(SHOW_PERSONAL_INFO);
  }

  public void onLinkedAccounts(Void x) {
    setState(SHOW_LOGIN);
  }

  public void saveLastSeenTime() {
    // Stores epoch milliseconds, which do not depend on the Calendar's default zone; for example,
    // a call made one hour later stores a value 3,600,000 larger.
    tracker.set(Calendar.getInstance().getTimeInMillis());
  }

  /**
   * Fetches the stored user again by profile id and keeps the first guest returned, e.g. after a
   * social account was verified.
   */
  public void refreshUser() {
    // Relies on a user with guest profile info already being stored, because the profile id is
    // read from it.
    FSUser user = userManager.getUser();
    subscription = apiClient.getUser(user.getGuestProfileInfo().getProfileId())
        .subscribe(userResponse -> {
          // Only a non-empty guest list replaces the stored user. A null response or an empty list
          // keeps the current user, and guests after index 0 are ignored.
          if (userResponse != null && userResponse.getGuestList() != null && userResponse.getGuestList().size() > 0) {
            userManager.setUser(userResponse.getGuestList().get(0));
          }
        }, this::onError);
  }

  public void refreshProfile() {
    // Unwraps the response's data field before storing it as the session profile.
    apiClient.getProfile()
        .map(response -> response.data)
        .subscribe(userManager::setProfile, this::onError);
  }

  /**
   * Every state change goes through here, so the view is redrawn right after the field changes.
   */
  private void setState(int state) {
    this.state = state;
    updateView();
  }
}
