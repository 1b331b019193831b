/*
 * Text field with an icon at its right edge that switches the text between masked and plain when
 * the icon is tapped. Every constructor runs init, which keeps an existing right drawable or loads
 * a default one, sizes it and makes the view its own touch listener. onTouch calls
 * togglePasswordVisibility when a touch is released inside the icon strip. That method swaps the
 * transformation method and the icon, then flips passwordVisible. Detaching releases the icon
 * callback and the listener, and attaching restores them.
 */
package com.my6.android.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.textfield.TextInputEditText;
import com.my6.android.R;

public class PasswordToggleEditText extends TextInputEditText implements View.OnTouchListener {
    /**
     * Right-hand compound drawable; onTouch reads its intrinsic width to size the tap zone, and it
     * is null between detach and reattach.
     */
    private Drawable passwordVisibilityIcon;
    /**
     * Starts false, and only togglePasswordVisibility flips it, after the display change, so it
     * reflects the state just applied.
     */
    private boolean passwordVisible = false;

    public PasswordToggleEditText(Context context) {
        super(context);
        init();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PasswordToggleEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        //get already set drawables, if set
        passwordVisibilityIcon = getCompoundDrawables()[2];

        //if its null, set a default drawable on the right
        if (passwordVisibilityIcon == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                passwordVisibilityIcon = getResources().getDrawable(R.drawable.ic_visibility_on_grey, null);
            } else {
                passwordVisibilityIcon = getResources().getDrawable(R.drawable.ic_visibility_on_grey);
            }
        }

        //resize the drawable to its intrinsic size
        passwordVisibilityIcon.setBounds(0, 0, passwordVisibilityIcon.getIntrinsicWidth(), passwordVisibilityIcon.getIntrinsicHeight());
        // Index 2 of getCompoundDrawables is the right slot; the left, top and bottom drawables
        // are passed back unchanged, so only the right icon is replaced.
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], passwordVisibilityIcon, getCompoundDrawables()[3]);

        //register a touch listener
        setOnTouchListener(this);
    }

    /**
     * Chooses its branch from the current flag and inverts the flag at the end;
     * getPasswordVisibility reports the new state afterwards.
     */
    public void togglePasswordVisibility() {
        if (passwordVisible) {
            //if visible, we set it to hidden
            setTransformationMethod(new PasswordTransformationMethod());

            //set the icon for the drawable on the right
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                passwordVisibilityIcon = getResources().getDrawable(R.drawable.ic_visibility_off, null);
            } else {
                passwordVisibilityIcon = getResources().getDrawable(R.drawable.ic_visibility_off);
            }
        } else {
            //otherwise, show password
            setTransformationMethod(null);

            //set the icon for the drawable on the right
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                passwordVisibilityIcon = getResources().getDrawable(R.drawable.ic_visibility_on, null);
            } else {
                passwordVisibilityIcon = getResources().getDrawable(R.drawable.ic_visibility_on);
            }
        }

        //make the icon resize and apply it
        passwordVisibilityIcon.setBounds(0, 0, passwordVisibilityIcon.getIntrinsicWidth(), passwordVisibilityIcon.getIntrinsicHeight());
        setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], passwordVisibilityIcon, getCompoundDrawables()[3]);

        //keep the cursor position at the end
        setSelection(getText().length());

        passwordVisible = !passwordVisible;
    }

    public boolean getPasswordVisibility() {
        return passwordVisible;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Restore the icon and touch listener that onDetachedFromWindow releases.
        passwordVisibilityIcon = getCompoundDrawables()[2];
        // setCallback(this) lets the drawable request redraws of this view again after detach
        // cleared the callback.
        passwordVisibilityIcon.setCallback(this);
        setOnTouchListener(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Clearing the callback and the listener drops the references the drawable and this view
        // hold to each other while detached.
        passwordVisibilityIcon.setCallback(null);

        passwordVisibilityIcon = null;

        setOnTouchListener(null);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (getCompoundDrawables()[2] != null) {
            // Worked example: width 600, right padding 16 and an icon 48 wide give a threshold of
            // 536, so a touch at x 540 counts as on the icon and one at x 500 does not.
            boolean touchedIcon = motionEvent.getX() > (getWidth() - getPaddingRight() - passwordVisibilityIcon.getIntrinsicWidth());

            if (touchedIcon) {
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    togglePasswordVisibility();
                }
                // Every event inside the icon strip is consumed, not only ACTION_UP, so the text
                // field's own touch handling never sees it; the toggle still fires only once, on
                // release.
                return true;
            }
        }

        return false;
    }
}
