/*
 * Sign-up screen that collects a username and password and offers Google and Facebook sign-in. It
 * passes user actions to the presenter and shows the presenter's results. Dependencies are
 * injected in initViews, and the Facebook callback and password checks are wired in onViewCreated.
 * Click, focus, text and editor-action streams are subscribed in onAfterResume and tied to the
 * lifecycle. Google sign-in results arrive in onActivityResult, update the shared LocalUserInfo
 * relay and move to UserInfoFragment. The presenter calls back through the SignupView methods to
 * drive progress dialogs, field errors and navigation.
 */
package com.my6.android.ui.auth.signup;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.R;
import com.my6.android.data.api.facebook.entities.FacebookUser;
import com.my6.android.data.core.PasswordPatterns;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.LoginProvider;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.widget.PasswordToggleEditText;
import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;

import javax.inject.Inject;

public class SignUpFragment extends LoaderSupportFragment<SignupPresenter, SignupView> implements SignupView {

    @Inject GoogleApiClient googleApiClient;
    @Inject InputMethodManager inputMethodManager;
    @Inject BehaviorRelay<LocalUserInfo> localUserInfoStore;

    /**
     * View fields are filled by SignUpFragment_ViewBinding and nulled on unbind, so they are only
     * usable while the view exists.
     */
    NestedScrollView scrollView;
    TextInputLayout usernameTil;
    TextInputLayout passwordTil;
    EditText usernameText;
    PasswordToggleEditText passwordText;
    Button btnNext;
    TextView btnGoogle;
    TextView btnFacebook;
    PasswordValidationView passwordValidationView;
    View passwordToggleOverlay;
    TextView subHeader;
    Toolbar toolbar;

    /**
     * Resolved from resources by the view binding when the view is bound.
     */
    String signUpTitle;
    String invalid;
    String errorRequired;

    /**
     * Replaced on each showProgress; the dismiss paths close whichever dialog is current.
     */
    private ProgressDialog progressDialog;
    /**
     * Created in setupFacebookLogin, so onActivityResult relies on onViewCreated having run first.
     */
    private CallbackManager callbackManager;

    public static SignUpFragment newInstance() {
        return new SignUpFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_sign_up;
    }

    private void setupToolbar() {
        getBaseActivity().setupToolbar(toolbar, signUpTitle);
    }

    @Override
    protected void initViews() {
        // Injection fills googleApiClient, inputMethodManager and localUserInfoStore; these are
        // null until this runs.
        AuthComponent component = Injector.getComponent(this.getContext(), AuthComponent.class);
        component.inject(this);
    }

