/*
 * Swipe-to-refresh container whose pull gesture can be switched off by setPaused without removing
 * the layout or its refresh listener.
 */
package com.my6.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {

    private boolean paused;

    public CustomSwipeRefreshLayout(Context context) {
        super(context);
    }

    public CustomSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While paused, this returns false without consulting the superclass, so the gesture stays
        // with the child views.
        return !paused && super.onInterceptTouchEvent(ev);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

}
