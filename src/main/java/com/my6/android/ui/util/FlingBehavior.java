/*
 * AppBarLayout behavior that adjusts nested flings using the direction of the most recent nested
 * pre-scroll. onNestedPreScroll records that direction, and onNestedFling reads it to correct the
 * fling's sign and to decide whether a RecyclerView fling counts as consumed.
 */
package com.my6.android.ui.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

public final class FlingBehavior extends AppBarLayout.Behavior {

    /**
     * True when the last pre-scroll had dy > 0; false before any scroll.
     */
    private boolean lastScrollDown;

    public FlingBehavior() {
    }

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onNestedFling(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, float velocityX,
                                 float velocityY, boolean consumed) {

        // Flip the velocity when it disagrees with the direction of the last scroll
        if ((velocityY > 0.0F && !lastScrollDown) || (velocityY < 0.0F && lastScrollDown)) {
            // Example: after a scroll with dy > 0, a fling of -800 becomes 800. A velocity of 0 is
            // never flipped.
            velocityY *= -1.0F;
        }

        if (target instanceof RecyclerView && velocityY < 0.0F) {
            RecyclerView recyclerView = (RecyclerView) target;
            View firstChild = recyclerView.getChildAt(0);
            int childAdapterPosition = recyclerView.getChildAdapterPosition(firstChild);
            // An upward fling counts as consumed only when the first laid-out child sits at
            // adapter position 2 or later.
            consumed = childAdapterPosition > 1;
        }

        return super.onNestedFling(coordinatorLayout, child, target, velocityX, velocityY, consumed);
    }

    @Override
    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, AppBarLayout child, View target, int dx,
                                  int dy, int[] consumed) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed);
        // Updated after super so the next fling sees this scroll's direction.
        lastScrollDown = dy > 0;
    }
}
