/*
 * Adapter base that keeps items in its own list, reports that list's size as the row count and
 * exposes a listener slot for subclasses' holder binding.
 */
package com.my6.android.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.ui.util.ViewHolderBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<I, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
    protected ViewHolderBinder<I, V> listener;

    protected final List<I> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list.
     */
    public I getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns the backing list itself, so callers that change it must notify the adapter
     * themselves.
     */
    public List<I> getItems() {
        return items;
    }

    public void setListener(ViewHolderBinder<I, V> b) {
        listener = b;
    }

    /**
     * The items are copied, so the caller's list stays separate; null clears the adapter.
     */
    public void setItems(List<I> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }
}
