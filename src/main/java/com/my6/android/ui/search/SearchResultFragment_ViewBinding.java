/*
 * Attaches the suggestion list, the image view and the results header of the results layout to
 * SearchResultFragment's fields; unbind detaches them.
 */
package com.my6.android.ui.search;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SearchResultFragment_ViewBinding implements Unbinder {
  private SearchResultFragment target;

  public SearchResultFragment_ViewBinding(SearchResultFragment target, View source) {
    this.target = target;

    target.autocompleteList = Utils.findRequiredViewAsType(source, R.id.autocomplete_list, "field 'autocompleteList'", RecyclerView.class);
    // poweredByGoogle is bound from the view with id image and is accepted as any View type.
    target.poweredByGoogle = Utils.findRequiredView(source, R.id.image, "field 'poweredByGoogle'");
    target.results_text = Utils.findRequiredViewAsType(source, R.id.results_text, "field 'results_text'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchResultFragment target = this.target;
    // A second unbind call throws here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autocompleteList = null;
    target.poweredByGoogle = null;
    target.results_text = null;
  }
}
