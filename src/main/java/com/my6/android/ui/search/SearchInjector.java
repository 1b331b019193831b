/*
 * Declares injection entry points for the search activity and its result fragment.
 */
package com.my6.android.ui.search;

public interface SearchInjector {
    void inject(SearchActivity searchActivity);

    void inject(SearchResultFragment fragment);
}
