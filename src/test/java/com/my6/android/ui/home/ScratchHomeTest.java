package com.my6.android.ui.home;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.reservations.Stays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScratchHomeTest {
    @Rule public final AppServer app = new AppServer();

    static void dump(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) System.out.println("  frag " + f.getClass().getSimpleName() + " visible=" + f.isVisible());
    }

    @Test
    public void nav() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        HomeActivity home = Stays.enterAsGuest();
        RecyclerView list = home.findViewById(R.id.list);
        assertTrue(waitFor(() -> list.getAdapter().getItemCount() == 2, 20_000));
        System.out.println("row0 " + ((TextView) Stays.row(list, 0).findViewById(R.id.name)).getText() + " price " + ((TextView) Stays.row(list, 0).findViewById(R.id.price)).getText());
        System.out.println("sort label " + ((TextView) home.findViewById(R.id.sort_text_view)).getText());
        home.findViewById(R.id.btn_sort).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 3000);
        Dialog d = ShadowDialog.getLatestDialog();
        System.out.println("dialog " + d);
        if (d instanceof AlertDialog) {
            ((AlertDialog) d).getListView().performItemClick(null, 3, 3);
            waitFor(() -> false, 1000);
            System.out.println("after price row0 " + ((TextView) Stays.row(list, 0).findViewById(R.id.name)).getText() + " label " + ((TextView) home.findViewById(R.id.sort_text_view)).getText());
        }
        int[] rows = {7, 6, 8, 9, 10, 11, 5, 4, 1};
        for (int r : rows) {
            shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
            try {
                Stays.row(home.findViewById(R.id.side_nav), r).performClick();
                waitFor(() -> false, 500);
                System.out.println("row " + r);
                dump(home);
                Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                System.out.println("  intent " + i + (i != null ? " " + i.getData() + " " + i.getExtras() : ""));
                Dialog dl = ShadowDialog.getLatestDialog();
                System.out.println("  dialog " + dl + " showing " + (dl != null && dl.isShowing()));
            } catch (Throwable t) { t.printStackTrace(System.out); }
        }
    }
}
