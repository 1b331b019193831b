/*
 * Holds one amenity row view; ButterKnife.bind fills the text field through its binding class, so
 * the field must stay non-private.
 */
package com.my6.android.ui.pdp.details;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class PropertyAmenityViewHolder extends RecyclerView.ViewHolder {
    TextView text;

    public PropertyAmenityViewHolder(View v) {
        super(v);
        ButterKnife.bind(this, v);
    }
}
