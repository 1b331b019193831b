package com.my6.android.ui.auth.signup;

import com.okta.oidc.RequestCallback;
import com.okta.oidc.net.response.IntrospectInfo;
import com.okta.oidc.util.AuthorizationException;

/**
 * Gets whose the new access token is, then the profile claims of that user (UserInfoCallback).
 * A token that cannot be introspected signs the user out of Okta again, and the session is
 * cleared whatever the sign-out answers (SessionClearCallback).
 */
class OktaSignInCallbacks implements RequestCallback<IntrospectInfo, AuthorizationException> {

    final OktaSignInFlow flow;

    OktaSignInCallbacks(OktaSignInFlow flow) {
        this.flow = flow;
    }

    @Override
    public void onSuccess(IntrospectInfo result) {
        flow.presenter.authClient.getSessionClient().getUserProfile(new UserInfoCallback(this, result));
    }

    @Override
    public void onError(String error, AuthorizationException exception) {
        flow.presenter.sessionManager.setSocialLoggedIn(false);
        flow.presenter.authClient.registerCallback(new SessionClearCallback(this), flow.activity);
        flow.presenter.authClient.signOutOfOkta(flow.activity);
        flow.onError(error, exception);
    }
}
