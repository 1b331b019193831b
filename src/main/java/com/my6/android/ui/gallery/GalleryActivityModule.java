/*
 * Reads the image paths and start index from the launching intent once, at construction, and
 * supplies an adapter over those paths and the index for injection.
 */
package com.my6.android.ui.gallery;

import java.util.ArrayList;

public class GalleryActivityModule {
	static final String EXTRA_IMAGE_PATHS = "image_paths";
	static final String EXTRA_IMAGE_INDEX = "image_index";
	private final GalleryActivity activity;
	private final ArrayList<String> imagePaths;
	private final int imageIndex;

	public GalleryActivityModule(GalleryActivity activity) {
		this.activity = activity;

		// Null if the intent lacks the extra.
		imagePaths = activity.getIntent().getStringArrayListExtra(EXTRA_IMAGE_PATHS);
		// Defaults to the first image when no index was passed.
		imageIndex = activity.getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);
	}

	GalleryPagerAdapter provideAdapter() {
		// Uses the activity's fragment manager, so the image fragments belong to the activity.
		return new GalleryPagerAdapter(activity.getSupportFragmentManager(), imagePaths);
	}

	int getIndex() {
		return imageIndex;
	}
}
