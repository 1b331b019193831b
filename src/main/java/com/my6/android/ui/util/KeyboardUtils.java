package com.my6.android.ui.util;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Utilities for showing/hiding software keyboard.
 */
public final class KeyboardUtils {

    /**
     * Shows keyboard for specified EditText
     *
     * @param inputMethodManager InputMethodManager
     * @param editText EditText to focus
     */
    public static void showKeyboard(InputMethodManager inputMethodManager, View editText) {
        // Focus comes first so the keyboard opens for this view. showSoftInput only opens the
        // keyboard, and SHOW_FORCED keeps the keyboard up until it is hidden explicitly. A window
        // without focus yet (onCreate) ignores it, so it then waits for the focus.
        editText.requestFocus();
        if (editText.hasWindowFocus()) {
            inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
            return;
        }
        editText.getViewTreeObserver().addOnWindowFocusChangeListener(new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public void onWindowFocusChanged(boolean hasFocus) {
                if (!hasFocus) return;
                editText.getViewTreeObserver().removeOnWindowFocusChangeListener(this);
                editText.post(() -> inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_FORCED));
            }
        });
    }

    public static void hideKeyboard(InputMethodManager inputMethodManager, FragmentActivity activity) {
        View focusedView = activity.getCurrentFocus();
        // With nothing focused there is no window token to hide from, so nothing happens.
        if (focusedView != null) {
            focusedView.clearFocus();
            inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
        }
    }

    /**
     * Needs the fragment attached to an activity.
     */
    public static void hideKeyboard(InputMethodManager inputMethodManager, Fragment fragment) {
        hideKeyboard(inputMethodManager, fragment.getActivity());
    }

    public static void hideKeyboard(InputMethodManager inputMethodManager, View view) {
        // Hides using this view's token and leaves focus where it is.
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
