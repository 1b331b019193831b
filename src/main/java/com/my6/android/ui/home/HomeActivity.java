/*
 * Hosts the home screen: a side drawer whose items swap fragments in one container or open web
 * pages, dialogs and a share sheet. initViews builds a HomeComponent and injects the fields.
 * onCreate relies on injected fields and bound views once super.onCreate returns, then restores or
 * creates fragments and wires the SideNavAdapter with this activity as its click listener. Every
 * show method makes one switchFragment call that shows one fragment and hides the rest in a single
 * transaction. The options menu toggles mapMode, and onStart and onStop open and close an
 * app-indexing session.
 */
package com.my6.android.ui.home;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Thing;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.navigation.NavigationView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ScreenViewTracker;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.search.Search;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.brandinfo.PolicyWebViewFragment;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.sidenav.OnNavItemClickListener;
import com.my6.android.ui.home.sidenav.SideNavAdapter;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;
import com.my6.android.util.StringUtils;

import io.branch.indexing.BranchUniversalObject;
import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.branch.referral.util.LinkProperties;
import io.branch.referral.util.ShareSheetStyle;

import javax.inject.Inject;

public class HomeActivity extends BaseActivity implements OnNavItemClickListener {

    /**
     * Adapter for the drawer's RecyclerView; onCreate registers this activity as its item listener
     * so that taps reach onItemSelected.
     */
    @Inject SideNavAdapter sideNavPresenter;
    @Inject SessionManager userSession;
    @Inject SearchTracker analytics;
    @Inject ProactiveReviewHelper proactiveReviewPolicy;
    /**
     * Holds the latest Search; onCreate pushes Search.DEFAULT into it when the launch intent
     * carries show_login=true.
     */
    @Inject com.jakewharton.rxrelay.BehaviorRelay<Search> searchRelay;

    /**
     * Filled by HomeActivity_ViewBinding and set to null again by its unbind.
     */
    DrawerLayout drawer;
    View container;
    NavigationView navView;
    RecyclerView menu;
    View footer;
    Button btnSignUp;
    TextView btnLogin;

    /**
     * Subcomponent built in initViews and handed out through getSystemService so that child views
     * and fragments can look it up from this context.
     */
    private HomeComponent homeComponent;
    /**
     * Fragments are created on their first drawer selection or found again by tag on restore; any
     * of them may still be null, and switchFragment skips nulls.
     */
    private HomeFragment homeFragment;
    private ReservationsFragment reservationsFragment;
    private FindReservationFragment findReservationFragment;
    private SettingsFragment settingsFragment;
    private BrandInfoFragment brandInfoFragment;
    private PolicyWebViewFragment termsOfUseFragment;
    private PolicyWebViewFragment privacyPolicyFragment;
    private PolicyWebViewFragment accessibilityPolicyFragment;
    private PolicyWebViewFragment aboutFragment;

    /**
     * False means the list is showing; the options menu then offers the map icon, and the reverse
     * when it is true.
     */
    private boolean mapMode = false;
    private GoogleApiClient googleApiClient;
    /**
     * Set through setPageTracker and told the current page name after each options item selection.
     */
    private ScreenViewTracker.ScreenNameListener pageTracker;
    String callCenterString;

    @Override protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override protected void initViews() {
        homeComponent = MotelSixApp.get(this).getAppComponent().plus(new HomeModule(this));
        homeComponent.inject(this);
    }

    /**
     * Returns the DrawerLayout.
     */
    public DrawerLayout getDrawer() {
        return drawer;
    }

    public boolean getMapMode() {
        return mapMode;
    }

    /**
     * Rapid repeat taps are collapsed by RxUtils.throttle300, and bindToLifecycle ends each
     * subscription with the activity's lifecycle.
     */
    @Override protected void onAfterResume() {
        super.onAfterResume();
        com.jakewharton.rxbinding.view.RxView.clicks(btnSignUp)
          .compose(RxUtils.throttle300())
          .compose(bindToLifecycle())
          .subscribe(v -> openSignUp(v), this::handleError);
        com.jakewharton.rxbinding.view.RxView.clicks(btnLogin)
          .compose(RxUtils.throttle300())
          .compose(bindToLifecycle())
          .subscribe(v -> openLogin(v), this::handleError);
    }

