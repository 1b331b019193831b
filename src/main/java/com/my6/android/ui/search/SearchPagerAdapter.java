/*
 * Backs the two search tabs: page 0 shows location results and page 1 shows property results, each
 * in a SearchResultFragment. The adapter keeps references to both fragments so setResults can push
 * the pair of lists straight into them. instantiateItem keeps those references pointing at the
 * fragments the FragmentManager actually displays.
 */
package com.my6.android.ui.search;

import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import androidx.core.util.Pair;

import com.my6.android.R;
import com.my6.android.data.search.Search;

import java.util.List;

public class SearchPagerAdapter extends FragmentPagerAdapter {

  /**
   * Both fragments are created in the constructor, so setResults has targets even before the pager
   * has instantiated any page.
   */
  private SearchResultFragment locationsFragment;
  private SearchResultFragment propertiesFragment;
  private final Resources resources;

  public SearchPagerAdapter(Resources resources,
                            FragmentManager fm) {
    super(fm);
    this.resources = resources;
    locationsFragment = SearchResultFragment.newInstance();
    propertiesFragment = SearchResultFragment.newInstance();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    switch (position) {
      case 0: return resources.getString(R.string.locations);
      case 1: return resources.getString(R.string.properties);
      // Only positions 0 and 1 exist, matching getCount; any other position throws.
      default: throw new IllegalStateException("unknown index " + position);
    }
  }

  @Override
  public Fragment getItem(int position) {
    switch (position) {
      case 0: return locationsFragment;
      case 1: return propertiesFragment;
      default: throw new IllegalStateException("unknown index " + position);
    }
  }

  @Override
  public Object instantiateItem(ViewGroup container, int position) {
    // The superclass may return a fragment the FragmentManager already holds, such as one restored
    // after recreation, instead of calling getItem. Replacing the fields keeps setResults aimed at
    // the fragments on screen.
    Fragment fragment = (Fragment) super.instantiateItem(container, position);
    if (position == 0) {
      locationsFragment = (SearchResultFragment) fragment;
    } else if (position == 1) {
      propertiesFragment = (SearchResultFragment) fragment;
    }
    return fragment;
  }

  @Override
  public int getCount() {
    return 2;
  }

  /////////
  // API //
  /////////

  public void setResults(Pair<List<Search>, List<Search>> results, String query) {
    // first goes to the locations tab and second to the properties tab, and both get the same
    // query for highlighting.
    locationsFragment.setResults(results.first, query);
    propertiesFragment.setResults(results.second, query);
  }
}
