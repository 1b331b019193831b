/*
 * Binds the dialog's list and close button by id and sends close clicks to onCloseClicked; unbind
 * nulls the list, removes the click listener, forgets the button, and throws if called a second
 * time.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewsDialogFragment_ViewBinding implements Unbinder {

    private PropertyReviewsDialogFragment target;
    private View                          closeButton;

    public PropertyReviewsDialogFragment_ViewBinding(final PropertyReviewsDialogFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);

        // The button is kept in this binding, not on the target, so unbind can remove the listener
        // it installed here.
        closeButton = Utils.findRequiredView(source, R.id.btn_close, "method 'onCloseClicked'");
        // DebouncingOnClickListener ignores further clicks until the handled one has been reset on
        // the main thread, so a quick double tap dismisses once.
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onCloseClicked(view);
            }
        });
    }

    @Override
    public void unbind() {
        PropertyReviewsDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;

        closeButton.setOnClickListener(null);
        closeButton = null;
    }
}
