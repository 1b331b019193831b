/*
 * Factory helpers for the app's dialogs: AlertDialogs with an OK button, ProgressDialogs,
 * YesNoDialog instances configured through chained setters, and help and proactive-review dialogs,
 * plus an RxJava timer that dismisses a dialog shortly after it is called. Overloads that take a
 * string resource id resolve it with the context and pass it to the String version, so each dialog
 * kind is built in one place. Apart from the two dismiss helpers, every method returns a new
 * instance that the caller must show.
 */
package com.my6.android.ui.util;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.my6.android.R;
import com.my6.android.data.ErrorHandler;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

import rx.Observable;
import rx.Subscription;

import java.util.concurrent.TimeUnit;

public final class DialogUtils {

    public static void dismissDialog(Dialog dialog) {
        // Does nothing for a null dialog or one that is not showing, so teardown code can call it
        // unconditionally.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Same behaviour as dismissDialog, including the null and not-showing checks.
     */
    public static void dismiss(Dialog dialog) {
        dismissDialog(dialog);
    }

    public static Dialog createDialog(Context context, int messageId) {
        return createDialog(context, context.getString(messageId));
    }

    public static Dialog createDialog(Context context, String message) {
        // Passes a null title, so the dialog shows only the message and the OK button.
        return createDialog(context, null, message);
    }

    public static Dialog createDialog(Context context, String title, String message) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.Dialog);
        b.setTitle(title);
        b.setMessage(message);
        // The listener is null, but AlertDialog buttons still close the dialog on tap.
        b.setPositiveButton(R.string.dialog_action_ok, null);
        return b.create();
    }

    public static Dialog createErrorDialog(Context context, int messageId) {
        return createErrorDialog(context, context.getString(messageId));
    }

    public static Dialog createErrorDialog(Context context, String message) {
        AlertDialog.Builder b = new AlertDialog.Builder(context, R.style.Dialog);
        b.setTitle(context.getString(R.string.dialog_error_title));
        b.setMessage(message);
        b.setPositiveButton(R.string.dialog_action_ok, null);

        return b.create();
    }

    public static ProgressDialog createProgressDialog(Context context, int messageId) {
        return createProgressDialog(context, context.getString(messageId));
    }

    public static ProgressDialog createProgressDialog(Context context, String message) {
        // Only the message is set; every other setting keeps the ProgressDialog default.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        return dialog;
    }

    public static YesNoDialog createYesNoDialog(String body) {
        // Single-button variant: the body text and an OK yes button with no callback attached.
        return new YesNoDialog()
                .setBody(body)
                .setYesButton(R.string.ok, null);
    }

    /**
     * Creates a dialog with a "no" button and a "yes" button.
     * @param bodyMessageId bodyMessageId
     * @param yesId yesId
     * @param yesCallback yesCallback
     * @param noId noId
     * @param noCallback noCallback
     * @return YesNoDialog.
     */
    public static YesNoDialog createYesNoDialog(int bodyMessageId,
                                                int yesId,
                                                YesNoDialog.YesCallback yesCallback, int noId,
                                                YesNoDialog.NoCallback noCallback) {
        return new YesNoDialog()
                .setBodyResId(bodyMessageId)
                .setNoButton(noId, noCallback)
                .setYesButton(yesId, yesCallback);
    }

    /**
     * Creates a help dialog.
     * @return HelpDialog.
     */
    public static HelpDialog createHelpDialog() {
        // Returns a new, unconfigured instance for the caller to show.
        return new HelpDialog();

    }

    /**
     * Creates a dialog that only has the yes button.
     * @param bodyMessageId bodyMessageId
     * @param yesCallback yesCallback
     * @return YesNoDialog.
     */
    public static YesNoDialog createYesNoDialog(int bodyMessageId,
                                                YesNoDialog.YesCallback yesCallback) {
        return new YesNoDialog()
                .setBodyResId(bodyMessageId)
                .setYesButton(R.string.ok, yesCallback);
    }

    /**
     * Creates a call dialog with a "cancel" button and a "call" button.
     * @param phoneNumber phoneNumber
     * @return YesNoDialog.
     */
    public static YesNoDialog createCallDialog(String phoneNumber) {
        // The dialog is held in a final local so the call-button lambda can reach it. Its context
        // and the call intent are only looked up when that button is tapped, not when the dialog
        // is built.
        final YesNoDialog yesNoDialog = new YesNoDialog();
        yesNoDialog
                .setTitleResId(R.string.call_dialog_message)
                .setNoButton(R.string.cancel, null)
                .setYesButton(R.string.call_us, () -> {
                    Intent intent = IntentFactory.createCallIntent(phoneNumber);
                    yesNoDialog.getContext().startActivity(intent);
                });
        return yesNoDialog;
    }

    /**
     * Dismisses the dialog after a 300 ms delay.
     * @param di The dialog
     * @return Subscription for the timer.
     */
    public static Subscription dismissAfterDelay(DialogInterface di, ErrorHandler errorHandler) {
        // The timer emits once after 300 ms, then dismisses the dialog; any error goes to
        // errorHandler.onError2. Unsubscribing the returned Subscription before the tick cancels
        // the dismissal.
        return Observable
                .timer(300L, TimeUnit.MILLISECONDS)
                .subscribe(tick -> di.dismiss(),
                        errorHandler::onError2);
    }

    /**
     * Automatically create a proactive review dialog
     * @return dialog fragment
     */
    public static ProactiveReviewDialog createProactiveReviewDialog() {
        // Returns a new instance; the caller shows it.
        return new ProactiveReviewDialog();
    }
}
