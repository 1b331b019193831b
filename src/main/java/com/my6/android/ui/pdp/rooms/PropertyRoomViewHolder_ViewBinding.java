/*
 * Connects a room view holder to its layout: the constructor looks up each view by id, casts it
 * and stores it in the holder's fields, and attaches a debounced click handler to the room image
 * that calls onRoomImageClick. unbind reverses this by nulling every field and removing the click
 * listener, and it can run only once per binding.
 */
package com.my6.android.ui.pdp.rooms;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.my6.android.R;

public class PropertyRoomViewHolder_ViewBinding implements Unbinder {
  private PropertyRoomViewHolder target;

  /**
   * Kept apart from target.image so the click listener can still be removed after the holder's
   * fields are cleared.
   */
  private View imageClickView;

  public PropertyRoomViewHolder_ViewBinding(
      final PropertyRoomViewHolder target, View source) {
    this.target = target;

    View view;
    // The room image is both a field and a click source, so it is looked up once as a plain view,
    // then cast for the field and kept for the listener.
    view = Utils.findRequiredView(source, R.id.room_image, "field 'image' and method 'onRoomImageClick'");
    target.image = Utils.castView(view, R.id.room_image, "field 'image'", ImageView.class);
    imageClickView = view;
    // The debouncing listener drops taps that arrive too soon after a previous one, so rapid taps
    // do not open the gallery several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRoomImageClick(p0);
      }
    });
    // Each lookup fails with an exception naming the field when the id is absent or the view has
    // the wrong type, so the layout must contain all of these views.
    target.nameText = Utils.findRequiredViewAsType(source, R.id.room_name, "field 'nameText'", TextView.class);
    target.shortDescText = Utils.findRequiredViewAsType(source, R.id.room_short_description, "field 'shortDescText'", TextView.class);
    target.bookButton = Utils.findRequiredViewAsType(source, R.id.room_book_button, "field 'bookButton'", Button.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.room_discount_price_text, "field 'discountText'", TextView.class);
    target.discountTypeText = Utils.findRequiredViewAsType(source, R.id.room_discount_type_text, "field 'discountTypeText'", TextView.class);
    target.currency = Utils.findRequiredViewAsType(source, R.id.currency, "field 'currency'", TextView.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.room_price_text, "field 'priceText'", TextView.class);
    target.strikeThrough = Utils.findRequiredView(source, R.id.strike_through, "field 'strikeThrough'");
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btn_more, "field 'btnMore'", TextView.class);
    target.longDescText = Utils.findRequiredViewAsType(source, R.id.room_long_description, "field 'longDescText'", TextView.class);
    target.longDescriptionDivider = Utils.findRequiredView(source, R.id.long_description_divider, "field 'longDescriptionDivider'");
    target.maxGuestsDivider = Utils.findRequiredView(source, R.id.max_guests_divider, "field 'maxGuestsDivider'");
    target.maxGuestsText = Utils.findRequiredViewAsType(source, R.id.max_guests_text, "field 'maxGuestsText'", TextView.class);
    target.needACompanion = Utils.findRequiredViewAsType(source, R.id.need_a_companion, "field 'needACompanion'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyRoomViewHolder target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.nameText = null;
    target.shortDescText = null;
    target.bookButton = null;
    target.discountText = null;
    target.discountTypeText = null;
    target.currency = null;
    target.priceText = null;
    target.strikeThrough = null;
    target.btnMore = null;
    target.longDescText = null;
    target.longDescriptionDivider = null;
    target.maxGuestsDivider = null;
    target.maxGuestsText = null;
    target.needACompanion = null;

    imageClickView.setOnClickListener(null);
    imageClickView = null;
  }
}
