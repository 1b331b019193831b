/*
 * Binds the booking sheet's inflated layout to the fragment: the constructor looks up each view by
 * id and assigns it to a fragment field, then resolves colors, integers and strings from resources
 * into further fields. unbind later clears only the view fields. Each binding object supports one
 * unbind, so it must be built once per inflated view and unbound before that view is discarded.
 */
package com.my6.android.ui.booking;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import androidx.core.content.ContextCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class BookingBottomSheetFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its being null marks this binding as already cleared.
   */
  private BookingBottomSheetFragment target;

  /**
   * source is the root of the inflated layout; every id below must exist under it, or the lookup
   * throws and the fragment is left partly bound.
   */
  public BookingBottomSheetFragment_ViewBinding(BookingBottomSheetFragment target, View source) {
    this.target = target;

    // findRequiredView returns a plain View, so fields filled this way carry no widget type and
    // need a cast before calling widget-specific methods.
    target.bookingToolbar = Utils.findRequiredView(source, R.id.booking_toolbar, "field 'bookingToolbar'");
    // findRequiredViewAsType also casts the found view, throwing if the layout declares a
    // different widget class for this id.
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.btn_close, "field 'closeButton'", ImageView.class);
    target.costBreakdownGrid = Utils.findRequiredView(source, R.id.cost_breakdown_grid, "field 'costBreakdownGrid'");
    target.costBreakdownProgress = Utils.findRequiredView(source, R.id.progress_cost_breakdown, "field 'costBreakdownProgress'");
    target.arriveText = Utils.findRequiredViewAsType(source, R.id.check_in_date_text, "field 'arriveText'", TextView.class);
    target.departText = Utils.findRequiredViewAsType(source, R.id.check_out_date_text, "field 'departText'", TextView.class);
    target.nightsText = Utils.findRequiredViewAsType(source, R.id.nights_count_text, "field 'nightsText'", TextView.class);
    target.adultsText = Utils.findRequiredViewAsType(source, R.id.adults_count_text, "field 'adultsText'", TextView.class);
    target.btnReserveARoom = Utils.findRequiredView(source, R.id.btn_reserve_a_room, "field 'btnReserveARoom'");
    target.reserve_room_loader = Utils.findRequiredViewAsType(source, R.id.reserve_a_room_loader, "field 'reserve_room_loader'", ProgressBar.class);
    target.loginView = Utils.findRequiredView(source, R.id.login_container, "field 'loginView'");
    target.dailyCostText = Utils.findRequiredViewAsType(source, R.id.daily_cost_text, "field 'dailyCostText'", TextView.class);
    target.dailyCostPriceText = Utils.findRequiredViewAsType(source, R.id.daily_cost_price_text, "field 'dailyCostPriceText'", TextView.class);
    target.subtotalText = Utils.findRequiredViewAsType(source, R.id.subtotal_text, "field 'subtotalText'", TextView.class);
    target.subtotalPriceText = Utils.findRequiredViewAsType(source, R.id.subtotal_price_text, "field 'subtotalPriceText'", TextView.class);
    target.taxesText = Utils.findRequiredViewAsType(source, R.id.taxes_text, "field 'taxesText'", TextView.class);
    target.taxesPriceText = Utils.findRequiredViewAsType(source, R.id.taxes_price_text, "field 'taxesPriceText'", TextView.class);
    target.discountText = Utils.findRequiredViewAsType(source, R.id.discount_text, "field 'discountText'", TextView.class);
    target.discountPriceText = Utils.findRequiredViewAsType(source, R.id.discount_price_text, "field 'discountPriceText'", TextView.class);
    target.totalText = Utils.findRequiredViewAsType(source, R.id.total_text, "field 'totalText'", TextView.class);
    target.totalPriceText = Utils.findRequiredViewAsType(source, R.id.total_price_text, "field 'totalPriceText'", TextView.class);
    target.nightlyCostBtn = Utils.findRequiredViewAsType(source, R.id.nightly_cost_view, "field 'nightlyCostBtn'", ImageView.class);
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'loginButton'", Button.class);
    target.nameText = Utils.findRequiredViewAsType(source, R.id.name_text, "field 'nameText'", TextView.class);
    target.paymentText = Utils.findRequiredViewAsType(source, R.id.payment_text, "field 'paymentText'", TextView.class);
    target.btnSpecialRate = Utils.findRequiredViewAsType(source, R.id.btn_special_rate, "field 'btnSpecialRate'", TextView.class);
    target.specialRateTitleText = Utils.findRequiredViewAsType(source, R.id.special_rate_title_text, "field 'specialRateTitleText'", TextView.class);
    target.btnRemove = Utils.findRequiredViewAsType(source, R.id.btn_remove, "field 'btnRemove'", TextView.class);
    target.corporateCodeText = Utils.findRequiredViewAsType(source, R.id.cp_code_text, "field 'corporateCodeText'", TextView.class);
    target.corporateCodeTitleText = Utils.findRequiredViewAsType(source, R.id.cp_code_title_text, "field 'corporateCodeTitleText'", TextView.class);
    target.btnPrivacyPolicy = Utils.findRequiredView(source, R.id.btn_privacy_policy, "field 'btnPrivacyPolicy'");
    target.cancellationPolicySection = Utils.findRequiredViewAsType(source, R.id.cancellation_policy_section, "field 'cancellationPolicySection'", ConstraintLayout.class);
    target.cancellationPolicyCheckbox = Utils.findRequiredViewAsType(source, R.id.cancellation_policy_cb, "field 'cancellationPolicyCheckbox'", CheckBox.class);
    target.cancellationPolicyTextView = Utils.findRequiredViewAsType(source, R.id.cancellation_policy, "field 'cancellationPolicyTextView'", TextView.class);
    target.CCPAPolicyTextView = Utils.findRequiredViewAsType(source, R.id.ccpa_policy, "field 'CCPAPolicyTextView'", TextView.class);
    // The signup checkbox is found under the generic id checkbox, so a second view with that id in
    // the layout could be matched instead.
    target.anonUserSignupCheckbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'anonUserSignupCheckbox'", CheckBox.class);
    target.my6DealTerms = Utils.findRequiredViewAsType(source, R.id.my6_deal_terms, "field 'my6DealTerms'", TextView.class);
    target.my6DealSectionRoot = Utils.findRequiredViewAsType(source, R.id.my6_deal_section_root, "field 'my6DealSectionRoot'", RelativeLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.booking_scroll, "field 'scrollView'", NestedScrollView.class);
    // Two separate views, lbl_confirm_reservation and label_confirm_reservation, fill two fields
    // with similar names; edit each field's own view.
    target.lblConfirmReservation = Utils.findRequiredViewAsType(source, R.id.lbl_confirm_reservation, "field 'lblConfirmReservation'", TextView.class);
    target.labelConfirmReservation = Utils.findRequiredViewAsType(source, R.id.label_confirm_reservation, "field 'labelConfirmReservation'", TextView.class);

    // Resources come from the source view's context, so the values follow that context's
    // configuration and theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    // ContextCompat.getColor resolves a color the same way on all API levels, returning a packed
    // ARGB int rather than a resource id.
    target.colorDisabled = ContextCompat.getColor(context, R.color.gray);
    target.colorPrimary = ContextCompat.getColor(context, R.color.colorPrimary);
    target.colorPrimaryText = ContextCompat.getColor(context, R.color.primaryText);
    target.colorBlack = ContextCompat.getColor(context, R.color.black);
    // These four values are read as plain ints from integer resources at bind time.
    target.signUpStart = res.getInteger(R.integer.sign_up_start);
    target.signUpEnd = res.getInteger(R.integer.sign_up_end);
    target.haveAccountStart = res.getInteger(R.integer.have_account_start);
    target.haveAccountEnd = res.getInteger(R.integer.have_account_end);
    // Strings are resolved once here, so a configuration change after binding shows new text only
    // after a fresh binding.
    target.signUpButtonText = res.getString(R.string.not_a_member);
    target.haveAnAccountText = res.getString(R.string.have_an_account);
    target.enterString = res.getString(R.string.enter);
  }

  @Override
  public void unbind() {
    // Copies target into a local so the field can be nulled first, making any second call hit the
    // guard.
    BookingBottomSheetFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view references are cleared; the colors, integers and strings set in the constructor
    // keep their values.
    target.bookingToolbar = null;
    target.closeButton = null;
    target.costBreakdownGrid = null;
    target.costBreakdownProgress = null;
    target.arriveText = null;
    target.departText = null;
    target.nightsText = null;
    target.adultsText = null;
    target.btnReserveARoom = null;
    target.reserve_room_loader = null;
    target.loginView = null;
    target.dailyCostText = null;
    target.dailyCostPriceText = null;
    target.subtotalText = null;
    target.subtotalPriceText = null;
    target.taxesText = null;
    target.taxesPriceText = null;
    target.discountText = null;
    target.discountPriceText = null;
    target.totalText = null;
    target.totalPriceText = null;
    target.nightlyCostBtn = null;
    target.loginButton = null;
    target.nameText = null;
    target.paymentText = null;
    target.btnSpecialRate = null;
    target.specialRateTitleText = null;
    target.btnRemove = null;
    target.corporateCodeText = null;
    target.corporateCodeTitleText = null;
    target.btnPrivacyPolicy = null;
    target.cancellationPolicySection = null;
    target.cancellationPolicyCheckbox = null;
    target.cancellationPolicyTextView = null;
    target.CCPAPolicyTextView = null;
    target.anonUserSignupCheckbox = null;
    target.my6DealTerms = null;
    target.my6DealSectionRoot = null;
    target.scrollView = null;
    target.lblConfirmReservation = null;
    target.labelConfirmReservation = null;
  }
}
