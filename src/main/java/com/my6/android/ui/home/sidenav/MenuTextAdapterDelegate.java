/*
 * Renders side navigation rows that show only a label, with no icon. isForViewType takes
 * non-header positions whose NavOptions rows value is 0, and onCreateViewHolder inflates the plain
 * item layout. onBindViewHolder sets the columns string resource as the text, colors it by
 * selection and sends clicks to the shared listener.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavBase;
import com.my6.android.ui.home.sidenav.model.NavOptions;

import java.util.List;

public class MenuTextAdapterDelegate extends AbsListItemAdapterDelegate<NavOptions, NavBase, MenuTextAdapterDelegate.IconItemViewHolder> {

    private final LayoutInflater inflater;
    private final OnNavItemClickListener listener;
    private final Activity activity;

    public MenuTextAdapterDelegate(Activity activity, OnNavItemClickListener listener) {
        this.inflater = activity.getLayoutInflater();
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    protected boolean isForViewType(NavBase item, List<NavBase> items, int position) {
        // This mirrors MenuIconAdapterDelegate's test, so together the two delegates cover every
        // non-header row whose rows value is zero or positive; a negative rows value would match
        // neither delegate.
        return position > 0 && ((NavOptions) item).getRows() == 0;
    }

    @Override
    protected void onBindViewHolder(final NavOptions item, IconItemViewHolder holder, List<Object> payloads) {
        holder.name.setText(item.getColumns());
        // Selected rows use the primary color and the others use the secondary light text color.
        // The color is set on every bind so that a recycled holder does not keep a stale selection
        // color.
        int textColor = ContextCompat.getColor(activity, item.isSelected() ? R.color.colorPrimary : R.color.secondaryTextLight);

        holder.name.setTextColor(textColor);

        holder.itemView.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    @Override
    public IconItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new IconItemViewHolder(inflater.inflate(R.layout.view_nav_item, parent, false));
    }

    public class IconItemViewHolder extends RecyclerView.ViewHolder {

        TextView name;

        public IconItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
