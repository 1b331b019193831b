/*
 * Opens the property detail screen for the server's MS101 motel, as a guest, and checks what it
 * renders as data arrives: the room rates, name, address, map, amenities and reviews, the gallery
 * it leads to, and the empty states for a stay that has passed. Each test waits on polled
 * conditions, because rooms, images and reviews load asynchronously. count and visible are the
 * probes those waits use.
 */
package com.my6.android.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static com.my6.android.test.AppServer.waitFor;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.my6.android.R;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.test.AppServer;
import com.my6.android.ui.gallery.GalleryActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.threeten.bp.LocalDate;

import java.util.List;

/** The property detail screen against the replacement server's motel MS101 (rooms 1K at 69.99 and 2Q at 79.99). */
@RunWith(RobolectricTestRunner.class)
public class PropertyDetailJobTest {

    @Rule public final AppServer app = new AppServer();

    private PropertyInfo motel;

    @Before
    public void startAsGuest() throws Exception {
        Stays.startAsGuest();
        // The motel is built from the live server's JSON at this rule's base URL, with 18 rooms
        // marked available.
        motel = Stays.property(app.server.baseUrl(), "MS101", 18);
    }

    @Test
    public void showsTheRoomsDetailsAndReviewsOfTheProperty() {
        PropertyDetailActivity pdp = Stays.open(motel, Stays.aMondayAhead(), 2, 1).get();
        // Two adapter items means both rooms have arrived. count gives -1 until the list and its
        // adapter exist, so the wait keeps polling.
        assertTrue(waitFor(() -> count(pdp, R.id.room_list) == 2, 15_000));
        List<String> texts = Stays.texts(pdp.findViewById(R.id.room_list));
        // The My6 deal (10% off) under the rack rate struck through.
        assertEquals("1 King Bed", texts.get(0));
        // Rates show without a decimal point; the deals are 10% off, rounded down: 69.99 × 0.9 =
        // 62.991 → $6299, and 79.99 × 0.9 = 71.991 → $7199.
        assertTrue(texts.containsAll(List.of("$6999", "$6299", "2 Queen Beds", "$7999", "$7199")));
        assertEquals("Wayside Inn Austin Central", ((TextView) pdp.findViewById(R.id.property_name)).getText().toString());

        ImageView map = pdp.findViewById(R.id.map_image);
        // The address sits on a pager page, split over two lines.
        assertTrue(Stays.texts(pdp.findViewById(R.id.pager)).contains("1200 N Lamar Blvd\nAustin, Tx 78703"));
        // The static map image is filled in only after it loads, so its drawable is null at first.
        assertTrue(waitFor(() -> map.getDrawable() != null, 10_000));
        assertEquals(List.of("Free Wi-Fi", "Pets stay free"), Stays.texts(pdp.findViewById(R.id.list)));

        ((ViewPager) pdp.findViewById(R.id.pager)).setCurrentItem(2);
        // Page index 2 of the pager holds the reviews, which load only after that page is
        // selected.
        assertTrue(waitFor(() -> count(pdp, R.id.review_list) > 0
                && Stays.texts(pdp.findViewById(R.id.review_list)).containsAll(List.of("Ana P.", "Clean room and friendly staff.", "Tom R.")), 5_000));
    }

    @Test
    public void theGalleryShowsThePropertysImages() {
        ActivityController<PropertyDetailActivity> pdp = Stays.open(motel, Stays.aMondayAhead(), 2, 1);
        assertTrue(waitFor(() -> count(pdp.get(), R.id.room_list) == 2, 15_000));
        // Tapping the photo overlay starts the gallery, which Stays.next then builds while pausing
        // and stopping the detail screen.
        pdp.get().findViewById(R.id.overlay).performClick();
        GalleryActivity gallery = Stays.next(pdp, GalleryActivity.class).get();
        // The gallery receives full image URLs, joined from the server base and the content paths,
        // in this order.
        assertEquals(List.of(app.server.baseUrl() + "content/dam/images/exterior.png", app.server.baseUrl() + "content/dam/images/room.png"),
                gallery.getIntent().getStringArrayListExtra("image_paths"));
        assertEquals("1 of 2", ((TextView) gallery.findViewById(R.id.indicator)).getText().toString());
        assertTrue(waitFor(() -> ((ImageView) gallery.findViewById(R.id.image)).getDrawable() != null, 10_000));
        // The detail screen is restarted and resumed to return it to the front. A click on the
        // second image then opens a gallery positioned on it.
        pdp.restart().resume().get().onImageClick(app.server.baseUrl() + "content/dam/images/room.png");
        GalleryActivity second = Stays.next(pdp, GalleryActivity.class).get();
        assertEquals("2 of 2", ((TextView) second.findViewById(R.id.indicator)).getText().toString());
    }

    @Test
    public void aStayTheServerRefusesShowsNoRoomsAndNoReviewsTheirEmptyState() {
        // Without place details there are no reviews, so the reviews page must fall back to its
        // empty view.
        motel = motel.withPlaceDetails(null);
        // Two days back has passed in the motel's time zone too, whatever the hour here.
        PropertyDetailActivity pdp = Stays.open(motel, LocalDate.now().minusDays(2), 2, 1).get();
        // The room list must be hidden and the empty view shown; the check on both keeps the
        // initial state from passing early.
        assertTrue(waitFor(() -> visible(pdp, R.id.empty) && !visible(pdp, R.id.room_list), 15_000));
        ((ViewPager) pdp.findViewById(R.id.pager)).setCurrentItem(2);
        assertTrue(waitFor(() -> visible(pdp, R.id.no_reviews_found), 5_000));
    }

    /**
     * Public so that Stays can wait on the room list too. The -1 result keeps "== 2" and "> 0"
     * waits false before the list exists.
     */
    public static int count(Activity screen, int list) {
        RecyclerView view = screen.findViewById(list);
        return view == null || view.getAdapter() == null ? -1 : view.getAdapter().getItemCount();
    }

    private static boolean visible(Activity screen, int id) {
        View view = screen.findViewById(id);
        // isShown also requires every ancestor to be visible, so a view on a hidden page counts as
        // not visible.
        return view != null && view.isShown();
    }
}
