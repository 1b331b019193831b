/*
 * Tells DiffUtil how two amenity lists differ: rows count as the same item when their ids match,
 * and a matched row needs no redraw when the two Amenity objects are equal.
 */
package com.my6.android.ui.pdp.details;

import androidx.recyclerview.widget.DiffUtil;

import com.my6.android.data.api.entities.Amenity;

import java.util.List;

public class AmenityDiffCallback extends DiffUtil.Callback {
    private final List<Amenity> newList;
    private final List<Amenity> oldList;

    public AmenityDiffCallback(List<Amenity> oldList, List<Amenity> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        // A null list counts as empty, so DiffUtil never asks for positions on that side.
        return oldList != null ? oldList.size() : 0;
    }

    @Override
    public int getNewListSize() {
        return newList != null ? newList.size() : 0;
    }

    @Override
    public boolean areItemsTheSame(int oldPosition, int newPosition) {
        return newList.get(newPosition)
                .id() == oldList.get(oldPosition)
                .id();
    }

    @Override
    public boolean areContentsTheSame(int oldPosition, int newPosition) {
        return newList.get(newPosition)
                .equals(oldList.get(oldPosition));
    }
}
