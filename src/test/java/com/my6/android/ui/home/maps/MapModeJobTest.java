/*
 * Exercises the home screen's map mode against a local AppServer. The first test sets nights and
 * adults and switches to the map through the toolbar menu. It then taps the marker at Love Field,
 * checks the intent its card starts and switches back to the list. The second test moves the
 * camera to Austin and back with the my-location button, watching the list follow. map gets the
 * GoogleMap behind the SupportMapFragment, and tap sends a touch at a projected screen point.
 */
package com.my6.android.ui.home.maps;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.my6.android.R;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.Guest;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.reservations.Stays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

@RunWith(RobolectricTestRunner.class)
public class MapModeJobTest {

    @Rule public final AppServer app = new AppServer();

    /**
     * The place of the marker the first test taps, whose card opens property 108.
     */
    private static final LatLng LOVE_FIELD = new LatLng(32.843, -96.85);

    @Test
    public void aTappedMarkersCardOpensItsMotelForTheStayPickedAndTheListComesBack() {
        HomeActivity home = Guest.nearDallas();
        // The intent checks below expect these picks to come out as 3 nights and 2 adults.
        Guest.pick(home, R.id.night_filter_text, R.id.night_filter, 2);
        Guest.pick(home, R.id.adult_filter_text, R.id.adult_filter, 1);

        assertTrue(shadowOf(home).clickMenuItem(R.id.action_map));
        MapsFragment maps = Guest.page(home, MapsFragment.class);
        assertTrue(waitFor(maps::isVisible, 2_000));
        // Once the map shows, the toolbar offers the list item instead of the map item.
        assertTrue(waitFor(() -> offers(home, R.id.action_list), 2_000));
        View card = maps.getView().findViewById(R.id.property_container);
        // tap returns true whenever it ran, so this wait ends only once the card is shown.
        assertTrue(waitFor(() -> tap(maps, LOVE_FIELD) && card.isShown(), 10_000));
        // Clears the activities started so far, so Stays.next returns the screen the card opens
        // rather than an earlier one.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        card.performClick();

        Intent motel = Stays.next(5_000);
        assertEquals(108, ((PropertyInfo) motel.getParcelableExtra("property")).getPropertyId());
        assertEquals(3, motel.getIntExtra("no_of_nights", 0));
        assertEquals(2, motel.getIntExtra("num_adults", 0));
        // Check-out must be check-in plus three nights. Check-in is parsed as ISO yyyy-MM-dd,
        // while check-out is compared in MM-dd-yyyy form.
        assertEquals(LocalDate.parse(motel.getStringExtra("check_in_date")).plusDays(3)
                .format(DateTimeFormatter.ofPattern("MM-dd-yyyy")), motel.getStringExtra("check_out_date"));

        assertTrue(shadowOf(home).clickMenuItem(R.id.action_list));
        // Going back to the list hides the map fragment rather than removing it, which is why
        // isHidden is checked.
        assertTrue(waitFor(() -> Guest.page(home, MapListFragment.class).isVisible() && maps.isHidden(), 2_000));
        assertTrue(waitFor(() -> offers(home, R.id.action_map), 2_000));
    }

    @Test
    public void theMapSearchesWhereItIsMovedAndMyLocationBringsItBack() {
        HomeActivity home = Guest.nearDallas();
        RecyclerView list = home.findViewById(R.id.list);
        assertTrue(shadowOf(home).clickMenuItem(R.id.action_map));
        MapsFragment maps = Guest.page(home, MapsFragment.class);
        assertTrue(waitFor(maps::isVisible, 2_000));

        // Moving the camera to Austin at zoom 10 should make the app search the new view, and the
        // list follows with Austin motels.
        map(maps).moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(30.25, -97.73), 10));
        assertTrue(waitFor(() -> Guest.names(list).startsWith("Inn Austin"), 10_000));
        maps.getView().findViewById(R.id.btn_my_location).performClick();
        assertTrue(waitFor(() -> Guest.names(list).startsWith("Suites Dallas"), 10_000));
    }

    /** Whether the home screen's toolbar offers this menu item. */
    private static boolean offers(HomeActivity home, int item) {
        return ((Toolbar) home.findViewById(R.id.toolbar)).getMenu().findItem(item) != null;
    }

    /**
     * getMapAsync hands the map to a callback, so a one-slot array lets the lambda store it. The
     * wait allows up to one second, and null is returned if the map never arrives.
     */
    private static GoogleMap map(MapsFragment maps) {
        SupportMapFragment fragment = (SupportMapFragment) maps.getChildFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] map = new GoogleMap[1];
        fragment.getMapAsync(ready -> map[0] = ready);
        waitFor(() -> map[0] != null, 1_000);
        return map[0];
    }

    /** Taps the stand-in map where the place is; true once the tap went through. */
    private static boolean tap(MapsFragment maps, LatLng place) {
        // A marker's anchor is its bottom middle: the tap lands just above it.
        Point at = map(maps).getProjection().toScreenLocation(place);
        // Sends a bare ACTION_UP, with no ACTION_DOWN before it, two pixels above the projected
        // point to the map fragment's view.
        maps.getChildFragmentManager().findFragmentById(R.id.map).getView().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at.x, at.y - 2, 0));
        // Always true, so callers judge the tap by what it shows.
        return true;
    }
}
