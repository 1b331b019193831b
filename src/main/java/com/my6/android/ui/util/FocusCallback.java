package com.my6.android.ui.util;

/**
 * Callback for an accessibility delegate when a View has a11y focus.
 */
public interface FocusCallback {

    /**
     * Method to run when the View is in focus.
     */
    void onFocused();
}
