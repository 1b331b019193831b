/*
 * RecyclerView adapter that lists one item for each integer from min to max inclusive, drawn by a
 * single integer delegate. Each item reuses the DateItem type, with the number as both its text
 * and its value. A tap reaches onFilterItemSelected, which moves the single selected mark to the
 * tapped item, redraws the list and reports the value to the listener.
 */
package com.my6.android.ui.home.v2;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import com.my6.android.ui.widget.mapfilter.FilterItemListener;
import com.my6.android.ui.widget.mapfilter.delegates.IntegerItemAdapterDelegate;
import com.my6.android.ui.widget.mapfilter.model.DateItem;

import java.util.ArrayList;
import java.util.List;

public class IntegerAdapter extends RecyclerView.Adapter implements
        FilterItemListener<Integer> {

    private final List<DateItem<Integer>> items;
    private final IntegerListener listener;
    /**
     * getItemViewType is not overridden, so every row reports view type 0, which the manager maps
     * to the first and only delegate added.
     */
    private AdapterDelegatesManager<List<DateItem<Integer>>> delegates;

    private DateItem<Integer> selectedItem;

    public IntegerAdapter(Activity activity,
                          Integer min,
                          Integer max,
                          IntegerListener listener, int homeResId, int backResId) {

        this.listener = listener;
        delegates = new AdapterDelegatesManager<>();

        delegates.addDelegate(new IntegerItemAdapterDelegate(activity, this, homeResId, backResId));

        items = new ArrayList<>();

        // Both bounds are inclusive: min 1 and max 4 give four items, 1 to 4. When min is greater
        // than max the list is empty, and a null bound throws NullPointerException on unboxing.
        for (int n = min; n <= max; n++) {
            items.add(createItem(n));
        }

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegates.onCreateViewHolder(parent, viewType);
    }

    private DateItem<Integer> createItem(Integer number) {
        // The item has null secondary text and keeps the number as its value.
        return new DateItem<>(number.toString(), null, false, number, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegates.onBindViewHolder(items, position, holder);
    }

    @Override
    public void onFilterItemSelected(DateItem<Integer> item) {
        if (listener != null) {
            // On the first tap there is no previous item, so the tapped one stands in for it and
            // still ends up selected.
            if (selectedItem == null) {
                selectedItem = item;
            }

            selectedItem.setSelected(false);
            item.setSelected(true);
            selectedItem = item;
            notifyDataSetChanged();

            listener.onValueSelected(item.getDate());
        }
    }

    public interface IntegerListener {
        void onValueSelected(Integer value);
    }

}
