/*
 * Edit text that shows a clear icon in the right compound-drawable slot while it has focus and
 * holds text. A tap on that icon empties the field and notifies an OnClearListener. The view
 * registers itself through super as its own touch and focus listener. Its overridden setters only
 * store outside listeners, which it calls after its own handling. Whether the icon is shown is not
 * kept in a field but read back from the right drawable slot.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;

public class ClearableEditText extends AppCompatEditText implements View.OnTouchListener, View.OnFocusChangeListener, TextChangeWatcher.TextChangeCallback {
    private OnClearListener clearListener;
    private OnTouchListener touchListener;
    private OnFocusChangeListener focusListener;
    private Drawable clearIcon;

    /**
     * Create new instance of Clearable Edit Text
     */
    public ClearableEditText(Context context) {
        super(context);
        initialize();
    }

    public ClearableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }


    public ClearableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    private void initialize() {
        // A right drawable given in XML becomes the clear icon; otherwise the system
        // presence_offline drawable is used.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                clearIcon = getResources().getDrawable(android.R.drawable.presence_offline, null);
            } else {
                clearIcon = getResources().getDrawable(android.R.drawable.presence_offline);
            }
        }
        // Bounds are set once here because setCompoundDrawables draws each drawable at its
        // existing bounds. The icon is then removed until focus and text call for it.
        clearIcon.setBounds(0, 0, clearIcon.getIntrinsicWidth(), clearIcon.getIntrinsicHeight());
        setClearIconVisible(false);
        // Goes through super because the overridden setters would only store the listener, not
        // register it.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        addTextChangedListener(new TextChangeWatcher(this, this));
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            setClearIconVisible(isNotEmpty(getText()));
        } else {
            setClearIconVisible(false);
        }
        if (focusListener != null) focusListener.onFocusChange(v, hasFocus);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The hit test runs only while the icon is shown. A touch counts when its x falls in a
        // strip one icon wide, just left of the right padding, e.g. width 400, padding 16 and icon
        // 48 give x > 336.
        if (getCompoundDrawables()[2] != null) {
            boolean clicked = event.getX() > getWidth() - getPaddingRight() - clearIcon.getIntrinsicWidth();
            if (clicked) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    setText("");
                    if (clearListener != null) clearListener.onClear();
                }
                // Every event in that strip is consumed, including down and move as well as up, so
                // the outside touch listener never sees them. The text is cleared only on
                // ACTION_UP.
                return true;
            }
        }
        if (touchListener != null) return touchListener.onTouch(v, event);
        return false;
    }

    protected void setClearIconVisible(boolean visible) {
        // Visible means the right slot is non-null, so nothing is set when the state is already
        // right. The other three slots are passed back unchanged.
        boolean wasVisible = (getCompoundDrawables()[2] != null);
        if (visible != wasVisible) {
            Drawable x = visible ? clearIcon : null;
            setCompoundDrawables(getCompoundDrawables()[0],
                                 getCompoundDrawables()[1], x, getCompoundDrawables()[3]);
        }
    }

    /**
     * Register a callback for clear Button.
     *
     * @param schema listener to notify on clear button clicked
     */
    public void setListener(final OnClearListener schema) {
        this.clearListener = schema;
    }

    @Override
    public void setOnFocusChangeListener(final OnFocusChangeListener focusListener) {
        this.focusListener = focusListener;
    }

    @Override
    public void setOnTouchListener(final OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }


    @Override
    public void onTextValueChanged(final EditText field, final String text) {
        // Reacts only while focused, so text set on an unfocused field leaves the icon hidden.
        if (isFocused()) setClearIconVisible(isNotEmpty(text));
    }

    /**
     * Handle clear button
     */
    public static interface OnClearListener {
        /**
         * Clear button click callback.
         */
        void onClear();
    }

    /**
     * Checks if a CharSequence is empty or null
     */
    public static boolean isEmpty(CharSequence cs) {
        return cs == null || cs.length() == 0;
    }

    /**
     * Checks if a CharSequence is not empty or null
     */
    public static boolean isNotEmpty(CharSequence cs) {
        return !isEmpty(cs);
    }
}
