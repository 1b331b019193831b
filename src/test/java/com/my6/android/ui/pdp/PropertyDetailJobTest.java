package com.my6.android.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static com.my6.android.test.AppServer.waitFor;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.my6.android.R;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.test.AppServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.threeten.bp.LocalDate;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PropertyDetailJobTest {

    @Rule public final AppServer app = new AppServer();

    @Test
    public void showsTheRoomsDetailsAndReviewsOfTheProperty() throws Exception {
        Stays.signInAsGuest();
        PropertyInfo motel = Stays.property(app.server.baseUrl(), "MS101", 18);
        PropertyDetailActivity pdp = Stays.open(motel, LocalDate.now().plusDays(7), 2, 1);
        RecyclerView rooms = pdp.findViewById(R.id.room_list);
        assertTrue(waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 2, 15_000));
        List<String> texts = Stays.texts(pdp.getWindow().getDecorView());
        System.out.println(texts);
        ((ViewPager) pdp.findViewById(R.id.pager)).setCurrentItem(2);
        RecyclerView reviews = pdp.findViewById(R.id.review_list);
        assertTrue(waitFor(() -> reviews.getAdapter() != null && reviews.getAdapter().getItemCount() > 0, 5_000));
        System.out.println(Stays.texts(pdp.getWindow().getDecorView()));
    }
}
