/*
 * Runs the settings screen inside the home activity's drawer layout. On each resume it rebuilds
 * the drawer toggle, shows either the signed-in rows or the sign-up header, fills labels from the
 * injected preferences and user record, and subscribes each button's clicks. On pause the toggle
 * is detached again. Language, distance and currency are chosen in dialogs that are built once,
 * and their listeners save the choice and refresh the label. Profile editing runs in activities
 * whose results return through onActivityResult under request codes 1002 to 1005, and Facebook
 * login results come back through the CallbackManager created in onCreate.
 */
package com.my6.android.ui.home.settings;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.ViewCollections;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.db.model.ConversionRateBrite;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.repository.ConversionRateRepository;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.ViewVisibility;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.util.card.CardUtils;
import com.my6.android.util.StringUtils;

import rx.Observable;

import timber.log.Timber;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class SettingsFragment extends LoaderSupportFragment<ProfilePresenter,
        ProfileView>
        implements ProfileView,
        VerifyIdentityDialog.Listener,
        FacebookCallback<LoginResult>,
        GoogleApiClient.OnConnectionFailedListener {

    public static SettingsFragment newInstance() {
        return new SettingsFragment();
    }

    @Inject LanguagePreference userPrefs;
    @Inject DistancePreference languagePrefs;
    @Inject CurrencyFormatter currencyPrefsStore;
    @Inject SessionManager userStore;
    @Inject ConversionRateRepository paymentStore;
    @Inject ProfileTracker analyticsTracker;
    @Inject ZonedDateTime hospitalityInfo;
    @Inject StringPreference sessionManager;

    Toolbar toolbar;
    TextView copyRight;
    Switch switchNotification;
    TextView btnPersonalInfo;
    TextView btnAddPayment;
    TextView btnAddress;
    TextView btnLinkedAccounts;
    TextView btnDistance;
    TextView btnCurrency;
    TextView btnLanguage;
    TextView btnLogIn;
    View btnLogout;
    View header;
    Button btnSignUp;

    List<View> loggedInViews;

    String clientId;

    private CallbackManager callbackManager;
    private AlertDialog languageDialog;
    private AlertDialog distanceDialog;
    private AlertDialog currencyDialog;
    private BaseFragment drawerTracker;
    private Toast toast;
    private DrawerLayout drawerLayout;
    private ActionBarDrawerToggle drawerToggle;

    /**
     * onActivityResult sets this flag when a returned status reports an inactive user. onResume
     * consumes it once, showing the message logout dialog and clearing the flag.
     */
    private boolean pendingInactiveLogout = false;

    /**
     * Stores the tapped unit only when it differs from the saved index, but always dismisses after
     * a delay. Example: with saved index 0, tapping 1 saves 1, relabels the button and tracks the
     * new unit name. Tapping 0 only closes the dialog.
     */
    private final DialogInterface.OnClickListener distanceListener = (dialog, which) -> {
        if (which != languagePrefs.getUnitIndex()) {
            languagePrefs.setUnitIndex(which);
            btnDistance.setText(languagePrefs.getUnitName());

            analyticsTracker.trackDistanceSelected(languagePrefs.getUnitName());
        }
        DialogUtils.dismissAfterDelay(dialog, this);
    };

    /**
     * A changed language is saved, labelled and tracked. The cache directory is then deleted and
     * the app is relaunched after 300 ms. restartApp dismisses the dialog itself, so only the
     * unchanged case uses the delayed dismiss.
     */
    private final DialogInterface.OnClickListener languageListener = (dialog, which) -> {
        if (which != userPrefs.getLanguageIndex()) {
            userPrefs.setLanguageIndex(which);
            btnLanguage.setText(userPrefs.getLanguageName());

            analyticsTracker.trackLanguageSelected(userPrefs.getLanguageName());

            getClassName();
            clearCache(getActivity().getApplicationContext());
            Observable.timer(300L, TimeUnit.MILLISECONDS)
                    .subscribe(tick -> {restartApp(dialog);}, this::handleError);
        } else DialogUtils.dismissAfterDelay(dialog, this);
    };

    /**
     * Unlike the other listeners, this one saves and tracks even when the same currency is tapped
     * again. position indexes CurrencyCode.values(), so options_currency must list currencies in
     * the enum's order. The listener then looks up that code's stored conversion and saves it as a
     * Float through setConversionRate.
     */
    private final DialogInterface.OnClickListener currencyListener =
            (DialogInterface dialog, int position) -> {
                currencyPrefsStore.setCurrencyIndex(position);
                btnCurrency.setText(currencyPrefsStore.getCurrencyName());
                analyticsTracker.trackCurrencySelected(currencyPrefsStore.getCurrencyName());
                paymentStore.getByCode(CurrencyFormatter.CurrencyCode.values()[position].toString())
                        .map(ConversionRateBrite::getConversion)
                        .map(Float::valueOf)
                        .subscribe(currencyPrefsStore::setConversionRate, this::handleError);
                DialogUtils.dismissAfterDelay(dialog, this);
            };

    private void getClassName() {
    }

    @Override
    public void showLogin() {
        LinkedAccountsActivity.start(getActivity());
    }

    /**
     * Any exception from the deletion is swallowed, so a partial cache clear does not stop the
     * language change.
     */
    public static void clearCache(Context context) {
        try {
            File dir = context.getCacheDir();
            deleteRecursive(dir);
        } catch (Exception e) {}
    }

    /**
     * Deletes children depth first and returns false at the first failure, leaving the remaining
     * entries in place. A directory is deleted only after all its children are gone. null, or a
     * path that is neither a file nor a directory, returns false.
     */
    public static boolean deleteRecursive(File fileOrDirectory) {
        if (fileOrDirectory != null && fileOrDirectory.isDirectory()) {
            for (String child : fileOrDirectory.list()) {
                boolean success = deleteRecursive(new File(fileOrDirectory, child));
                if (!success) return false;
            }
            return fileOrDirectory.delete();
        }

        return fileOrDirectory != null && fileOrDirectory.isFile() && fileOrDirectory.delete();
    }

    /**
     * Dismisses the language dialog, then starts the package's launch intent. addFlags keeps the
     * flags the intent already carries and adds CLEAR_TOP and CLEAR_TASK.
     */
    private void restartApp(DialogInterface dialog) {
        dialog.dismiss();
        Intent i = getActivity().getBaseContext()
                .getPackageManager()
                .getLaunchIntentForPackage(
                        getActivity().getBaseContext().getPackageName());
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);

        startActivity(i);
    }

    /**
     * Sign-up differs from log-in only in its integer argument and in naming this screen as the
     * previous one.
     */
    private void openLogIn(Void v) {
        AuthActivity.start(getContext(), 0);
    }

    private void openSignUp(Void v) {
        AuthActivity.startWithPrevScreen(getContext(), 1, "SettingsScreen");
    }

    /**
     * The dialog is created on first use and then reused. Its initially checked item is the
     * language index at creation time, and the isShowing guard keeps a second tap from showing it
     * twice.
     */
    private void showLanguageDialog(Void v) {
        if (languageDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getContext(),
                    R.style.Dialog);
            builder.setTitle(R.string.title_language);
            builder.setSingleChoiceItems(R.array.language_choices, userPrefs.getLanguageIndex(), languageListener);
            languageDialog = builder.create();
        }
        if (!languageDialog.isShowing()) languageDialog.show();
    }

    /**
     * Built lazily and reused in the same way as the language dialog, starting from the saved unit
     * index.
     */
    private void showDistanceDialog(Void v) {
        if (distanceDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    getContext(),
                    R.style.Dialog);
            builder.setTitle(R.string.distance);
            builder.setSingleChoiceItems(R.array.options_distance, languagePrefs.getUnitIndex(), distanceListener);
            distanceDialog = builder.create();
        }
        if (!distanceDialog.isShowing()) distanceDialog.show();
    }

    /**
     * The cached CurrencyDialog keeps its own selected index between showings.
     */
    private void showCurrencyDialog(Void v) {
        if (currencyDialog == null) {
            currencyDialog = new CurrencyDialog(
                    getContext(),
                    R.style.Dialog,
                    currencyPrefsStore,
                    currencyListener);
        }
        if (!currencyDialog.isShowing()) currencyDialog.show();
    }

    private void showLogoutDialog(Void v) {
        // The canonical class name serves as the fragment tag, the same tag used for the
        // inactive-user dialog in onResume.
        LogoutDialog.newInstance().show(getChildFragmentManager(), LogoutDialog.class.getCanonicalName());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_settings;
    }

    @Override
    protected void initViews() {
        // Fills the @Inject fields, which onResume and the dialog listeners read.
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Click subscriptions are made again after every resume, through RxUtils.throttle300 and
        // bindToLifecycle, with errors going to handleError. Personal info, address, payment and
        // linked-accounts clicks go to the presenter methods as named, and the other buttons are
        // handled in this fragment.
        RxView.clicks(btnLogIn)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openLogIn, this::handleError);

        RxView.clicks(btnSignUp)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openSignUp, this::handleError);

        RxView.clicks(btnLanguage)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::showLanguageDialog, this::handleError);

        RxView.clicks(btnPersonalInfo)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::onRetry, this::handleError);

        RxView.clicks(btnAddress)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::onCancelLogout, this::handleError);

        RxView.clicks(btnDistance)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::showDistanceDialog, this::handleError);

        RxView.clicks(btnLogout)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::showLogoutDialog, this::handleError);

        RxView.clicks(btnAddPayment)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::onLogoutConfirmed, this::handleError);

        RxView.clicks(btnLinkedAccounts)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::onLinkedAccounts, this::handleError);

        RxView.clicks(btnCurrency)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::showCurrencyDialog, this::handleError);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The cast assumes the host is HomeActivity, which supplies the drawer.
        HomeActivity homeActivity = ((HomeActivity) getActivity());
        DrawerLayout drawer = homeActivity.getDrawer();

        ActionBarDrawerToggle toggle;
        toggle = new ActionBarDrawerToggle(homeActivity,
                drawer,
                toolbar,
                R.string.navigation_drawer_open,
                R.string.navigation_drawer_close) {
            // Forwarding a fixed offset of 0 keeps the toolbar's drawer icon in its closed state
            // while the drawer slides.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                super.onDrawerSlide(drawerView, 0);
            }
        };

        // A new toggle is attached on every resume. Keeping references to it here lets onPause
        // remove it, so listeners do not pile up across resumes.
        drawer.addDrawerListener(toggle);
        drawerLayout = drawer;
        drawerToggle = toggle;
        toggle.syncState();

        setLoggedInState(userStore.isLoggedIn());

        // Name and address are title-cased before display, and the payment row is drawn from the
        // user's stored card.
        if (userStore.isLoggedIn()) {
            FSUser user = userStore.getUser();
            btnPersonalInfo.setText(StringUtils.toTitleCase(user.getFullName()));
            btnAddress.setText(StringUtils.toTitleCase(user.getAddress1()));
            showCreditCard(user.getGuestPrivateInfo().getCreditCard());
        }

        btnLanguage.setText(userPrefs.getLanguageName());
        btnDistance.setText(languagePrefs.getUnitName());
        btnCurrency.setText(currencyPrefsStore.getCurrencyName());

        int year = hospitalityInfo.getYear();
        String versionName = "4.0.9";

        copyRight.setText(getString(R.string.g6_hospitality, year, versionName));

        // Makes the members_login part of the members text clickable, so tapping it opens login
        // just like the log-in button.
        StringUtils.linkifyText(btnLogIn,
                getString(R.string.members),
                new String[] {
                        getString(R.string.members_login)
                },
                new ClickableSpan[] {
                        new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                openLogIn(null);
                            }
                        }
                });

        // Shown here rather than in onActivityResult, which sets the flag and runs before
        // onResume. The flag is cleared first so the dialog appears only once.
        if (pendingInactiveLogout) {
            pendingInactiveLogout = false;
            LogoutDialog.newInstanceWithMessage(R.string.user_inactive_message)
                    .show(getChildFragmentManager(), LogoutDialog.class.getCanonicalName());
        }
    }

    @Override
    public void onPause() {
        if (toast != null) toast.cancel();
        // Detaches the toggle that onResume attached and drops both references. The null checks
        // make a pause without a prior resume do nothing here.
        if (drawerLayout != null && drawerToggle != null) {
            drawerLayout.removeDrawerListener(drawerToggle);
            drawerToggle = null;
            drawerLayout = null;
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Dismisses each cached dialog that was created, so none of their windows stays open after
        // the fragment is destroyed.
        if (distanceDialog != null) distanceDialog.dismiss();
        if (languageDialog != null) languageDialog.dismiss();
        if (currencyDialog != null) currencyDialog.dismiss();
        dismissOpenDialog();
        super.onDestroy();
    }

    private void dismissOpenDialog() {
        if (drawerTracker != null) drawerTracker.dismiss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCancel() {
        Timber.d("## onCancel Facebook Verify");
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        Timber.e(connectionResult.getErrorMessage(), "Google connection failed.");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any activity result can arrive, since onActivityResult forwards each
        // result to it. Registering this fragment routes Facebook login outcomes to onSuccess,
        // onCancel and onError.
        callbackManager = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(callbackManager, this);
    }

    @Override
    public void onError(FacebookException error) {
        Timber.d("## onError Facebook Verify");
        Timber.e(error, "error during facebook login");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Timber.d("## onActivityResult Called: requestCode -> %s, resultCode = %s", requestCode, resultCode);
        callbackManager.onActivityResult(requestCode, resultCode, data);
        // For example, 0x103EB masked gives 0x3EB, which is 1003, so each request code below
        // matches whether or not upper bits are set.
        int justRequestCode = requestCode & 0xffff; // The request code used to launch the sub-activity.
        // A returned status containing "user inactive" only sets the flag and returns, skipping
        // every request-code branch below.
        if (resultCode == Activity.RESULT_OK && data != null && data.getStringExtra("status") != null) {
            if (data.getStringExtra("status").contains("user inactive")) {
                pendingInactiveLogout = true;
                return;
            }
        }

        // 1002 is the payment request code from showPaymentMethods. The returned "message" extra
        // is shown and the card row is redrawn from the user record.
        if ((requestCode == 1002 || justRequestCode == 1002) && resultCode == Activity.RESULT_OK) {
            String message = data.getStringExtra("message");
            Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
            showCreditCard(userStore.getUser().getGuestPrivateInfo().getCreditCard());
        }

        // 1003 comes from showPersonalInfo. The duration argument 0 equals Snackbar.LENGTH_LONG.
        if ((requestCode == 1003 || justRequestCode == 1003)
            && resultCode == Activity.RESULT_OK) {
                Snackbar.make(toolbar, R.string.successful_update,
                    0).show();
                btnPersonalInfo.setText(userStore.getUser().getFullName());
        }

        // 1004 is handled as a completed Google verification, refreshing user and profile through
        // the presenter just as Facebook's onSuccess does.
        if ((requestCode == 1004 || justRequestCode == 1004) && resultCode == Activity.RESULT_OK) {
            Timber.d("## onSuccess Google Verify");
            presenter.refreshUser();
            presenter.refreshProfile();
        }

        // 1005 comes from showAddress, and the address row is title-cased as in onResume.
        if ((requestCode == 1005 || justRequestCode == 1005) && resultCode == Activity.RESULT_OK) {
            String message = data.getStringExtra("message");
            Snackbar.make(toolbar, message, Snackbar.LENGTH_LONG).show();
            btnAddress.setText(StringUtils.toTitleCase(userStore.getUser().getAddress1()));
        }

    }

    /**
     * Identity verification only closes the dialog held in drawerTracker, if one is set.
     */
    @Override
    public void onIdentityVerified(Void v) {
        dismissOpenDialog();
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        Timber.d("## onSuccess Facebook Verify");
        presenter.refreshUser();
        presenter.refreshProfile();
    }

    private void showCreditCard(FSUser.CreditCard cardDetails) {
        // No card, or a blank masked number, clears any card icon and shows the add-payment label.
        if (cardDetails == null || !StringUtils.isNotBlank(cardDetails.getNumberMasked())) {
            btnAddPayment.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            btnAddPayment.setText(R.string.add_payment);
            return;
        }

        // The card type is detected from the masked number, and an unrecognized type falls back to
        // the generic credit-card icon. The label shows the last four digits.
        CardType type = CardUtils.getCardType((CharSequence) cardDetails.getNumberMasked());
        Drawable icon = getResources().getDrawable(type != null ? type.getIcon() : R.drawable.ic_credit_card);
        btnAddPayment.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        btnAddPayment.setText(getString(R.string.cc_last_four, cardDetails.getLastFour()));
    }

    /**
     * Logged in shows every view in loggedInViews and hides the sign-up header, and logged out
     * does the reverse.
     */
    private void setLoggedInState(boolean loggedIn) {
        ViewCollections.run(loggedInViews, loggedIn ? ViewVisibility.VISIBLE : ViewVisibility.GONE);
        header.setVisibility(loggedIn ? View.GONE : View.VISIBLE);
    }

    /**
     * Each request code used below matches a branch in onActivityResult: 1003 for personal info,
     * 1005 for address and 1002 for payment.
     */
    @Override
    public void showPersonalInfo() {
        PersonalInformationActivity.start(this,
                1003);
    }

    @Override
    public void showAddress() {
        EditAddressActivity.startForResult(this,
                1005);
    }

    @Override
    public void showPaymentMethods() {
        AddPaymentActivity.start(this,
                1002);
    }
}
