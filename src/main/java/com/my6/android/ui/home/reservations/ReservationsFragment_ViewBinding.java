/*
 * Assigns ReservationsFragment's toolbar, tabs, pager, loading, empty-state and refresh views from
 * an inflated layout and clears them on unbind. Each id is looked up under source, and a missing
 * one makes binding throw. unbind drops the target first, so calling it twice throws.
 */
package com.my6.android.ui.home.reservations;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.my6.android.R;
import com.my6.android.ui.CustomSwipeRefreshLayout;

public class ReservationsFragment_ViewBinding implements Unbinder {
  private ReservationsFragment target;

  public ReservationsFragment_ViewBinding(ReservationsFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    // The loading container, empty view and find-a-room button use findRequiredView, which checks
    // only existence, not type.
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
    target.empty = Utils.findRequiredView(source, R.id.empty, "field 'empty'");
    target.btnFindARoom = Utils.findRequiredView(source, R.id.btn_find_a_room, "field 'btnFindARoom'");
    // The layout id is swipe_refresh, and the view must be a CustomSwipeRefreshLayout.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", CustomSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ReservationsFragment target = this.target;
    // target is nulled before the fields, so a second unbind raises IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tabs = null;
    target.pager = null;
    target.loadingContainer = null;
    target.empty = null;
    target.btnFindARoom = null;
    target.swipeRefreshLayout = null;
  }
}
