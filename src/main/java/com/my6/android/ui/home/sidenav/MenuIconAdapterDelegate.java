/*
 * Renders side navigation rows that carry an icon. isForViewType claims non-header positions whose
 * NavOptions has a non-zero rows value, which this code passes to setImageResource as a drawable
 * id. onBindViewHolder sets the icon and the columns string resource as the label and shows the
 * divider only for compact items. It also tints the icon and text by selection and forwards clicks
 * to the listener.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavBase;
import com.my6.android.ui.home.sidenav.model.NavOptions;

import java.util.List;

public class MenuIconAdapterDelegate extends AbsListItemAdapterDelegate<NavOptions, NavBase, MenuIconAdapterDelegate.IconItemViewHolder> {

    private final LayoutInflater inflater;
    private final OnNavItemClickListener listener;
    private final Activity activity;

    public MenuIconAdapterDelegate(Activity activity, OnNavItemClickListener listener) {
        this.inflater = activity.getLayoutInflater();
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    protected boolean isForViewType(NavBase item, List<NavBase> items, int position) {
        // The cast assumes every item past position 0 is a NavOptions. A rows value of 0 means no
        // icon and is left to MenuTextAdapterDelegate, so the two delegates split the non-header
        // rows without overlap.
        return position > 0 && ((NavOptions) item).getRows() > 0;
    }

    @Override
    protected void onBindViewHolder(final NavOptions item, IconItemViewHolder holder, List<Object> payloads) {
        holder.icon.setImageResource(item.getRows());
        holder.name.setText(item.getColumns());
        // In SideNavAdapter's list only the contact entry is compact, so only that row shows its
        // divider.
        holder.divider.setVisibility(item.isCompact() ? View.VISIBLE : View.GONE);

        int iconColor = ContextCompat.getColor(activity, item.isSelected() ? R.color.colorPrimary : R.color.secondaryTextLight);
        int textColor = ContextCompat.getColor(activity, item.isSelected() ? R.color.colorPrimary : R.color.secondaryTextLight);

        holder.name.setTextColor(textColor);
        holder.icon.setColorFilter(iconColor);

        // The click listener is replaced on every bind, so a recycled row always reports the item
        // it currently shows rather than an earlier one.
        holder.itemView.setOnClickListener(view -> {

            if (listener != null) {
                listener.onItemSelected(item);
            }
        });
    }

    @Override
    public IconItemViewHolder onCreateViewHolder(ViewGroup parent) {
        return new IconItemViewHolder(inflater.inflate(R.layout.view_nav_item_icons, parent, false));
    }

    public class IconItemViewHolder extends RecyclerView.ViewHolder {

        ImageView icon;
        TextView name;
        View divider;

        public IconItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
