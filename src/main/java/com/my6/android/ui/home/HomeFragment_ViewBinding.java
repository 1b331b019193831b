/*
 * Binds HomeFragment's search toolbar, filter panels and loading views, then reads the colors,
 * pixel sizes, drawables, animation time and string that the fragment uses for layout and
 * animation. Views are looked up in the source view passed to the constructor, and the resources
 * come from that view's context. unbind clears only the view fields and leaves every resource
 * value in place, so those values stay usable after the views are released.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    /**
     * Every view must exist with the stated type, otherwise binding fails with an error that names
     * the field.
     */
    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", TextView.class);
        target.actionHome = Utils.findRequiredView(source, R.id.action_home, "field 'actionHome'");
        target.filterContainer = Utils.findRequiredView(source, R.id.filter_container, "field 'filterContainer'");
        target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.calendarFilterContainer =
          Utils.findRequiredView(source, R.id.calendar_filter_container, "field 'calendarFilterContainer'");
        // The date, night and adult filters each have a RecyclerView list and a TextView header,
        // bound as separate fields.
        target.showCalendarBtn = Utils.findRequiredViewAsType(source, R.id.btn_show_calendar, "field 'showCalendarBtn'",
                                                    TextView.class);
        target.calendarFilter =
          Utils.findRequiredViewAsType(source, R.id.calendar_filter, "field 'calendarFilter'", RecyclerView.class);
        target.nightFilter =
          Utils.findRequiredViewAsType(source, R.id.night_filter, "field 'nightFilter'", RecyclerView.class);
        target.adultFilter =
          Utils.findRequiredViewAsType(source, R.id.adult_filter, "field 'adultFilter'", RecyclerView.class);
        target.dateFilterBtn =
          Utils.findRequiredViewAsType(source, R.id.date_filter_text, "field 'dateFilterBtn'", TextView.class);
        target.nightFilterBtn =
          Utils.findRequiredViewAsType(source, R.id.night_filter_text, "field 'nightFilterBtn'", TextView.class);
        target.adultFilterBtn =
          Utils.findRequiredViewAsType(source, R.id.adult_filter_text, "field 'adultFilterBtn'", TextView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // The color is resolved through ContextCompat so that it matches the current theme and API
        // level.
        target.colorLightBlue = ContextCompat.getColor(context, R.color.textColorLightBlue);
        // Dimensions are read as whole pixels, ready to be used as layout heights and widths.
        target.filterHeight = res.getDimensionPixelSize(R.dimen.filter_height);
        target.filterWithCalendarHeight = res.getDimensionPixelSize(R.dimen.filter_with_calendar_height);
        target.filterItemWidth = res.getDimensionPixelSize(R.dimen.filter_item_width);
        // The up and down arrow drawables are loaded once here, for the fragment to switch
        // between.
        target.arrowDownDrawable = ContextCompat.getDrawable(context, R.drawable.downarrow);
        target.arrowUpDrawable = ContextCompat.getDrawable(context, R.drawable.uparrow);
        // Uses the platform's short animation duration instead of a fixed value.
        target.shortAnimTime = res.getInteger(android.R.integer.config_shortAnimTime);
        target.motelsNearbyMeString = res.getString(R.string.motels_nearby_me);
    }

    @Override public void unbind() {
        HomeFragment target = this.target;
        // Throws on a second call because the target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only the views are released; colors, sizes, drawables and strings stay on the fragment.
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
