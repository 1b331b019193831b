/*
 * Adds vertical gaps to RecyclerView items, using one spacing value for both the top and bottom
 * gaps.
 */
package com.my6.android.ui.pdp;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(Context context) {
        // Resolved once, in pixels, from spacing_small, the same dimension the detail activity
        // reads.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_small);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view,
                               RecyclerView parent, RecyclerView.State state) {
        // Only the last item gets spacing below it as well
        if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
            outRect.top = spacing;
            outRect.bottom = 0;
        } else {
            // With three items, items 0 and 1 get spacing on top only, while item 2 gets it on top
            // and bottom, so the list does not end flush.
            outRect.bottom = outRect.top = spacing;
        }
    }
}
