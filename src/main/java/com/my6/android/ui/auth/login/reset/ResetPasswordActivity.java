/*
 * Screen that asks for a password reset mail. The email field is filled from the intent once, its
 * text changes go to ResetPasswordPresenter, and the presenter answers through the
 * ResetPasswordView methods. The submit action lives in the options menu, so its state is kept in
 * submitEnabled and applied each time the menu is prepared. The activity builds its own
 * ResetPasswordComponent and returns it from getSystemService.
 */
package com.my6.android.ui.auth.login.reset;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.trello.rxlifecycle.ActivityEvent;

/**
 * Reset of a password that has to be set again (a migrated account): sends the reset mail to the
 * email given in the "email" extra, or to the one typed.
 */
public class ResetPasswordActivity extends LoaderActivity<ResetPasswordPresenter, ResetPasswordView>
        implements ResetPasswordView {

    /**
     * Views and title are set by ResetPasswordActivity_ViewBinding.
     */
    Toolbar toolbar;
    EditText usernameText;
    String title;

    /**
     * Built in initViews and returned by getSystemService for ResetPasswordComponent lookups.
     */
    private ResetPasswordComponent component;
    private ProgressDialog progressDialog;
    /**
     * Holds the last setSubmitEnabled value for onPrepareOptionsMenu to read.
     */
    private boolean submitEnabled;
    /**
     * Kept so that a rebuilt menu ends the click stream of the old item.
     */
    private rx.Subscription submitClicksSubscription;

    /**
     * A null email leaves the field empty once it is set in onCreate.
     */
    public static void start(Context context, String email) {
        context.startActivity(new Intent(context, ResetPasswordActivity.class).putExtra("email", email));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reset_password;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    protected void initViews() {
        // Adds a new ResetPasswordModule for this activity to the app component.
        component = MotelSixApp.get(this).getComponent().plus(new ResetPasswordModule(this));
        component.inject(this);
    }

    @Override
    public Object getSystemService(String name) {
        // Returns this screen's component when Injector matches the name to
        // ResetPasswordComponent; any other name goes to the normal lookup.
        if (Injector.hasService(name, ResetPasswordComponent.class)) return component;
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon(toolbar, title, R.drawable.ic_close_white);
        toolbar.setNavigationContentDescription(R.string.ada_close_button);
        // Only on a fresh start, so a restored state keeps what the user typed.
        if (savedInstanceState == null) {
            usernameText.setText(getIntent().getStringExtra("email"));
        }
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // The stream is bound to the lifecycle, and the presenter drops its earlier subscription,
        // so one stays active per resume.
        presenter.bindEmail(RxTextView.textChanges(usernameText).compose(bindToLifecycle()));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Cleared first so that repeated calls do not add a second submit item.
        menu.clear();
        getMenuInflater().inflate(R.menu.submit, menu);
        // invalidateOptionsMenu can create the menu again, so the old item's click subscription is
        // ended before a new one is made. The new one lasts until DESTROY, whatever pauses and
        // resumes happen.
        if (submitClicksSubscription != null) {
            submitClicksSubscription.unsubscribe();
        }
        submitClicksSubscription = RxMenuItem.clicks(menu.findItem(R.id.action_submit))
                .compose(RxUtils.throttle300())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(event -> presenter.submit(), this::onError);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // For example, submitEnabled false shows the item disabled with the ic_check_green50 icon,
        // and true enables it with ic_check_green.
        menu.findItem(R.id.action_submit)
                .setEnabled(submitEnabled)
                .setIcon(submitEnabled ? R.drawable.ic_check_green : R.drawable.ic_check_green50);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        submitEnabled = enabled;
        // Asks for the menu to be prepared again so onPrepareOptionsMenu applies the new state.
        invalidateOptionsMenu();
    }

    @Override
    public void showProgress() {
        progressDialog = DialogUtils.createProgressDialog(this, R.string.sending_email);
        progressDialog.show();
    }

    @Override
    public void showResetConfirmation() {
        DialogUtils.dismissDialog(progressDialog);
        // this::finish is passed as the dialog's action, so confirming can close the screen.
        YesNoDialog dialog = DialogUtils.createYesNoDialog(R.string.password_reset_confirmation, this::finish);
        dialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override
    public void showError() {
        DialogUtils.dismissDialog(progressDialog);
        // The snackbar is anchored to the email field.
        Snackbar.make(usernameText, R.string.error_reset_password, Snackbar.LENGTH_LONG).show();
    }
}
