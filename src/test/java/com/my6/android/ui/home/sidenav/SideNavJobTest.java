/*
 * Robolectric tests of the side navigation list on the home screen. For a guest, each row is
 * tapped, and the fragment it shows or the intent it starts is checked, along with the sign-up and
 * login footer buttons. For a member, the header greeting and the hidden footer are checked.
 * Helpers wait for a fragment to become visible by its tag, and skip started intents until one has
 * the wanted action.
 */
package com.my6.android.ui.home.sidenav;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeFragment;
import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SideNavJobTest {

    @Rule public final AppServer app = new AppServer();

    private static <T extends Fragment> T shown(HomeActivity home, Class<T> type) {
        // Dialog fragments are found by canonical class name and other fragments by simple name;
        // visibility is awaited for up to 3 s before the cast.
        String tag = DialogFragment.class.isAssignableFrom(type) ? type.getCanonicalName() : type.getSimpleName();
        assertTrue(waitFor(() -> { Fragment f = home.getSupportFragmentManager().findFragmentByTag(tag); return f != null && f.isVisible(); }, 3_000));
        return type.cast(home.getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** The next intent the app starts with this action (the home screen's permission requests come between). */
    private static Intent next(String action) {
        return Stays.next(3_000, intent -> action.equals(intent.getAction()));
    }

    @Test
    public void theGuestsMenuOpensEachOfItsPages() {
        HomeActivity home = Stays.enterAsGuest();
        RecyclerView nav = home.findViewById(R.id.side_nav);

        Stays.row(nav, 7).performClick();
        View brands = shown(home, BrandInfoFragment.class).getView().findViewById(R.id.list);
        assertTrue(Stays.shows(brands, "Roadside Lodge") && Stays.shows(brands, "Extended Lodge"));

        // The arrays pair by index: row 6 must open the about URL, 8 the terms, 9 privacy and 10
        // web accessibility, each as an ACTION_VIEW intent.
        int[] policies = {6, 8, 9, 10};
        int[] urls = {R.string.about_my6_url, R.string.terms_of_use_url, R.string.privacy_policy_url, R.string.web_accessibility_policy_url};
        for (int i = 0; i < policies.length; i++) {
            Stays.row(nav, policies[i]).performClick();
            assertEquals(home.getString(urls[i]), next(Intent.ACTION_VIEW).getDataString());
        }

        Stays.row(nav, 4).performClick();
        // Share opens a chooser whose wrapped EXTRA_INTENT is the ACTION_SEND intent.
        assertEquals(Intent.ACTION_SEND, ((Intent) next(Intent.ACTION_CHOOSER).getParcelableExtra(Intent.EXTRA_INTENT)).getAction());

        Stays.row(nav, 5).performClick();
        // Contact asks first, and only yes starts the dialer with a tel: URI built from the call
        // center number.
        shown(home, YesNoDialog.class).getDialog().findViewById(R.id.btn_yes).performClick();
        assertEquals("tel:" + home.getString(R.string.call_center_number), next(Intent.ACTION_DIAL).getDataString());

        Stays.row(nav, 11).performClick();
        // Help opens HelpDialog, and its leave-feedback link opens the review dialog in turn.
        shown(home, HelpDialog.class).getView().findViewById(R.id.txt_leave_feedback).performClick();
        shown(home, ProactiveReviewDialog.class);

        Stays.row(nav, 1).performClick();
        shown(home, HomeFragment.class);
        // Row 1 brings the home fragment back and hides rather than removes the brand page, so the
        // tag lookup still finds it.
        assertTrue(home.getSupportFragmentManager().findFragmentByTag(BrandInfoFragment.class.getSimpleName()).isHidden());

        home.findViewById(R.id.btn_sign_up).performClick();
        // The footer buttons start an intent carrying a state extra, 1 for sign-up and 0 for
        // login; -1 would mean the extra is missing.
        assertEquals(1, Stays.next(1_000).getIntExtra("state", -1));
        home.findViewById(R.id.btn_login).performClick();
        assertEquals(0, Stays.next(1_000).getIntExtra("state", -1));
    }

    @Test
    public void aMembersMenuGreetsThemByFirstNameWithoutTheSignUpFooter() throws Exception {
        // Signing in before the activity is built means the menu is drawn for a member from the
        // start.
        app.signIn("ann@example.com", "Secret123", "Ann", "Lee");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();

        TextView header = Stays.row(home.findViewById(R.id.side_nav), 0).findViewById(R.id.header_title_text);
        // Header row 0 greets the member as "Hi, " followed by the first name given at sign-in.
        assertEquals("Hi, Ann", header.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.side_nav_footer).getVisibility());
    }
}
