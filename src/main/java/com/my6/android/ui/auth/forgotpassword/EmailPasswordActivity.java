/*
 * Forgot-password screen: the user types an email, the presenter validates it while typing, and a
 * submit menu item sends the reset request. The presenter calls back through the EmailPasswordView
 * methods. setSubmitEnabled stores a flag and invalidates the menu, and onPrepareOptionsMenu turns
 * that flag into the item's enabled state and icon. Injection comes from an EmailPasswordComponent
 * created in initViews and exposed through getSystemService.
 */
package com.my6.android.ui.auth.forgotpassword;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.KeyboardUtils;
import com.my6.android.ui.widget.YesNoDialog;

import javax.inject.Inject;

public class EmailPasswordActivity extends LoaderActivity<EmailPasswordPresenter, EmailPasswordView>
    implements EmailPasswordView {

    private EmailPasswordComponent component;
    private ProgressDialog progressDialog;
    Toolbar toolbar;
    EditText usernameText;
    TextInputLayout usernameTil;
    String title;
    String errorEmail;
    @Inject InputMethodManager inputMethodManager;
    private boolean submitEnabled;
    private rx.Subscription submitClicksSubscription;

    public static void start(Context context) {
        context.startActivity(new Intent(context, EmailPasswordActivity.class));
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_email_password;
    }

    @Override
    protected void initViews() {
        component = MotelSixApp.from(this).component()
                .plus(new EmailPasswordModule());

        component.inject(this);
    }

    @Override
    protected void onAfterResume() {
        // Each resume subscribes a fresh text stream, and bindToLifecycle ends it at the matching
        // lifecycle event so repeated resumes do not stack up observers.
        super.onAfterResume();
        //noinspection ConstantConditions
        presenter.bindEmailObservable(com.jakewharton.rxbinding.widget.RxTextView.textChanges(usernameText).compose(bindToLifecycle()));
    }

    @Override
    public void showResetConfirmation(String emailAddress) {
        // Closes the sending-email spinner before the dialog opens; the dialog's action finishes
        // this activity.
        DialogUtils.dismissDialog(progressDialog);
        final YesNoDialog emailConfirmDialog = DialogUtils.createYesNoDialog(
                R.string.password_reset_confirmation,
                this::finish
        );

        emailConfirmDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override
    public Object getSystemService(String name) {
        if (Injector.hasService(name, EmailPasswordComponent.class)) return component;
        return super.getSystemService(name);
    }

    @Override
    public void showUsernameError(boolean show) {
        // Hiding clears both the error flag and the text; showing sets errorEmail as the message.
        usernameTil.setErrorEnabled(show);
        usernameTil.setError(!show ? null : errorEmail);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Example: for the text "a", the presenter calls this with false, which sets errorEmail;
        // showUsernameError(false) then clears it right away, so short input shows no error.
        usernameTil.setError(enabled ? null : errorEmail);
        this.submitEnabled = enabled;
        // Invalidating the menu makes onPrepareOptionsMenu read submitEnabled again.
        invalidateOptionsMenu();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // toolbar, title and usernameText are filled by EmailPasswordActivity_ViewBinding and must
        // be bound before this point.
        setupToolbarWithIcon(toolbar, title, R.drawable.ic_close_white);
        toolbar.setNavigationContentDescription(R.string.ada_close_button);

        KeyboardUtils.showKeyboard(inputMethodManager, usernameText);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(R.menu.submit, menu);

        // When the menu is rebuilt, this keeps an earlier click subscription from staying alive
        // alongside the new one.
        if (submitClicksSubscription != null) {
            submitClicksSubscription.unsubscribe();
        }
        // Clicks are throttled by RxUtils.throttle300 and stop at DESTROY; errors go to onError2
        // so the stream has an error handler.
        submitClicksSubscription = com.jakewharton.rxbinding.view.RxMenuItem.clicks(menu.findItem(R.id.action_submit))
                .compose(RxUtils.throttle300())
                .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(event -> presenter.submit(), (rx.functions.Action1<Throwable>) this::onError2);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Dismissing first keeps a showing dialog from outliving the window.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Until the email passes validation, the item is disabled and drawn with ic_check_green50.
        menu.findItem(R.id.action_submit)
                .setEnabled(submitEnabled)
                .setIcon(submitEnabled ? R.drawable.ic_check_green : R.drawable.ic_check_green50);

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void showProgress() {
        // Each call creates a new dialog; the field keeps the latest one so the dismiss calls can
        // close it.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.sending_email);
        progressDialog.show();
    }

    @Override
    public void showError(int errorCode) {
        DialogUtils.dismissDialog(progressDialog);

        String message = getString(R.string.error_generic_message);
        // Only 404 gets the reset-password message; the presenter's code 1 and any other status
        // fall back to the generic message.
        if (errorCode == 404) {
            message = getString(R.string.error_reset_password);
        }
        Snackbar.make(usernameText, message, Snackbar.LENGTH_LONG).show();
    }
}
