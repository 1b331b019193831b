/*
 * Assigns the holder's text field from the row view by id, and clears it again on unbind.
 */
package com.my6.android.ui.pdp.details;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyAmenityViewHolder_ViewBinding implements Unbinder {
  private PropertyAmenityViewHolder target;

  public PropertyAmenityViewHolder_ViewBinding(PropertyAmenityViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no TextView with id text, naming the field in the message.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyAmenityViewHolder target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
