/*
 * Robolectric tests for the app-wide choices on the Settings drawer page and for leaving it.
 * Language, distance unit and currency picks must still show on a newly built home screen. A
 * language change restarts the app through the splash and landing screens. Logging out ends the
 * session and starts the app again, and a guest sees sign-up in place of the member rows.
 */
package com.my6.android.ui.home.settings;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Rule public final AppServer app = new AppServer();

    private static View settings(HomeActivity home) {
        return Stays.openDrawerItem(home, 3, R.id.btn_language);
    }

    /** Opens the picker behind a settings row and picks one of its choices. */
    private static void pick(View screen, int row, int choice) {
        // Currency uses its own CurrencyDialog, where the choice is a row in currency_types; every
        // other row opens an AlertDialog whose list is tapped at the same index.
        screen.findViewById(row).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3_000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof CurrencyDialog) {
            Stays.row(dialog.findViewById(R.id.currency_types), choice).performClick();
        } else {
            ((AlertDialog) dialog).getListView().performItemClick(null, choice, choice);
        }
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void aNewLanguageRestartsTheAppInIt() {
        View screen = settings(Stays.enterAsGuest());
        pick(screen, R.id.btn_language, 1);
        // The row label changes at once to the English name of choice 1, before any restart.
        assertEquals("Spanish", text(screen, R.id.btn_language));
        Intent restart = Stays.next(3_000);
        assertEquals(SplashScreenActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK makes the restart replace the old task rather than stack on it.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        Robolectric.buildActivity(SplashScreenActivity.class, restart).setup();
        // The splash may take a while to move on, so the landing intent is awaited for up to 20 s.
        // Its login text then shows the restarted app is using Spanish resources.
        Activity landing = Robolectric.buildActivity(LandingActivity.class, Stays.next(20_000)).setup().get();
        assertEquals("Iniciar sesión", ((TextView) landing.findViewById(R.id.btn_login)).getText().toString());
        landing.findViewById(R.id.btn_no_thanks).performClick();
        // Skipping sign-in reaches a new home screen whose settings name the language and the
        // distance unit in Spanish.
        View again = settings(Robolectric.buildActivity(HomeActivity.class, Stays.next(20_000)).setup().get());
        assertEquals("Español", text(again, R.id.btn_language));
        assertEquals("Millas", text(again, R.id.btn_distance));
    }

    @Test
    public void theDistanceUnitIsKept() {
        HomeActivity home = Stays.enterAsGuest();
        pick(settings(home), R.id.btn_distance, 1);
        // Choice 1 must still read Kilometers on a home screen built from scratch, so the pick is
        // stored, not only displayed.
        assertEquals("Kilometers", text(settings(Robolectric.buildActivity(HomeActivity.class).setup().get()), R.id.btn_distance));
    }

    @Test
    public void theCurrencyIsKept() {
        HomeActivity home = Stays.enterAsGuest();
        pick(settings(home), R.id.btn_currency, 2);
        // Choice 2 of the currency list must read CAD on a newly built home screen.
        assertEquals("CAD", text(settings(Robolectric.buildActivity(HomeActivity.class).setup().get()), R.id.btn_currency));
    }

    @Test
    public void logOutClearsTheSessionAndStartsAgain() throws Exception {
        HomeActivity home = Stays.enterAsMember(app);
        View screen = settings(home);
        screen.findViewById(R.id.btn_logout).performClick();
        // The logout dialog sits in the settings fragment's child fragment manager under
        // LogoutDialog's canonical name; the array carries it out of the polling lambda.
        Fragment settings = home.getSupportFragmentManager().findFragmentByTag(SettingsFragment.class.getSimpleName());
        Fragment[] dialog = new Fragment[1];
        waitFor(() -> (dialog[0] = settings.getChildFragmentManager()
                .findFragmentByTag(LogoutDialog.class.getCanonicalName())) != null, 3_000);
        dialog[0].getView().findViewById(R.id.btn_yes).performClick();

        // Confirming must start the splash screen, leave the session logged out and finish home.
        assertEquals(SplashScreenActivity.class.getName(), Stays.next(3_000).getComponent().getClassName());
        assertFalse(AppServer.session().isLoggedIn());
        assertTrue(home.isFinishing());
    }

    @Test
    public void aGuestIsOfferedSignUpInsteadOfTheMembersRows() {
        View screen = settings(Stays.enterAsGuest());
        assertTrue(screen.findViewById(R.id.btn_sign_up).isShown());
        assertFalse(screen.findViewById(R.id.btn_personal_info).isShown());
        assertFalse(screen.findViewById(R.id.btn_logout).isShown());
    }
}
