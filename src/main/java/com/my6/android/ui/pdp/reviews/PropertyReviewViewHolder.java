/*
 * Holds the views of one review row: author, relative time, star rating, a short and a long copy
 * of the review text, a blur overlay and the read-more toggle, all filled by ButterKnife.bind in
 * the constructor.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PropertyReviewViewHolder extends RecyclerView.ViewHolder {

    TextView  nameText;
    TextView  timeText;
    RatingBar ratingBar;
    TextView  reviewShortText;
    TextView  reviewLongText;
    View      blur;
    TextView  btnReadMore;

    public PropertyReviewViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
