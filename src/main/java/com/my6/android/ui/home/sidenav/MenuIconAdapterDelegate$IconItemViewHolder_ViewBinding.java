/*
 * Wires a menu icon row's views into an IconItemViewHolder. The constructor looks up the icon
 * image, the name text and the divider by id, taking the divider as a plain View with no type
 * check, and unbind drops those references.
 */
package com.my6.android.ui.home.sidenav;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MenuIconAdapterDelegate$IconItemViewHolder_ViewBinding implements Unbinder {
  private MenuIconAdapterDelegate.IconItemViewHolder target;

  public MenuIconAdapterDelegate$IconItemViewHolder_ViewBinding(
      MenuIconAdapterDelegate.IconItemViewHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
  }

  @Override
  public void unbind() {
    MenuIconAdapterDelegate.IconItemViewHolder target = this.target;
    // Because target is set to null right after this check, calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icon = null;
    target.name = null;
    target.divider = null;
  }
}
