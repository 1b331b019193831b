/*
 * Factory that asks GalleryActivityModule for a new pager adapter on each get call, rejecting a
 * null result.
 */
package com.my6.android.ui.gallery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GalleryAdapterProvider implements Factory<GalleryPagerAdapter> {
	private final GalleryActivityModule module;

	public GalleryAdapterProvider(GalleryActivityModule module) {
		this.module = module;
	}

	@Override
	public GalleryPagerAdapter get() {
		return provideAdapter(module);
	}

	public static GalleryAdapterProvider create(GalleryActivityModule module) {
		return new GalleryAdapterProvider(module);
	}

	/** Proxies {@link GalleryActivityModule#provideAdapter()}. */
	public static GalleryPagerAdapter provideAdapter(GalleryActivityModule instance) {
		GalleryPagerAdapter adapter = instance.provideAdapter();
		// Throws NullPointerException with this message if the module returned null.
		Preconditions.checkNotNull(adapter, "Cannot return null from a non-@Nullable @Provides method");
		return adapter;
	}
}
