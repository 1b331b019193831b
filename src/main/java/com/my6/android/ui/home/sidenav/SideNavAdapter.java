/*
 * Builds and owns the side navigation list and tracks which entry is selected. The constructor
 * registers a header delegate and two row delegates. It then fills the list with a header NavItem
 * followed by NavOptions entries, where columns holds a label string and rows an icon drawable,
 * and the first entry is preselected. The adapter itself acts as the row delegates' click
 * listener: onItemSelected updates the selection and refreshes the list, then forwards the tap to
 * the outside listener given through setListener.
 */
package com.my6.android.ui.home.sidenav;

import android.app.Activity;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;

import com.my6.android.R;
import com.my6.android.ui.home.sidenav.model.NavBase;
import com.my6.android.ui.home.sidenav.model.NavItem;
import com.my6.android.ui.home.sidenav.model.NavOptions;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SideNavAdapter extends ListDelegationAdapter<List<NavBase>> implements OnNavItemClickListener {

    /**
     * Holds the one NavOptions currently highlighted; its selected flag is the shared state that
     * both row delegates read when binding.
     */
    private NavOptions selectedItem;
    private OnNavItemClickListener listener;

    @Inject
    public SideNavAdapter(Activity activity, Picasso picasso) {
        super();

        //Add all delegates to the manager
        delegatesManager.addDelegate(new HeaderAdapterDelegate(activity, picasso));
        delegatesManager.addDelegate(new MenuIconAdapterDelegate(activity, this));
        delegatesManager.addDelegate(new MenuTextAdapterDelegate(activity, this));

        //Fill the data that will feed the list
        List<NavBase> items = new ArrayList<>();
        // Header placeholder with an empty label, so its title is hidden until setHeaderTitle
        // gives it text.
        items.add(new NavItem(""));
        NavOptions.Builder builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_find_a_room);
        builder.setRows(R.drawable.ic_findaroom);
        // Kept in selectedItem so that the next selection can clear its flag.
        selectedItem = builder.build();
        selectedItem.setSelected(true);
        items.add(selectedItem);
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_reservations);
        builder.setRows(R.drawable.ic_reservations);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_settings);
        builder.setRows(R.drawable.ic_setting);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_share);
        builder.setRows(R.drawable.ic_share);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_contact);
        builder.setRows(R.drawable.ic_nav_call);
        // Compact shows this row's divider; disabled means a tap is still forwarded but never
        // moves the highlight onto this entry.
        builder.setCompact(true);
        builder.setEnabled(false);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_about_my6);
        builder.setEnabled(true);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_more_info);
        builder.setEnabled(true);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_terms_of_use);
        builder.setEnabled(true);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_privacy_policy);
        builder.setEnabled(true);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_web_accessibility_policy);
        builder.setEnabled(true);
        items.add(builder.build());
        builder = new NavOptions.Builder();
        builder.setColumns(R.string.nav_help_feedback);
        builder.setEnabled(false);
        items.add(builder.build());

        //Set the data
        setItems(items);

        //Notify the adapter of the changes
        notifyDataSetChanged();
    }

    @Override
    public void onItemSelected(NavOptions item) {

        // Share taps skip the selection change entirely, so the highlighted entry stays as it was;
        // every other non-null tap clears the old highlight first.
        if (item != null && item.getColumns() != R.string.nav_share) {

            if (selectedItem != null) {
                selectedItem.setSelected(false);
            }

            // A disabled item still clears the previous highlight and leaves nothing selected. For
            // example, tapping contact unhighlights find-a-room and selects no other entry.
            if (item.isEnabled()) {
                selectedItem = item;
                selectedItem.setSelected(true);
            }

            notifyDataSetChanged();
        }

        // This runs for every tap, including share and null items. listener is not null-checked,
        // so setListener must be called before any row is tapped.
        listener.onItemSelected(item);
    }

    public void setListener(OnNavItemClickListener listener) {
        this.listener = listener;
    }

    public void setHeaderTitle(String title) {
        // Assumes position 0 holds the header NavItem, as built in the constructor;
        // notifyItemChanged(0) rebinds only that row.
        NavItem header = (NavItem) getItems().get(0);
        header.setLabel(title);
        notifyItemChanged(0);
    }
}
