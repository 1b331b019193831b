/*
 * Looks up the footer's read-all view by id, assigns it to the holder's field, and clears that
 * field again on unbind.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewFooterViewHolder_ViewBinding implements Unbinder {

    private PropertyReviewFooterViewHolder target;

    public PropertyReviewFooterViewHolder_ViewBinding(PropertyReviewFooterViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
        // footer layout without this view fails while binding.
        target.readAllButton = Utils.findRequiredViewAsType(source, R.id.read_all_button, "field 'readAllButton'", TextView.class);
    }

    @Override
    public void unbind() {
        PropertyReviewFooterViewHolder target = this.target;
        // Nulling target first makes a second unbind throw instead of repeating silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.readAllButton = null;
    }
}
