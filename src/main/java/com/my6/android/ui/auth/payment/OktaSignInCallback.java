/*
 * Completes the email sign-up once the Okta sign-in request answers. On a successful result it
 * reads the access token from the presenter's session client and passes it, together with the Okta
 * response body's id and the captured user info, to SignUpPresenter.buildAndSaveUser. Failures are
 * reported through the presenter's onError2 and, when a view is attached, shown on it.
 */
package com.my6.android.ui.auth.payment;

import com.my6.android.data.api.responses.OktaResponse;
import com.my6.android.data.custom.LocalUserInfo;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.results.Result;
import com.okta.oidc.util.AuthorizationException;

class OktaSignInCallback implements RequestCallback<Result, AuthorizationException> {
    final SignUpPresenter presenter;
    final OktaResponse response;
    final LocalUserInfo userInfo;

    OktaSignInCallback(SignUpPresenter presenter, OktaResponse response, LocalUserInfo userInfo) {
        this.presenter = presenter;
        this.response = response;
        this.userInfo = userInfo;
    }

    @Override
    public void onSuccess(Result result) {
        if (result.isSuccess()) {
            SessionClient sessionClient = (SessionClient) presenter.oktaClient.getSessionClient();
            try {
                presenter.buildAndSaveUser(sessionClient.getTokens().getAccessToken(), response.getBody().getId(), userInfo);
            } catch (Exception e) {
                e.printStackTrace();
                presenter.onError2(e);
                if (presenter.view != null) {
                    presenter.view.showError(e);
                }
            }
        }
    }

    @Override
    public void onError(String error, AuthorizationException exception) {
        // Only the error message is kept; the AuthorizationException itself is not passed on.
        presenter.onError2(new Throwable(error));
        if (presenter.view != null) {
            presenter.view.showError(new Throwable(error));
        }
    }
}
