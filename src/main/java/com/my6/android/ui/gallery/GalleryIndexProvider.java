/*
 * Factory that supplies the gallery's start index from GalleryActivityModule, boxed for get and
 * unboxed for the static provideIndex.
 */
package com.my6.android.ui.gallery;

import dagger.internal.Factory;

public final class GalleryIndexProvider implements Factory<Integer> {
	private final GalleryActivityModule module;

	public GalleryIndexProvider(GalleryActivityModule module) {
		this.module = module;
	}

	@Override
	public Integer get() {
		// The module's int is autoboxed here.
		return module.getIndex();
	}

	public static GalleryIndexProvider create(GalleryActivityModule module) {
		return new GalleryIndexProvider(module);
	}

	/** Proxies {@link GalleryActivityModule#getIndex()}. */
	public static int provideIndex(GalleryActivityModule instance) {
		return instance.getIndex();
	}
}
