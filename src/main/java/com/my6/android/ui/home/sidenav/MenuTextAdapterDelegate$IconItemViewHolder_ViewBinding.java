/*
 * Wires a text-only menu row's name view into MenuTextAdapterDelegate's holder by id. unbind
 * clears that field and the target, so a second unbind call throws because target is already null.
 */
package com.my6.android.ui.home.sidenav;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MenuTextAdapterDelegate$IconItemViewHolder_ViewBinding implements Unbinder {
  private MenuTextAdapterDelegate.IconItemViewHolder target;

  public MenuTextAdapterDelegate$IconItemViewHolder_ViewBinding(
      MenuTextAdapterDelegate.IconItemViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    MenuTextAdapterDelegate.IconItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
  }
}
