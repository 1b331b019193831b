/*
 * Static helpers that write the injected pager adapter and start index into GalleryActivity's
 * package-visible fields.
 */
package com.my6.android.ui.gallery;

import dagger.MembersInjector;

public abstract class GalleryActivityInjector implements MembersInjector<GalleryActivity> {
	public static void injectAdapter(GalleryActivity instance, GalleryPagerAdapter adapter) {
		instance.adapter = adapter;
	}

	public static void injectIndex(GalleryActivity instance, int initialIndex) {
		instance.initialIndex = initialIndex;
	}
}
