package com.my6.android.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Unbinder;

import com.my6.android.R;
import com.my6.android.ui.home.calendar.CalendarActivity;
import com.my6.android.ui.home.calendar.CalendarActivity_ViewBinding;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.list.MapListFragment_ViewBinding;
import com.my6.android.ui.home.list.adapter.MapListViewHolder;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.maps.MapsFragment_ViewBinding;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.search.SearchActivity_ViewBinding;
import com.my6.android.ui.search.SearchResultFragment;
import com.my6.android.ui.search.SearchResultFragment_ViewBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Each home, map, list, calendar, side nav, brand info and search layout inflates and carries the
 * views its binding (or its screen's lookups) needs.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private View show(int layout) {
        activity.setContentView(layout);
        return activity.findViewById(android.R.id.content);
    }

    private View inflate(int layout) {
        return activity.getLayoutInflater().inflate(layout, (ViewGroup) activity.findViewById(android.R.id.content), false);
    }

    @Test
    public void screensBindTheirViews() {
        Unbinder[] bindings = {
                new HomeActivity_ViewBinding(new HomeActivity(), show(R.layout.activity_home)),
                new HomeFragment_ViewBinding(new HomeFragment(), show(R.layout.fragment_home)),
                new MapsFragment_ViewBinding(new MapsFragment(), show(R.layout.fragment_maps)),
                new MapListFragment_ViewBinding(new MapListFragment(), show(R.layout.fragment_maps_list)),
                new CalendarActivity_ViewBinding(new CalendarActivity(), show(R.layout.activity_calendar)),
                new SearchActivity_ViewBinding(new SearchActivity(), show(R.layout.activity_search)),
                new SearchResultFragment_ViewBinding(new SearchResultFragment(), show(R.layout.fragment_search_results)),
        };
        for (Unbinder binding : bindings) {
            binding.unbind();
        }
        assertNotNull(show(R.layout.fragment_brand_info).findViewById(R.id.list));
        assertNotNull(show(R.layout.fragment_policy_web_view).findViewById(R.id.web_view));
        assertNotNull(show(R.layout.activity_policy_web_view).findViewById(R.id.toolbar));
    }

    @Test
    public void rowsBindTheirViews() {
        // The holder binds its views with MapListViewHolder_ViewBinding as it is built.
        assertNotNull(new MapListViewHolder(inflate(R.layout.view_motel)).itemView);
        for (int row : new int[]{R.layout.view_nav_item, R.layout.view_nav_item_icons}) {
            assertNotNull(inflate(row).findViewById(R.id.name));
        }
        assertNotNull(inflate(R.layout.view_sidenav_header).findViewById(R.id.header_title_text));
        assertNotNull(inflate(R.layout.selected_marker_motel).findViewById(R.id.text));
        assertNotNull(inflate(R.layout.unselected_marker_motel).findViewById(R.id.text));
        assertNotNull(inflate(R.layout.item_cal_day).findViewById(R.id.day));
        assertNotNull(inflate(R.layout.item_cal_month).findViewById(R.id.month));
        assertNotNull(inflate(R.layout.view_search_item_suggestion).findViewById(R.id.search_brand_text));
        assertNotNull(inflate(R.layout.view_search_item_recent).findViewById(R.id.search_date_text));
        for (int row : new int[]{R.layout.item_cal_space, R.layout.item_cal_divider, R.layout.view_sort_divider, R.layout.view_brand_info_item}) {
            assertNotNull(inflate(row));
        }
    }

    @Test
    public void mapAndListMenusOfferTheOtherMode() {
        Menu menu = new PopupMenu(activity, activity.findViewById(android.R.id.content)).getMenu();
        activity.getMenuInflater().inflate(R.menu.list, menu);
        activity.getMenuInflater().inflate(R.menu.map, menu);
        assertNotNull(menu.findItem(R.id.action_list));
        assertNotNull(menu.findItem(R.id.action_map));
        assertEquals(4, activity.getResources().getStringArray(R.array.sort_types_all).length);
    }
}
