/*
 * Finds the description text, icon image and brand text of a suggestion row and stores them in
 * SearchAdapter.AutocompleteViewHolder. unbind nulls the three fields and may be called only once.
 */
package com.my6.android.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SearchAdapter$AutocompleteViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.AutocompleteViewHolder target;

  public SearchAdapter$AutocompleteViewHolder_ViewBinding(
      SearchAdapter.AutocompleteViewHolder target, View source) {
    this.target = target;

    target.descriptionText = Utils.findRequiredViewAsType(source, R.id.search_description_text, "field 'descriptionText'", TextView.class);
    // iconImage must be an ImageView and the two text fields must be TextViews, or
    // findRequiredViewAsType throws with the field name in the message.
    target.iconImage = Utils.findRequiredViewAsType(source, R.id.search_icon_image, "field 'iconImage'", ImageView.class);
    target.brandText = Utils.findRequiredViewAsType(source, R.id.search_brand_text, "field 'brandText'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchAdapter.AutocompleteViewHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.descriptionText = null;
    target.iconImage = null;
    target.brandText = null;
  }
}
