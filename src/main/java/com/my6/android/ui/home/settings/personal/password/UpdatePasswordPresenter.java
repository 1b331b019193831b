/*
 * Drives the change-password screen: it keeps the latest values of the new and old password
 * fields, passes validation results on to the done item, and runs local checks on save before
 * sending the change request. If the session's access token has expired, it refreshes the token
 * first and then sends the request. bindPassword and bindOldPassword must run before
 * onSaveClicked, because the save checks read the values they store. Every view call is guarded by
 * a null check, since the view can detach while a request runs.
 */
package com.my6.android.ui.home.settings.personal.password;

import android.text.TextUtils;

import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.core.PasswordPatterns;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;
import com.prolificinteractive.heimdall.PasswordValidationView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordView>
        implements PasswordValidationView.ValidationListener {

    /**
     * Latest value from bindPassword's stream; it stays null until the first emission.
     */
    private String password;
    /**
     * Holds the last changePassword request so that setup can unsubscribe it.
     */
    private rx.Subscription subscription;
    private AccountApiClient accountApi;
    private String oldPassword;
    private AuthClient authClient;
    private final SessionManager sessionManager;
    private final ProfileTracker profileTracker;

    @Inject public UpdatePasswordPresenter(AuthClient authClient, AccountApiClient accountApi,
                                           MotelSixApiClient apiClient,
                                           SessionManager sessionManager, ProfileTracker profileTracker) {
        this.accountApi = accountApi;
        this.authClient = authClient;
        this.sessionManager = sessionManager;
        this.profileTracker = profileTracker;
    }

    /**
     * Called by the validation widget and forwarded as the enabled state of the done item.
     */
    @Override public void onValidationResult(boolean isValid) {
        if (view != null) {
            view.setDoneEnabled(isValid);
        }
    }

    /**
     * Checks run in order, and the first failure returns before any progress appears. For example,
     * a new password containing part of the account email reports error_username_in_password even
     * when the old password is also empty.
     */
    public void onSaveClicked(Void aVoid) {
        if (view != null) {
            if (PasswordPatterns.containsNameFragment(sessionManager.getUser().getEmail(), password)) {
                view.showPasswordError(R.string.error_username_in_password);
                return;
            }
            else if (PasswordPatterns.hasSpecialCharacter(password)) {
                view.showPasswordError(R.string.special_character_error);
                return;
            }
            else if (TextUtils.isEmpty(oldPassword)) {
                view.showOldPasswordError(R.string.old_password_missing);
                return;
            }
            // From here on, each outcome that still has a view hides this progress again.
            view.showProgress();
            try {
                // Exceptions from reading the session tokens or starting the refresh fall into the
                // catch below.
                if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                    updatePassword();
                } else {
                    // Refresh the expired access token before sending the update
                    authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                        @Override
                        public void onSuccess(Tokens result) {
                            // The refreshed access token is saved to SessionManager before the
                            // update is sent.
                            sessionManager.setAccessToken(result.getAccessToken());
                            updatePassword();
                        }

                        @Override
                        public void onError(String error, AuthorizationException exception) {
                            if (view == null) {
                                return;
                            }
                            view.hideProgress();
                            // Lowercasing the description lets showError's lowercase "400 bad
                            // request" test match text such as "400 Bad Request".
                            if (exception != null && exception.errorDescription != null
                                    && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                                view.showError(new Throwable(exception.errorDescription.toLowerCase()));
                            } else {
                                view.showError(new Throwable(error));
                            }
                        }
                    });
                }
            }
            catch (Exception e) {
                e.printStackTrace();
                view.hideProgress();
                view.showError(new Throwable(view.getViewContext().getString(R.string.something_went_wrong)));
            }
        }
    }

    private void updatePassword() {
        // The request carries the old and new passwords and the session user's profile id. Only a
        // non-null response with status 200 counts as success; any other code, such as 204, shows
        // changes_not_saved.
        subscription = accountApi.changePassword(new CreateUserRequest(oldPassword, password, sessionManager.getUser().getGuestProfileInfo().getProfileId()))
                .subscribe(response -> {
                    if (response != null && response.getStatusCode() == 200) {
                        if (view != null) {
                            view.hideProgress();
                            view.onPasswordUpdated(new BaseResponse<>());
                        }
                    } else {
                        if (view != null) {
                            view.hideProgress();
                            view.showError(new Throwable(view.getViewContext().getString(R.string.changes_not_saved)));
                        }
                        profileTracker.trackChangePassword();
                    }
                }, throwable -> {
                    // The raw throwable is passed on so the activity can look for "400 bad
                    // request" in its message.
                    profileTracker.trackChangePassword();
                    if (view != null) {
                        view.hideProgress();
                        view.showError(throwable);
                    }
                });

    }

    /**
     * Drops any request still in flight from before setup ran.
     */
    @Override protected void setup() {
        RxUtils.unsubscribeQuietly(subscription);
    }

    @Override protected String getErrorTag() {
        return "Profile";
    }

    public void bindPassword(Observable<CharSequence> passwordChanges) {
        // Each change clears the field error first; then, on the main thread, the value from
        // RxUtils.trimmedTextChanges becomes password.
        passwordChanges.doOnNext(s -> {
            if (view != null) {
                view.showPasswordError(0);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.trimmedTextChanges())
                .subscribe(this::setPassword, this::onError2);
    }

    private void setPassword(String s) {
        password = s;
    }

    public void bindOldPassword(Observable<CharSequence> passwordChanges) {
        // Same flow as bindPassword, but it feeds oldPassword and clears the old-password error.
        passwordChanges.doOnNext(s -> {
            if (view != null) {
                view.showOldPasswordError(0);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtils.trimmedTextChanges())
                .subscribe(this::setOldPassword, this::onError2);
    }

    private void setOldPassword(String s) {
        oldPassword = s;
    }
}
