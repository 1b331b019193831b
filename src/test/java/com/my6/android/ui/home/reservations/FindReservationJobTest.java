package com.my6.android.ui.home.reservations;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FindReservationJobTest {

    @Rule public final AppServer app = new AppServer();

    private final Application context = RuntimeEnvironment.getApplication();

    private View openFindReservation() {
        Stays.loadProperties();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView nav = home.findViewById(R.id.side_nav);
        waitFor(() -> nav.findViewHolderForAdapterPosition(2) != null, 5_000);
        nav.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> home.findViewById(R.id.btn_find_reservation) != null, 5_000);
        return home.getWindow().getDecorView();
    }

    private Intent find(View screen, String lastName, String code) {
        ((EditText) screen.findViewById(R.id.last_name)).setText(lastName);
        ((EditText) screen.findViewById(R.id.confirmation_cc_number)).setText(code);
        screen.findViewById(R.id.btn_find_reservation).performClick();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(context).getNextStartedActivity()) != null, 10_000);
        return next[0];
    }

    @Test
    public void findsAStayByLastNameAndConfirmationNumber() throws Exception {
        String[] stay = Stays.book(app.server.baseUrl(), "ann@example.com", "Lee", 10, 3, 2);
        Intent result = find(openFindReservation(), "lee ", stay[0].toLowerCase());

        ReservationResultActivity screen = Robolectric.buildActivity(ReservationResultActivity.class, result).setup().get();
        RecyclerView list = screen.findViewById(R.id.list);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View card = list.getChildAt(0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) card.findViewById(R.id.confirmation)).getText().toString().contains(stay[0]));
        assertEquals("3", ((TextView) card.findViewById(R.id.nights_count_text)).getText().toString());
        assertEquals("2", ((TextView) card.findViewById(R.id.adults_count_text)).getText().toString());
    }
}
