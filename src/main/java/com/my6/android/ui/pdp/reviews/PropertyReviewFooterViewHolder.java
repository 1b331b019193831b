/*
 * Holds the footer row of the review list, and ButterKnife.bind fills readAllButton from the
 * inflated footer view when the holder is constructed.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PropertyReviewFooterViewHolder extends RecyclerView.ViewHolder {

    TextView readAllButton;

    public PropertyReviewFooterViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
