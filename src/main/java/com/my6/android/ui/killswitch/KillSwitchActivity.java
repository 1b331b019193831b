/*
 * Shows a blocking screen built from a KillSwitch passed in the launch intent. start clears the
 * task and launches this activity. initViews builds a KillSwitchModule from the intent and injects
 * the fields, and the injected killSwitch must be set before onCreate's null check, or no content
 * is shown. showKillSwitchContent then picks localized content and chooses the button target: the
 * fallback URL when apiInactive, the store link when forceUpdate, and finish otherwise.
 * onAfterResume subscribes to button clicks, which open targetUrl in an ACTION_VIEW intent.
 */
package com.my6.android.ui.killswitch;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.ScreenViewTracker;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.api.KillSwitchRepository;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.KillSwitchContent;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base.BaseActivity;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import javax.inject.Inject;

public class KillSwitchActivity extends BaseActivity {
    @Inject
    Picasso picasso;
    @Inject
    KillSwitchRepository apiService;
    @Inject
    SearchTracker sessionManager;
    @Inject
    KillSwitch killSwitch;
    @Inject
    LanguagePreference localeManager;

    /**
     * KillSwitchActivity_ViewBinding assigns these view fields and sets them back to null on
     * unbind.
     */
    ImageView background;
    TextView header;
    TextView killSwitchBody;
    Button updateButton;
    ImageView btnCancel;

    private KillSwitchInjector injector;
    /**
     * Stays empty when the content list is null or empty, or when neither flag is set.
     */
    private String targetUrl = "";
    /**
     * Assigned only through setEventLogger and used on the apiInactive and forceUpdate paths.
     */
    private ScreenViewTracker.ScreenNameListener eventLogger;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_kill_switch;
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return false;
    }

    private void showKillSwitchContent() {
        // Returns before any view is filled when there is no content.
        if (killSwitch.content() == null || killSwitch.content().isEmpty()) return;

        KillSwitchContent killSwitchContent;

        // The && stops early, so index 1 is read only for Spanish users when content has at
        // least two entries.
        if (localeManager.isSpanish() && killSwitch.content().size() > 1
                && killSwitch.content().get(1).language().equals("es")) {
            killSwitchContent = killSwitch.content().get(1);
        } else {
            killSwitchContent = killSwitch.content().get(0);
        }

        // apiInactive is checked first, so when both flags are set the fallback URL is used
        // instead of the store link.
        if (killSwitch.apiInactive()) {
            eventLogger.onScreenChanged("KillSwitch");
            targetUrl = killSwitchContent.fallbackURL();
        } else if (killSwitch.forceUpdate()) {
            eventLogger.onScreenChanged("UpdateAvailable");
            targetUrl = killSwitch.androidStoreLink();
        } else {
            // finish does not return from this method, so the views below are still filled before
            // the activity closes.
            finish();
        }

        // Picasso images
        RequestCreator imageRequest =
                picasso.load(R.drawable.bg_landing);
        // Picasso's centerCrop needs a target size, which fit provides from the ImageView's
        // measured bounds.
        imageRequest.centerCrop();
        imageRequest.fit();
        imageRequest.into(background);

        header.setText(killSwitchContent.title());
        killSwitchBody.setText(killSwitchContent.message());

        updateButton.setText(killSwitchContent.btnMessageAndroid());
    }

    /**
     * The application context together with FLAG_ACTIVITY_NEW_TASK lets any caller context start
     * this activity. FLAG_ACTIVITY_CLEAR_TASK removes the existing task's activities, so this
     * screen replaces the back stack.
     */
    public static void start(Context context, KillSwitch killSwitch) {
        Intent intent = new Intent(context.getApplicationContext(), KillSwitchActivity.class);
        // This key must match the one KillSwitchModule reads back.
        intent.putExtra("killswitch", killSwitch);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        // Builds a subcomponent with a module that reads the intent extra, then fills the @Inject
        // fields.
        injector = MotelSixApp.get(this).getComponent().plus(new KillSwitchModule(this));
        injector.injectInto(this);
    }

    /**
     * The store visit is tracked only when forceUpdate is set, but the browser opens targetUrl in
     * every case.
     */
    private void onUpdateClicked(Void v) {
        if (killSwitch.forceUpdate()) {
            sessionManager.trackGoToStore();
        }
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(targetUrl));
        startActivity(browserIntent);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // A new subscription is made on each resume, and bindToLifecycle ends it on the matching
        // lifecycle event.
        com.jakewharton.rxbinding.view.RxView.clicks(updateButton)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onUpdateClicked, this::onError);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timber.log.Timber.d("### KillSwitchActivity::onCreate: ");
        // Lets the layout extend behind the system bars.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (killSwitch != null) {
            showKillSwitchContent();
        }
    }


    /**
     * This needs to be set before onCreate runs whenever either flag is true, because both of
     * those branches call the logger.
     */
    public void setEventLogger(ScreenViewTracker.ScreenNameListener eventLogger) {
        this.eventLogger = eventLogger;
    }
}
