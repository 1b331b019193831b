package com.my6.android.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import b.h.e.a_2;

import butterknife.Unbinder;
import butterknife.c.d_2;

import com.my6.android.R;

/**
 * Binds HomeFragment's views. Colours, sizes, drawables and strings are read from resources once,
 * using source's context at bind time, so they reflect that configuration.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.toolbar = d_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchText = d_2.b(source, R.id.search_text, "field 'searchText'", TextView.class);
        target.actionHome = d_2.a(source, R.id.action_home, "field 'actionHome'");
        target.filterContainer = d_2.a(source, R.id.filter_container, "field 'filterContainer'");
        target.loadingContainer = d_2.a(source, R.id.loading_container, "field 'loadingContainer'");
        target.calendarFilterContainer =
          d_2.a(source, R.id.calendar_filter_container, "field 'calendarFilterContainer'");
        target.showCalendarBtn = d_2.b(source, R.id.btn_show_calendar, "field 'showCalendarBtn'",
                                                    TextView.class);
        target.calendarFilter =
          d_2.b(source, R.id.calendar_filter, "field 'calendarFilter'", RecyclerView.class);
        target.nightFilter =
          d_2.b(source, R.id.night_filter, "field 'nightFilter'", RecyclerView.class);
        target.adultFilter =
          d_2.b(source, R.id.adult_filter, "field 'adultFilter'", RecyclerView.class);
        target.dateFilterBtn =
          d_2.b(source, R.id.date_filter_text, "field 'dateFilterBtn'", TextView.class);
        target.nightFilterBtn =
          d_2.b(source, R.id.night_filter_text, "field 'nightFilterBtn'", TextView.class);
        target.adultFilterBtn =
          d_2.b(source, R.id.adult_filter_text, "field 'adultFilterBtn'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        target.colorLightBlue = a_2.a(context, R.color.textColorLightBlue);
        // getDimensionPixelSize returns a whole pixel count already scaled for density. For
        // example, 50dp on a 3.0-density screen gives 150.
        target.filterHeight = res.getDimensionPixelSize(R.dimen.filter_height);
        target.filterWithCalendarHeight = res.getDimensionPixelSize(R.dimen.filter_with_calendar_height);
        target.filterItemWidth = res.getDimensionPixelSize(R.dimen.filter_item_width);
        target.arrowDownDrawable = a_2.c(context, R.drawable.downarrow);
        target.arrowUpDrawable = a_2.c(context, R.drawable.uparrow);
        // config_shortAnimTime is a platform integer in milliseconds.
        target.shortAnimTime = res.getInteger(android.R.integer.config_shortAnimTime);
        target.motelsNearbyMeString = res.getString(R.string.motels_nearby_me);
    }

    /**
     * unbind works once; a second call throws IllegalStateException. Only view fields are cleared;
     * resource values stay.
     */
    @Override public void unbind() {
        HomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.searchText = null;
        target.actionHome = null;
        target.filterContainer = null;
        target.loadingContainer = null;
        target.calendarFilterContainer = null;
        target.showCalendarBtn = null;
        target.calendarFilter = null;
        target.nightFilter = null;
        target.adultFilter = null;
        target.dateFilterBtn = null;
        target.nightFilterBtn = null;
        target.adultFilterBtn = null;
    }
}
