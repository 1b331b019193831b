package com.my6.android.ui.booking;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

/**
 * Binds the dialog's list from R.id.list. A second unbind() throws IllegalStateException because
 * target is already null.
 */
public class BookingRateTypeDialogFragment_ViewBinding implements Unbinder {
  private BookingRateTypeDialogFragment target;

  public BookingRateTypeDialogFragment_ViewBinding(BookingRateTypeDialogFragment target,
      View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BookingRateTypeDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
