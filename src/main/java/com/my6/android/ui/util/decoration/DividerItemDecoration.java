/*
 * Draws one drawable as a divider between RecyclerView children, taking it from the theme's
 * android:listDivider attribute. getItemOffsets reserves the drawable's intrinsic height below
 * each child (orientation 1) or its intrinsic width to the right of it (orientation 0). onDraw
 * paints the divider into that reserved gap, choosing drawHorizontal, drawVertical or
 * drawVerticalWithFade by orientation and the fade flag. The same Drawable serves every child, so
 * its bounds, and its alpha in the fading mode, are set again before each draw.
 */
package com.my6.android.ui.util.decoration;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * Holds a single attribute, so the drawable is read at index 0 of the TypedArray.
     */
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable divider;
    private int orientation;
    private boolean fade;

    public DividerItemDecoration(Context paramContext, int orientation, boolean fade) {
        this.fade = fade;
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(ATTRS);
        this.divider = localTypedArray.getDrawable(0);
        localTypedArray.recycle();
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect paramRect, View paramView, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        // 1 is the vertical case, the value of LinearLayoutManager.VERTICAL. setOrientation lets
        // only 0 or 1 through, so every other value here means horizontal.
        if (this.orientation == 1) {
            paramRect.set(0, 0, 0, this.divider.getIntrinsicHeight());
            return;
        }
        paramRect.set(0, 0, this.divider.getIntrinsicWidth(), 0);
    }

    /**
     * Each divider spans the list's height inside its top and bottom padding and starts just past
     * the child's right margin. Unlike the vertical draws, it does not follow the child's
     * translation.
     */
    public void drawHorizontal(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int i = paramRecyclerView.getPaddingTop();
        int j = paramRecyclerView.getHeight();
        int i1=0;
        int k = paramRecyclerView.getPaddingBottom();
        int l = j - k;
        int i2 = paramRecyclerView.getChildCount();
        while (i1 < i2) {
            View localView = paramRecyclerView.getChildAt(i1);
            RecyclerView.LayoutParams localp = (RecyclerView.LayoutParams) localView.getLayoutParams();
            int i3 = localView.getRight() + localp.rightMargin;
            this.divider.setBounds(i3, i, i3 + this.divider.getIntrinsicWidth(), l);
            this.divider.draw(paramCanvas);
            i1 += 1;
        }
    }

    public void drawVertical(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int i = paramRecyclerView.getPaddingLeft();
        int j = paramRecyclerView.getWidth();
        int i1=0;
        int k = paramRecyclerView.getPaddingRight();
        int l = j - k;
        int i2 = paramRecyclerView.getChildCount();
        while (i1 < i2) {
            View localView = paramRecyclerView.getChildAt(i1);
            RecyclerView.LayoutParams localp = (RecyclerView.LayoutParams) localView.getLayoutParams();
            // Adding 0.5 before the int cast rounds a positive translation to the nearest pixel,
            // e.g. 3.6 gives 4 and 3.4 gives 3. This keeps the divider with a child that is
            // animating vertically.
            int m = (int) (0.5F + localView.getTranslationY());
            j = m + localView.getBottom() + localp.bottomMargin;
            k = j + this.divider.getIntrinsicHeight();
            // The width is the list's padded width, narrowed further by the child's own left and
            // right margins.
            this.divider.setBounds(i + localp.leftMargin, j, l - localp.rightMargin, k);
            this.divider.draw(paramCanvas);
            i1 += 1;
        }
    }

    public void drawVerticalWithFade(Canvas paramCanvas, RecyclerView paramRecyclerView) {
        int i = paramRecyclerView.getPaddingLeft();
        int j = paramRecyclerView.getWidth();
        int i1=0;
        int k = paramRecyclerView.getPaddingRight();
        int l = j - k;
        int i2 = paramRecyclerView.getChildCount();
        while (i1 < i2) {
            View localView = paramRecyclerView.getChildAt(i1);
            RecyclerView.LayoutParams localp = (RecyclerView.LayoutParams) localView.getLayoutParams();
            int m = (int) (0.5F + localView.getTranslationY());
            // Like drawVertical, this draws in the gap that getItemOffsets reserves under the child.
            j = m + localView.getBottom() + localp.bottomMargin;
            k = j + this.divider.getIntrinsicHeight();
            // Maps child alpha 0..1 to drawable alpha 0..255 and truncates, e.g. 0.5 gives 127, so
            // the divider fades along with its item.
            int i3 = (int) (255.0F * localView.getAlpha());
            this.divider.setBounds(i + localp.leftMargin, j, l - localp.rightMargin, k);
            this.divider.setAlpha(i3);
            this.divider.draw(paramCanvas);
            i1 += 1;
        }
    }

    @Override
    public void onDraw(Canvas paramCanvas, RecyclerView paramRecyclerView, RecyclerView.State paramState) {
        // Decorations drawn in onDraw go beneath the children, so an item that overlaps the gap
        // covers its divider.
        if (this.orientation == 1) {
            if (fade) {
                drawVerticalWithFade(paramCanvas, paramRecyclerView);
            } else {
                drawVertical(paramCanvas, paramRecyclerView);
            }
        } else {
            drawHorizontal(paramCanvas, paramRecyclerView);
        }
    }

    public void setOrientation(int orientation) {
        // Only 0 and 1 are accepted. Any other value throws before the field is written, so the
        // previous orientation stays. This method only stores the value; it does not redraw the
        // list.
        if ((orientation != 0) && (orientation != 1)) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }
}
