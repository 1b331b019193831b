/*
 * Holder for the sort-divider row; it keeps no widget references.
 */
package com.my6.android.ui.home.list.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SortDividerViewHolder extends RecyclerView.ViewHolder {
    public SortDividerViewHolder(View view) {
        super(view);
    }
}
