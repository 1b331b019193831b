/*
 * Binds the ten views of the search screen layout onto SearchActivity's package-private fields and
 * clears them in unbind. Each required lookup throws if its id is missing from the inflated view.
 * A typed lookup also throws if the view has another type, and the quoted field name appears in
 * the message.
 */
package com.my6.android.ui.search;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.ClearableEditText;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", ClearableEditText.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.suggestionsContainer = Utils.findRequiredViewAsType(source, R.id.suggestions_container, "field 'suggestionsContainer'", LinearLayout.class);
    // searchCurrentLocationBtn and divider are looked up as plain View, so a view of any type with
    // these ids is accepted.
    target.searchCurrentLocationBtn = Utils.findRequiredView(source, R.id.search_current_location_view, "field 'searchCurrentLocationBtn'");
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.searchCurrentLocationText = Utils.findRequiredViewAsType(source, R.id.search_current_location_text, "field 'searchCurrentLocationText'", TextView.class);
    target.recentSearchTitleText = Utils.findRequiredViewAsType(source, R.id.recent_search_title_text, "field 'recentSearchTitleText'", TextView.class);
    target.recentSearchList = Utils.findRequiredViewAsType(source, R.id.recent_search_list, "field 'recentSearchList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // Clearing target first makes a second unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity no longer holds the views, and code that reads these fields
    // afterwards sees null.
    target.searchText = null;
    target.toolbar = null;
    target.suggestionsContainer = null;
    target.searchCurrentLocationBtn = null;
    target.pager = null;
    target.tabs = null;
    target.divider = null;
    target.searchCurrentLocationText = null;
    target.recentSearchTitleText = null;
    target.recentSearchList = null;
  }
}
