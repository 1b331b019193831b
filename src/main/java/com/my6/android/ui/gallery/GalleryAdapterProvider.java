package com.my6.android.ui.gallery;

import d.c.b_2;
import d.c.d_2;

public final class GalleryAdapterProvider implements b_2<GalleryPagerAdapter> {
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
		// Delegates to the module, so each call also yields a separate adapter instance.
		GalleryPagerAdapter adapter = instance.provideAdapter();
		d_2.a(adapter, "Cannot return null from a non-@Nullable @Provides method");
		return adapter;
	}
}
