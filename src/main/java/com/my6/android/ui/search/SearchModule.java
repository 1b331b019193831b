/*
 * Holds the search activity so providers can build objects tied to it.
 */
package com.my6.android.ui.search;

import android.content.res.Resources;

public class SearchModule {

    public final SearchActivity activity;

    public SearchModule(SearchActivity activity) {
        this.activity = activity;
    }

    /**
     * Providers
     */

    SearchPagerAdapter provideSearchHelper(Resources resources) {
        // Uses the activity's support FragmentManager, so the adapter's fragments belong to this
        // activity.
        return new SearchPagerAdapter(resources, activity.getSupportFragmentManager());
    }

}
