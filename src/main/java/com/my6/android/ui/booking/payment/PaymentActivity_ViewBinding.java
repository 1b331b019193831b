/*
 * Fills PaymentActivity's sixteen view fields from the inflated layout and five values from
 * resources: the month range, the year count and two error strings. findRequiredView and
 * findRequiredViewAsType throw if an id is missing, and the typed form also throws if the view has
 * the wrong class. unbind nulls the sixteen view fields but leaves the resource values in place. A
 * second unbind throws, because target has already been cleared.
 */
package com.my6.android.ui.booking.payment;

import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.CreditCardEditText;

public class PaymentActivity_ViewBinding implements Unbinder {
  private PaymentActivity target;

  public PaymentActivity_ViewBinding(PaymentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnScan = Utils.findRequiredViewAsType(source, R.id.btn_scan, "field 'btnScan'", TextView.class);
    target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", CreditCardEditText.class);
    // space, btnClear, the two overlays and divider are kept as plain View, so no type check is
    // made on them.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.btnClear = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear'");
    target.monthTil = Utils.findRequiredViewAsType(source, R.id.month_til, "field 'monthTil'", TextInputLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", EditText.class);
    target.yearTil = Utils.findRequiredViewAsType(source, R.id.year_til, "field 'yearTil'", TextInputLayout.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", EditText.class);
    target.monthOverlay = Utils.findRequiredView(source, R.id.month_overlay, "field 'monthOverlay'");
    target.yearOverlay = Utils.findRequiredView(source, R.id.year_overlay, "field 'yearOverlay'");
    target.paymentSwitch = Utils.findRequiredViewAsType(source, R.id.save_payment_switch, "field 'paymentSwitch'", Switch.class);
    target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
    target.deleteLabel = Utils.findRequiredViewAsType(source, R.id.delete_label, "field 'deleteLabel'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", TextView.class);

    Resources res = source.getContext().getResources();
    // These values are read once when binding. setupExpiryPopups uses the month range and year count, so
    // binding must come before it.
    target.minMonth = res.getInteger(R.integer.min_month);
    target.maxMonth = res.getInteger(R.integer.max_month);
    target.yearOffset = res.getInteger(R.integer.year_offset);
    target.invalidCardNumber = res.getString(R.string.invalid_card_number);
    target.errorRequired = res.getString(R.string.error_required);
  }

  @Override
  public void unbind() {
    PaymentActivity target = this.target;
    // The first unbind clears target, so a repeated call fails here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnScan = null;
    target.cardNumberTil = null;
    target.cardNumber = null;
    target.space = null;
    target.btnClear = null;
    target.monthTil = null;
    target.month = null;
    target.yearTil = null;
    target.year = null;
    target.monthOverlay = null;
    target.yearOverlay = null;
    target.paymentSwitch = null;
    target.divider = null;
    target.deleteLabel = null;
    target.delete = null;
  }
}
