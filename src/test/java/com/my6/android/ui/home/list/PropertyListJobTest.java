/*
 * Drives the home screen's motel list against a local AppServer and checks how sorting and paging
 * reorder it. sort opens the sort dialog and clicks one of its rows by index, and label reads the
 * sort name the screen shows. One test switches sorts near Dallas. Another adds motels to the
 * server's catalog by reflection, searches El Paso and presses show more. A third enters as a
 * guest and checks that picking distance brings up the location prompt.
 */
package com.my6.android.ui.home.list;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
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

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PropertyListJobTest {

    /**
     * The rule supplies the server the app talks to, and openMotelsEastOfElPaso reaches into it
     * through its catalog field.
     */
    @Rule public final AppServer app = new AppServer();

    /** Opens the sort dialog and picks a sort (0 search location, 1 distance, 2 rating, 3 price). */
    private static void sort(HomeActivity home, int which) {
        home.findViewById(R.id.btn_sort).performClick();
        // Waits up to three seconds for the latest dialog to be a showing AlertDialog, so the cast
        // and row click below hit the sort dialog and not a stale or missing one.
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
        // Names are joined with semicolons in list order, and under Distance the Market Center
        // suites come first.
        assertEquals("Suites Dallas Market Center;Inn Dallas Love Field;", Guest.names(list));

        // Index 3, price, swaps the two motels, and index 2, rating, swaps them back.
        sort(home, 3);
        assertEquals("Price", label(home));
        assertEquals("Inn Dallas Love Field;Suites Dallas Market Center;", Guest.names(list));

        sort(home, 2);
        assertEquals("Rating", label(home));
        assertEquals("Suites Dallas Market Center;Inn Dallas Love Field;", Guest.names(list));
    }

    @Test
    public void showMoreAddsTheNextMotelsAndTheSortsTakeThemAll() throws Exception {
        // The seven El Paso motels are added to the server's catalog before the app starts and
        // searches.
        openMotelsEastOfElPaso(7);
        HomeActivity home = Guest.nearDallas();
        RecyclerView list = home.findViewById(R.id.list);
        Guest.search(home, "El Paso 0", 1, "Wayside Inn El Paso 0");
        // The first five around the motel searched, nearest the device (Dallas, to the east) first
        assertTrue(waitFor(() -> Guest.names(list).equals("Inn El Paso 4;Inn El Paso 3;Inn El Paso 2;Inn El Paso 1;Inn El Paso 0;"), 10_000));
        Guest.settle(home);

        home.findViewById(R.id.btn_show_more).performClick();
        // Show more appends motels 5 and 6 after the first five, and the doubled semicolon falls
        // between the two pages in the names string. With all seven loaded, the button is hidden.
        assertTrue(waitFor(() -> Guest.names(list).endsWith("Inn El Paso 0;;Inn El Paso 5;Inn El Paso 6;"), 10_000));
        assertFalse(home.findViewById(R.id.btn_show_more).isShown());

        // The resort button orders all seven by distance from the device. The two added last lie
        // furthest east and so nearest Dallas, which puts them first.
        home.findViewById(R.id.btn_resort).performClick();
        assertTrue(waitFor(() -> Guest.names(list).startsWith("Inn El Paso 6;Inn El Paso 5;Inn El Paso 4;"), 3_000));
        // Index 0 sorts by the searched location, El Paso 0, so it and its nearest neighbours
        // lead.
        sort(home, 0);
        assertEquals("Search location", label(home));
        assertTrue(Guest.names(list).startsWith("Inn El Paso 0;Inn El Paso 1;Inn El Paso 2;"));
    }

    /**
     * Opens motels on the server (its data set has none near El Paso): copies of its first motel,
     * "Wayside Inn El Paso 0" to "... count - 1", each about 3 miles east of the one before.
     */
    @SuppressWarnings("unchecked")
    private void openMotelsEastOfElPaso(int count) throws Exception {
        // Reads the server's private catalog field and then its motels list by reflection, and new
        // entries are appended to that live list.
        List<Object> motels = (List<Object>) field(field(app.server, "catalog"), "motels");
        Gson gson = new Gson();
        for (int k = 0; k < count; k++) {
            // Each copy starts from motel 0's JSON, so it carries all of that motel's other
            // fields, and then its id, name and coordinates are replaced.
            JsonObject motel = gson.toJsonTree(motels.get(0)).getAsJsonObject();
            motel.addProperty("id", 901 + k);
            motel.addProperty("name", "Wayside Inn El Paso " + k);
            motel.addProperty("lat", 31.7619);
            // 0.05 degrees of longitude at about 31.76 degrees north is 0.05 × 69.2 × cos(31.76°)
            // ≈ 2.9 miles.
            motel.addProperty("lng", -106.485 + 0.05 * k);
            // Converting back to motel 0's runtime class keeps every element in the list the same
            // type.
            motels.add(gson.fromJson(motel, motels.get(0).getClass()));
        }
    }

    /**
     * getDeclaredField looks only at the exact runtime class, so a field inherited from a
     * superclass throws NoSuchFieldException here.
     */
    private static Object field(Object owner, String name) throws Exception {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    @Test
    public void withoutLocationTheListSortsBySearchLocationAndDistanceAsksForIt() {
        HomeActivity home = Stays.enterAsGuest();
        assertEquals("Search location", label(home));

        sort(home, 1);
        String prompt = home.getString(R.string.location_disabled_prompt_list);
        // The location prompt shows in a dialog, not in the activity window, so the test searches
        // the latest dialog's decor view.
        assertTrue(waitFor(() -> Stays.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), prompt), 3_000));
        // Because the label stays on Search location, the distance pick was not applied.
        assertEquals("Search location", label(home));
    }
}
