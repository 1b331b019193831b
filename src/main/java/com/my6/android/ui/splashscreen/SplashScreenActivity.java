/*
 * Splash screen that injects its dependencies, asks the presenter for the kill switch on every
 * start and routes onward when the presenter reports completion. routeToNextScreen sends a
 * logged-in user with a known guid to home and everyone else to landing, clearing a session that
 * lacks user data. Errors appear as a non-cancelable dialog whose OK closes the activity and whose
 * retry fetches the kill switch again; showDialog offers a plain error dialog that closes the
 * activity when it goes away.
 */
package com.my6.android.ui.splashscreen;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.deeplink.AppLinkHandler;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkHandler;
import com.my6.android.ui.splashscreen.deeplink.DeepLinkInitializer;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;

import rx.Subscription;

import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

public class SplashScreenActivity extends LoaderActivity<SplashPresenter, SplashScreenView> //
        implements SplashScreenView, YesNoDialog.YesCallback, YesNoDialog.NoCallback {

    @Inject com.squareup.picasso.Picasso picasso;
    @Inject AppLinkHandler configLoader;
    @Inject Set<DeepLinkHandler> startupInitializers;
    @Inject SessionManager sessionManager;
    @Inject ProactiveReviewHelper proactiveDialogManager;
    @Inject DeepLinkInitializer startupTasks;

    /**
     * Bound from the layout by the view binding; progress is hidden when an error or dialog is
     * shown.
     */
    ImageView image;
    View progress;
    ViewGroup parent;

    /**
     * Kept so a visible error dialog can be dismissed before a new one is shown; cleared in onYes.
     */
    private YesNoDialog errorDialog = null;
    private Subscription subscription;
    private Dialog dialog;

    /**
     * Private
     */

    private void routeToNextScreen() {
        // Logged in with a user and a guid goes to home; every other case goes to landing.
        if (sessionManager.isLoggedIn()) {

            // if the user is logged in, but somehow they have no user info
            // then reset the session and kick them back to the login screen
            if ((sessionManager.getUser() == null) || (sessionManager.getUser().getGuid() == null)) {
                sessionManager.clearSession();
                LandingActivity.start(this);
            } else {
                HomeActivity.launch(this);
            }
        } else {
            LandingActivity.start(this);
        }
        // Finishes in all three branches, so back navigation does not return to the splash.
        finish();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SplashScreenActivity.class);
        context.startActivity(intent);
    }

    /**
     * Lifecycle
     */

    @Override protected void initViews() {
        // Builds a splash subcomponent around a new SplashScreenModule for this activity and fills
        // the @Inject fields; sessionManager and the other injected fields are null until this
        // runs.
        MotelSixApp.get(this)
                .getAppComponent()
                .plus(new SplashScreenModule(this))
                .inject(this);
    }

    /**
     * Listeners
     */

    @Override public void reloadConfig() {
        // Starts the review helper's version timer before the presenter refreshes its data.
        proactiveDialogManager.startVersionTimerIfNew();
        presenter.refreshData();
    }

    @Override public void onNo() {
        // Retry button of the error dialog: fetches the kill switch again.
        presenter.fetchKillSwitch();
    }

    /**
     * Interface impl
     */

    @Override public void showDialog(String msg) {
        progress.setVisibility(View.GONE);
        dialog = DialogUtils.createErrorDialog(this, msg);
        dialog.setCancelable(true);
        // Both cancel and dismiss finish the activity, so closing the dialog in any way ends the
        // splash.
        dialog.setOnCancelListener(dialog -> finish());
        dialog.setOnDismissListener(dialog -> finish());
        dialog.show();
    }

    @Override public boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) getApplicationContext()
                .getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // No active network, or one that is not connected, counts as unavailable.
        return activeNetwork != null && activeNetwork.isConnected();
    }

    @Override public void onSplashDone() {
        routeToNextScreen();
    }

    /**
     * Activity lifecycle
     */

    @Override protected void onPause() {
        super.onPause();

        // Only a non-null subscription is unsubscribed, on each pause.
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override protected void onStart() {
        super.onStart();
        // Runs on every start, including returns from the background, so the kill switch check
        // repeats.
        presenter.fetchKillSwitch();
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_splashscreen;
    }

    @Override protected boolean needsConnectivityMonitoring() {
        return false;
    }

    @Override public void showError(String message) {
        Timber.d("showError() called");
        progress.setVisibility(View.INVISIBLE);

        // Dismisses a visible earlier dialog so only one error dialog is shown at a time.
        if (errorDialog != null && errorDialog.isVisible()) {
            errorDialog.dismiss();
        }

        errorDialog = DialogUtils.createYesNoDialog(R.string.splash_error_message, //
                R.string.ok, this::onYes, R.string.retry, this::onNo);
        // Not cancelable, so the user must pick OK (onYes, which finishes) or retry (onNo).
        errorDialog.setCancelable(false);
        errorDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    @Override public void showLoading() {
        Timber.d("showLoading");
        progress.setVisibility(View.VISIBLE);
    }

    @Override public void showKillSwitch(KillSwitch killSwitch) {
        // Hands the kill switch data to KillSwitchActivity; this activity is not finished here.
        KillSwitchActivity.start(this, killSwitch);
    }

    @Override public void onYes() {
        // Drops the dialog reference before finishing.
        errorDialog = null;
        finish();
    }

}
