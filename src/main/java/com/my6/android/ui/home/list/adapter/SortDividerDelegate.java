package com.my6.android.ui.home.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import c.d.a.b_2;

import com.my6.android.R;

import java.util.List;

/**
 * Handles the divider row that the adapter inserts at the selected position.
 */
public class SortDividerDelegate extends b_2<SortDividerItem, ListItem, SortDividerViewHolder> {
    @Override
    protected boolean a(ListItem listItem, List<ListItem> data, int position) {
        return listItem instanceof SortDividerItem;
    }

    @Override
    public SortDividerViewHolder a(ViewGroup parent) {
        return new SortDividerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_sort_divider, parent, false));
    }

    /**
     * Nothing to bind, since the divider layout has no per-item content.
     */
    @Override
    protected void a(SortDividerItem item, SortDividerViewHolder holder) {

    }
}
