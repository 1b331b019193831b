// Stand-in for the Facebook SDK's LoginManager (com.facebook.android:facebook-login; no Facebook login
// under Robolectric). Login starts an activity for result under the SDK's request code; the result,
// handed to a CallbackManager, signs in the account of the system property "stubs.facebook.account",
// "email|first name|last name" (default "traveler@example.com|Alex|Traveler"; empty: login fails).
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.internal.CallbackManagerImpl;

import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginManager {

  /** CallbackManagerImpl.RequestCodeOffset.Login. */
  private static final int LOGIN_REQUEST_CODE = 0xface;

  private static final LoginManager INSTANCE = new LoginManager();

  public static LoginManager getInstance() {
    return INSTANCE;
  }

  public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
    ((CallbackManagerImpl) callbackManager).registerCallback(LOGIN_REQUEST_CODE, (resultCode, data) -> {
      if (resultCode != Activity.RESULT_OK) {
        callback.onCancel();
        return true;
      }
      String[] account = System.getProperty("stubs.facebook.account", "traveler@example.com|Alex|Traveler").split("\\|");
      if (account[0].isEmpty()) {
        callback.onError(new FacebookException("No Facebook account is signed in"));
        return true;
      }
      String firstName = account.length > 1 ? account[1] : "";
      String lastName = account.length > 2 ? account[2] : "";
      try {
        callback.onSuccess(new LoginResult(new AccessToken(new JSONObject().put("id", account[0])
            .put("email", account[0]).put("first_name", firstName).put("last_name", lastName)
            .put("name", (firstName + " " + lastName).trim()))));
      } catch (JSONException e) {
        callback.onError(new FacebookException(e.getMessage()));
      }
      return true;
    });
  }

  public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
    activity.startActivityForResult(new Intent("com.facebook.login.LOGIN")
        .setPackage(activity.getPackageName())
        .putStringArrayListExtra("permissions", new ArrayList<>(permissions)), LOGIN_REQUEST_CODE);
  }

  /** No login is kept between calls here, so there is nothing to forget. */
  public void logOut() {
  }
}