    public void openFindARoom() {
        // Simulates a tap on drawer row 1 so that the adapter's own click handling runs; that row
        // must already have a bound view holder, because the holder is dereferenced directly.
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
    }

    @Override public Object getSystemService(final String name) {
        // A service name that matches HomeComponent returns the subcomponent; every other name
        // falls through to the normal lookup.
        if (Injector.matchesService(name, HomeComponent.class)) {
            return homeComponent;
        }
        return super.getSystemService(name);
    }

    @SuppressLint("MissingSuperCall") @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results reach the first visible fragment only when it is a HomeFragment or a
        // SettingsFragment; any other case drops the result, and super is not called, hence the
        // lint suppression.
        Fragment fragment = getVisibleFragment();
        if (fragment != null) {
            if (fragment instanceof HomeFragment) {
                ((HomeFragment) fragment).onActivityResult(requestCode, resultCode, data);
            } else if (fragment instanceof SettingsFragment) {
                ((SettingsFragment) fragment).onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (drawer.isDrawerOpen(Gravity.START)) {
            drawer.closeDrawer(Gravity.START);
        } else {
            // Finishes this activity together with the activities below it that share its
            // affinity, so Back never returns to an earlier screen.
            finishAffinity();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The options menu depends on the hard-keyboard state, so once that state becomes a
        // definite yes or no the menu is rebuilt.
        if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO ||
          newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES)
            invalidateOptionsMenu();
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // launchWithFlags writes show_login only when showLoginButtons is true; only a true value
        // resets the search.
        if (getIntent() != null && getIntent().getBooleanExtra("show_login", false)) {
            searchRelay.call(Search.DEFAULT);
        }
        // Built here and connected in onStart, so it exists before the first AppIndex start call.
        this.googleApiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        restoreFragments(savedInstanceState);
        menu.setAdapter(sideNavPresenter);
        menu.setLayoutManager(new LinearLayoutManager(this));
        sideNavPresenter.setListener(this);
        showAuthMessage();
        // Makes the members_login text inside the members string clickable; openLogin ignores its
        // argument, so null is passed.
        StringUtils.linkifyText(
          btnLogin,
          getString(R.string.members),
          new String[] {getString(R.string.members_login)},
          new ClickableSpan[] {new ClickableSpan() {
              @Override public void onClick(View view) {
                  openLogin(null);
              }
          }});
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        bindMenuClicks(menu);
        // Any value other than NO, including undefined, counts as hidden.
        boolean hardKeyboardHidden =
          getResources().getConfiguration().hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO;
        if (hardKeyboardHidden && !isAccessibilityEnabled()) {
            // The toggle appears only when no hard keyboard is out and accessibility is off; it
            // offers the other mode, for example mapMode false inflates R.menu.map.
            getMenuInflater().inflate(mapMode ? R.menu.list : R.menu.map, menu);
        }
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the list and map items change mapMode; every item is still reported to pageTracker
        // and forwarded to homeFragment.
        switch (item.getItemId()) {
        case R.id.action_list:
            mapMode = false;
            analytics.trackListView();
            invalidateOptionsMenu();
            break;
        case R.id.action_map:
            mapMode = true;
            analytics.trackMapView();
            invalidateOptionsMenu();
            break;
        default:
            break;
        }

        // The tracker is set while the activity is resumed and cleared when it is destroyed.
        if (pageTracker != null) {
            // The page name reflects mapMode after the update; for example, action_map sets true,
            // which reports MotelMapPage.
            pageTracker.onScreenChanged(!mapMode ? "MotelListPage" : "MotelMapPage");
        }
        if (homeFragment != null) {
            homeFragment.onOptionsItemSelected(item);
        }
        return super.onOptionsItemSelected(item);
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override protected void onResume() {
        super.onResume();

        // The footer with the sign-up and login buttons shows only to logged-out users, and the
        // drawer header shows the first name or stays empty.
        footer.setVisibility(userSession.isLoggedIn() ? View.GONE : View.VISIBLE);

        if (userSession.isLoggedIn()) {
            sideNavPresenter.setHeaderTitle(userSession.getUser().getName().getFirstName());
        } else {
            sideNavPresenter.setHeaderTitle("");
        }
        // check if we need show review dialog
        if (proactiveReviewPolicy.shouldShowReview()) {
            ProactiveReviewDialog dialog = DialogUtils.createProactiveReviewDialog();
            dialog.show(getSupportFragmentManager(), ProactiveReviewDialog.class.getCanonicalName());
        }
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Each flag is false when its fragment is null; restoreFragments therefore also checks for
        // null before showing anything.
        outState.putBoolean("fragment_home", homeFragment != null && homeFragment.isHidden());
        outState.putBoolean("fragment_settings", settingsFragment != null && settingsFragment.isHidden());
        outState.putBoolean(
          "fragment_find_reservation",
          findReservationFragment != null && findReservationFragment.isHidden());
    }

    @Override protected void onStart() {
        super.onStart();
        // Connects before starting the indexing action; onStop ends the action before
        // disconnecting, because both AppIndex calls go through the same client.
        googleApiClient.connect();
        AppIndex.AppIndexApi.start(googleApiClient, getAppIndexAction());
    }

    @Override protected void onStop() {
        AppIndex.AppIndexApi.end(googleApiClient, getAppIndexAction());
        googleApiClient.disconnect();
        super.onStop();
    }

    /**
     * Builds a new Action on each call from the same string resources, so start and end receive
     * equal descriptions.
     */
    public Action getAppIndexAction() {
        Thing object = new Thing.Builder().setName(getString(R.string.app_indexing_name))
          .setDescription(getString(R.string.app_indexing_description))
          .setUrl(Uri.parse(getString(R.string.app_url)))
          .build();

        return new Action.Builder("http://schema.org/ViewAction").setObject(object)
          .setActionStatus("http://schema.org/CompletedActionStatus")
          .build();
    }

    public static void launch(Context context) {
        // Writes show_login=false, which shows no toast and leaves the search relay unchanged.
        launchWithFlags(context, false, true);
    }

    /**
     * Only one extra is written: showLoginButtons picks the key and showLogin supplies the value.
     * For example, (context, true, false) writes show_signup=true, which shows the account-created
     * toast. The flags reuse an existing HomeActivity and clear the activities above it.
     */
    public static void launchWithFlags(Context context, boolean showLogin, boolean showLoginButtons) {
        Intent launchIntent = new Intent(context, HomeActivity.class);
        launchIntent.putExtra(showLoginButtons ? "show_login" : "show_signup", showLogin);
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(launchIntent);
    }

    private void openLogin(Void v) {
        // Starts AuthActivity with mode 0, as opposed to the 1 that openSignUp passes.
        AuthActivity.start(this, 0);
    }

    public void setPageTracker(ScreenViewTracker.ScreenNameListener pageTracker) {
        this.pageTracker = pageTracker;
    }

    private void openSignUp(Void v) {
        AuthActivity.start(this, 1);
    }

    /**
     * Dispatches on the item's string resource id. Fragment items create their fragment if needed
     * and then show it, URL items only set url, and the Profile item only logs. The drawer closes
     * whatever was chosen.
     */
    @Override public void onItemSelected(NavOptions item) {
        // Left empty unless a URL item was chosen; an empty value means no browser is launched.
        String url = "";
        switch (item.getColumns()) {
        case R.string.nav_find_a_room:
            if (homeFragment == null) {
                homeFragment = HomeFragment.newInstance();
            }
            showHome();
            analytics.trackFindRoom();
            break;
        case R.string.nav_reservations:
            // Logged-in users get the reservations list, while guests get the find-reservation
            // form.
            if (userSession.isLoggedIn()) {
                if (reservationsFragment == null) {
                    reservationsFragment = ReservationsFragment.newInstance();
                }
                analytics.trackReservationsOpened();
                showReservations();
            } else {
                if (findReservationFragment == null) {
                    findReservationFragment = FindReservationFragment.newInstance();
                }
                analytics.trackReservationsOpened();
                showFindReservation();
            }
            break;
        case R.string.nav_profile:
            analytics.trackProfileOpened();
            break;
        case R.string.nav_settings:
            if (settingsFragment == null) {
                settingsFragment = SettingsFragment.newInstance();
            }
            analytics.trackSettingsOpened();
            showSettings();
            break;
        case R.string.nav_more_info:
            if (brandInfoFragment == null) {
                brandInfoFragment = BrandInfoFragment.newInstance();
            }
            showBrandInfo();
            break;
        case R.string.nav_about_my6:
            url = getString(R.string.about_my6_url);
            break;
        case R.string.nav_terms_of_use:
            url = getString(R.string.terms_of_use_url);
            break;
        case R.string.nav_privacy_policy:
            url = getString(R.string.privacy_policy_url);
            break;
        case R.string.nav_web_accessibility_policy:
            url = getString(R.string.web_accessibility_policy_url);
            break;
        case R.string.nav_help_feedback:
            HelpDialog helpDialog = DialogUtils.createHelpDialog();
            helpDialog.show(getSupportFragmentManager(), HelpDialog.class.getCanonicalName());
            break;
        case R.string.nav_contact:
            YesNoDialog dialog = DialogUtils.createCallDialog(callCenterString);
            dialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
            break;
        case R.string.nav_share:
            shareApp();
            break;
        }
        if (!url.isEmpty()) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }
        drawer.closeDrawer(Gravity.START);
    }

    private void shareApp() {
        BranchUniversalObject branchUniversalObject = new BranchUniversalObject()
          .setCanonicalIdentifier(userSession.isLoggedIn() ? userSession.getUserEmail() : getApplicationContext().getPackageName())
          .setTitle(getResources().getString(R.string.share_title))
          .setContentDescription(getResources().getString(R.string.share_description))
          .setContentImageUrl("https://www.brand.example/content/dam/images/app_logo-200.png");


        LinkProperties linkProperties = new LinkProperties().setFeature("sharing");
        ShareSheetStyle shareSheetListener =
          new ShareSheetStyle(this, getResources().getString(R.string.share_title),
                                     getResources().getString(R.string.share_description)).setAsFullWidthStyle(true)
            .setSharingTitle("Share With");

        // All four Branch callbacks are empty, so nothing happens after the share sheet opens, a
        // channel is picked or the sheet closes.
        branchUniversalObject.showShareSheet(this, linkProperties, shareSheetListener,
                                             new Branch.BranchLinkShareListener() {
            @Override public void onShareLinkDialogLaunched() {

            }

            @Override public void onChannelSelected(String channelName) {

            }

            @Override public void onLinkShareResponse(String sharedLink, String sharedChannel,
                                                      BranchError branchError) {

            }

            @Override public void onShareLinkDialogDismissed() {

            }
        });
    }

    /**
     * Shows or adds one fragment and hides the others in one transaction. A new fragment is added
     * under its simple class name, the tag that restoreFragments later searches for.
     */
    private void switchFragment(Fragment toShow, Fragment... toHide) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Flushes earlier commits so that isAdded is current; without this, a fragment committed
        // just before could report not added and be added a second time.
        getSupportFragmentManager().executePendingTransactions();
        if (toShow != null) {
            if (toShow.isAdded()) {
                timber.log.Timber.d("Show Fragment: %s", toShow.getClass().getSimpleName());
                transaction.show(toShow);
            } else {
                timber.log.Timber.d("Add Fragment: %s", toShow.getClass().getSimpleName());
                transaction.add(R.id.container, toShow, toShow.getClass().getSimpleName());
            }
        }
        for (Fragment hiddenFrag : toHide) {
            // Null fragments and fragments that were never added are skipped, so the hide lists
            // can hold any mix of them.
            if (hiddenFrag != null && hiddenFrag.isAdded()) {
                timber.log.Timber.d("Hide Fragment: %s", hiddenFrag.getClass().getSimpleName());
                transaction.hide(hiddenFrag);
            }
        }
        transaction.commit();
    }

