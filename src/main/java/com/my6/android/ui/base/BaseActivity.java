/*
 * Base activity for app screens: on create it locks portrait, runs the subclass initViews hook,
 * applies the stored language, inflates the subclass layout, binds ButterKnife views and records
 * once whether accessibility is on. While the activity is resumed, subclasses that opt in through
 * needsConnectivityMonitoring get a broadcast receiver. The receiver shows a yes/no dialog when
 * connectivity is lost and a toast when it returns. Errors from onError, handleError and onError2
 * all go to the injected error handler. The toolbar helpers install a back arrow, and
 * onOptionsItemSelected maps that arrow's home item to onBackPressed.
 */
package com.my6.android.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.my6.android.R;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.util.KeyEventListener;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.Locale;

import javax.inject.Inject;

public abstract class BaseActivity extends com.trello.rxlifecycle.components.support.RxAppCompatActivity implements ErrorHandler {
    static {
        // Runs once when the class loads, before any subclass instance exists, so every screen can
        // inflate vector drawables from resources.
        androidx.appcompat.app.AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * The injected fields are package-private so the injector class in this package can assign
     * them; any of them may still be null, and each use checks for that.
     */
    @Inject
    LanguagePreference localeProvider;

    @Inject
    ErrorHandler errorHandler;
    @Inject
    KeyEventListener keyEventListener;

    private Unbinder unbinder;

    /**
     * A new receiver is created in every onResume and unregistered in onPause, but only for
     * subclasses that need monitoring.
     */
    private BroadcastReceiver connectivityReceiver;

    /**
     * Created lazily on the first loss and then reused; connectivityLost records that a loss was
     * shown, so a connected broadcast with no earlier loss does nothing.
     */
    private YesNoDialog connectivityDialog;
    private boolean connectivityLost;

    private boolean accessibilityEnabled = false;

    private YesNoDialog createConnectivityDialog() {
        // The OK action is an empty lambda; the second button opens system settings.
        return DialogUtils.createYesNoDialog(R.string.connectivity_error, R.string.dialog_action_ok, () -> {
        }, R.string.nav_settings, this::openNetworkSettings);
    }

    private void openNetworkSettings() {
        // Opens the top-level system Settings screen rather than a network-specific one.
        startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 5);
    }

    private void applyLocale() {
        if (localeProvider == null) return;

        final String languageCode = localeProvider.getLanguageCode();

        // The locale is built from the language code alone, with no country; for example, "es"
        // gives Locale("es"). It also becomes the JVM default, which affects formatting across the
        // app.
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.setLocale(locale);
        // A fresh Configuration carries only the locale, and it is applied to the base context's
        // resources so later lookups and inflation use it.
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
    }

    private void onConnectivityChanged(boolean noConnection) {
        if (noConnection) {
            connectivityLost = true;
            if (connectivityDialog == null) {
                connectivityDialog = createConnectivityDialog();
            }

            // The isAdded check keeps repeated loss broadcasts from showing a second copy of the
            // dialog.
            if (!connectivityDialog.isAdded()) {
                connectivityDialog.show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
            }

        } else if (connectivityLost) {
            // The dialog is kept after dismissal; only the first connected broadcast after a loss
            // dismisses it and shows the toast.
            connectivityLost = false;
            connectivityDialog.dismiss();

            Toast.makeText(this, R.string.connected_again, Toast.LENGTH_LONG).show();
        }
    }

    protected abstract void initViews();

    protected abstract int getLayoutResId();

    protected abstract boolean needsConnectivityMonitoring();

    public boolean isAccessibilityEnabled() {
        return accessibilityEnabled;
    }

    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(newBase));
    }

    /**
     * With no handler injected, errors are dropped silently.
     */
    public void onError2(Throwable ignore) {
        if (errorHandler != null) {
            errorHandler.onError2(ignore);
        }
    }

    public void onError(Throwable t) {
        onError2(t);
    }

    public void handleError(Throwable t) {
        onError2(t);
    }

    /**
     * Returns an RxLifecycle transformer tied to this activity's lifecycle, so subscriptions end
     * with the activity.
     */
    public <T> LifecycleTransformer<T> lifecycle() {
        return bindToLifecycle();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // disallow landscape
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // initViews runs before setContentView and ButterKnife.bind, so views and bound fields are
        // not available inside it.
        initViews();

        // The locale must be applied before setContentView so the layout inflates with the chosen
        // language's strings.
        applyLocale();

        setContentView(getLayoutResId());

        unbinder = ButterKnife.bind(this);

        // Read only once here, so if accessibility is toggled later the change is not seen until
        // the activity is recreated.
        accessibilityEnabled = ((AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();
    }

    @Override
    protected void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int i, KeyEvent keyEvent) {
        if (keyEventListener != null) {
            // The listener sees every key-up before default handling, and its result does not
            // change the return value.
            keyEventListener.onKeyEvent(this, i, keyEvent);
        }

        return super.onKeyUp(i, keyEvent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The home item is the up arrow that setupToolbarWithIcon enables.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // needsConnectivityMonitoring must give the same answer here as in onResume, because the
        // receiver is unregistered only when it was registered there.
        if (needsConnectivityMonitoring()) {
            unregisterReceiver(connectivityReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The subclass hook runs before the connectivity receiver is registered.
        onAfterResume();

        if (needsConnectivityMonitoring()) {
            connectivityReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // A missing extra defaults to false, so it counts as connected.
                    boolean noConnectivity = intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false);

                    timber.log.Timber.d("Connectivity not present ? %s", String.valueOf(noConnectivity));

                    onConnectivityChanged(noConnectivity);
                }
            };

            registerReceiver(connectivityReceiver,
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        }
    }

    protected void onAfterResume() {
    }

    public void bindMenuClicks(Menu menu) {
        // Call this after the menu is inflated. Only items with an action view get a click
        // listener.
        for (int i = 0; i < menu.size(); i++) {
            final MenuItem menuItem = menu.getItem(i);

            final View view = menuItem.getActionView();
            if (view != null) {
                // items with an action view don't trigger the menu callback on their own
                view.setOnClickListener(v -> onOptionsItemSelected(menuItem));
            }
        }
    }

    public void setupToolbar(Toolbar toolbar, String title) {
        setupToolbarWithIcon(toolbar, title, R.drawable.ic_arrow_back_white);
    }

    public void setupToolbarWithIcon(Toolbar toolbar, String title, int resId) {
        setSupportActionBar(toolbar);
        // After setSupportActionBar the support action bar wraps this toolbar, so these calls
        // configure it.
        getSupportActionBar().setTitle(title);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(resId);

        // Gives the navigation button a spoken label for screen readers.
        toolbar.setNavigationContentDescription(R.string.ada_content_description_back);
    }

    public void setupToolbarWithFormat(Toolbar toolbar, int resId, int place) {
        // Formats place into the string resource; for example, a "%d" resource with place 3 gives
        // "3".
        setupToolbar(toolbar, getString(resId, place));
    }

    public void setupToolbarWithResource(Toolbar toolbar, int resId) {
        setupToolbar(toolbar, getString(resId));
    }
}
