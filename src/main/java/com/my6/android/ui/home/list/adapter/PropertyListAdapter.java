/*
 * RecyclerView adapter for the property list, holding property rows plus an optional sort divider,
 * each drawn by its own delegate. It wires location and map-point relays into the property
 * delegate and forwards listener, focus and distance settings to it. setProperties rebuilds the
 * whole list and redraws every row; onDetachedFromRecyclerView ends the relay subscriptions.
 */
package com.my6.android.ui.home.list.adapter;

import android.content.res.Resources;
import android.location.Location;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter;
import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.SessionManager;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.ui.util.ViewHolderBinder;
import com.squareup.picasso.Picasso;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public class PropertyListAdapter extends ListDelegationAdapter<List<ListItem>> {
    /**
     * Created once in the constructor and never renewed, so after the adapter is detached the
     * delegate keeps its last location and map point.
     */
    private final Subscription latLngSubscription;
    private final Subscription locationSubscription;
    private final ErrorHandler errorReporter;
    private final PropertyItemDelegate propertyDelegate;
    /**
     * Index where setProperties inserts the sort divider; the divider is placed only when this is
     * above 0.
     */
    private int selectedPosition = -1;

    @Inject
    public PropertyListAdapter(Picasso picasso, Resources resources, CurrencyFormatter currencyFormatter,
                               DistancePreference distanceFormatter, BehaviorRelay<Location> locationRelay,
                               BehaviorRelay<LatLng> latLngRelay, ErrorHandler errorReporter,
                               DealTitle brandTracker, SessionManager sessionManager) {
        this.errorReporter = errorReporter;

        // start with an empty item list
        setItems(new ArrayList<ListItem>());

        propertyDelegate = new PropertyItemDelegate(picasso, resources, currencyFormatter, distanceFormatter, brandTracker, sessionManager);
        // Each row is routed by the delegates' isForViewType checks, which never both match.
        delegatesManager.addDelegate(propertyDelegate);
        delegatesManager.addDelegate(new SortDividerDelegate());

        // A BehaviorRelay replays its latest value on subscribe, so the delegate gets the current
        // point at once; updates only store the value and do not redraw rows.
        latLngSubscription = latLngRelay.asObservable().subscribe((Action1<LatLng>) propertyDelegate::setLatLng, errorReporter::onError2);
        locationSubscription = locationRelay.asObservable().subscribe((Action1<Location>) propertyDelegate::setLocation, errorReporter::onError2);
    }

    @Override public int getItemCount() {
        return getItems().size();
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        // Both subscriptions end together so the relays stop holding the delegate.
        RxUtils.unsubscribeAll(new Subscription[]{latLngSubscription, locationSubscription});
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * The index must point to a property row; a sort divider there fails the cast.
     */
    public PropertyItem getItem(int index) {
        return (PropertyItem) getItems().get(index);
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setOnPropertyClickListener(ViewHolderBinder<PropertyInfo, MapListViewHolder> listener) {
        propertyDelegate.setOnPropertyClickListener(listener);
    }

    public void setFocusPosition(int position) {
        propertyDelegate.setFocusPosition(position);
    }

    /**
     * Without a scheduler the Rx chain runs synchronously, so the list is replaced and redrawn
     * before this method returns.
     */
    public void setProperties(Collection<PropertyInfo> properties) {
        items.clear();

        Observable.from(properties)
                .map(PropertyItem::new)
                .cast(ListItem.class)
                .toList()
                .map(items -> {
                    // a sort divider goes in at the selected position
                    if (selectedPosition > 0) {
                        // E.g. with five properties and selectedPosition 2 the divider sits at
                        // index 2 and the list holds six rows; a position beyond the list size
                        // makes add throw, and that error goes to errorReporter.
                        items.add(selectedPosition, new SortDividerItem());
                    }
                    return items;
                })
                .subscribe(items -> {
                    ((List) this.items).clear();
                    ((List) this.items).addAll(items);
                    notifyDataSetChanged();
                }, errorReporter::onError2);
    }

    /**
     * Rebinds every row, e.g. after the currency or the distance unit changed.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setDistanceDisabled(boolean disabled) {
        // Rows must be rebound because the delegate reads this flag only during binding.
        propertyDelegate.setDistanceDisabled(disabled);
        notifyDataSetChanged();
    }

    public int indexOfProperty(PropertyInfo property) {
        // The lookup compares property ids through PropertyItem.equals and returns -1 when no row
        // matches; divider rows never match.
        return getItems().indexOf(new PropertyItem(property));
    }
}
