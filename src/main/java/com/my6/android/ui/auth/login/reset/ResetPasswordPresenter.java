/*
 * Keeps the trimmed email from the field and enables submit only for text that StringUtils.isEmail
 * accepts. submit sends that email to resetPassword and reports success or failure to the view.
 */
package com.my6.android.ui.auth.login.reset;

import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

/**
 * Asks for the reset mail of an account whose password must be set again. A failed request comes
 * back as an error (the API answers status "error").
 */
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordView> {

    private final MotelSixApiClient apiClient;
    /**
     * Last trimmed text from the field; submit sends whatever is stored here.
     */
    private String email = "";
    private Subscription emailSubscription;
    private Subscription subscription;

    @Inject
    public ResetPasswordPresenter(MotelSixApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    protected void setup() {
    }

    @Override
    protected String getErrorTag() {
        return "Profile";
    }

    public void bindEmail(Observable<CharSequence> emailChanges) {
        RxUtils.unsubscribeQuietly(emailSubscription);
        emailSubscription = emailChanges.map(text -> text.toString().trim())
                .subscribe(text -> {
                    email = text;
                    if (view != null) view.setSubmitEnabled(StringUtils.isEmail(text));
                }, this::onError2);
    }

    public void submit() {
        // Ignored with no view or while the previous request is still subscribed.
        if (view == null || RxUtils.isSubscribed(subscription)) return;
        view.showProgress();
        subscription = apiClient.resetPassword(email).subscribe(response -> {
            if (view != null) view.showResetConfirmation();
        }, throwable -> {
            // A failure is logged through onError2 and then shown as the view's single reset
            // error.
            onError2(throwable);
            if (view != null) view.showError();
        });
    }
}
