/*
 * Sets a HeaderViewHolder's headerText from the header_title_text view, failing if that view is
 * absent or is not a TextView, and clears the field on unbind.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HeaderAdapterDelegate$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderAdapterDelegate.HeaderViewHolder target;

  public HeaderAdapterDelegate$HeaderViewHolder_ViewBinding(
      HeaderAdapterDelegate.HeaderViewHolder target, View source) {
    this.target = target;

    target.headerText = Utils.findRequiredViewAsType(source, R.id.header_title_text, "field 'headerText'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderAdapterDelegate.HeaderViewHolder target = this.target;
    // Unbinding twice throws, since the first call sets target to null before clearing the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerText = null;
  }
}
