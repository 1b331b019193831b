/*
 * Unit test of SideNavAdapter's selection rules, calling onItemSelected directly on a real adapter
 * built inside a Robolectric activity. It checks which rows take the highlight and that the
 * listener receives every selection, including null, in call order.
 */
package com.my6.android.ui.home.sidenav;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.squareup.picasso.Picasso;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SideNavAdapterTest {

    @Test
    public void rowsMoveTheHighlightExceptShareAndDisabledRowsAndAllReachTheListener() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The AppCompat theme is set before setup, so the activity's onCreate runs with it;
        // AppCompat widgets need such a theme to inflate.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        SideNavAdapter adapter = new SideNavAdapter(activity, new Picasso.Builder(activity).build());
        List<NavOptions> forwarded = new ArrayList<>();
        adapter.setListener(forwarded::add);
        // Rows are taken by position; only indexes 1, 2, 4 and 5 are used below.
        NavOptions findARoom = (NavOptions) adapter.getItems().get(1);
        NavOptions reservations = (NavOptions) adapter.getItems().get(2);
        NavOptions share = (NavOptions) adapter.getItems().get(4);
        NavOptions contact = (NavOptions) adapter.getItems().get(5);

        adapter.onItemSelected(reservations);
        assertTrue(reservations.isSelected());
        assertFalse(findARoom.isSelected());

        adapter.onItemSelected(share);
        assertTrue(reservations.isSelected());

        // Contact clears the highlight from reservations without taking it itself, whereas share
        // left it in place.
        adapter.onItemSelected(contact);
        assertFalse(reservations.isSelected());
        assertFalse(contact.isSelected());

        adapter.onItemSelected(null);
        // The listener saw every call in order, share, contact and null included.
        assertEquals(Arrays.asList(reservations, share, contact, null), forwarded);
        assertEquals(R.string.nav_contact, contact.getColumns());
    }
}
