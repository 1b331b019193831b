/*
 * Receives the outcome of the hosted Okta sign-in that SignupPresenter.startOktaSignIn registered
 * it for. When the user is authorized, it reads the session's tokens and saves the access token,
 * then hands that token to introspection through an OktaSignInCallbacks built on this flow. That
 * class reads presenter, activity and onError from here.
 */
package com.my6.android.ui.auth.signup;

import androidx.fragment.app.FragmentActivity;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.util.AuthorizationException;

/**
 * Gets the outcome of Okta's hosted sign-in page. A signed-in user's access token is introspected
 * next, in OktaSignInCallbacks; any other outcome ends the sign-in.
 */
class OktaSignInFlow implements ResultCallback<AuthorizationStatus, AuthorizationException> {

    final SignupPresenter presenter;
    final FragmentActivity activity;

    OktaSignInFlow(SignupPresenter presenter, FragmentActivity activity) {
        this.presenter = presenter;
        this.activity = activity;
    }

    @Override
    public void onSuccess(AuthorizationStatus status) {
        // Any status other than AUTHORIZED is handled as a cancel.
        if (status != AuthorizationStatus.AUTHORIZED) {
            onCancel();
            return;
        }
        try {
            Tokens tokens = presenter.authClient.getSessionClient().getTokens();
            // The token and the social flag are stored before introspection answers;
            // OktaSignInCallbacks.onError sets the flag back to false if introspection fails.
            presenter.sessionManager.setAccessToken(tokens.getAccessToken());
            presenter.sessionManager.setSocialLoggedIn(true);
            presenter.authClient.getSessionClient()
                    .introspectToken(tokens.getAccessToken(), "access_token", new OktaSignInCallbacks(this));
        } catch (AuthorizationException e) {
            onError(e.getMessage(), e);
        }
    }

    @Override
    public void onCancel() {
        // Clearing loadingSubject keeps SignupPresenter.restoreSession from showing progress again
        // on the next resume.
        presenter.loadingSubject.call(false);
        if (presenter.view != null) presenter.view.showLoginError();
    }

    @Override
    public void onError(String msg, AuthorizationException exception) {
        presenter.loadingSubject.call(false);
        presenter.onError2(exception);
        if (presenter.view != null) presenter.view.showErrorMessage(msg);
    }
}
