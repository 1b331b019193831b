/*
 * Binds the fragment's empty view and review list by id; unbind nulls both fields and throws if
 * called a second time.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewsFragment_ViewBinding implements Unbinder {

    private PropertyReviewsFragment target;

    public PropertyReviewsFragment_ViewBinding(PropertyReviewsFragment target, View source) {
        this.target = target;

        target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
        // The list is found under review_list rather than list as in the dialog, and binding
        // throws if that view is missing or is not a RecyclerView.
        target.list = Utils.findRequiredViewAsType(source, R.id.review_list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PropertyReviewsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.empty = null;
        target.list = null;
    }
}
