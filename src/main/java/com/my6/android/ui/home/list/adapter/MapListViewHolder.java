/*
 * Holds the widgets of one property row in the list. ButterKnife.bind fills the package-visible
 * fields through the generated binding class of the same name, so every field is set when the
 * constructor returns.
 */
package com.my6.android.ui.home.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import java.util.List;

public class MapListViewHolder extends RecyclerView.ViewHolder {
    ImageView image;
    TextView name;
    TextView subtitle;
    TextView discountType;
    TextView price;
    TextView discountPrice;
    TextView currency;
    RatingBar rating;
    TextView distance;
    TextView reviews;
    TextView soldOut;
    View divider;
    TextView soldOutError;
    /**
     * Eleven of the row widgets grouped so the delegate can make them visible in one call; the
     * divider and the sold-out error text are not in it.
     */
    List<View> views;

    public MapListViewHolder(View view) {
        super(view);
        ButterKnife.bind(this, view);
    }
}
