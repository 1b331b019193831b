/*
 * Drives the forgot-password screen: it watches the email text to toggle submit and the error, and
 * on submit sends a forgotPassword request through AccountApiClient. submitRequest sends the email
 * that setEmail stored. The subscription field blocks a second request while one is still running.
 */
package com.my6.android.ui.auth.forgotpassword;

import com.my6.android.data.SessionManager;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.clients.AuthClient;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

public class EmailPasswordPresenter extends BasePresenter<EmailPasswordView> {

    private String email;
    private Subscription subscription;
    private AccountApiClient api;

    @Inject
    public EmailPasswordPresenter(SessionManager appData, AuthClient authClient, AccountApiClient accountApiClient,
                                  MotelSixApiClient motelSixApiClient) {

        this.api = accountApiClient;

    }

    public void bindEmailObservable(Observable<CharSequence> textWatcher) {
        textWatcher.doOnNext((text) -> {
                    // Input shorter than two characters disables submit and hides the error, and
                    // then the filter drops it; for example, "a" stops here and "ab" goes on to
                    // the email check.
                    if (text.length() < 2) {
                        updateSubmitEnabled(false);
                        if (view != null) view.showUsernameError(false);
                    }
                })
                .filter((text) -> text.length() >= 2)
                .doOnNext((s) -> {
                    // Two or more characters clear the error before
                    // RxUtils.filterTrimmedTextAndReport receives setEmail, StringUtils.isEmail
                    // and updateSubmitEnabled as its callbacks.
                    if (view != null) view.showUsernameError(false);
                })
                .compose(RxUtils.filterTrimmedTextAndReport(
                        this::setEmail, StringUtils::isEmail, this::updateSubmitEnabled)
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {}, (rx.functions.Action1<Throwable>) this::onError2);
    }

    @Override
    protected String getErrorTag() {
        return "Profile";
    }

    @Override
    protected void setup() {
        // Drops any request still running from an earlier setup.
        RxUtils.unsubscribeQuietly(subscription);
    }

    public void submit() {
        if (view == null) return;

        // Progress is shown before the running-request check, so a second tap while a request is
        // in flight returns without sending again.
        view.showProgress();
        if (RxUtils.isSubscribed(subscription)) return;

        try {
            submitRequest();
        } catch (Exception e) {
            e.printStackTrace();
            // Code 1 is not 404, so the view shows its generic message.
            view.showError(1);
        }
    }

    private void updateSubmitEnabled(boolean enabled) {
        if (view != null) view.setSubmitEnabled(enabled);
    }

    private void setEmail(String email) {
        this.email = email;
    }

    private void submitRequest() {
        CreateUserRequest request = new CreateUserRequest(email);
        subscription = api.forgotPassword(request)
                .subscribe(response -> {
                    // Status 200 opens the confirmation with an empty address; any other status,
                    // such as 404, goes to showError.
                    if (response != null && response.getStatusCode() == 200) {
                        view.showResetConfirmation("");
                    } else {
                        view.showError(response.getStatusCode());
                    }
                }, throwable -> {
                    // Errors in the stream are reported as code 1.
                    view.showError(1);
                });
    }
}
