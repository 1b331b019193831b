/*
 * Finds the toolbar, comments input layout, comment field and counter by id, assigns them to the
 * activity, and reads the maximum comment length from an integer resource; unbind clears the views
 * once.
 */
package com.my6.android.ui.booking.optionals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;

public class GuestCommentsActivity_ViewBinding implements Unbinder {
  private GuestCommentsActivity target;

  public GuestCommentsActivity_ViewBinding(GuestCommentsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.guestCommentsTil = Utils.findRequiredViewAsType(source, R.id.guest_comments_til, "field 'guestCommentsTil'", TextInputLayout.class);
    // A missing id or wrong view type throws here, so the activity_guest_comments layout must keep
    // these ids and types.
    target.guestCommentsText = Utils.findRequiredViewAsType(source, R.id.guest_comments, "field 'guestCommentsText'", EditText.class);
    target.counter = Utils.findRequiredViewAsType(source, R.id.guest_comments_counter, "field 'counter'", TextView.class);
    Context context = source.getContext();
    // maxLength drives the counter arithmetic in the activity, so it must be read before onCreate
    // computes the first count.
    target.maxLength = context.getResources().getInteger(R.integer.guest_comments_max_length);
  }

  @Override
  public void unbind() {
    GuestCommentsActivity target = this.target;
    // A second call throws; the maxLength primitive is left unchanged after unbinding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.guestCommentsTil = null;
    target.guestCommentsText = null;
    target.counter = null;
  }
}
