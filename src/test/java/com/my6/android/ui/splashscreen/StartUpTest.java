/*
 * Runs the splash screen's start-up decisions under Robolectric against the stub server from the
 * AppServer rule. Each test first sets up the server or device: a signed-in member, a forced
 * update, a language preference, no network, an inactive API or a stopped server. It then builds
 * SplashScreenActivity and reads the next started intent from the shadow application. Where
 * start-up stops on a kill switch or dialog, the test builds that screen from the intent and
 * presses its button.
 */
package com.my6.android.ui.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.waitFor;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import com.my6.android.R;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.widget.YesNoDialog;
import com.securepreferences.SecurePreferences;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Rule public final AppServer app = new AppServer();

    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * Polls for up to 20 seconds and returns null on a timeout, since waitFor's result is not
     * checked here.
     */
    private Intent nextScreen() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowApp.getNextStartedActivity()) != null, 20_000);
        return next[0];
    }

    private Intent startUp() {
        // setup takes the splash through creation to resume, and that sets off the start-up work
        // whose result nextScreen then waits for.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return nextScreen();
    }

    @Test
    public void aSignedInMemberStartsOnHome() throws Exception {
        // Signing in before the splash is built sends start-up to home instead of landing.
        app.signIn("ann@example.com", "Secret123", "Ann", "Lee");

        assertEquals(HomeActivity.class.getName(), startUp().getComponent().getClassName());
    }

    @Test
    public void aForcedUpdateStopsOnTheKillSwitchWhoseButtonOpensTheStore() {
        // With the server demanding version 99.0, start-up stops on the kill switch.
        app.server.setForceUpdate("99.0");
        Intent killSwitch = startUp();
        assertEquals(KillSwitchActivity.class.getName(), killSwitch.getComponent().getClassName());

        // The kill switch is built from the started intent, so it sees the same extras the splash
        // gave it.
        KillSwitchActivity screen = Robolectric.buildActivity(KillSwitchActivity.class, killSwitch).setup().get();
        assertEquals("Update required", ((TextView) screen.findViewById(R.id.kill_switch_header)).getText().toString());
        screen.findViewById(R.id.button_update).performClick();
        // In the forced-update case, the button opens the store page for the app's package.
        assertEquals("market://details?id=com.my6.android", nextScreen().getDataString());
    }

    @Test
    public void theKillSwitchSpeaksSpanishToASpanishUser() {
        // Stores 1 under "language" in the "app_preferences" secure preferences before start-up;
        // the header then comes out in Spanish.
        new IntPreference(new SecurePreferences(RuntimeEnvironment.getApplication(), "", "app_preferences"), "language", 0).set(1);
        app.server.setForceUpdate("99.0");

        KillSwitchActivity screen = Robolectric.buildActivity(KillSwitchActivity.class, startUp()).setup().get();
        assertEquals("Actualización necesaria", ((TextView) screen.findViewById(R.id.kill_switch_header)).getText().toString());
    }

    @Test
    public void withoutANetworkTheSplashSaysSoAndCloses() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check see no network at all.
        shadowOf(network).setActiveNetworkInfo(null);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please check connectivity.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.dismiss();
        // Running the main looper's queue lets the work posted by the dismissal finish the splash.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // Nothing is started, so the app goes no further than the splash.
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void anInactiveApiStopsOnTheKillSwitchWhoseButtonOpensTheWebSite() {
        app.server.setApiInactive(true);
        Intent killSwitch = startUp();

        KillSwitchActivity screen = Robolectric.buildActivity(KillSwitchActivity.class, killSwitch).setup().get();
        screen.findViewById(R.id.button_update).performClick();
        // For an inactive API, the same button opens the website instead of the store.
        assertEquals("https://www.lodging.example/", nextScreen().getDataString());
    }

    @Test
    public void aFailedPropertyLoadOffersARetryThatGoesOnOnceTheServerAnswers() throws Exception {
        // The port is saved before stopping, so a new server can be started where the app is
        // already pointed.
        int port = java.net.URI.create(app.server.baseUrl()).getPort();
        app.server.stop();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        YesNoDialog[] dialog = new YesNoDialog[1];
        // The retry dialog is a fragment tagged with its canonical class name and shows only after
        // the failed load.
        waitFor(() -> (dialog[0] = (YesNoDialog) splash.getSupportFragmentManager()
            .findFragmentByTag(YesNoDialog.class.getCanonicalName())) != null, 20_000);
        assertEquals(splash.getString(R.string.splash_error_message),
            ((TextView) dialog[0].getDialog().findViewById(R.id.dialog_body)).getText().toString());

        // The new server replaces the stopped one in the rule's field.
        app.server = StubServer.start(port);
        // In this dialog btn_no is the one that retries: pressing it leads on to landing.
        dialog[0].getDialog().findViewById(R.id.btn_no).performClick();
        assertEquals(LandingActivity.class.getName(), nextScreen().getComponent().getClassName());
        // The retry reads the config asset again: its 3 countries and 96 states are in SQL.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(splash.getDatabasePath("my6.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        // The rows are written asynchronously after the retry, so the counts are polled rather
        // than read once.
        assertTrue(waitFor(() -> DatabaseUtils.queryNumEntries(db, "countries") == 3 && DatabaseUtils.queryNumEntries(db, "states") == 96, 10_000));
    }
}
