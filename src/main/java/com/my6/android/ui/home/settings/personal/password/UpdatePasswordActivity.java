/*
 * Shows a change-password form with old and new password fields and a done menu item, and acts as
 * the view for UpdatePasswordPresenter. On each resume it gives the validation widget five pattern
 * checks, with the presenter as listener, so the presenter can switch done on or off. It also
 * streams both fields' text to the presenter until pause. Done clicks call
 * presenter.onSaveClicked, and the presenter answers through this class's view methods: progress,
 * field errors, an error dialog, or finishing with a result for the caller.
 */
package com.my6.android.ui.home.settings.personal.password;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.core.PasswordPatterns;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.prolificinteractive.heimdall.PasswordValidationView;
import com.prolificinteractive.heimdall.ValidationCheck;
import com.trello.rxlifecycle.ActivityEvent;

import javax.inject.Inject;

public class UpdatePasswordActivity extends LoaderActivity<UpdatePasswordPresenter, UpdatePasswordView> implements UpdatePasswordView {

    @Inject ProfileTracker profileTracker;

    Toolbar toolbar;
    TextInputLayout passwordTil;
    EditText passwordText;
    TextInputLayout oldPasswordTil;
    EditText oldPasswordText;
    PasswordValidationView passwordValidationView;

    private MenuItem doneMenuItem;
    private ProgressDialog progressDialog;
    private UpdatePasswordActivitySubcomponent component;


    /**
     * The caller gets RESULT_OK on success, or result code 4 with a "status" extra from showError,
     * under the requestCode passed here.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, UpdatePasswordActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_update_password;
    }

    @Override protected void initViews() {
        // Builds this screen's injection subcomponent and fills its @Inject fields.
        component = MotelSixApp.get(this).getComponent().plus(new UpdatePasswordActivityModule(this));
        component.inject(this);
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();
        // Each check pairs a password pattern with its hint string, and the presenter receives the
        // combined result.
        passwordValidationView.setChecks(presenter,
                new ValidationCheck(PasswordPatterns.minLengthPattern, getString(R.string.hint_min_eight)),
                new ValidationCheck(PasswordPatterns.digitPattern, getString(R.string.hint_at_least_number)),
                new ValidationCheck(PasswordPatterns.lowerCasePattern, getString(R.string.hint_at_least_lower)),
                new ValidationCheck(PasswordPatterns.upperCasePattern, getString(R.string.hint_at_least_upper)),
                new ValidationCheck(PasswordPatterns.noWhitespacePattern, getString(R.string.hint_no_white_space))
        );
        // These streams end at PAUSE, so they are rebuilt on every resume; RxTextView.textChanges
        // emits the current text on subscribe, so the presenter's stored values match the fields
        // again.
        presenter.bindPassword(RxTextView.textChanges(passwordText)
                .compose(bindUntilEvent(ActivityEvent.PAUSE)));
        presenter.bindOldPassword(RxTextView.textChanges(oldPasswordText)
                .compose(bindUntilEvent(ActivityEvent.PAUSE)));
    }

    @Override protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override public void showProgress() {
        // Each call makes a new dialog and overwrites the field, so hideProgress and onDestroy
        // dismiss only the latest one.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.updating_personal_info);
        progressDialog.show();
    }

    @Override public void hideProgress() {
        DialogUtils.dismissDialog(progressDialog);
    }

    /**
     * Before onCreateOptionsMenu has run there is no item yet; it starts disabled.
     */
    @Override public void setDoneEnabled(boolean enabled) {
        if (doneMenuItem != null) doneMenuItem.setEnabled(enabled);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar field is read here, so it must already be bound when this line runs.
        setupToolbarWithFormat(toolbar, R.string.change_password_title, R.drawable.ic_arrow_back_white);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps a re-created menu from stacking a second done item.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        doneMenuItem = menu.findItem(R.id.action_done);
        // Starts disabled, and only a validation result passed through setDoneEnabled turns it on.
        doneMenuItem.setEnabled(false);

        // Every menu creation adds another click subscription that lasts until DESTROY; clicks
        // pass through RxUtils.throttle300 before reaching onSaveClicked.
        RxMenuItem.clicks(doneMenuItem).compose(RxUtils.throttle300()).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(presenter::onSaveClicked, this::onError);
        return true;
    }

    /**
     * The test is case-sensitive against lowercase text, and the presenter lowercases
     * token-refresh error descriptions so they can match.
     */
    @Override public void showError(Throwable error) {
        // An inactive account is reported back to the caller instead of showing a dialog
        if (error.getMessage() != null && error.getMessage().contains("400 bad request")) {
            setResult(4, new Intent().putExtra("status", "user inactive"));
            finish();
        } else {
            // Any other error, whatever its message, shows the same changes_not_saved dialog.
            YesNoDialog yesNoDialog = DialogUtils.createYesNoDialog(R.string.changes_not_saved, null);
            yesNoDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
    }

    @Override protected void onDestroy() {
        // Dismissing here keeps an open dialog from outliving the activity's window.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override public void showPasswordError(int stringId) {
        setFieldError(passwordTil, stringId);
    }

    @Override public void showOldPasswordError(int stringId) {
        setFieldError(oldPasswordTil, stringId);
    }

    private void setFieldError(TextInputLayout view, int stringId) {
        // Zero clears the error; the presenter sends it on every keystroke, so errors vanish as
        // the user types.
        if (stringId == 0) {
            view.setError(null);
        } else {
            view.setError(getString(stringId));
        }
    }

    @Override public void onPasswordUpdated(BaseResponse<Responses.MessageResponse> baseResponse) {
        // The response argument is not read; reaching this point means the server answered with
        // status 200.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * The presenter resolves its error strings through this context.
     */
    @Override public Context getViewContext() {
        return this;
    }
}
