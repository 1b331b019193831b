package com.my6.android.ui.gallery;

import d.b_2;

/**
 * Static setters that write the activity's injected fields directly.
 */
public final class GalleryActivityInjector implements b_2<GalleryActivity> {
	public static void injectAdapter(GalleryActivity instance, GalleryPagerAdapter adapter) {
		instance.adapter = adapter;
	}

	public static void injectIndex(GalleryActivity instance, int initialIndex) {
		instance.initialIndex = initialIndex;
	}
}
