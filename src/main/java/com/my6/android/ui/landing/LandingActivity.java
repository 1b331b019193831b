/*
 * Runs the landing screen with sign-up, login, guest entry and two web policy pages. initViews
 * builds a LandingComponent to inject the dependencies, and LandingActivity_ViewBinding supplies
 * the views; onCreate uses both once super.onCreate returns. onAfterResume wires the click
 * streams. The guest button creates a user through AccountApiClient and signs in with its session
 * token through AuthClient. LoginCallback then reads this activity's package-private fields to
 * store the session and leave the screen, and onDestroy releases the dialog and subscription
 * shared with it.
 */
package com.my6.android.ui.landing;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.SignUpTextBinder;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.util.DialogUtils;
import com.okta.oidc.clients.AuthClient;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

import rx.Subscription;

public class LandingActivity extends BaseActivity {

    private LandingComponent component;

    /**
     * Filled by component.inject in initViews; package-private so the members injector in this
     * package and LoginCallback can reach them.
     */
    @Inject SessionManager session;
    @Inject SessionTracker presenter;
    @Inject AccountApiClient apiService;
    @Inject AuthClient authClient;
    @Inject Picasso picasso;

    /**
     * View fields are assigned by LandingActivity_ViewBinding and set back to null when it
     * unbinds.
     */
    ImageView background;
    ImageView logo;
    Button btnSignUp;
    View btnNoThanks;
    Button btnLogin;
    TextView btnPrivacyPolice;
    TextView btnLearnMore;

    /**
     * Package-private so LoginCallback can dismiss it; replaced by each showLoading call.
     */
    ProgressDialog loadingDialog;
    /**
     * Holds only the latest guest create-user call, which onDestroy unsubscribes.
     */
    private Subscription createUserSubscription;

    public static void start(Context context) {
        final Intent intent = new Intent(context, LandingActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing landing instance in the task and removes
        // activities above it, instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        context.startActivity(intent);
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_landing;
    }

    @Override protected boolean needsConnectivityMonitoring() {
        return false;
    }

    @Override protected void initViews() {
        component = MotelSixApp.component(this).appComponent().plus(new LandingModule(this));
        component.inject(this);
    }

    @Override protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Picasso picasso = this.picasso;
        // Loads the bundled background scaled to fill the view and cropped at the centre; picasso
        // and background must already be set by this point or this throws.
        final RequestCreator creator = picasso.load(R.drawable.bg_landing);
        creator.fit();
        creator.centerCrop();
        creator.into(background);

        // lay the content out behind the system bars
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        SignUpTextBinder.bind(this, btnSignUp);
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();
        RxView.clicks(btnSignUp)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openSignUp, this::onError);

        // trackGuestLogin runs before the throttle, so every tap is tracked, including taps the
        // throttle drops.
        RxView.clicks(btnNoThanks)
                .doOnNext(presenter::trackGuestLogin)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::signUpAnonymously, this::onError);

        RxView.clicks(btnLogin)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openLogin, this::onError);

        RxView.clicks(btnPrivacyPolice)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openPrivacyPolicy, this::onError);

        RxView.clicks(btnLearnMore)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openCovidPolicy, this::onError);
    }

    /**
     * Open the privacy policy page on the web
     */
    private void openPrivacyPolicy(Void Void) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.privacy_policy_url))));
    }

    /**
     * Open the COVID-19 policy page on the web
     */
    private void openCovidPolicy(Void Void) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.covid_19_policy_url))));
    }

    /**
     * Open the sign-up screen
     */
    private void openSignUp(Void Void) {
        // Differs from openLogin only in the second argument, 1 here and 0 there.
        AuthActivity.start(this, 1);
    }

    private void signUpAnonymously(Void Void) {
        // The dialog stays up on success; it is dismissed on failure here, or later by
        // LoginCallback or onDestroy.
        showLoading();
        createUserSubscription = apiService.createUser(new CreateUserRequest())
                .subscribe(response -> {
                    // Signs in with the session token of the newly created guest user;
                    // LoginCallback receives the outcome.
                    authClient.signIn(response.getBody().getSessionToken(), null, new LoginCallback(this));
                }, error -> {
                    DialogUtils.dismissDialog(loadingDialog);
                    onError(error);
                });
    }

    /**
     * Called by LoginCallback when reading or storing the tokens fails.
     */
    final void dismissLoading() {

        DialogUtils.dismissDialog(loadingDialog);
    }
    /**
     * Open the login screen
     */
    private void openLogin(Void Void) {
        AuthActivity.start(this, 0);
    }

    private void showLoading() {
        loadingDialog = DialogUtils.createProgressDialog(this, R.string.loading);
        loadingDialog.show();
    }

    @Override protected void onResume() {
        super.onResume();
        presenter.trackLanguage();
    }

    @Override public void onDestroy() {
        // The dialog is dismissed before super.onDestroy so it does not outlive the activity, and
        // the pending create-user call is cancelled so its callbacks cannot touch a destroyed
        // screen.
        DialogUtils.dismissDialog(loadingDialog);
        if (createUserSubscription != null) {
            createUserSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
