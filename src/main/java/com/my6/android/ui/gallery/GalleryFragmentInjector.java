/*
 * Static helper that writes the injected Picasso instance into GalleryFragment's package-visible
 * field.
 */
package com.my6.android.ui.gallery;

import com.squareup.picasso.Picasso;

import dagger.MembersInjector;

public abstract class GalleryFragmentInjector implements MembersInjector<GalleryFragment> {
	public static void injectPicasso(GalleryFragment instance, Picasso picasso) {
		instance.picasso = picasso;
	}
}
