/*
 * Backs a ViewPager with one HeaderGalleryFragment per image path, holding every path twice so the
 * gallery can wrap around.
 */
package com.my6.android.ui.pdp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeaderPagerAdapter extends FragmentPagerAdapter {

    private final List<String> fragments = new ArrayList<>();

    public HeaderPagerAdapter(FragmentManager fm, List<String> images) {
        super(fm);
        // Images are added twice so the gallery can loop
        if (images != null) {
            fragments.addAll(images);
            fragments.addAll(images);
        }
    }

    /**
     * Clears first so paths are never stacked more than twice; a null list throws here, unlike in
     * the constructor.
     */
    public void setImages(List<String> images) {
        fragments.clear();
        fragments.addAll(images);
        fragments.addAll(images);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return HeaderGalleryFragment.newInstance(fragments.get(position));
    }

    public int getRealCount() {
        // With [a, b] the list is [a, b, a, b] and 4 / 2 gives 2; one image still doubles to size
        // 2 and halves to 1, and an empty list stays 0.
        return isLooping() ? fragments.size() / 2 : fragments.size();
    }

    public boolean isLooping() {
        return fragments.size() > 1;
    }

}
