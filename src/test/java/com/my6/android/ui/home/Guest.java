package com.my6.android.ui.home;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.ui.home.reservations.Stays;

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
        return home;
    }

    /** Opens a filter strip by its button and picks the value at row. */
    public static void pick(HomeActivity home, int button, int strip, int row) {
        home.findViewById(button).performClick();
        Stays.row(home.findViewById(strip), row).performClick();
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
