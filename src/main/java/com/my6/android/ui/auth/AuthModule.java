/*
 * Supplies auth-screen objects tied to one AuthActivity: Google sign-in options and client, a user
 * relay seeded from the launch intent, and a signed-in relay.
 */
package com.my6.android.ui.auth;

import android.content.res.Resources;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.my6.android.R;
import com.my6.android.data.custom.LocalUserInfo;

public class AuthModule {

    private final AuthActivity activity;

    public AuthModule(AuthActivity activity) {
        this.activity = activity;
    }

    GoogleApiClient provideGoogleApiClient(GoogleSignInOptions signInOptions) {
        // Auto-manage ties the client to the activity's lifecycle, and the activity itself
        // receives connection failures, which it only logs.
        return new GoogleApiClient.Builder(activity)
                .enableAutoManage(activity, activity /* OnConnectionFailedListener */)
                .addApi(com.google.android.gms.auth.api.Auth.GOOGLE_SIGN_IN_API, signInOptions)
                .build();
    }

    com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> provideUserInfo() {
        LocalUserInfo userInfo = activity.getIntent().getParcelableExtra("user");
        // A passed user keeps its other fields but has address lines, city, country, state and
        // postal code reset to empty strings; with no user, the relay starts with
        // LocalUserInfo.EMPTY.
        if (userInfo != null) {
            LocalUserInfo.Builder builder = userInfo.toBuilder();
            builder.setAddress1("");
            builder.setAddress2("");
            builder.setCity("");
            builder.setCountryName("");
            builder.setStateName("");
            builder.setPostalCode("");
            userInfo = builder.build();
        } else {
            userInfo = LocalUserInfo.EMPTY;
        }

        return com.jakewharton.rxrelay.BehaviorRelay.create(userInfo);
    }

    GoogleSignInOptions provideSignInOptions(Resources resources) {
        // The same server client id is used to request both an ID token and a server auth code,
        // alongside email and the email and profile scopes.
        String serverClientId = resources.getString(R.string.google_client_id);

        GoogleSignInOptions.Builder builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestIdToken(serverClientId);
        builder.requestServerAuthCode(serverClientId);
        builder.requestEmail();
        builder.requestScopes(new Scope("email"), new Scope("profile"));
        return builder.build();
    }

    /**
     * Starts at false, so a subscriber reads false until something emits true.
     */
    com.jakewharton.rxrelay.BehaviorRelay<Boolean> provideSignedIn() {
        return com.jakewharton.rxrelay.BehaviorRelay.create(false);
    }
}
