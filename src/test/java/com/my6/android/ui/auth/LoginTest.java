/*
 * Drives the app's log-in and password-reset screens under Robolectric against the replacement
 * server that the AppServer rule starts for each test and points the app at. Before each test one
 * member is made on the server; the tests then build AuthActivity or a reset screen, fill its
 * fields, click, and check the next started screen, the stored session, a field error or the
 * server's count of reset mails. Background work only moves when AppServer.waitFor runs the main
 * looper, so nextScreen and submitEmail both wait through it. The shown field carries the screen
 * last built by submitEmail so a test can read its snackbar afterwards.
 */
package com.my6.android.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.session;
import static com.my6.android.test.AppServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.widget.YesNoDialog;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A fresh server per test, so the member made in member() and any reset mails recorded belong
     * to this test alone.
     */
    @Rule public final AppServer app = new AppServer();

    /**
     * getNextStartedActivity takes intents off the application's queue of started screens, so each
     * intent can be read only once.
     */
    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
    private String id;
    /**
     * Set by submitEmail; read after it returns to find the snackbar on the screen it built.
     */
    private AppCompatActivity shown;

    @Before
    public void member() throws Exception {
        // The account id the server hands back, which a successful log-in must leave as the
        // session's guest profileId.
        id = app.createMember("ann@example.com", "Secret123", "Ann", "Lee");
    }

    private Intent nextScreen() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda, which may only capture effectively final locals,
        // hand out the intent it took; if the time runs out the array holds null and the caller's
        // getComponent call throws.
        waitFor(() -> (next[0] = shadowApp.getNextStartedActivity()) != null, 20_000);
        return next[0];
    }

    private AuthActivity logIn(String password) {
        // The state extra 0 is the one AppServer.signIn also uses to open the log-in form.
        return logIn("ann@example.com", password, new Intent().putExtra("state", 0));
    }

    private AuthActivity logIn(String email, String password, Intent intent) {
        // setup() runs the activity through create, start and resume and makes it visible, so the
        // views below exist.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, intent).setup().get();
        ((TextView) auth.findViewById(R.id.username)).setText(email);
        ((TextView) auth.findViewById(R.id.password)).setText(password);
        // The click only starts the request; callers wait for its outcome through nextScreen or
        // waitFor.
        auth.findViewById(R.id.btn_login).performClick();
        return auth;
    }

    /** Types the email (its last two keystrokes) and taps the submit action; returns the confirmation dialog, or null. */
    private YesNoDialog submitEmail(Class<? extends AppCompatActivity> screen, Intent intent, String email) {
        // A new activity from the same intent on each call, so a second submit in one test starts
        // with no dialog from the first.
        AppCompatActivity activity = Robolectric.buildActivity(screen, intent).setup().get();
        for (int typed = email.length() - 1; typed <= email.length(); typed++) {
            ((TextView) activity.findViewById(R.id.username)).setText(email.substring(0, typed));
        }
        // The condition never holds, so this only runs the looper for 600 ms of its clock, letting
        // delayed reactions to the typing run before submitting.
        waitFor(() -> false, 600);
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.action_submit, 0);
        ShadowChoreographer.setPaused(true); // frames in step with the clock: the snackbar can't pass in one wait
        // Either answer ends the wait: the confirmation dialog fragment when the address is
        // accepted, or a snackbar when it is refused.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(YesNoDialog.class.getCanonicalName()) != null
            || activity.findViewById(com.google.android.material.R.id.snackbar_text) != null, 10_000);
        shown = activity;
        // Null when only the snackbar appeared, which the tests read as a refused email.
        return (YesNoDialog) activity.getSupportFragmentManager().findFragmentByTag(YesNoDialog.class.getCanonicalName());
    }

    @Test
    public void logInWithEmailAndPasswordOpensHomeSignedIn() {
        logIn("Secret123");

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertEquals(id, session().getUser().getGuestProfileInfo().getProfileId());
        assertEquals("ann@example.com", session().getUserEmail());
    }

    @Test
    public void logInStartedForAResultReturnsToItsCaller() {
        // With for_result the screen is expected to finish with RESULT_OK and start nothing, which
        // the null check on the next started activity confirms.
        AuthActivity auth = logIn("ann@example.com", "Secret123", new Intent().putExtra("state", 0).putExtra("for_result", true));

        assertTrue(waitFor(auth::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(auth).getResultCode());
        assertTrue(session().isLoggedIn());
        assertNull(shadowApp.getNextStartedActivity());
    }

    @Test
    public void aWrongPasswordIsShownOnThePasswordField() {
        AuthActivity auth = logIn("Wrong1234");

        TextInputLayout password = auth.findViewById(R.id.password_til);
        assertTrue(waitFor(() -> password.getError() != null, 10_000));
        // The refusal lands on the password field's layout and leaves the session signed out.
        assertEquals(auth.getString(R.string.error_login), password.getError().toString());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void forgotPasswordSendsTheResetMailToAMemberOnly() {
        // Built directly rather than through logIn, since only the forgot-password button is used.
        AuthActivity auth = Robolectric.buildActivity(AuthActivity.class, new Intent().putExtra("state", 0)).setup().get();
        auth.findViewById(R.id.btn_forgot_password).performClick();
        Intent forgot = nextScreen();
        assertEquals(EmailPasswordActivity.class.getName(), forgot.getComponent().getClassName());

        assertNotNull(submitEmail(EmailPasswordActivity.class, forgot, "ann@example.com"));
        // The unknown address gets no dialog; shown now holds this second screen, whose snackbar
        // carries error_reset_password.
        assertEquals(null, submitEmail(EmailPasswordActivity.class, forgot, "nobody@example.com"));
        assertEquals(shown.getString(R.string.error_reset_password),
            ((TextView) shown.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
    }

    /** The data set's migrated member has no password of its own: log-in sends it to reset one. */
    @Test
    public void resetPasswordSendsTheMailForTheEmailItWasGiven() {
        // No createMember call here: this member comes from the server's own data set.
        logIn("mia@example.com", "Secret123", new Intent().putExtra("state", 0));
        Intent reset = nextScreen();
        assertEquals(ResetPasswordActivity.class.getName(), reset.getComponent().getClassName());
        assertEquals("mia@example.com", reset.getStringExtra("email"));

        assertNotNull(submitEmail(ResetPasswordActivity.class, reset, "mia@example.com"));
        // Exactly one reset mail recorded for the address after the accepted submit.
        assertEquals(1, app.server.resetMails("mia@example.com"));
        assertEquals(null, submitEmail(ResetPasswordActivity.class, reset, "nobody@example.com"));
    }
}
