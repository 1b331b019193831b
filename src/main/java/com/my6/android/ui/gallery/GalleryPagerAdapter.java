/*
 * Pager adapter that makes one GalleryFragment per path. With more than one path it keeps the list
 * twice, so GalleryActivity can loop. getRealCount and isLooping let callers map doubled positions
 * back to images.
 */
package com.my6.android.ui.gallery;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends FragmentPagerAdapter {
	/**
	 * A copy of the caller's list; it holds each path twice when looping.
	 */
	private final List<String> paths = new ArrayList<>();

	public GalleryPagerAdapter(FragmentManager fm, List<String> paths) {
		super(fm);

		this.paths.addAll(paths);

		// With more than one image the list is held twice so the pager can loop.
		if (paths.size() > 1) {
			this.paths.addAll(paths);
		}
	}

	@Override
	public int getCount() {
		return paths.size();
	}

	@Override
	public Fragment getItem(int position) {
		return GalleryFragment.newInstance(paths.get(position));
	}

	public int getRealCount() {
		// With 3 paths stored as 6 this gives 3; a single path stays 1.
		return isLooping() ? paths.size() / 2 : paths.size();
	}

	public boolean isLooping() {
		return paths.size() > 1;
	}

	public String getPath(int index) {
		// Takes a position in the doubled list, so indexes up to getCount minus one are valid.
		return paths.get(index);
	}
}
