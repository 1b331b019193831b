/*
 * Binds an AuthPaymentFragment to its inflated layout. The constructor looks up each required view
 * by resource id and stores it on the fragment, then copies integer and string resources into
 * fragment fields. unbind later clears the view fields and this binding's target, and it may be
 * called only once per binding.
 */
package com.my6.android.ui.auth.payment;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;

public class AuthPaymentFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AuthPaymentFragment target;

  /**
   * Each required lookup throws, naming the field, when its id is missing from source, and the
   * typed lookups also fail when the view is of another class, so the layout must contain every
   * one of these ids.
   */
  public AuthPaymentFragment_ViewBinding(AuthPaymentFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    target.cardNumberTil = Utils.findRequiredViewAsType(source, R.id.card_number_til, "field 'cardNumberTil'", TextInputLayout.class);
    target.cardNumber = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'cardNumber'", EditText.class);
    // These views are stored as plain View, so their class is not checked.
    target.space = Utils.findRequiredView(source, R.id.space, "field 'space'");
    target.btnClear = Utils.findRequiredView(source, R.id.btn_clear, "field 'btnClear'");
    target.monthTil = Utils.findRequiredViewAsType(source, R.id.month_til, "field 'monthTil'", TextInputLayout.class);
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", EditText.class);
    target.yearTil = Utils.findRequiredViewAsType(source, R.id.year_til, "field 'yearTil'", TextInputLayout.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", EditText.class);
    target.monthOverlay = Utils.findRequiredView(source, R.id.month_overlay, "field 'monthOverlay'");
    target.yearOverlay = Utils.findRequiredView(source, R.id.year_overlay, "field 'yearOverlay'");
    target.btnScan = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan'");
    target.btnSignUp = Utils.findRequiredView(source, R.id.btn_sign_up, "field 'btnSignUp'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subHeader'", TextView.class);
    target.progress2 = Utils.findRequiredView(source, R.id.step2, "field 'progress2'");
    target.progress3 = Utils.findRequiredView(source, R.id.step3, "field 'progress3'");

    // Resources come from the source view's context, and these values are copied once and are not
    // cleared by unbind.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.minMonth = res.getInteger(R.integer.min_month);
    target.maxMonth = res.getInteger(R.integer.max_month);
    target.yearOffset = res.getInteger(R.integer.year_offset);
    target.invalidCardNumber = res.getString(R.string.invalid_card_number);
    target.step3Of3 = res.getString(R.string.step_3_of_3);
    target.step3Of3Optional = res.getString(R.string.step_3_of_3_optional);
    target.title = res.getString(R.string.add_credit_card);
  }

  @Override
  public void unbind() {
    AuthPaymentFragment target = this.target;
    // A second call throws here, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are released; the resource values read in the constructor stay on the
    // fragment.
    target.scrollView = null;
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
    target.btnScan = null;
    target.btnSignUp = null;
    target.toolbar = null;
    target.subHeader = null;
    target.progress2 = null;
    target.progress3 = null;
  }
}