    private void setupFacebookLogin() {
        callbackManager = CallbackManager.Factory.create();
        // The presenter is cast to FacebookCallback, so it must implement that interface or the
        // cast throws ClassCastException here.
        LoginManager.getInstance().registerCallback(callbackManager, (FacebookCallback) presenter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the Facebook callback manager first, whatever the request
        // code; only the Google branch below filters by code.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // Result of the Google sign-in request
        if (requestCode == 1004) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            // A null result ends handling without any message.
            if (result == null) {
                return;
            }
            // When result.b() is false the status is logged and then shown by the sign-in handler.
            if (!result.isSuccess()) {
                timber.log.Timber.d("### google sign in failed: %s", result.getStatus());
                handleGoogleSignInResult(result);
            } else {
                // Scopes are logged only when an account is present; handleGoogleSignInResult
                // still checks the account itself.
                if (result.getSignInAccount() != null) {
                    timber.log.Timber.d("## Google Token received");
                    timber.log.Timber.d("## Google Scopes -> %s", result.getSignInAccount().getGrantedScopes().toString());
                }
                handleGoogleSignInResult(result);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroy() {
        DialogUtils.dismiss(progressDialog);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hint animation stays off while the session is restored and the validation view may be
        // shown, and is turned back on afterwards.
        setHintAnimationEnabled(false);
        presenter.restoreSession();
        // With accessibility on, the password rules stay visible instead of appearing only on
        // focus.
        if (isAccessibilityEnabled()) {
            passwordValidationView.setVisibility(View.VISIBLE);
        }
        setHintAnimationEnabled(true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Left off here; onResume turns it back on.
        setHintAnimationEnabled(false);
        setupToolbar();
        setupFacebookLogin();
        // The presenter is passed along with five checks in the listed order, each pairing a
        // pattern from PasswordPatterns with its hint string.
        passwordValidationView.setChecks(
                presenter,
                new ValidationCheck(PasswordPatterns.minLengthPattern, getString(R.string.hint_min_eight)),
                new ValidationCheck(PasswordPatterns.digitPattern, getString(R.string.hint_at_least_number)),
                new ValidationCheck(PasswordPatterns.lowerCasePattern, getString(R.string.hint_at_least_lower)),
                new ValidationCheck(PasswordPatterns.upperCasePattern, getString(R.string.hint_at_least_upper)),
                new ValidationCheck(PasswordPatterns.noWhitespacePattern, getString(R.string.hint_no_white_space)));
        subHeader.setContentDescription(getString(R.string.ada_signup_step1));
        AccessibilityUtilsKt.setHintTextForAccessibility(usernameText, getString(R.string.ada_required_label,
                getString(R.string.hint_username)));
        AccessibilityUtilsKt.setHintTextForAccessibility(passwordText, getString(R.string.ada_required_label,
                getString(R.string.hint_create_password)));
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Text changes from both fields are handed to the presenter as streams; this fragment does
        // not validate them itself.
        presenter.observeFormInput(RxTextView.textChanges(usernameText), RxTextView.textChanges(passwordText));

        // Every stream below goes through RxUtils.throttle300 and bindToLifecycle, the latter
        // ending the subscription when the lifecycle ends.
        RxView.clicks(btnFacebook)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onFacebookClick, this::handleError);

        RxView.clicks(btnNext)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::submitSignup, this::handleError);

        // Scrolling happens on every focus event, before visibility is mapped.
        RxView.focusChanges(passwordText)
                .compose(RxUtils.throttle300())
                .doOnNext(this::scrollToPassword)
                .map(focus -> isAccessibilityEnabled() ? View.VISIBLE : focus ? View.VISIBLE : View.GONE)
                .compose(bindToLifecycle())
                .subscribe(passwordValidationView::setVisibility, this::handleError);

        RxView.clicks(btnGoogle)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onGoogleClick, this::handleError);

        // Hide the keyboard when the password field sends the Done editor action
        RxTextView.editorActions(passwordText)
                .filter(v -> v == EditorInfo.IME_ACTION_DONE)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::dismissKeyboard, this::handleError);

        // The overlay takes the taps for the password toggle. Its content description is set after
        // toggling to name the next action: hide when the password is now shown, show when it is
        // hidden.
        RxView.clicks(passwordToggleOverlay)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(v-> {
                    passwordText.togglePasswordVisibility();
                    if(passwordText.getPasswordVisibility()) {
                        passwordToggleOverlay
                                .setContentDescription(getString(R.string.ada_hide_password));
                    }else{
                        passwordToggleOverlay
                                .setContentDescription(getString(R.string.ada_show_password));
                    }
                }, this::handleError);
    }

    private void dismissKeyboard(Integer valeu) {
        KeyboardUtils.hideKeyboard(inputMethodManager, passwordText);
    }

    private void onFacebookClick(Void v) {
        // Facebook sign-in goes through the presenter's startOktaSignIn with false; this fragment
        // does not call LoginManager directly.
        presenter.startOktaSignIn(getActivity(), false);
    }

    private void onGoogleClick(Void v) {
        // Same call with true for the Google button.
        presenter.startOktaSignIn(getActivity(), true);
    }

    private void scrollToPassword(boolean hasFocus) {
        if (hasFocus) {
            // Scrolls so the password layout's top edge reaches the top of the scroll view; losing
            // focus does nothing.
            scrollView.smoothScrollTo(0, passwordTil.getTop());
            scrollView.computeScroll();
        }
    }

    private void setHintAnimationEnabled(boolean enable) {
        usernameTil.setHintAnimationEnabled(enable);
        passwordTil.setHintAnimationEnabled(enable);
    }

