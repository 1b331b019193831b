/*
 * Pager adapter for two tabs, upcoming and past: one fragment of each is created in the
 * constructor and handed back on every getItem call for its index.
 */
package com.my6.android.ui.home.reservations;

import android.content.res.Resources;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.my6.android.R;

public class ReservationsPagerAdapter extends FragmentStatePagerAdapter {

  private final Resources resources;
  private final UpcomingFragment upcomingFragment;
  private final PastFragment pastFragment;

  public ReservationsPagerAdapter(Resources resources, FragmentManager fragmentManager) {
    // The value 1 selects FragmentStatePagerAdapter's behavior where only the current page's
    // fragment is resumed and the others stay at most started.
    super(fragmentManager, 1);
    this.resources = resources;
    upcomingFragment = UpcomingFragment.newInstance();
    pastFragment = PastFragment.newInstance();
  }

  @Override
  public CharSequence getPageTitle(int index) {
    switch (index) {
      case 0:
        return resources.getString(R.string.upcoming);
      case 1:
        return resources.getString(R.string.past);
    }
    // Any index other than 0 or 1 fails fast, which matches the page count of 2 from getCount.
    throw new IllegalStateException("unknown index " + index);
  }

  @Override
  public Fragment getItem(int index) {
    switch (index) {
      case 0:
        return upcomingFragment;
      case 1:
        return pastFragment;
    }
    throw new IllegalStateException("unknown index " + index);
  }

  @Override
  public int getCount() {
    return 2;
  }
}