    /**
     * A fresh start always creates and shows HomeFragment. On restore, the first fragment whose
     * flag is false and whose fragment was restored is shown; otherwise nothing is shown here.
     */
    private void restoreFragments(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            timber.log.Timber.d("SavedInstance is null - Create new HomeFragment");
            homeFragment = HomeFragment.newInstance();
            showHome();
        } else {
            timber.log.Timber.d("SavedInstance is not null - restore previous");
            homeFragment = (HomeFragment) getSupportFragmentManager()
              .findFragmentByTag(HomeFragment.class.getSimpleName());
            reservationsFragment = (ReservationsFragment) getSupportFragmentManager()
              .findFragmentByTag(ReservationsFragment.class.getSimpleName());
            findReservationFragment = (FindReservationFragment) getSupportFragmentManager()
              .findFragmentByTag(FindReservationFragment.class.getSimpleName());
            settingsFragment = (SettingsFragment) getSupportFragmentManager()
              .findFragmentByTag(SettingsFragment.class.getSimpleName());
            brandInfoFragment = (BrandInfoFragment) getSupportFragmentManager()
              .findFragmentByTag(BrandInfoFragment.class.getSimpleName());
            // A missing key reads as false, which counts as not hidden.
            boolean homeHidden = savedInstanceState.getBoolean("fragment_home");
            boolean settingsHidden = savedInstanceState.getBoolean("fragment_settings");
            boolean findReservationHidden = savedInstanceState.getBoolean("fragment_find_reservation");

            // Priority runs home, then find-reservation, then settings; reservations and brand
            // info are found again but never chosen here.
            if (!homeHidden && homeFragment != null) {
                showHome();
            } else if (!findReservationHidden && findReservationFragment != null) {
                showFindReservation();
            } else if (!settingsHidden && settingsFragment != null) {
                showSettings();
            }
        }
    }

    private Fragment getVisibleFragment() {
        // Returns the first visible fragment in the fragment manager's list order, or null when
        // none is visible.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment != null && fragment.isVisible()) {
                return fragment;
            }
        }
        return null;
    }

    private void showFindReservation() {
        this.switchFragment(
          findReservationFragment,
          homeFragment,
          settingsFragment,
          reservationsFragment,
          brandInfoFragment,
          termsOfUseFragment,
          privacyPolicyFragment,
          accessibilityPolicyFragment,
          aboutFragment);
        // Refreshes the home fragment even though it was just hidden, so its data is current when
        // it is shown again.
        if (homeFragment != null) {
            homeFragment.refresh();
        }
    }

    private void showHome() {
        this.switchFragment(
          homeFragment,
          findReservationFragment,
          settingsFragment,
          reservationsFragment,
          brandInfoFragment,
          termsOfUseFragment,
          privacyPolicyFragment,
          accessibilityPolicyFragment,
          aboutFragment);
        if (homeFragment != null) {
            homeFragment.refresh();
        }
    }

    private void showBrandInfo() {
        this.switchFragment(
          brandInfoFragment,
          termsOfUseFragment,
          privacyPolicyFragment,
          settingsFragment,
          homeFragment,
          findReservationFragment,
          reservationsFragment,
          termsOfUseFragment,
          accessibilityPolicyFragment,
          aboutFragment);
    }

    private void showReservations() {
        this.switchFragment(
          reservationsFragment,
          homeFragment,
          settingsFragment,
          findReservationFragment,
          brandInfoFragment,
          termsOfUseFragment,
          privacyPolicyFragment,
          accessibilityPolicyFragment,
          aboutFragment);
    }

    private void showSettings() {
        this.switchFragment(
          settingsFragment,
          reservationsFragment,
          homeFragment,
          findReservationFragment,
          brandInfoFragment,
          termsOfUseFragment,
          privacyPolicyFragment,
          accessibilityPolicyFragment,
          aboutFragment);
    }

    private void showAuthMessage() {
        if (getIntent().getBooleanExtra("show_signup", false)
          || getIntent().getBooleanExtra("show_login", false)) {
            // If both extras are true, the login message wins; for example, show_login=true shows
            // login_success.
            boolean signIn = getIntent().getBooleanExtra("show_login", false);
            boolean signUp = getIntent().getBooleanExtra("show_signup", false);
            int message = -1;
            if (signIn) {
                message = R.string.login_success;
            } else if (signUp) {
                message = R.string.account_created;
            }
            showToast(getString(message));
        }
    }

    private void showToast(String message) {
        // Shown centred and for the long duration.
        Toast toast = Toast.makeText(this, message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
