package com.my6.android.ui.home.list;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.Guest;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.Stays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class PropertyListJobTest {

    @Rule public final AppServer app = new AppServer();

    /** Opens the sort dialog and picks a sort (0 search location, 1 distance, 2 rating, 3 price). */
    private static void sort(HomeActivity home, int which) {
        home.findViewById(R.id.btn_sort).performClick();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3_000));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, which, which);
    }

    private static String label(HomeActivity home) {
        return ((TextView) home.findViewById(R.id.sort_text_view)).getText().toString();
    }

    @Test
    public void aSortReordersTheMotels() {
        HomeActivity home = Guest.nearDallas();
        RecyclerView list = home.findViewById(R.id.list);
        assertEquals("Distance", label(home));
        assertEquals("Suites Dallas Market Center;Inn Dallas Love Field;", Guest.names(list));

        sort(home, 3);
        assertEquals("Price", label(home));
        assertEquals("Inn Dallas Love Field;Suites Dallas Market Center;", Guest.names(list));

        sort(home, 2);
        assertEquals("Rating", label(home));
        assertEquals("Suites Dallas Market Center;Inn Dallas Love Field;", Guest.names(list));
    }

    @Test
    public void withoutLocationTheListSortsBySearchLocationAndDistanceAsksForIt() {
        HomeActivity home = Stays.enterAsGuest();
        assertEquals("Search location", label(home));

        sort(home, 1);
        String prompt = home.getString(R.string.location_disabled_prompt_list);
        assertTrue(waitFor(() -> Stays.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt), 3_000));
        assertEquals("Search location", label(home));
    }
}
