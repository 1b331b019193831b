package com.my6.android.ui.auth.signup;

import android.app.Activity;
import android.content.res.Resources;

import androidx.fragment.app.FragmentActivity;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.facebook.RxFacebook;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.LoginProvider;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.AuthenticationPayload;
import com.okta.oidc.clients.web.WebAuthClient;
import com.prolificinteractive.heimdall.PasswordValidationView;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;

import timber.log.Timber;

/**
 * Sign-up step 1: the email and password typed here, checked against the account service, or an
 * account from Google or Facebook signed in through Okta's hosted page. Either way the result goes
 * into the shared user info that the next steps read.
 */
public class SignupPresenter extends BasePresenter<SignupView>
        implements FacebookCallback<LoginResult>, PasswordValidationView.ValidationListener {

    final WebAuthClient authClient;
    /**
     * True once an Okta sign-in has filled the user info: the account then needs no password.
     */
    final BehaviorRelay<Boolean> tokenStore;
    final BehaviorRelay<Boolean> loadingSubject = BehaviorRelay.create(false);
    final BehaviorRelay<LocalUserInfo> userInfoStore;
    final SessionManager sessionManager;
    private final AccountApiClient accountApiClient;
    private final SessionTracker analytics;
    private final Resources resources;

    private String email = "";
    private String password = "";
    private boolean passwordValid;
    private Subscription formSubscription;
    private Subscription checkSubscription;
    /** The user info last put into the form; a resume puts it back only once it has changed. */
    private LocalUserInfo shownUserInfo;

    /**
     * The MotelSixApiClient is not needed on this step and is not kept.
     */
    @Inject
    public SignupPresenter(SessionManager sessionManager, WebAuthClient authClient,
                           AccountApiClient accountApiClient, MotelSixApiClient apiClient,
                           BehaviorRelay<Boolean> tokenStore, BehaviorRelay<LocalUserInfo> userInfoStore,
                           SessionTracker analytics, Resources resources) {
        this.sessionManager = sessionManager;
        this.authClient = authClient;
        this.accountApiClient = accountApiClient;
        this.tokenStore = tokenStore;
        this.userInfoStore = userInfoStore;
        this.analytics = analytics;
        this.resources = resources;
    }

    @Override
    protected void setup() {
    }

    @Override
    protected String getErrorTag() {
        return "Signup";
    }

    /**
     * Puts what the user info holds into the form when it is new, so text typed since stays, and
     * the progress back up while a sign-in is still running.
     */
    public void restoreSession() {
        if (view == null) return;
        if (userInfoStore.getValue() != shownUserInfo) {
            shownUserInfo = userInfoStore.getValue();
            view.showUserInfo(shownUserInfo);
        }
        view.setSubmitEnabled(tokenStore.getValue());
        if (loadingSubject.getValue()) {
            view.showProgress();
        }
    }

    /**
     * Next is enabled while the email looks valid and the password passes every check (or is not
     * needed after an Okta sign-in). Set at once, not posted, so the checklist's answer for the same
     * text ({@link #onValidationResult}, after every change) has the last word.
     */
    public void observeFormInput(Observable<CharSequence> emailChanges, Observable<CharSequence> passwordChanges) {
        if (formSubscription != null) formSubscription.unsubscribe();
        formSubscription = Observable.combineLatest(
                emailChanges.map(CharSequence::toString).doOnNext(text -> email = text.trim()),
                passwordChanges.map(CharSequence::toString).doOnNext(text -> password = text),
                (emailText, passwordText) -> StringUtils.isEmail(email) && isPasswordValid())
                .subscribe(valid -> {
                    if (view != null) view.setFormValid(valid);
                }, this::onError2);
    }

    @Override
    public void onValidationResult(boolean isValid) {
        passwordValid = isValid;
        if (view != null) view.setFormValid(StringUtils.isEmail(email) && isPasswordValid());
    }

    private boolean isPasswordValid() {
        return tokenStore.getValue() || passwordValid;
    }

    /**
     * An email that already has an account is turned away; otherwise email and password go into
     * the user info and the user moves on to the personal information step.
     */
    public void submitSignup(Void click) {
        if (view == null) return;
        if (!StringUtils.isEmail(email)) {
            view.showEmailError(R.string.error_email);
            return;
        }
        view.showEmailError(0);
        if (!isPasswordValid()) {
            view.showErrorResource(R.string.invalid);
            return;
        }
        view.showErrorResource(0);
        view.showProgress();
        if (checkSubscription != null) checkSubscription.unsubscribe();
        checkSubscription = accountApiClient.checkAccount(new CreateUserRequest(email))
                .subscribe(response -> {
                    if (view == null) return;
                    if (response != null && response.getStatusCode() == 200) {
                        view.navigateNext();
                        return;
                    }
                    LocalUserInfo.Builder builder = userInfoStore.getValue().toBuilder();
                    builder.setEmail(email);
                    if (!tokenStore.getValue()) {
                        builder.setMiddleName(password);
                        builder.setGuestToken(LoginProvider.STORMPATH.getValue());
                    }
                    LocalUserInfo userInfo = builder.build();
                    userInfoStore.call(userInfo);
                    analytics.trackSignUpPage();
                    view.showLoginError();
                    view.showExistingAccount(userInfo);
                }, throwable -> {
                    onError2(throwable);
                    if (view != null) view.showErrorMessage(resources.getString(R.string.error_generic_message));
                });
    }

    /**
     * Opens Okta's hosted sign-in page with the Google or the Facebook identity provider;
     * OktaSignInFlow carries on when the page reports back.
     */
    public void startOktaSignIn(Activity activity, boolean isGoogle) {
        if (view != null) view.showProgress();
        loadingSubject.call(true);
        FragmentActivity host = (FragmentActivity) activity;
        authClient.registerCallback(new OktaSignInFlow(this, host), host);
        authClient.signIn(host, new AuthenticationPayload.Builder()
                .setIdp(resources.getString(isGoogle ? R.string.okta_google_idp : R.string.okta_facebook_idp))
                .build());
    }

    /**
     * A Facebook login fills the user info from the Facebook profile.
     */
    @Override
    public void onSuccess(LoginResult loginResult) {
        String accessToken = loginResult.getAccessToken().getToken();
        RxFacebook.getInstance(loginResult.getAccessToken())
                .request("id,email,first_name,last_name")
                .subscribe(facebookUser -> {
                    LocalUserInfo.Builder builder = userInfoStore.getValue().toBuilder();
                    builder.setGuestToken(LoginProvider.FACEBOOK.getValue());
                    builder.setLoyaltyNumber(accessToken);
                    builder.setEmail(facebookUser.getEmail());
                    builder.setFirstName(facebookUser.getFirstName());
                    builder.setLastName(facebookUser.getLastName());
                    userInfoStore.call(builder.build());
                    if (view != null) view.showFacebookProfile(facebookUser, accessToken);
                }, throwable -> {
                    analytics.trackSocialError();
                    onError2(throwable);
                    if (view != null) view.showErrorMessage(resources.getString(R.string.error_generic_message));
                });
    }

    @Override
    public void onCancel() {
        Timber.d("Facebook login cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        analytics.trackSocialError();
        if (view != null) view.showErrorMessage(error.getMessage());
    }
}
