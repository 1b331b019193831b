/*
 * Clears the session client of the presenter reached through owner.flow.presenter however an
 * authorization request ends, so no session is left over from a finished, cancelled or failed
 * attempt.
 */
package com.my6.android.ui.auth.signup;

import com.okta.oidc.AuthorizationStatus;
import com.okta.oidc.ResultCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

class SessionClearCallback implements ResultCallback<AuthorizationStatus, AuthorizationException> {

    final OktaSignInCallbacks owner;

    SessionClearCallback(final OktaSignInCallbacks owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(AuthorizationStatus result) {
        this.owner.flow.presenter.authClient.getSessionClient().clear();
    }

    @Override
    public void onCancel() {
        this.owner.flow.presenter.authClient.getSessionClient().clear();
    }

    @Override
    public void onError(String error, AuthorizationException exception) {
        // The error text and exception are dropped; only the session clear happens.
        this.owner.flow.presenter.authClient.getSessionClient().clear();
    }
}
