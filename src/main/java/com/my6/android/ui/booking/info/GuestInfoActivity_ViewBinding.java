/*
 * Connects the activity's view fields to the views in its layout and disconnects them on unbind.
 * The constructor looks up each id in source and stores the view, with its type checked where a
 * specific class is named. Each lookup passes a field description that ButterKnife uses in its
 * error when the view is missing or has the wrong type. unbind reverses the work by nulling every
 * field, and it may run only once.
 */
package com.my6.android.ui.booking.info;

import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class GuestInfoActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind and marks the bindings as cleared.
   */
  private GuestInfoActivity target;

  /**
   * The layout must contain every id listed here, because each lookup is required.
   */
  public GuestInfoActivity_ViewBinding(GuestInfoActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name_text, "field 'firstNameText'", EditText.class);
    target.firstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'firstNameTil'", TextInputLayout.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name_text, "field 'lastNameText'", EditText.class);
    target.lastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'lastNameTil'", TextInputLayout.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email_text, "field 'emailText'", EditText.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phoneText'", EditText.class);
    target.phoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'phoneTil'", TextInputLayout.class);
    target.googleAddressText = Utils.findRequiredViewAsType(source, R.id.google_address_text, "field 'googleAddressText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address_text, "field 'addressText'", EditText.class);
    target.addressTil = Utils.findRequiredViewAsType(source, R.id.address_til, "field 'addressTil'", TextInputLayout.class);
    target.address2Text = Utils.findRequiredViewAsType(source, R.id.address2_text, "field 'address2Text'", EditText.class);
    target.address2Til = Utils.findRequiredViewAsType(source, R.id.address2_til, "field 'address2Til'", TextInputLayout.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city_text, "field 'cityText'", EditText.class);
    target.cityTil = Utils.findRequiredViewAsType(source, R.id.city_til, "field 'cityTil'", TextInputLayout.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country_spinner, "field 'countrySpinner'", SpinnerEditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state_spinner, "field 'stateSpinner'", SpinnerEditText.class);
    target.zipText = Utils.findRequiredViewAsType(source, R.id.zip_text, "field 'zipText'", EditText.class);
    target.zipTil = Utils.findRequiredViewAsType(source, R.id.zip_til, "field 'zipTil'", TextInputLayout.class);
    // Bound to the google_address_til wrapper as a plain View, so showManualAddressFields can hide
    // it along with its text field.
    target.googleAdddressField = Utils.findRequiredView(source, R.id.google_address_til, "field 'googleAdddressField'");
    target.btnAddComments = Utils.findRequiredViewAsType(source, R.id.btn_add_comments, "field 'btnAddComments'", TextView.class);
    target.btnPetPolicy = Utils.findRequiredViewAsType(source, R.id.btn_pet_policy, "field 'btnPetPolicy'", TextView.class);
    target.petSwitch = Utils.findRequiredViewAsType(source, R.id.pet_switch, "field 'petSwitch'", Switch.class);
    // The overlays are plain Views; the activity only sets their click handlers and content
    // descriptions.
    target.selectCountryOverlay = Utils.findRequiredView(source, R.id.select_country_overlay, "field 'selectCountryOverlay'");
    target.selectStateOverlay = Utils.findRequiredView(source, R.id.select_state_overlay, "field 'selectStateOverlay'");
    // Groups inputs, their wrappers and both overlays in one list, so one visibility change hides
    // or shows the whole manual address block.
    target.addressViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.address_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address2_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.city_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.country_spinner, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.state_spinner, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.zip_text, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.zip_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.city_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address2_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.select_state_overlay, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.select_country_overlay, "field 'addressViews'"));
  }

  /**
   * Nulls every field the constructor set, so the views are no longer held after unbinding.
   */
  @Override
  public void unbind() {
    GuestInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    target.toolbar = null;
    target.firstNameText = null;
    target.firstNameTil = null;
    target.lastNameText = null;
    target.lastNameTil = null;
    target.emailText = null;
    target.emailTil = null;
    target.phoneText = null;
    target.phoneTil = null;
    target.googleAddressText = null;
    target.addressText = null;
    target.addressTil = null;
    target.address2Text = null;
    target.address2Til = null;
    target.cityText = null;
    target.cityTil = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.zipText = null;
    target.zipTil = null;
    target.googleAdddressField = null;
    target.btnAddComments = null;
    target.btnPetPolicy = null;
    target.petSwitch = null;
    target.selectCountryOverlay = null;
    target.selectStateOverlay = null;
    target.addressViews = null;
  }
}
