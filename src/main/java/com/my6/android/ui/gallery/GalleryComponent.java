/*
 * Injection entry points for the gallery activity and each of its image fragments.
 */
package com.my6.android.ui.gallery;

public interface GalleryComponent {
	void inject(GalleryActivity activity);

	void inject(GalleryFragment fragment);
}
