/*
 * Looks up the item row's two text views and its today marker inside the row view and stores them
 * on the view holder's fields, then clears those fields on unbind. The constructor does every
 * lookup at once. unbind may run only once, because it clears the target and a second call throws.
 */
package com.my6.android.ui.widget.mapfilter.delegates;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class IntegerItemAdapterDelegate$ItemViewHolder_ViewBinding implements Unbinder {
  private IntegerItemAdapterDelegate.ItemViewHolder target;

  public IntegerItemAdapterDelegate$ItemViewHolder_ViewBinding(IntegerItemAdapterDelegate.ItemViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent or the view is not a TextView, and
    // names the quoted field in its message.
    target.primaryText = Utils.findRequiredViewAsType(source, R.id.primary_title_text, "field 'primaryText'", TextView.class);
    target.secondaryText = Utils.findRequiredViewAsType(source, R.id.secondary_title_text, "field 'secondaryText'", TextView.class);
    target.todayIndicator = Utils.findRequiredView(source, R.id.today_view, "field 'todayIndicator'");
  }

  @Override
  public void unbind() {
    IntegerItemAdapterDelegate.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.primaryText = null;
    target.secondaryText = null;
    target.todayIndicator = null;
  }
}
