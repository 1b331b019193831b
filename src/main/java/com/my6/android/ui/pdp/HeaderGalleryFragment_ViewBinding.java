/*
 * Binds the fragment's single image view by id, failing with the field name if it is missing or
 * not an ImageView, and nulls it on unbind; unbinding twice throws.
 */
package com.my6.android.ui.pdp;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class HeaderGalleryFragment_ViewBinding implements Unbinder {
  private HeaderGalleryFragment target;

  public HeaderGalleryFragment_ViewBinding(HeaderGalleryFragment target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
  }

  @Override
  public void unbind() {
    HeaderGalleryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
  }
}
