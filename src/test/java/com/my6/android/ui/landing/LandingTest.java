/*
 * Drives the landing screen under Robolectric against the server that the AppServer rule provides,
 * and checks the screen each button starts. Every press goes through click, which builds a fresh
 * LandingActivity and then polls the shadow application's queue of started intents. The guest test
 * also reads the stored session that the press leaves behind.
 */
package com.my6.android.ui.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.session;
import static com.my6.android.test.AppServer.waitFor;

import android.app.Application;
import android.content.Intent;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.home.HomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class LandingTest {

    @Rule public final AppServer app = new AppServer();

    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());

    private Intent click(int button) {
        Robolectric.buildActivity(LandingActivity.class).setup().get().findViewById(button).performClick();
        // A one-element array lets the lambda hand the intent out, because a captured local must
        // be effectively final.
        Intent[] next = new Intent[1];
        // The wait's result is ignored: if nothing starts within 20 seconds, null is returned and
        // the caller fails on getComponent.
        waitFor(() -> (next[0] = shadowApp.getNextStartedActivity()) != null, 20_000);
        return next[0];
    }

    @Test
    public void continueAsGuestSignsInAnonymouslyAndOpensHome() {
        Intent home = click(R.id.btn_no_thanks);

        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // A guest still gets a non-empty access token, yet the session does not count as logged
        // in.
        assertFalse(session().getAccessToken().isEmpty());
        assertFalse(session().isLoggedIn());
    }

    @Test
    public void signUpLogInAndThePolicyLinksOpenTheirScreens() {
        Intent signUp = click(R.id.btn_sign_up);
        assertEquals(AuthActivity.class.getName(), signUp.getComponent().getClassName());
        // The two auth buttons open the same screen, told apart only by the "state" extra: sign up
        // gives 1 and login gives 0.
        assertEquals(1, signUp.getIntExtra("state", -1));
        assertEquals(0, click(R.id.btn_login).getIntExtra("state", -1));
        Application context = RuntimeEnvironment.getApplication();
        // Each policy link starts an intent whose data is the URL from its string resource.
        assertEquals(context.getString(R.string.privacy_policy_url), click(R.id.btn_privacy_policy).getDataString());
        assertEquals(context.getString(R.string.covid_19_policy_url), click(R.id.btn_learn_more).getDataString());
    }
}
