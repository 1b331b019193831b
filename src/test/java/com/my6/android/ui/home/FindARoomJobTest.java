/*
 * Each test starts from Guest.nearDallas, which waits for two motels and a quiet loading view. The
 * home list and field are kept in shared fields. Filter picks are read back as Intent extras of
 * the motel page. Searches open SearchActivity from the recorded Intent and pick the first result
 * on the places tab (0) or the motels tab (1). The list is then compared through Guest.names,
 * which drops "Wayside " from each name and ends each with ';'. A second SearchActivity built from
 * the first one's Intent shows the recent searches.
 */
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
        // Row 1 of each strip yields 2, as the "2 nights" label and the two extras checked below
        // show.
        Guest.pick(home, R.id.night_filter_text, R.id.night_filter, 1);
        Guest.pick(home, R.id.adult_filter_text, R.id.adult_filter, 1);
        assertTrue(waitFor(() -> "2 nights".contentEquals(((TextView) home.findViewById(R.id.night_filter_text)).getText()), 5_000));
        // Clearing the recorded activities makes Stays.next return the motel page's Intent from
        // the row click, not one recorded earlier.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        Stays.row(list, 0).performClick();

        Intent motel = Stays.next(5_000);
        assertEquals(2, motel.getIntExtra("no_of_nights", 0));
        assertEquals(2, motel.getIntExtra("num_adults", 0));
        // Check-in is parsed as ISO yyyy-MM-dd, while check-out must be two days later in
        // MM-dd-yyyy form; the two extras use different formats.
        assertEquals(LocalDate.parse(motel.getStringExtra("check_in_date")).plusDays(2)
                .format(DateTimeFormatter.ofPattern("MM-dd-yyyy")), motel.getStringExtra("check_out_date"));
    }

    @Test
    public void aSearchedPlaceMovesTheSearchAndIsRemembered() {
        Activity search = Guest.search(home, "Aus", 0, "Austin, TX, USA");

        assertTrue(search.isFinishing());
        assertTrue(waitFor(() -> Guest.names(list).startsWith("Inn Austin"), 10_000));
        // A fresh search screen built from the same Intent must list the picked place first among
        // recent searches.
        Activity again = Robolectric.buildActivity(SearchActivity.class, search.getIntent()).setup().get();
        assertEquals("Austin, TX, USA", Guest.firstText(again.findViewById(R.id.recent_search_list)));
    }

    @Test
    public void aNumberTooLongForAMotelIdLeavesTheMotelSearchWorking() {
        home.findViewById(R.id.search_text).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, Stays.next(5_000)).setup().get();
        // The motels page is taken before typing, so the later check reads its own list.
        Fragment motels = ((SearchPagerAdapter) ((ViewPager) search.findViewById(R.id.pager)).getAdapter()).getItem(1);
        ((TextView) search.findViewById(R.id.search_text)).setText("12345678901");
        // A condition that never holds turns waitFor into a 600 ms pause, so the 11-digit text is
        // handled before it is replaced.
        waitFor(() -> false, 600);
        ((TextView) search.findViewById(R.id.search_text)).setText("Austin Air");
        // The page's view may not exist yet, so the check allows null until the first motel
        // appears.
        assertTrue(waitFor(() -> motels.getView() != null
                && "Wayside Inn Austin Airport".equals(Guest.firstText(motels.getView().findViewById(R.id.autocomplete_list))), 5_000));
    }

    @Test
    public void aMotelSearchedByNameMovesTheSearchAndCurrentLocationBringsItBack() {
        Activity search = Guest.search(home, "Austin Air", 1, "Wayside Inn Austin Airport");

        assertTrue(search.isFinishing());
        // The order is exact: Central before Airport, each followed by ';'.
        assertTrue(waitFor(() -> Guest.names(list).equals("Inn Austin Central;Inn Austin Airport;"), 10_000));
        Activity again = Robolectric.buildActivity(SearchActivity.class, search.getIntent()).setup().get();
        assertEquals("Wayside Inn Austin Airport", Guest.firstText(again.findViewById(R.id.recent_search_list)));
        again.findViewById(R.id.search_current_location_view).performClick();
        assertTrue(waitFor(again::isFinishing, 3_000));
        // Picking the current location finishes the search screen and brings the list back to the
        // two Dallas motels, in this order.
        assertTrue(waitFor(() -> Guest.names(list).equals("Suites Dallas Market Center;Inn Dallas Love Field;"), 10_000));
    }
}
