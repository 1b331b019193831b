/*
 * Finds the dialog's image, header, body, two buttons and five star views in the dialog view and
 * stores them on the fragment's fields; unbind sets them to null. The source view must contain
 * every one of these ids. unbind works only once, because it clears the target and a second call
 * throws.
 */
package com.my6.android.ui.widget.proactivedialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class ProactiveReviewDialog_ViewBinding implements Unbinder {
  private ProactiveReviewDialog target;

  public ProactiveReviewDialog_ViewBinding(ProactiveReviewDialog target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted field name appears in the message.
    target.starImage = Utils.findRequiredViewAsType(source, R.id.star_image, "field 'starImage'", ImageView.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.dialog_header, "field 'header'", TextView.class);
    target.dialogBody = Utils.findRequiredViewAsType(source, R.id.dialog_body, "field 'dialogBody'", TextView.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btn_done, "field 'btnDone'", TextView.class);
    target.btnFeedback = Utils.findRequiredViewAsType(source, R.id.btn_feedback, "field 'btnFeedback'", TextView.class);
    // The list keeps the order start1 to start5, which the dialog turns into ratings 1 to 5.
    // listFilteringNull drops nulls, but required lookups do not return null, so the list holds
    // five views.
    target.stars = Utils.listFilteringNull(new ImageView[]{
        Utils.findRequiredViewAsType(source, R.id.start1, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start2, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start3, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start4, "field 'stars'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.start5, "field 'stars'", ImageView.class)});
  }

  @Override
  public void unbind() {
    ProactiveReviewDialog target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.starImage = null;
    target.header = null;
    target.dialogBody = null;
    target.btnDone = null;
    target.btnFeedback = null;
    target.stars = null;
  }
}
