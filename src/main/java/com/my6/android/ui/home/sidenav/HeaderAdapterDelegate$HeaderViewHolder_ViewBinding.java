/*
 * Wires the header row's views into a HeaderViewHolder. The constructor looks up the background
 * image and the title text by id in the inflated view, and unbind releases them again.
 */
package com.my6.android.ui.home.sidenav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HeaderAdapterDelegate$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderAdapterDelegate.HeaderViewHolder target;

  public HeaderAdapterDelegate$HeaderViewHolder_ViewBinding(HeaderAdapterDelegate.HeaderViewHolder target,
      View source) {
    this.target = target;

    target.background = Utils.findRequiredViewAsType(source, R.id.background, "field 'background'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.header_title_text, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderAdapterDelegate.HeaderViewHolder target = this.target;
    // target is nulled just below, so a second unbind call reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.title = null;
  }
}
