/*
 * Adapter delegate that renders the HeaderItem entries of a FilterItem list as title rows.
 * isForViewType selects it for HeaderItem instances, and onCreateViewHolder inflates the header
 * layout with the activity's inflater. onBindViewHolder writes the item's title into the holder's
 * text view.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;
import com.my6.android.R;
import com.my6.android.ui.widget.mapfilter.model.FilterItem;
import com.my6.android.ui.widget.mapfilter.model.HeaderItem;

import java.util.List;

public class HeaderAdapterDelegate extends AbsListItemAdapterDelegate<HeaderItem, FilterItem, HeaderAdapterDelegate.HeaderViewHolder> {

    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView headerText;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private final LayoutInflater inflater;

    public HeaderAdapterDelegate(Activity activity) {
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    public boolean isForViewType(FilterItem item, List<FilterItem> list, int i) {
        // FilterItem has other subclasses, so this test is what keeps header rows apart from date
        // rows.
        return item instanceof HeaderItem;
    }

    @Override
    public void onBindViewHolder(HeaderItem item, HeaderViewHolder vh, List<Object> payloads) {
        vh.headerText.setText(item.getTitle());
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent supplies only
        // the layout parameters.
        return new HeaderViewHolder(inflater.inflate(R.layout.view_map_filter_header, parent, false));
    }

}
