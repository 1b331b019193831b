package com.my6.android.ui.home;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.my6.android.R;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.search.SearchPagerAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The home screen as a guest near the device sees it, and the steps a user takes on it. */
public final class Guest {

    private Guest() {
    }

    /**
     * A guest who lets the app use the device's location (the stand-in location is Dallas); returns
     * the home screen once its list shows the two Dallas motels with their rates.
     */
    public static HomeActivity nearDallas() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Stays.enterAsGuest();
        RecyclerView list = home.findViewById(R.id.list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000));
        settle(home);
        return home;
    }

    /**
     * Waits until the home screen has loaded nothing for 1.5 s: after a search, the map searches
     * the area it then shows once more (its camera settles 0.5 s later), and that load replaces
     * the list.
     */
    public static void settle(HomeActivity home) {
        View loading = ((HomeFragment) home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName())).loadingContainer;
        long[] quietSince = {System.currentTimeMillis()};
        waitFor(() -> {
            if (loading.isShown()) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] > 1_500;
        }, 20_000);
    }

    /** Opens a filter strip by its button and picks the value at row. */
    public static void pick(HomeActivity home, int button, int strip, int row) {
        home.findViewById(button).performClick();
        Stays.row(home.findViewById(strip), row).performClick();
    }

    /**
     * Searches from the home screen's search field: types the text and picks the first result of
     * a tab (0 places, 1 motels); returns the search screen.
     */
    public static Activity search(HomeActivity home, String text, int tab, String first) {
        home.findViewById(R.id.search_text).performClick();
        Activity search = Robolectric.buildActivity(SearchActivity.class, Stays.next(5_000)).setup().get();
        ((TextView) search.findViewById(R.id.search_text)).setText(text);
        Fragment results = ((SearchPagerAdapter) ((ViewPager) search.findViewById(R.id.pager)).getAdapter()).getItem(tab);
        assertTrue(waitFor(() -> results.getView() != null && first.equals(firstText(results.getView().findViewById(R.id.autocomplete_list))), 5_000));
        Stays.row(results.getView().findViewById(R.id.autocomplete_list), 0).performClick();
        return search;
    }

    /** The description of the first row of a search screen's list. */
    public static String firstText(RecyclerView rows) {
        return rows.getAdapter().getItemCount() == 0 ? ""
                : ((TextView) Stays.row(rows, 0).findViewById(R.id.search_description_text)).getText().toString();
    }

    /** The motel names the list shows, top down. */
    public static String names(RecyclerView list) {
        StringBuilder names = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View name = Stays.row(list, i).findViewById(R.id.name);
            names.append(name == null ? "" : ((TextView) name).getText().toString().replace("Wayside ", "")).append(';');
        }
        return names.toString();
    }

    /** The child fragment of the home screen's find-a-room page with this type. */
    public static <T extends Fragment> T page(HomeActivity home, Class<T> type) {
        Fragment find = home.getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
        return type.cast(find.getChildFragmentManager().findFragmentByTag(type.getSimpleName()));
    }
}
