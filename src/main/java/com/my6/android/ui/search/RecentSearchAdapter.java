/*
 * Shows the list of recent searches. Each row gets the prediction's description and, when the
 * search has a date, a long-format date line. Tapping a row passes the search and its holder to
 * the listener held by BaseListAdapter, which SearchActivity sets to select that search.
 */
package com.my6.android.ui.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base.BaseListAdapter;
import com.my6.android.util.DateUtils;

public class RecentSearchAdapter extends BaseListAdapter<Search, RecentSearchAdapter.AutocompleteViewHolder> {

    public static class AutocompleteViewHolder extends RecyclerView.ViewHolder {

        TextView descriptionText;
        TextView dateText;

        public AutocompleteViewHolder(View v) {
            super(v);
            // Binding fills descriptionText and dateText through the matching ViewBinding class,
            // so both are set before onBindViewHolder uses them.
            ButterKnife.bind(this, v);
        }
    }

    @Override
    public void onBindViewHolder(AutocompleteViewHolder holder, int position) {
        final Search item = getItem(position);

        holder.descriptionText.setText(item.getPrediction().description());
        // Rows are recycled, so the date view is shown again for dated items and hidden for
        // undated ones rather than keeping the state of a previous item.
        if (item.getDate() != null) {
                holder.dateText.setVisibility(View.VISIBLE);
                holder.dateText.setText(DateUtils.formatLongDate(item.getDate()));
        } else {
            holder.dateText.setVisibility(View.GONE);
        }
        // The listener field is read at click time, so a listener set after binding still gets the
        // tap; with none set, the tap does nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.bind(item, holder);
            }
        });
    }

    @Override
    public RecentSearchAdapter.AutocompleteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecentSearchAdapter.AutocompleteViewHolder(LayoutInflater.from(parent.getContext())
                                                                            .inflate(R.layout.view_search_item_recent, parent, false));
    }
}
