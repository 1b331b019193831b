package com.my6.android.ui.util;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Helper that binds ViewHolder data to the View.
 *
 * @param <E> The model for the ViewHolder
 * @param <H> The ViewHolder itself
 */
public interface ViewHolderBinder<E, H extends RecyclerView.ViewHolder> {

    /**
     * Binds data in a ViewHolder
     */
    void bind(E model, H holder);
}
