package com.my6.android.ui.util;

import android.view.View;

import butterknife.Action;
import butterknife.Setter;

/**
 * Used with butterknife apply to set common values for setting visibility.
 */
public final class ViewVisibility {

    /**
     * value is a View visibility constant such as VISIBLE or GONE; index is ignored.
     */
    public static final Setter<View, Integer> VISIBILITY = (view, value, index) -> view.setVisibility(value);
    public static final Action<View> VISIBLE = (view, index) -> view.setVisibility(View.VISIBLE);
    public static final Action<View> GONE = (view, index) -> view.setVisibility(View.GONE);
}
