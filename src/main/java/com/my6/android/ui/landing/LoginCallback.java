/*
 * Completes the guest sign-in started by LandingActivity.signUpAnonymously. On success it stores
 * the access token and an empty guest user in the session, tracks the sign-in, opens the home
 * screen and finishes the landing screen; on failure it reports the message and removes the
 * loading dialog.
 */
package com.my6.android.ui.landing;

import com.my6.android.data.api.request.FSUser;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.util.DialogUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.results.Result;
import com.okta.oidc.util.AuthorizationException;

class LoginCallback implements RequestCallback<Result, AuthorizationException> {

    final LandingActivity activity;

    LoginCallback(LandingActivity activity) {
        this.activity = activity;
    }

    @Override public void onSuccess(Result result) {
        try {
            String accessToken = activity.authClient.getSessionClient().getTokens().getAccessToken();

            activity.session.setAccessToken(accessToken);
            activity.session.setUser(new FSUser());
            activity.presenter.trackGuestSignIn();

            // Pop over to the home screen.
            HomeActivity.launch(activity);
            activity.finish();

        } catch (Exception e) {
            // Any exception while reading tokens or storing the session leaves the user on the
            // landing screen with the dialog dismissed.
            e.printStackTrace();
            activity.dismissLoading();
        }
    }

    @Override public void onError(String msg, AuthorizationException e) {
        // Only the message is reported; the AuthorizationException itself is dropped.
        activity.onError(new Throwable(msg));
        DialogUtils.dismissDialog(activity.loadingDialog);
    }
}
