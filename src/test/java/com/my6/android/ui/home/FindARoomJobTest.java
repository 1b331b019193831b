package com.my6.android.ui.home;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.search.SearchPagerAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/**
 * Find a room as a guest near the device (the stand-in location is in Dallas): the list fills
 * with the server's motels and their rates; the filters reach the motel page; a searched place or
 * motel moves the search there and is remembered; the current location brings the search back.
 */
@RunWith(RobolectricTestRunner.class)
public class FindARoomJobTest {

    @Rule public final AppServer app = new AppServer();

    private HomeActivity home;
    private RecyclerView list;

    @Before
    public void enterNearTheDevice() {
        home = Guest.nearDallas();
        list = home.findViewById(R.id.list);
    }

    @Test
    public void theNightsAndAdultsPickedReachTheMotelPage() {
        Guest.pick(home, R.id.night_filter_text, R.id.night_filter, 1);
        assertTrue(waitFor(() -> "2 nights".contentEquals(((TextView) home.findViewById(R.id.night_filter_text)).getText()), 5_000));
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Stays.row(list, 0).performClick();

        Intent motel = Stays.next(5_000);
        assertEquals(2, motel.getIntExtra("no_of_nights", 0));
        assertEquals(1, motel.getIntExtra("num_adults", 0));
        assertEquals(LocalDate.parse(motel.getStringExtra("check_in_date")).plusDays(2)
                .format(DateTimeFormatter.ofPattern("MM-dd-yyyy")), motel.getStringExtra("check_out_date"));
    }

    @Test
    public void aSearchedPlaceMovesTheSearchAndIsRemembered() {
        home.findViewById(R.id.search_text).performClick();
        Intent open = Stays.next(5_000);
        Activity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        ((TextView) search.findViewById(R.id.search_text)).setText("Aus");
        assertTrue(waitFor(() -> search.findViewById(R.id.autocomplete_list) != null
                && text(search.findViewById(R.id.autocomplete_list), R.id.search_description_text).equals("Austin, TX, USA"), 5_000));

        Stays.row(search.findViewById(R.id.autocomplete_list), 0).performClick();

        assertTrue(search.isFinishing());
        assertTrue(waitFor(() -> text(list, R.id.name).startsWith("Wayside Inn Austin"), 10_000));
        Activity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        assertEquals("Austin, TX, USA", text(again.findViewById(R.id.recent_search_list), R.id.search_description_text));
    }

    @Test
    public void aMotelSearchedByNameMovesTheSearchAndCurrentLocationBringsItBack() {
        home.findViewById(R.id.search_text).performClick();
        Intent open = Stays.next(5_000);
        Activity search = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        ((TextView) search.findViewById(R.id.search_text)).setText("Austin Air");
        Fragment motels = ((SearchPagerAdapter) ((ViewPager) search.findViewById(R.id.pager)).getAdapter()).getItem(1);
        assertTrue(waitFor(() -> motels.getView() != null
                && text(motels.getView().findViewById(R.id.autocomplete_list), R.id.search_description_text).equals("Wayside Inn Austin Airport"), 5_000));

        Stays.row(motels.getView().findViewById(R.id.autocomplete_list), 0).performClick();

        assertTrue(search.isFinishing());
        assertTrue(waitFor(() -> Guest.names(list).equals("Inn Austin Central;Inn Austin Airport;"), 10_000));
        Activity again = Robolectric.buildActivity(SearchActivity.class, open).setup().get();
        assertEquals("Wayside Inn Austin Airport", text(again.findViewById(R.id.recent_search_list), R.id.search_description_text));
        again.findViewById(R.id.search_current_location_view).performClick();
        assertTrue(waitFor(again::isFinishing, 3_000));
        assertTrue(waitFor(() -> Guest.names(list).equals("Suites Dallas Market Center;Inn Dallas Love Field;"), 10_000));
    }

    private static String text(RecyclerView rows, int id) {
        return rows.getAdapter().getItemCount() == 0 ? ""
                : ((TextView) Stays.row(rows, 0).findViewById(id)).getText().toString();
    }
}
