/*
 * Draws the sort-divider row by inflating a fixed layout; the row carries no data, so binding does
 * nothing.
 */
package com.my6.android.ui.home.list.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.my6.android.R;

import java.util.List;

public class SortDividerDelegate extends AbsListItemAdapterDelegate<SortDividerItem, ListItem, SortDividerViewHolder> {
    @Override
    protected boolean isForViewType(ListItem listItem, List<ListItem> data, int position) {
        // Matches only SortDividerItem rows, the same rows PropertyItemDelegate rejects.
        return listItem instanceof SortDividerItem;
    }

    @Override
    public SortDividerViewHolder onCreateViewHolder(ViewGroup parent) {
        return new SortDividerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_sort_divider, parent, false));
    }

    @Override
    protected void onBindViewHolder(SortDividerItem item, SortDividerViewHolder holder, List<Object> payloads) {

    }
}
