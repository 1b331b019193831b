/*
 * Binds every view and string that a UserInfoFragment needs from its inflated layout, and clears
 * the view references again on unbind. The constructor looks up each id under the given root view,
 * casts it where a type is given, and writes it into the fragment's fields. It reads the three
 * strings once from the root view's resources. unbind drops the stored target first and then nulls
 * each view field, so the fragment keeps no view references after teardown and a second unbind
 * fails fast.
 */
package com.my6.android.ui.auth.userinfo;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only from construction until the first unbind; unbind reads it to detect a repeated
   * call.
   */
  private UserInfoFragment target;

  /**
   * Every lookup is required. If an id is missing from source's hierarchy, or the view there has
   * the wrong class, Butterknife's Utils throws an exception that names the field from the quoted
   * description. The layout ids and types must therefore stay in step with these calls.
   */
  public UserInfoFragment_ViewBinding(UserInfoFragment target, View source) {
    this.target = target;

    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);

    target.firstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'firstNameTil'", TextInputLayout.class);

    target.lastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'lastNameTil'", TextInputLayout.class);

    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);

    target.phoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'phoneTil'", TextInputLayout.class);

    target.phoneTypeTil = Utils.findRequiredViewAsType(source, R.id.phone_type_til, "field 'phoneTypeTil'", TextInputLayout.class);

    target.googleAddressTil = Utils.findRequiredViewAsType(source, R.id.google_address_til, "field 'googleAddressTil'", TextInputLayout.class);

    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", EditText.class);

    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", EditText.class);

    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", EditText.class);

    target.googleAddressText = Utils.findRequiredViewAsType(source, R.id.google_address, "field 'googleAddressText'", EditText.class);

    target.addressText = Utils.findRequiredViewAsType(source, R.id.address, "field 'addressText'", EditText.class);

    target.address2Text = Utils.findRequiredViewAsType(source, R.id.address2, "field 'address2Text'", EditText.class);

    target.cityText = Utils.findRequiredViewAsType(source, R.id.city, "field 'cityText'", EditText.class);

    // The country, state and phone-type pickers are cast to SpinnerEditText, so the layout must
    // declare that widget class at these ids; a plain EditText there would make the lookup throw.
    target.countrySpinner = Utils.findRequiredViewAsType(source, R.id.country, "field 'countrySpinner'", SpinnerEditText.class);

    target.stateSpinner = Utils.findRequiredViewAsType(source, R.id.state, "field 'stateSpinner'", SpinnerEditText.class);

    target.postalCodeText = Utils.findRequiredViewAsType(source, R.id.postal_code, "field 'postalCodeText'", EditText.class);

    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", EditText.class);

    target.phone2Text = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2Text'", EditText.class);

    target.phone3Text = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'phone3Text'", EditText.class);

    target.phone4Text = Utils.findRequiredViewAsType(source, R.id.phone4, "field 'phone4Text'", EditText.class);

    target.phone2Til = Utils.findRequiredViewAsType(source, R.id.phone2_til, "field 'phone2Til'", TextInputLayout.class);

    target.phone3Til = Utils.findRequiredViewAsType(source, R.id.phone3_til, "field 'phone3Til'", TextInputLayout.class);

    // Each extra phone row has its own number layout and type layout, while the first row's are
    // phoneTil and phoneTypeTil above.
    target.phone4Til = Utils.findRequiredViewAsType(source, R.id.phone4_til, "field 'phone4Til'", TextInputLayout.class);
    target.phone2TypeTil = Utils.findRequiredViewAsType(source, R.id.phone2_type_til, "field 'phone2TypeTil'", TextInputLayout.class);

    target.phone3TypeTil = Utils.findRequiredViewAsType(source, R.id.phone3_type_til, "field 'phone3TypeTil'", TextInputLayout.class);

    target.phone4TypeTil = Utils.findRequiredViewAsType(source, R.id.phone4_type_til, "field 'phone4TypeTil'", TextInputLayout.class);

    target.addressTil = Utils.findRequiredViewAsType(source, R.id.address_til, "field 'addressTil'", TextInputLayout.class);

    target.cityTil = Utils.findRequiredViewAsType(source, R.id.city_til, "field 'cityTil'", TextInputLayout.class);

    target.stateTil = Utils.findRequiredViewAsType(source, R.id.state_til, "field 'stateTil'", TextInputLayout.class);

    target.zipTil = Utils.findRequiredViewAsType(source, R.id.zip_til, "field 'zipTil'", TextInputLayout.class);

    target.countryTil = Utils.findRequiredViewAsType(source, R.id.country_til, "field 'countryTil'", TextInputLayout.class);

    // Untyped lookups, as also used for progress2 and the select overlays below: these fields are
    // plain View, so the layout can use any widget class at these ids without breaking the
    // binding.
    target.phoneLayout2 = Utils.findRequiredView(source, R.id.phone_layout_2, "field 'phoneLayout2'");

    target.phoneLayout3 = Utils.findRequiredView(source, R.id.phone_layout_3, "field 'phoneLayout3'");

    target.phoneLayout4 = Utils.findRequiredView(source, R.id.phone_layout_4, "field 'phoneLayout4'");

    target.phoneType1Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_1, "field 'phoneType1Spinner'", SpinnerEditText.class);

    target.phoneType2Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_2, "field 'phoneType2Spinner'", SpinnerEditText.class);

    target.phoneType3Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_3, "field 'phoneType3Spinner'", SpinnerEditText.class);

    target.phoneType4Spinner = Utils.findRequiredViewAsType(source, R.id.phone_spinner_4, "field 'phoneType4Spinner'", SpinnerEditText.class);

    // The add control is bound as a TextView and the remove controls as ImageButton, so changing
    // either widget class in the layout also means changing the field type.
    target.btnAddPhoneNumber = Utils.findRequiredViewAsType(source, R.id.btn_add_phone_number, "field 'btnAddPhoneNumber'", TextView.class);

    target.btnRemovePhoneNumber2 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number2, "field 'btnRemovePhoneNumber2'", ImageButton.class);

    target.btnRemovePhoneNumber3 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number3, "field 'btnRemovePhoneNumber3'", ImageButton.class);

    target.btnRemovePhoneNumber4 = Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number4, "field 'btnRemovePhoneNumber4'", ImageButton.class);

    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    target.subHeader = Utils.findRequiredViewAsType(source, R.id.subheader_text, "field 'subHeader'", TextView.class);

    target.progress2 = Utils.findRequiredView(source, R.id.step2, "field 'progress2'");

    target.selectPhoneType1 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay1, "field 'selectPhoneType1'");

    target.selectPhoneType2 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay2, "field 'selectPhoneType2'");

    target.selectPhoneType3 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay3, "field 'selectPhoneType3'");

    target.selectPhoneType4 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay4, "field 'selectPhoneType4'");

    target.selectCountry = Utils.findRequiredView(source, R.id.selectCountryOverlay, "field 'selectCountry'");

    target.selectState = Utils.findRequiredView(source, R.id.selectStateOverlay, "field 'selectState'");

    // Groups six address layouts into one list. Five of them are the same view objects already
    // stored in addressTil, cityTil, countryTil, stateTil and zipTil; address2_til is bound only
    // here. Every lookup is required and so never yields null, which means the null filtering
    // drops nothing and the list always holds six views in this order.
    target.addressViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.address_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.address2_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.city_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.country_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.state_til, "field 'addressViews'"),
        Utils.findRequiredView(source, R.id.zip_til, "field 'addressViews'"));

    // The strings are resolved through the root view's context, so they reflect that context's
    // configuration at bind time and are not refreshed until the next binding.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.step2Of3 = res.getString(R.string.step_2_of_3);
    target.signUpTitle = res.getString(R.string.guest_information);
    target.errorRequired = res.getString(R.string.error_required);
  }

  @Override
  public void unbind() {
    // The target is read into a local first, because the field is cleared before the views are
    // nulled.
    UserInfoFragment target = this.target;
    // A null target means unbind already ran; throwing here makes a double unbind visible instead
    // of silently repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field set in the constructor is nulled, addressViews included. A new view binding
    // must be added both there and here, or the fragment keeps a stale view after teardown. The
    // three string fields stay set because they hold text, not views.
    target.scrollView = null;
    target.firstNameTil = null;
    target.lastNameTil = null;
    target.emailTil = null;
    target.phoneTil = null;
    target.phoneTypeTil = null;
    target.googleAddressTil = null;
    target.firstNameText = null;
    target.lastNameText = null;
    target.emailText = null;
    target.googleAddressText = null;
    target.addressText = null;
    target.address2Text = null;
    target.cityText = null;
    target.countrySpinner = null;
    target.stateSpinner = null;
    target.postalCodeText = null;
    target.phoneText = null;
    target.phone2Text = null;
    target.phone3Text = null;
    target.phone4Text = null;
    target.phone2Til = null;
    target.phone3Til = null;
    target.phone4Til = null;
    target.phone2TypeTil = null;
    target.phone3TypeTil = null;
    target.phone4TypeTil = null;
    target.addressTil = null;
    target.cityTil = null;
    target.stateTil = null;
    target.zipTil = null;
    target.countryTil = null;
    target.phoneLayout2 = null;
    target.phoneLayout3 = null;
    target.phoneLayout4 = null;
    target.phoneType1Spinner = null;
    target.phoneType2Spinner = null;
    target.phoneType3Spinner = null;
    target.phoneType4Spinner = null;
    target.btnAddPhoneNumber = null;
    target.btnRemovePhoneNumber2 = null;
    target.btnRemovePhoneNumber3 = null;
    target.btnRemovePhoneNumber4 = null;
    target.btnNext = null;
    target.toolbar = null;
    target.subHeader = null;
    target.progress2 = null;
    target.selectPhoneType1 = null;
    target.selectPhoneType2 = null;
    target.selectPhoneType3 = null;
    target.selectPhoneType4 = null;
    target.selectCountry = null;
    target.selectState = null;
    target.addressViews = null;
  }
}
