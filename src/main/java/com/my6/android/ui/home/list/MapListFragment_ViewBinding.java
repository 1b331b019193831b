/*
 * Connects MapListFragment's view fields and sort label strings to an inflated layout, and later
 * releases the view references. The constructor looks up each view by id under source, fails if
 * one is missing or has the wrong type, and reads four label strings from source's resources.
 * unbind nulls only the view fields and can run only once.
 */
package com.my6.android.ui.home.list;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MapListFragment_ViewBinding implements Unbinder {
    private MapListFragment target;

    public MapListFragment_ViewBinding(MapListFragment target, View source) {
        this.target = target;

        // Each required lookup throws, naming the field, when the id is absent under source or the
        // view cannot be cast. A layout lacking any of these views therefore fails at binding
        // time, not at first use.
        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
        target.sortText = Utils.findRequiredViewAsType(source, R.id.sort_text_view, "field 'sortText'", TextView.class);
        target.btnResort = Utils.findRequiredView(source, R.id.btn_resort, "field 'btnResort'");
        target.btnSort = Utils.findRequiredView(source, R.id.btn_sort, "field 'btnSort'");
        target.btnShowMore = Utils.findRequiredView(source, R.id.btn_show_more, "field 'btnShowMore'");
        target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        target.currencyIndicator = Utils.findRequiredViewAsType(source, R.id.currency_indicator, "field 'currencyIndicator'", TextView.class);
        target.noPropertiesFound = Utils.findRequiredViewAsType(source, R.id.no_properties_found, "field 'noPropertiesFound'", TextView.class);

        // The labels come from the view's own context, so they follow the resources and locale in
        // effect when the layout was bound.
        Resources res = source.getContext().getResources();
        target.sortByDistance = res.getString(R.string.sort_by_distance);
        target.sortByPrice = res.getString(R.string.sort_by_price);
        target.sortByRating = res.getString(R.string.sort_by_rating);
        target.sortByLocation = res.getString(R.string.sort_by_search_location);
    }

    @Override
    public void unbind() {
        MapListFragment target = this.target;
        // A second call throws. Clearing target first means this binding cannot touch the fragment
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Only view references are cleared; the sort label strings stay set on the fragment.
        target.list = null;
        target.sortText = null;
        target.btnResort = null;
        target.btnSort = null;
        target.btnShowMore = null;
        target.loadingContainer = null;
        target.scrollView = null;
        target.currencyIndicator = null;
        target.noPropertiesFound = null;
    }
}
