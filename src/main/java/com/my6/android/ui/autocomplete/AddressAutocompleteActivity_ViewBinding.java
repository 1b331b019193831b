/*
 * Butter Knife binding for AddressAutocompleteActivity. The constructor looks up each required
 * view by id in source and assigns it to the matching activity field. unbind clears those fields
 * and the binding's own target reference. findRequiredViewAsType throws if an id is missing or the
 * view has the wrong type, and the field name appears in its message.
 */
package com.my6.android.ui.autocomplete;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class AddressAutocompleteActivity_ViewBinding implements Unbinder {
  private AddressAutocompleteActivity target;

  public AddressAutocompleteActivity_ViewBinding(AddressAutocompleteActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.searchText = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'searchText'", EditText.class);
    target.noResultsView = Utils.findRequiredViewAsType(source, R.id.no_results_view, "field 'noResultsView'", TextView.class);
    target.suggestionsList = Utils.findRequiredViewAsType(source, R.id.suggestion_list, "field 'suggestionsList'", RecyclerView.class);
    target.btnEnterManually = Utils.findRequiredViewAsType(source, R.id.btn_enter_manually, "field 'btnEnterManually'", TextView.class);
    target.searchLoader = Utils.findRequiredViewAsType(source, R.id.search_loader, "field 'searchLoader'", ProgressBar.class);
    target.placeDetailsLoader = Utils.findRequiredViewAsType(source, R.id.place_details_loader, "field 'placeDetailsLoader'", ProgressBar.class);
    target.clearTextOverlay = Utils.findRequiredViewAsType(source, R.id.clear_overlay, "field 'clearTextOverlay'", TextView.class);
  }

  @Override
  public void unbind() {
    AddressAutocompleteActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so this binding no longer holds the activity after unbind.
    this.target = null;

    // Once these fields are nulled, the views can be released, and the activity must not touch
    // them again.
    target.toolbar = null;
    target.searchText = null;
    target.noResultsView = null;
    target.suggestionsList = null;
    target.btnEnterManually = null;
    target.searchLoader = null;
    target.placeDetailsLoader = null;
    target.clearTextOverlay = null;
  }
}
