/*
 * Looks up the fragment's four views by id and stores them in its fields, failing if any view is
 * missing; unbind nulls them and throws if called a second time.
 */
package com.my6.android.ui.pdp.rooms;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyRoomsFragment_ViewBinding implements Unbinder {
  private PropertyRoomsFragment target;

  public PropertyRoomsFragment_ViewBinding(PropertyRoomsFragment target,
      View source) {
    this.target = target;

    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.btnChangeDate = Utils.findRequiredView(source, R.id.btn_change_date, "field 'btnChangeDate'");
    // The list view must be a RecyclerView, since it is cast to that type.
    target.list = Utils.findRequiredViewAsType(source, R.id.room_list, "field 'list'", RecyclerView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
  }

  @Override
  public void unbind() {
    PropertyRoomsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.empty = null;
    target.btnChangeDate = null;
    target.list = null;
    target.progress = null;
  }
}
