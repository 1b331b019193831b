/*
 * Assigns each PropertyReviewViewHolder field the view with the matching id when constructed, and
 * unbind nulls the same fields so the holder drops its view references; unbind may run only once.
 */
package com.my6.android.ui.pdp.reviews;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyReviewViewHolder_ViewBinding implements Unbinder {

    private PropertyReviewViewHolder target;

    public PropertyReviewViewHolder_ViewBinding(PropertyReviewViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the row layout or if the view found is not
        // of the given class.
        target.nameText = Utils.findRequiredViewAsType(source, R.id.review_name_text, "field 'nameText'", TextView.class);
        target.timeText = Utils.findRequiredViewAsType(source, R.id.review_time_text, "field 'timeText'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
        target.reviewShortText = Utils.findRequiredViewAsType(source, R.id.review_text_short, "field 'reviewShortText'", TextView.class);
        target.reviewLongText = Utils.findRequiredViewAsType(source, R.id.review_text_long, "field 'reviewLongText'", TextView.class);
        // blur is looked up without a type because the field is a plain View, so any view under
        // this id is accepted.
        target.blur = Utils.findRequiredView(source, R.id.blur, "field 'blur'");
        target.btnReadMore = Utils.findRequiredViewAsType(source, R.id.btn_read_more, "field 'btnReadMore'", TextView.class);
    }

    @Override
    public void unbind() {
        PropertyReviewViewHolder target = this.target;
        // Detaching target before nulling the fields makes a second unbind throw rather than
        // repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameText = null;
        target.timeText = null;
        target.ratingBar = null;
        target.reviewShortText = null;
        target.reviewLongText = null;
        target.blur = null;
        target.btnReadMore = null;
    }
}
