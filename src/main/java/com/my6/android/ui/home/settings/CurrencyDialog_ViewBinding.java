/*
 * Binds the currency dialog's views with ButterKnife. The constructor finds the indicator text and
 * the currency list in the dialog's content view and assigns them to the dialog's fields, and
 * unbind sets them back to null.
 */
package com.my6.android.ui.home.settings;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class CurrencyDialog_ViewBinding implements Unbinder {
  private CurrencyDialog target;

  public CurrencyDialog_ViewBinding(CurrencyDialog target, View source) {
    this.target = target;

    target.currencyIndicator = Utils.findRequiredViewAsType(source, R.id.currency_indicator, "field 'currencyIndicator'", TextView.class);
    target.currencyTypes = Utils.findRequiredViewAsType(source, R.id.currency_types, "field 'currencyTypes'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CurrencyDialog target = this.target;
    // Unbinding twice is an error because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.currencyIndicator = null;
    target.currencyTypes = null;
  }
}
