/*
 * ButterKnife binding that looks up each row widget by resource id and stores it in a
 * MapListViewHolder, and clears those references again on unbind. The constructor must run before
 * any field of the holder is read, and unbind may run only once per binding.
 */
package com.my6.android.ui.home.list.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class MapListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; set to null by unbind, which is how a second unbind is detected.
   */
  private MapListViewHolder target;

  public MapListViewHolder_ViewBinding(MapListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception if the id is absent from the inflated layout
    // or the view has another type; the quoted text names the field in that error.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
    target.discountType = Utils.findRequiredViewAsType(source, R.id.discount_type, "field 'discountType'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.rating = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating'", RatingBar.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.reviews = Utils.findRequiredViewAsType(source, R.id.reviews, "field 'reviews'", TextView.class);
    target.soldOut = Utils.findRequiredViewAsType(source, R.id.sold_out, "field 'soldOut'", TextView.class);
    // Only a plain View is needed here, so no type check is made.
    target.divider = Utils.findRequiredView(source, R.id.adjust_divider, "field 'divider'");
    target.soldOutError = Utils.findRequiredViewAsType(source, R.id.sold_out_error, "field 'soldOutError'", TextView.class);
    // The list covers image through sold_out but not adjust_divider or sold_out_error, so a bulk
    // visibility change leaves those two alone. findRequiredView never yields null here, so the
    // null filter keeps all eleven entries.
    target.views = Utils.listFilteringNull(new View[]{Utils.findRequiredView(source, R.id.image, "field 'views'"), 
        Utils.findRequiredView(source, R.id.name, "field 'views'"), 
        Utils.findRequiredView(source, R.id.subtitle, "field 'views'"), 
        Utils.findRequiredView(source, R.id.discount_type, "field 'views'"), 
        Utils.findRequiredView(source, R.id.price, "field 'views'"), 
        Utils.findRequiredView(source, R.id.discount_price, "field 'views'"), 
        Utils.findRequiredView(source, R.id.currency, "field 'views'"), 
        Utils.findRequiredView(source, R.id.rating_bar, "field 'views'"), 
        Utils.findRequiredView(source, R.id.distance, "field 'views'"), 
        Utils.findRequiredView(source, R.id.reviews, "field 'views'"), 
        Utils.findRequiredView(source, R.id.sold_out, "field 'views'")});
  }

  @Override
  public void unbind() {
    MapListViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first means that even if a later line failed, the binding would already
    // count as cleared.
    this.target = null;

    target.image = null;
    target.name = null;
    target.subtitle = null;
    target.discountType = null;
    target.price = null;
    target.discountPrice = null;
    target.currency = null;
    target.rating = null;
    target.distance = null;
    target.reviews = null;
    target.soldOut = null;
    target.divider = null;
    target.soldOutError = null;
    target.views = null;
  }
}
