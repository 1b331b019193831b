/*
 * Binds a currency row's views to its ViewHolder with ButterKnife. The constructor finds the radio
 * button and the price label in the inflated row and stores them on the holder, and unbind clears
 * them again.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CurrencyDialog$CurrencyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CurrencyDialog.CurrencyAdapter.ViewHolder target;

  public CurrencyDialog$CurrencyAdapter$ViewHolder_ViewBinding(CurrencyDialog.CurrencyAdapter.ViewHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.radioButton, "field 'radioButton'", RadioButton.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencyDialog.CurrencyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.discountPrice = null;
  }
}
