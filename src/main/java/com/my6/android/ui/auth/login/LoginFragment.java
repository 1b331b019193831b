/*
 * Runs the email-and-password log-in form. It passes the field text and taps to LoginPresenter,
 * which answers through the LoginView methods implemented here. The injected members come from
 * AuthComponent in initViews. On each resume the text and click streams are subscribed again,
 * bound to the lifecycle so they end with it. A progress dialog opened by showProgress is closed
 * by showLoginError, showResetPassword or showHome, or by onDestroy.
 */
package com.my6.android.ui.auth.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.PasswordToggleEditText;

/**
 * Log-in screen: email and password, and the way to a forgotten password.
 */
public class LoginFragment extends LoaderSupportFragment<LoginPresenter, LoginView> implements LoginView {

    /**
     * View fields are set by LoginFragment_ViewBinding from the layout, and its unbind sets them
     * back to null.
     */
    Toolbar toolbar;
    TextInputLayout usernameTil;
    EditText usernameText;
    TextInputLayout passwordTil;
    PasswordToggleEditText passwordText;
    View passwordToggleOverlay;
    Button btnLogin;
    TextView btnForgotPassword;

    /**
     * Toolbar title, read from a string resource by the binding.
     */
    String loginTitle;

    /**
     * Created anew on each showProgress call; only the latest one is kept and dismissed.
     */
    private ProgressDialog progressDialog;

    public static LoginFragment newInstance() {
        return new LoginFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_login;
    }

    @Override
    protected void initViews() {
        // Injects this fragment from the AuthComponent found through its context, before any
        // injected member is used.
        Injector.getComponent(getContext(), AuthComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets up the bound toolbar with the title the binding read from resources.
        getBaseActivity().setupToolbar(toolbar, loginTitle);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // The presenter drops its earlier form subscription before combining these, so calling
        // this on every resume does not stack subscriptions.
        presenter.bindFields(RxTextView.textChanges(usernameText), RxTextView.textChanges(passwordText));

        // Taps pass through RxUtils.throttle300 before reaching presenter.login, which also
        // ignores taps while a log-in request is still subscribed.
        RxView.clicks(btnLogin)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::login, this::handleError);

        RxView.clicks(btnForgotPassword)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(v -> EmailPasswordActivity.start(getContext()), this::handleError);

        // The overlay view takes the tap. After the toggle, its content description names what the
        // next tap will do: a visible password gets the hide-password text, a hidden one the
        // show-password text.
        RxView.clicks(passwordToggleOverlay)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(v -> {
                    passwordText.togglePasswordVisibility();
                    passwordToggleOverlay.setContentDescription(getString(passwordText.getPasswordVisibility()
                            ? R.string.ada_hide_password : R.string.ada_show_password));
                }, this::handleError);
    }

    @Override
    public void onDestroy() {
        // Closes any open progress dialog before the fragment goes away.
        DialogUtils.dismiss(progressDialog);
        super.onDestroy();
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        btnLogin.setEnabled(enabled);
    }

    @Override
    public void showProgress() {
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.loading);
        progressDialog.show();
    }

    @Override
    public void showLoginError(int messageId) {
        // Every error lands under the password field, for example R.string.error_login for a
        // refused password or R.string.error_generic_message for a failed request.
        DialogUtils.dismiss(progressDialog);
        passwordTil.setError(getString(messageId));
    }

    @Override
    public void showResetPassword(String email) {
        DialogUtils.dismiss(progressDialog);
        ResetPasswordActivity.start(getContext(), email);
    }

    /**
     * Started for a result (AuthActivity.startForResult, "for_result"), the log-in returns to its
     * caller with a "status" extra; otherwise it goes on to the home screen.
     */
    @Override
    public void showHome() {
        DialogUtils.dismiss(progressDialog);
        if (getActivity().getIntent().getBooleanExtra("for_result", false)) {
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("status", true));
        } else {
            HomeActivity.launch(getActivity());
        }
        // Both paths finish the hosting activity.
        getActivity().finish();
    }
}
