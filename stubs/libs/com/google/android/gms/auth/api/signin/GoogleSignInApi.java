// Stand-in for Play services' GoogleSignInApi (com.google.android.gms:play-services-auth; Google sign-in
// can't run under Robolectric). The device's signed-in account comes from the system property
// "stubs.google.account", "email|given name|family name" (default "traveler@example.com|Alex|Traveler";
// empty: no account, so sign-in fails). A sign-in result carries what the options of the last sign-in
// intent asked for; id token and auth code are unsigned JWTs ("header.payload.") whose payload holds
// iss, aud (the server client id), sub, email, given_name and family_name.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashSet;

import org.json.JSONException;
import org.json.JSONObject;

public class GoogleSignInApi {

  /** GoogleSignInStatusCodes.SIGN_IN_FAILED and SIGN_IN_CANCELLED. */
  private static final int SIGN_IN_FAILED = 12500;
  private static final int SIGN_IN_CANCELLED = 12501;

  private GoogleSignInOptions pendingOptions = GoogleSignInOptions.DEFAULT_SIGN_IN;

  public Intent getSignInIntent(GoogleApiClient client) {
    Object options = client.getOptions(Auth.GOOGLE_SIGN_IN_API);
    pendingOptions = options != null ? (GoogleSignInOptions) options : GoogleSignInOptions.DEFAULT_SIGN_IN;
    return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN")
        .setPackage(client.getContext().getPackageName());
  }

  /** The answer to the last sign-in intent; data is null when the user backed out. */
  public GoogleSignInResult getSignInResultFromIntent(Intent data) {
    if (data == null) {
      return new GoogleSignInResult(null, new Status(SIGN_IN_CANCELLED));
    }
    String[] account = System.getProperty("stubs.google.account", "traveler@example.com|Alex|Traveler").split("\\|");
    if (account[0].isEmpty()) {
      return new GoogleSignInResult(null, new Status(SIGN_IN_FAILED));
    }
    String givenName = account.length > 1 ? account[1] : null;
    String familyName = account.length > 2 ? account[2] : null;
    GoogleSignInOptions options = pendingOptions;
    return new GoogleSignInResult(new GoogleSignInAccount(account[0], givenName, familyName,
        token(options.idTokenClientId, account[0], givenName, familyName),
        token(options.authCodeClientId, account[0], givenName, familyName),
        new LinkedHashSet<>(options.scopes)), new Status(Status.SUCCESS));
  }

  /** Nothing is cached between sign-ins here, so signing out only reports success. */
  public PendingResult<Status> signOut(GoogleApiClient client) {
    return new PendingResult<>(new Status(Status.SUCCESS));
  }

  private static String token(String audience, String email, String givenName, String familyName) {
    if (audience == null) {
      return null;
    }
    try {
      JSONObject claims = new JSONObject().put("iss", "https://accounts.google.com").put("aud", audience)
          .put("sub", email).put("email", email).put("given_name", givenName).put("family_name", familyName);
      return encode("{\"alg\":\"none\"}") + "." + encode(claims.toString()) + ".";
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  private static String encode(String json) {
    return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8),
        Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
  }
}
