/*
 * Simulates a user whose session can no longer be refreshed. expireTheSession rewrites the stored
 * Okta tokens, then a night-filter pick starts a new search. A guest gets a YesNoDialog whose yes
 * opens LandingActivity with CLEAR_TASK. A member gets a LogoutDialog. Both dialogs are looked up
 * in HomeFragment's child fragment manager under their canonical class names.
 */
package com.my6.android.ui.home;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.widget.YesNoDialog;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A search whose expired access token the Okta server refuses to refresh (400): the user is no longer active. */
@RunWith(RobolectricTestRunner.class)
public class UserInactiveTest {

    @Rule public final AppServer app = new AppServer();

    /** Expires the session's access token and makes its refresh token one the server doesn't know. */
    private static void expireTheSession() throws Exception {
        // Mode 0 is MODE_PRIVATE; if no tokens are stored, "{}" is used and only the two changed
        // fields are written.
        SharedPreferences okta = RuntimeEnvironment.getApplication().getSharedPreferences("okta_oidc_my6-android", 0);
        // issued_at 0 dates the token to time zero, so it reads as expired, and "revoked" is a
        // refresh token the server will refuse.
        JSONObject tokens = new JSONObject(okta.getString("tokens", "{}")).put("issued_at", 0).put("refresh_token", "revoked");
        // commit() writes synchronously, so the tokens are changed before the filter pick starts
        // the next request.
        okta.edit().putString("tokens", tokens.toString()).commit();
    }

    /**
     * Waits up to 5 s for the dialog fragment, then returns it, cast to the requested type.
     */
    private static <T extends DialogFragment> T shownBy(HomeActivity home, Class<T> type) {
        Fragment find = home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        assertTrue(waitFor(() -> find.getChildFragmentManager().findFragmentByTag(type.getCanonicalName()) != null, 5_000));
        return type.cast(find.getChildFragmentManager().findFragmentByTag(type.getCanonicalName()));
    }

    @Test
    public void aGuestIsSentBackToTheLandingScreen() throws Exception {
        HomeActivity home = Guest.nearDallas();
        expireTheSession();
        // Picking a different night count starts a new search, and that search meets the refused
        // refresh.
        Guest.pick(home, R.id.night_filter_text, R.id.night_filter, 2);

        YesNoDialog dialog = shownBy(home, YesNoDialog.class);
        // getDialog() is null until the dialog is created; this wait is not asserted.
        waitFor(() -> dialog.getDialog() != null, 2_000);
        dialog.getDialog().findViewById(R.id.btn_yes).performClick();
        Intent landing = Stays.next(3_000);
        assertEquals(LandingActivity.class.getName(), landing.getComponent().getClassName());
        // Masking checks only that CLEAR_TASK is set; other flags may be present too.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, landing.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    @Test
    public void aMemberIsAskedToLogOut() throws Exception {
        // The location grant and the two-item wait repeat Guest.nearDallas, because the member
        // enters through Stays.enterAsMember instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Stays.enterAsMember(app);
        RecyclerView list = home.findViewById(R.id.list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000));
        expireTheSession();
        Guest.pick(home, R.id.night_filter_text, R.id.night_filter, 2);

        shownBy(home, LogoutDialog.class);
    }
}