    @Override
    public void showFacebookProfile(FacebookUser facebookUser, String accessTokenString) {
        // Dismisses the dialog and swaps in UserInfoFragment.
        DialogUtils.dismiss(progressDialog);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, UserInfoFragment.newInstance(), UserInfoFragment.class.getCanonicalName());
        // Adding to the back stack lets Back return to this form.
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void showExistingAccount(LocalUserInfo localUserInfo) {
        // Calls dismiss on the field directly, so showProgress must have run first.
        progressDialog.dismiss();
        // The keyboard is hidden before the fragment is replaced.
        KeyboardUtils.hideKeyboard(inputMethodManager, this);
        FragmentManager fm = getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.container, UserInfoFragment.newInstance(), UserInfoFragment.class.getCanonicalName());
        ft.addToBackStack(null);
        ft.commit();
    }

    @Override
    public void navigateNext() {
        DialogUtils.dismiss(progressDialog);
        // Only shows the email-in-use dialog; no fragment change happens here.
        DialogUtils.createDialog(getContext(), R.string.email_in_use).show();
    }

    @Override
    public void showUserInfo(LocalUserInfo googleUserInfo) {
        usernameText.setText(googleUserInfo.getMiddleName());
        passwordText.setText(googleUserInfo.getPhone4());
    }

    @Override
    public void showLoginError() {
        // Same direct dismiss as showExistingAccount, so a progress dialog must exist.
        progressDialog.dismiss();
    }

    @Override
    public void showErrorMessage(String error) {
        DialogUtils.dismiss(progressDialog);
        DialogUtils.createDialog(getContext(), error).show();
    }

    private void handleGoogleSignInResult(final GoogleSignInResult result) {
        // Both a success status and a signed-in account are needed; any other case shows the
        // status as a snackbar.
        if (result.isSuccess() && result.getSignInAccount() != null) {
            String GoogleAuthToken = result.getSignInAccount().getServerAuthCode();
            timber.log.Timber.d("## Google Sign In Successful");
            GoogleSignInAccount acct = result.getSignInAccount();
            // The relay must already hold a value, since toBuilder is called on what getValue
            // returns.
            LocalUserInfo userInfo = localUserInfoStore.getValue();
            LocalUserInfo.Builder builder = userInfo.toBuilder();
            // The Google provider value goes into the guest-token field, and the server auth code
            // goes into the loyalty-number field.
            builder.setGuestToken(LoginProvider.GOOGLE.getValue());
            builder.setEmail(acct.getEmail());
            builder.setLoyaltyNumber(GoogleAuthToken);
            builder.setFirstName(acct.getGivenName());
            builder.setLastName(acct.getFamilyName());
            userInfo = builder.build();
            // Publishing through call updates every subscriber of the relay before
            // UserInfoFragment is shown.
            localUserInfoStore.call(userInfo);
            FragmentManager fm = getFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(R.id.container, UserInfoFragment.newInstance(), UserInfoFragment.class.getCanonicalName());
            ft.addToBackStack(null);
            ft.commit();
        } else {
            Snackbar.make(btnGoogle, result.getStatus().toString(), Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void setFormValid(boolean valid) {
        // Enabled and focusable are switched together, so an invalid form also keeps the button
        // out of focus traversal.
        btnNext.setEnabled(valid);
        btnNext.setFocusable(valid);
    }

    @Override
    public void setSubmitEnabled(Boolean isValid) {
        // True disables and clears the password field, and false re-enables it without restoring
        // text. The Boolean is unboxed, so null throws.
        if (isValid) {
            passwordText.setEnabled(false);
            passwordText.setText(null);
        }
        else passwordText.setEnabled(true);
    }

    @Override
    public void showEmailError(final int errorString) {
        // errorString is a string resource id, and 0 clears the error.
        if (errorString == 0) {
            usernameTil.setError(null);
        } else {
            usernameText.requestFocus();
            scrollView.smoothScrollTo(0, usernameTil.getTop());
            // With accessibility on, the error text is posted after 1000 ms instead of set at
            // once; focus and scroll still happen immediately.
            if (isAccessibilityEnabled()) {
                usernameTil.postDelayed(
                        () -> usernameTil.setError(getString(errorString)), 1000
                );
            } else {
                usernameTil.setError(getString(errorString));
            }

        }
    }

    @Override
    public void showProgress() {
        // A dialog still up from an earlier call goes first, since later dismiss calls only reach
        // the newest one.
        DialogUtils.dismiss(progressDialog);
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.loading);
        progressDialog.show();
    }

    @Override
    public void showErrorResource(final int errorString) {
        if (errorString == 0) {
            passwordTil.setError(null);
        } else {
            // Same as showEmailError for the password field, except that focus is requested after
            // the scroll and error are scheduled.
            scrollView.smoothScrollTo(0, passwordTil.getTop());
            if (isAccessibilityEnabled()) {
                passwordTil.postDelayed(
                        () -> passwordTil.setError(getString(errorString)), 1000
                );
            } else {
                passwordTil.setError(getString(errorString));
            }
            passwordText.requestFocus();
        }
    }

    @Override
    public void showErrorDialog(String title, String error) {
        // Like showErrorMessage, with a title.
        DialogUtils.dismiss(progressDialog);
        DialogUtils.createDialog(getContext(), title, error).show();
    }
}
