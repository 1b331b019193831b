/*
 * Finds the activity's views inside the given source view and writes them into its package-visible
 * fields; unbind sets them back to null. Every lookup is a required one, and addressViews collects
 * the six form fields in the order address, address2, city, country, state, postal code for
 * picChoice to toggle as a group.
 */
package com.my6.android.ui.home.settings.address;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class EditAddressActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run, which makes a second unbind throw.
   */
  private EditAddressActivity target;

  public EditAddressActivity_ViewBinding(EditAddressActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.googleAddressText = Utils.findRequiredViewAsType(source, R.id.google_address, "field 'googleAddressText'", EditText.class);
    target.addressText = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressText'", EditText.class);
    target.address2Text = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2Text'", EditText.class);
    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", EditText.class);
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country, "field 'countrySpinner'", SpinnerEditText.class);
    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateSpinner'", SpinnerEditText.class);
    target.postalCodeText = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCodeText'", EditText.class);
    target.selectCountry = Utils.findRequiredView(source, R.id.selectCountryOverlay, "field 'selectCountry'");
    target.selectState = Utils.findRequiredView(source, R.id.selectStateOverlay, "field 'selectState'");
    target.btnAddAddress = Utils.findRequiredViewAsType(source, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    // Uses the same ids as the single fields, so the list holds the same view objects that the
    // fields hold.
    target.addressViews = Utils.listFilteringNull(Utils.findRequiredView(source, R.id.address, "field 'addressViews'"), Utils.findRequiredView(source, R.id.address2, "field 'addressViews'"), Utils.findRequiredView(source, R.id.city, "field 'addressViews'"), Utils.findRequiredView(source, R.id.country, "field 'addressViews'"), Utils.findRequiredView(source, R.id.state, "field 'addressViews'"), Utils.findRequiredView(source, R.id.postal_code, "field 'addressViews'"));
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // A second call finds target already null and fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the activity from holding views after unbinding.
    target.toolbar = null;
    target.googleAddressText = null;
    target.addressText = null;
    target.address2Text = null;
    target.cityText = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.postalCodeText = null;
    target.selectCountry = null;
    target.selectState = null;
    target.btnAddAddress = null;
    target.addressViews = null;
  }
}
