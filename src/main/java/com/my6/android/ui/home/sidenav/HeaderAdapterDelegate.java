/*
 * Renders the side navigation's header row, the item at list position 0, as a title over a
 * background image. onCreateViewHolder inflates the header layout and binds its views.
 * onBindViewHolder then either hides the title when the item's label is blank or shows it
 * formatted and title-cased. It also loads the same menu background drawable through Picasso on
 * every bind.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates4.AbsListItemAdapterDelegate;

import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavBase;
import com.my6.android.ui.home.sidenav.model.NavItem;
import com.my6.android.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

public class HeaderAdapterDelegate extends AbsListItemAdapterDelegate<NavItem, NavBase, HeaderAdapterDelegate.HeaderViewHolder> {

    private final LayoutInflater inflater;
    private final Activity activity;
    private final Picasso picasso;

    public HeaderAdapterDelegate(Activity activity, Picasso picasso) {
        this.picasso = picasso;
        this.activity = activity;
        this.inflater = activity.getLayoutInflater();
    }

    @Override
    protected void onBindViewHolder(NavItem item, final HeaderViewHolder holder, List<Object> payloads) {

        // SideNavAdapter starts the header with an empty label, so the title stays hidden until
        // setHeaderTitle supplies text; the else branch sets VISIBLE again because a holder hidden
        // on an earlier bind may be reused.
        if (StringUtils.isBlank(item.getLabel())) {
            holder.title.setVisibility(View.GONE);
        } else {
            holder.title.setVisibility(View.VISIBLE);
            // The label fills the format argument of the header string resource before the whole
            // result is title-cased.
            holder.title.setText(StringUtils.toTitleCase(activity.getString(R.string.header, item.getLabel())));
        }

        RequestCreator creator = picasso.load(R.drawable.bg_menu);
        // fit() scales the image to the ImageView's measured size, so Picasso waits until the view
        // has been laid out before decoding.
        creator.fit();
        creator.into(holder.background);
    }

    @Override
    protected boolean isForViewType(NavBase item, List<NavBase> items, int position) {
        // The choice rests on position alone: whatever sits first in the list is bound as a
        // NavItem header, and both row delegates exclude position 0.
        return position == 0;
    }

    @Override
    public HeaderViewHolder onCreateViewHolder(ViewGroup parent) {
        return new HeaderViewHolder(inflater.inflate(R.layout.view_sidenav_header, parent, false));
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        ImageView background;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
