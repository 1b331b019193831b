/*
 * Drives the log-in in steps. bindFields keeps the latest email and password and switches the
 * button, and login sends them to the account service. An answer that carries a session token goes
 * to the Okta client's signIn. On success, loadUser stores the access token and then the account's
 * first guest, and the view goes home. A refused answer goes to checkPasswordStatus instead, which
 * picks between the reset screen and a plain error. Answers can arrive after the view is detached,
 * so every view call in a callback checks view for null first.
 */
package com.my6.android.ui.auth.login;

import android.content.res.Resources;

import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.api.responses.OktaResponse;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.results.Result;
import com.okta.oidc.util.AuthorizationException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Logs in with email and password: the account service gives a session token, Okta signs in with
 * it, and the guest profile of the account becomes the session's user. An account still on a
 * migrated (dummy) password is sent to reset it.
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    private final AuthClient authClient;
    private final MotelSixApiClient apiClient;
    private final AccountApiClient accountApiClient;
    private final SessionManager sessionManager;
    private final SessionTracker analytics;

    /**
     * Latest values from bindFields, empty until the first text change; login and
     * checkPasswordStatus use whatever is stored here.
     */
    private String email = "";
    private String password = "";
    /**
     * Kept so that a new bindFields call can drop the old subscription.
     */
    private Subscription formSubscription;
    /**
     * Lets login refuse a second request while one is still subscribed.
     */
    private Subscription loginSubscription;

    /**
     * The WebAuthClient and Resources the graph passes are not needed here and are not kept.
     */
    @Inject
    public LoginPresenter(WebAuthClient webAuthClient, AuthClient authClient, MotelSixApiClient apiClient,
                          AccountApiClient accountApiClient, SessionManager sessionManager,
                          SessionTracker analytics, Resources resources) {
        this.authClient = authClient;
        this.apiClient = apiClient;
        this.accountApiClient = accountApiClient;
        this.sessionManager = sessionManager;
        this.analytics = analytics;
    }

    @Override
    protected void setup() {
    }

    @Override
    protected String getErrorTag() {
        return "Login";
    }

    @Override
    protected void attachView(LoginView view) {
        super.attachView(view);
        // Each attach records one view of the log-in page.
        analytics.trackLoginPage();
    }

    /**
     * Log in is enabled while the email looks valid and a password is typed.
     */
    public void bindFields(Observable<CharSequence> emailChanges, Observable<CharSequence> passwordChanges) {
        RxUtils.unsubscribeQuietly(formSubscription);
        formSubscription = Observable.combineLatest(
                emailChanges.map(text -> text.toString().trim()),
                passwordChanges.map(CharSequence::toString),
                (emailText, passwordText) -> {
                    email = emailText;
                    password = passwordText;
                    return StringUtils.isEmail(emailText) && StringUtils.isNotBlank(passwordText);
                })
                .subscribe(valid -> {
                    if (view != null) view.setLoginEnabled(valid);
                }, this::onError2);
    }

    public void login(Void click) {
        // Ignored with no view, or while the previous request is still subscribed, so rapid taps
        // send one request.
        if (view == null || RxUtils.isSubscribed(loginSubscription)) return;
        view.showProgress();
        // CreateUserRequest carries the stored email and password; a failed call goes to
        // showError.
        loginSubscription = accountApiClient.loginAccount(new CreateUserRequest(email, password))
                .subscribe(this::onLoginResponse, this::showError);
    }

    private void onLoginResponse(OktaResponse response) {
        // Any of these counts as a refused password: a null response, a status other than 200, no
        // body, or no session token.
        if (response == null || response.getStatusCode() != 200 || response.getBody() == null
                || response.getBody().getSessionToken() == null) {
            analytics.trackPasswordIncorrect();
            checkPasswordStatus();
            return;
        }
        // Read before signIn so that the callback loads the user of this account.
        String profileId = response.getBody().getId();
        authClient.signIn(response.getBody().getSessionToken(), null, new RequestCallback<Result, AuthorizationException>() {
            @Override
            public void onSuccess(Result result) {
                loadUser(profileId);
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
                showError(exception);
            }
        });
    }

    /**
     * A refused password may belong to a migrated account, whose password must be reset first.
     */
    private void checkPasswordStatus() {
        // Looks up the account's primary password status by the stored email; a failed lookup
        // shows the same log-in error.
        apiClient.verifyEmail(email).subscribe(response -> {
            String status = response != null && response.data != null ? response.data.primaryPasswordStatus() : null;
            if (view == null) return;
            // Both the dummy-password and migration statuses lead to the reset screen; any other
            // status, null included, is shown as a wrong log-in.
            if (My6AccountStatus.STATUS_DUMMY_PASSWORD.equals(status) || My6AccountStatus.STATUS_MIGRATION_USER.equals(status)) {
                view.showResetPassword(email);
            } else {
                view.showLoginError(R.string.error_login);
            }
        }, throwable -> {
            if (view != null) view.showLoginError(R.string.error_login);
        });
    }

    private void loadUser(String profileId) {
        try {
            // The access token is stored before getUser is called; if reading the tokens throws,
            // the log-in ends with the generic error.
            sessionManager.setAccessToken(authClient.getSessionClient().getTokens().getAccessToken());
        } catch (AuthorizationException e) {
            showError(e);
            return;
        }
        apiClient.getUser(profileId).subscribe(userResponse -> {
            // A user response without guests cannot supply a session user, so the session is
            // cleared and a generic error is shown.
            if (userResponse == null || userResponse.getGuestList() == null || userResponse.getGuestList().isEmpty()) {
                sessionManager.clearSession();
                if (view != null) view.showLoginError(R.string.error_generic_message);
                return;
            }
            // Only the first guest in the list becomes the session user.
            sessionManager.setUser(userResponse.getGuestList().get(0));
            analytics.trackSignIn("email");
            if (view != null) view.showHome();
        }, this::showError);
    }

    /**
     * Logs the failure through the base onError2 handler, then shows the generic message under the
     * password field.
     */
    private void showError(Throwable throwable) {
        onError2(throwable);
        if (view != null) view.showLoginError(R.string.error_generic_message);
    }
}
