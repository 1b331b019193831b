/*
 * Screen where the user links or unlinks Facebook and Google sign-ins to their profile; it is the
 * view that LinkedAccountsPresenter drives. Button clicks go to the presenter, which either asks
 * for confirmation or has this activity launch a provider login. Login results come back through
 * onActivityResult: every result goes to the Facebook CallbackManager, which reports to the
 * presenter as its registered callback, and request code 1000 goes to the presenter's Google
 * handler. The presenter then calls the show* methods, which close the shared progress dialog,
 * show a message or an error and set the button label.
 */
package com.my6.android.ui.home.settings.social;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import java.util.Arrays;

/**
 * Besides acting as the view, it receives Google API connection failures and the "yes" answer from
 * the unlink confirmation dialog.
 */
public class LinkedAccountsActivity extends LoaderActivity<LinkedAccountsPresenter, LinkedAccountsView>
    implements LinkedAccountsView, GoogleApiClient.OnConnectionFailedListener, YesNoDialog.YesCallback {

  /**
   * Kept so the injection graph created in initViews stays referenced for the activity's lifetime.
   */
  private LinkedAccountsComponent component;
  private GoogleApiClient googleApiClient;
  private CallbackManager callbackManager;
  private ProgressDialog progressDialog;
  private YesNoDialog confirmDialog;

  /**
   * These six package-private fields are filled by LinkedAccountsActivity_ViewBinding: the views
   * by id and the strings from resources.
   */
  String googleClientIdString;
  String connectString;
  String removeString;
  Toolbar toolbar;
  TextView btnFacebook;
  TextView btnGoogle;

  /**
   * Starts the screen from any Context with a plain explicit intent and no extras.
   */
  public static void start(Context context) {
    final Intent intent = new Intent(context, LinkedAccountsActivity.class);
    context.startActivity(intent);
  }

  @Override protected int getLayoutResId() {
    return R.layout.activity_linked_accounts;
  }

  @Override protected void initViews() {
    // The presenter comes from this injection. setupFacebookLogin registers it as the Facebook callback,
    // so injection has to happen first.
    this.component = MotelSixApp.from(this).appComponent().linkedAccountsComponent(new LinkedAccountsModule(this));
    component.inject(this);
  }

  @Override protected void onAfterResume() {
    super.onAfterResume();

    // These click subscriptions are made again on every resume and composed with bindToLifecycle,
    // so their lifetime follows the activity lifecycle.
    RxView.clicks(btnFacebook)
        .compose(RxUtils.throttle300())
        .compose(bindToLifecycle())
        .subscribe(presenter::onFacebookClick, this::onError);
    RxView.clicks(btnGoogle)
        .compose(RxUtils.throttle300())
        .compose(bindToLifecycle())
        .subscribe(presenter::onGoogleClick, this::onError);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Facebook results are forwarded before the Google check so that the Facebook SDK can handle
    // its own request codes.
    callbackManager.onActivityResult(requestCode, resultCode, data);

    // 1000 matches the request code used in launchGoogleSignIn. When the result is not RESULT_OK,
    // for example when the user backs out of the account picker, the presenter is not called.
    if (requestCode == 1000) {
      if (resultCode == RESULT_OK) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        presenter.handleGoogleSignInResult(result);
      }
    }
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupToolbarWithFormat(toolbar, R.string.title_linked_accounts, R.drawable.ic_arrow_back_white);
    // setupFacebookLogin sets up the Facebook callback and setupGoogleSignIn builds the Google client. Both must
    // exist before a click can start a login.
    setupFacebookLogin();
    setupGoogleSignIn();
  }

  @Override protected void onDestroy() {
    // Closes any progress dialog that is still showing, so it doesn't stay attached to a destroyed
    // activity.
    DialogUtils.dismissDialog(progressDialog);
    super.onDestroy();
  }

  @Override protected boolean needsConnectivityMonitoring() {
    return true;
  }

  private void setupFacebookLogin() {
    this.callbackManager = CallbackManager.Factory.create();
    LoginManager.getInstance().registerCallback(callbackManager, presenter);
  }

  private void setupGoogleSignIn() {
    // The same client id is used for both the ID token and the server auth code. Email and profile
    // scopes are requested on top of the default sign-in.
    final GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestIdToken(googleClientIdString)
        .requestServerAuthCode(googleClientIdString)
        .requestEmail()
        .requestProfile()
        .build();

    // enableAutoManage ties the client's connection to this activity's lifecycle and sends
    // unresolved connection failures to onConnectionFailed.
    this.googleApiClient =
        new GoogleApiClient.Builder(this).enableAutoManage(this, this).addApi(Auth.GOOGLE_SIGN_IN_API, gso).build();
  }

  // ****************************************************************************************************************
  // Facebook & Google callbacks
  // ****************************************************************************************************************

  @Override public void onConnectionFailed(ConnectionResult connectionResult) {
    // Only logs the failure; no dialog is shown.
    timber.log.Timber.e(connectionResult.getErrorMessage(), "error connecting to google api");
  }

  // ****************************************************************************************************************
  // Content
  // ****************************************************************************************************************

  @Override public void setButtonStates(final boolean facebookLinked, final boolean googleLinked) {
    // A linked provider shows the remove label and an unlinked one shows the connect label.
    btnFacebook.setText(facebookLinked ? removeString : connectString);
    btnGoogle.setText(googleLinked ? removeString : connectString);
  }

  // ****************************************************************************************************************
  // Dialogs
  // ****************************************************************************************************************

  @Override public void onYes() {
    // Clears the reference so that a later confirmation creates a fresh dialog, then closes the
    // screen.
    if (confirmDialog != null) {
      confirmDialog.dismiss();
      confirmDialog = null;
    }
    finish();
  }

  // ****************************************************************************************************************
  // Progress
  // ****************************************************************************************************************

  @Override public void showConnectingProgress() {
    // Each call makes a new dialog and overwrites the field; the later dismissDialog calls act on
    // the most recent one.
    progressDialog = DialogUtils.createProgressDialog(this, R.string.connecting_account);
    progressDialog.show();
  }

  @Override public void showRemovingProgress() {
    progressDialog = DialogUtils.createProgressDialog(this, R.string.removing_account);
    progressDialog.show();
  }

  // ****************************************************************************************************************
  // Facebook Login
  // ****************************************************************************************************************

  @Override public void showFacebookLinked(final String message) {
    // The outcome message is shown in a YesNoDialog and the label is set here directly, without
    // going back through setButtonStates.
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    btnFacebook.setText(removeString);
  }

  @Override public void showFacebookUnlinked(final String message) {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    btnFacebook.setText(connectString);
  }

  @Override public void showFacebookConnectError(String message) {
    DialogUtils.dismissDialog(progressDialog);
    // The message argument is not shown; a fixed string resource is shown instead.
    DialogUtils.createErrorDialog(this, R.string.error_facebook_connect).show();
  }

  @Override public void showLinkError() {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createErrorDialog(this, R.string.link_error_message).show();
  }

  @Override public void showFacebookRemoveError(String message) {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createErrorDialog(this, R.string.error_facebook_remove).show();
  }

  @Override public void launchFacebookLogin() {
    // Asks for the email and public_profile read permissions. The outcome reaches the presenter's
    // onSuccess, onCancel or onError through callbackManager.
    LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("email", "public_profile"));
  }

  @Override public void showUnlinkConfirmation() {
    DialogUtils.dismissDialog(progressDialog);
    // The dialog is not cancelable, so it closes only through its buttons; onYes handles "yes".
    confirmDialog = DialogUtils.createYesNoDialog(R.string.unlink_accounts_condition, this);
    confirmDialog.setCancelable(false);
    confirmDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
  }

  // ****************************************************************************************************************
  // Google Sign In
  // ****************************************************************************************************************

  @Override public void showGoogleLinked(final String message) {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    btnGoogle.setText(removeString);
  }

  @Override public void showGoogleUnlinked(final String message) {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createYesNoDialog(message).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    btnGoogle.setText(connectString);
  }

  @Override public void showGoogleConnectError(final String message) {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createErrorDialog(this, message).show();
    // Signing out clears the chosen account, so the next sign-in attempt asks the user to pick an
    // account again.
    Auth.GoogleSignInApi.signOut(googleApiClient);
  }

  @Override public void showGoogleRemoveError(String message) {
    DialogUtils.dismissDialog(progressDialog);
    DialogUtils.createErrorDialog(this, R.string.error_google_remove).show();
  }

  @Override public void launchGoogleSignIn() {
    // Outside an unlink the client is signed out first, so the account picker appears. During an
    // unlink the current sign-in is left in place.
    if (!presenter.isGoogleUnlinkPending()) {
      Auth.GoogleSignInApi.signOut(googleApiClient);
    }
    Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(googleApiClient);
    startActivityForResult(signInIntent, 1000);
  }
}
