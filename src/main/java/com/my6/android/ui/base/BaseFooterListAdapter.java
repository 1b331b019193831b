/*
 * Adapter base that holds a list of items and can add one footer row after them. getItemCount adds
 * a slot for the footer, and getItemViewType gives that slot type 1 while items keep the default
 * type 0. Subclasses create and bind holders by that type, and may use the listener to bind the
 * footer holder.
 */
package com.my6.android.ui.base;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.ui.util.ViewHolderBinder;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseFooterListAdapter<I, V extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder> extends RecyclerView.Adapter {
    protected ViewHolderBinder<I, F> listener;

    protected final List<I> items = new ArrayList<>();
    private boolean showFooter;

    @Override
    public int getItemCount() {
        // An empty list shows no footer even when showFooter is set; for example, 0 items gives 0
        // rows, while 3 items with a footer gives 4 rows with the footer at position 3.
        if (items.size() == 0) {
            return 0;
        }

        return showFooter ? items.size() + 1 : items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // view type 1 marks the footer row after the last item
        if (position == items.size() && showFooter) {
            return 1;
        }

        // RecyclerView.Adapter's default returns 0, so every item row has type 0.
        return super.getItemViewType(position);
    }

    public List<I> getItems() {
        return items;
    }

    public void setListener(ViewHolderBinder<I, F> b) {
        listener = b;
    }

    /**
     * This does not notify the adapter, so the change appears only after the next refresh, for
     * example setItems.
     */
    public void setShowFooter(boolean value) {
        showFooter = value;
    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list have
     * no effect; null simply clears the list.
     */
    public void setItems(List<I> items) {
        this.items.clear();
        if (items != null) {
            this.items.addAll(items);
        }

        notifyDataSetChanged();
    }
}
