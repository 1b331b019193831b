/*
 * RecyclerView adapter for place predictions built on BaseListAdapter. Each row is inflated from
 * view_autocomplete_item and shows the prediction's description on its first line. A click passes
 * the prediction and its holder to the listener the screen has set.
 */
package com.my6.android.ui.autocomplete;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.ui.base.BaseListAdapter;

public class PlaceAutocompleteAdapter extends BaseListAdapter<PlacePrediction, PlaceAutocompleteAdapter.AutocompleteViewHolder> {

    @Override
    public AutocompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_autocomplete_item, parent, false);
        return new AutocompleteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AutocompleteViewHolder holder, int position) {
        PlacePrediction prediction = getItem(position);
        // Only the first line is filled; address_line_2 keeps whatever the layout gives it.
        holder.address_line_1.setText(prediction.description());
        // The listener captures this position's prediction, so a recycled holder gets a fresh
        // listener on every bind; with no listener set, a click does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (listener != null) {
                listener.bind(prediction, holder);
            }
        });
    }

    public static class AutocompleteViewHolder extends RecyclerView.ViewHolder {
        TextView address_line_1;
        TextView address_line_2;

        public AutocompleteViewHolder(View itemView) {
            super(itemView);
            // Views are bound once when the row is inflated, not on every onBindViewHolder.
            ButterKnife.bind(this, itemView);
        }
    }
}
