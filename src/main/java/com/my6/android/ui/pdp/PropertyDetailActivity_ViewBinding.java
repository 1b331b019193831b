/*
 * Connects a PropertyDetailActivity to its inflated layout: the constructor looks up each view by
 * resource id and stores it in the matching field, then reads a color and a pixel spacing from the
 * view's context. unbind() later drops those view references so the activity stops holding the
 * hierarchy; it must run at most once, and the view fields must not be used after it.
 */
package com.my6.android.ui.pdp;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.my6.android.R;

public class PropertyDetailActivity_ViewBinding implements Unbinder {
  private PropertyDetailActivity target;

  public PropertyDetailActivity_ViewBinding(PropertyDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the field when the id is
    // absent from source or the view has another type, so a layout change shows up here rather
    // than as a later null.
    target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar_layout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.toolbarTitleText = Utils.findRequiredViewAsType(source, R.id.toolbar_title_text, "field 'toolbarTitleText'", TextView.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    // Plain findRequiredView fields such as btnCall keep the View type, so only the view's
    // presence is checked, not its class.
    target.btnCall = Utils.findRequiredView(source, R.id.btn_call, "field 'btnCall'");
    // A second ViewPager, distinct from pager, bound to the header_image id.
    target.headerImagePager = Utils.findRequiredViewAsType(source, R.id.header_image, "field 'headerImagePager'", ViewPager.class);
    target.propertyName = Utils.findRequiredViewAsType(source, R.id.property_name, "field 'propertyName'", TextView.class);
    target.text1 = Utils.findRequiredViewAsType(source, R.id.text1, "field 'text1'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'ratingBar'", RatingBar.class);
    target.reviews = Utils.findRequiredViewAsType(source, R.id.reviews_text, "field 'reviews'", TextView.class);
    target.actionBack = Utils.findRequiredView(source, R.id.action_back, "field 'actionBack'");
    target.overlay = Utils.findRequiredView(source, R.id.overlay, "field 'overlay'");
    target.container = Utils.findRequiredView(source, R.id.container, "field 'container'");
    target.descriptionOverlay = Utils.findRequiredView(source, R.id.description_overlay, "field 'descriptionOverlay'");

    // Resources come from the source view's context, so they follow that context's configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat returns the resolved ARGB color value, not the resource id, on every API
    // level.
    target.colorTransparent = ContextCompat.getColor(context, R.color.transparent);
    // Rounded to whole pixels for the current density; SpacingItemDecoration reads the same
    // spacing_small dimension.
    target.spacingSmall = res.getDimensionPixelSize(R.dimen.spacing_small);
  }

  @Override
  public void unbind() {
    PropertyDetailActivity target = this.target;
    // A second unbind() finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; colorTransparent and spacingSmall are ints and keep their
    // values.
    target.collapsingToolbarLayout = null;
    target.toolbarTitleText = null;
    target.coordinatorLayout = null;
    target.appBar = null;
    target.toolbar = null;
    target.tabLayout = null;
    target.pager = null;
    target.progress = null;
    target.btnCall = null;
    target.headerImagePager = null;
    target.propertyName = null;
    target.text1 = null;
    target.ratingBar = null;
    target.reviews = null;
    target.actionBack = null;
    target.overlay = null;
    target.container = null;
    target.descriptionOverlay = null;
  }
}
