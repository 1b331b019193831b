/*
 * Binds the fragment's image view from its inflated layout and clears it again on unbind.
 */
package com.my6.android.ui.gallery;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class GalleryFragment_ViewBinding implements Unbinder {
	private GalleryFragment target;

	public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
		this.target = target;

		// Throws if the layout has no ImageView with this id.
		target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
	}

	@Override
	public void unbind() {
		GalleryFragment target = this.target;
		// Only one unbind is allowed; a repeat throws because target is already null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.image = null;
	}
}
