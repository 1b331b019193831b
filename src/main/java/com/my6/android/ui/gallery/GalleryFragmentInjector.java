package com.my6.android.ui.gallery;

import com.squareup.picasso.Picasso;

import d.b_2;

public final class GalleryFragmentInjector implements b_2<GalleryFragment> {
	/**
	 * Assigns the field directly, so it must stay package-visible.
	 */
	public static void injectPicasso(GalleryFragment instance, Picasso picasso) {
		instance.picasso = picasso;
	}
}
