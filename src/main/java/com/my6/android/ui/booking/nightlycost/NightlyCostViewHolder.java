/*
 * Holds the two text views of one nightly rate row, bound by ButterKnife as soon as the holder is
 * created so the adapter can fill them.
 */
package com.my6.android.ui.booking.nightlycost;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class NightlyCostViewHolder extends RecyclerView.ViewHolder {

    TextView datePriceText;
    TextView dateText;

    public NightlyCostViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
