/*
 * Looks up the two TextViews of a recent-search row in the row view and assigns them to the
 * holder's package-private fields; unbind clears them again.
 */
package com.my6.android.ui.search;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class RecentSearchAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {
  private RecentSearchAdapter.AutocompleteViewHolder target;

  public RecentSearchAdapter$AutocompleteViewHolder_ViewBinding(
      RecentSearchAdapter.AutocompleteViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, and the quoted field
    // name appears in that error.
    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.search_description_text, "field 'descriptionText'", TextView.class);
    target.dateText = Utils.findRequiredViewAsType(source, R.id.search_date_text, "field 'dateText'", TextView.class);
  }

  @Override
  public void unbind() {
    RecentSearchAdapter.AutocompleteViewHolder target = this.target;
    // unbind works only once, because target has already been set to null when a second call
    // arrives.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.dateText = null;
  }
}
