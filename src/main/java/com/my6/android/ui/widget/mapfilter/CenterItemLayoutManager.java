/*
 * List layout that centers a short run of items by reporting equal padding on both sides, computed
 * from the item count and item width fixed at construction.
 */
package com.my6.android.ui.widget.mapfilter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class CenterItemLayoutManager extends LinearLayoutManager {

    private final int itemCount;
    private final int containerSize;
    private final int itemWidth;

    public CenterItemLayoutManager(Context context, int orientation, int containerSize, int itemCount, int itemWidth) {
        super(context, orientation, false);
        this.containerSize = containerSize;
        this.itemCount = itemCount;
        this.itemWidth = itemWidth;
    }

    @Override
    public int getPaddingLeft() {
        int combinedLength = itemCount * itemWidth;
        if (combinedLength >= containerSize) {
            // Use default behavior
            return super.getPaddingLeft();
        } else {
            // Example: a container of 1000 and 3 items of 200 give a combined 600, so the padding
            // is 500 - 300 = 200 on each side.
            return Math.round(containerSize / 2.0f - combinedLength / 2.0f);
        }
    }

    @Override
    public int getPaddingRight() {
        // Returns the same value as getPaddingLeft().
        return getPaddingLeft();
    }

}
