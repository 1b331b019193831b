/*
 * Adds even padding around every grid cell, using half the thin spacing dimension on each side.
 */
package com.my6.android.ui.home.calendar;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

  private final int spacing;

  public SpacingItemDecoration(Context context) {
    spacing = context.getResources().getDimensionPixelSize(R.dimen.spacing_thin);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    super.getItemOffsets(outRect, view, parent, state);
    // Each side gets half the spacing, so two neighbouring cells are a full spacing apart. For
    // example, 8px gives 4px per side and 8px between cells.
    outRect.bottom = spacing / 2;
    outRect.top = spacing / 2;
    outRect.right = spacing / 2;
    outRect.left = spacing / 2;
  }

}
