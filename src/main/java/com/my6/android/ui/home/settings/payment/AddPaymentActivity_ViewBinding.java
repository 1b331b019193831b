/*
 * Butter Knife binding that fills the activity's view fields and three resource integers from a
 * root view, then clears the view fields again on unbind. Each lookup is required, so a missing id
 * or a wrong view type in the layout fails at construction, and the string argument names the
 * field in that error.
 */
package com.my6.android.ui.home.settings.payment;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.CreditCardEditText;

public class AddPaymentActivity_ViewBinding implements Unbinder {
  private AddPaymentActivity target;

  public AddPaymentActivity_ViewBinding(AddPaymentActivity target, View source) {
    this.target = target;

    // Every field the activity reads in onCreate and onAfterResume is set here, so this
    // constructor must have run before those methods.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", CreditCardEditText.class);
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.btnClear = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear'");
    target.monthTil = Utils.findRequiredViewAsType(source, R.id.month_til, "field 'monthTil'", TextInputLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.monthOverlay = Utils.findRequiredView(source, R.id.month_overlay, "field 'monthOverlay'");
    target.yearTil = Utils.findRequiredViewAsType(source, R.id.year_til, "field 'yearTil'", TextInputLayout.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.yearOverlay = Utils.findRequiredView(source, R.id.year_overlay, "field 'yearOverlay'");
    target.btnScanCard = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScanCard'", Button.class);
    target.deleteLabel = Utils.findRequiredViewAsType(source, R.id.delete_label, "field 'deleteLabel'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);
    target.btnAddPayment = Utils.findRequiredViewAsType(source, R.id.btn_add_payment, "field 'btnAddPayment'", TextView.class);
    // The resources come from the source view's context, so the three integers follow that
    // context's configuration.
    Resources res = source.getContext().getResources();
    target.minMonth = res.getInteger(R.integer.min_month);
    target.maxMonth = res.getInteger(R.integer.max_month);
    target.yearOffset = res.getInteger(R.integer.year_offset);
  }

  /**
   * Only the view fields are nulled, and the three integers keep their values; a second call
   * throws because target is already null.
   */
  @Override
  public void unbind() {
    AddPaymentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cardNumberTil = null;
    target.cardNumber = null;
    target.space = null;
    target.btnClear = null;
    target.monthTil = null;
    target.month = null;
    target.monthOverlay = null;
    target.yearTil = null;
    target.year = null;
    target.yearOverlay = null;
    target.btnScanCard = null;
    target.deleteLabel = null;
    target.delete = null;
    target.btnAddPayment = null;
  }
}
