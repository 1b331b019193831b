/*
 * Connects the activity's view fields to an inflated layout. The constructor looks up each view by
 * resource id and assigns it straight onto the activity, and unbind nulls every one of those
 * fields again. Each lookup uses Butterknife's Utils, which throws if the id is missing or the
 * view has the wrong type; the quoted field description goes into that error message. The
 * activity's fields must not be used before the constructor runs or after unbind.
 */
package com.my6.android.ui.home.settings.personal;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.ui.widget.SpinnerEditText;

/**
 * Holds the activity only between construction and unbind.
 */
public class PersonalInformationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private PersonalInformationActivity target;

  /**
   * source must be the root that contains every listed id. One missing id fails the whole binding
   * at once.
   */
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.firstNameTil = Utils.findRequiredViewAsType(source, R.id.first_name_til, "field 'firstNameTil'", TextInputLayout.class);
    target.lastNameTil = Utils.findRequiredViewAsType(source, R.id.last_name_til, "field 'lastNameTil'", TextInputLayout.class);
    target.emailTil = Utils.findRequiredViewAsType(source, R.id.email_til, "field 'emailTil'", TextInputLayout.class);
    target.phoneTil = Utils.findRequiredViewAsType(source, R.id.phone_til, "field 'phoneTil'", TextInputLayout.class);
    target.phoneTypeTil =
        Utils.findRequiredViewAsType(source, R.id.phone_type_til, "field 'phoneTypeTil'", TextInputLayout.class);
    target.firstNameText = Utils.findRequiredViewAsType(source, R.id.first_name, "field 'firstNameText'", EditText.class);
    target.lastNameText = Utils.findRequiredViewAsType(source, R.id.last_name, "field 'lastNameText'", EditText.class);
    target.emailText = Utils.findRequiredViewAsType(source, R.id.email, "field 'emailText'", EditText.class);
    target.phoneText = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phoneText'", EditText.class);
    target.phone2Text = Utils.findRequiredViewAsType(source, R.id.phone2, "field 'phone2Text'", EditText.class);
    target.phone3Text = Utils.findRequiredViewAsType(source, R.id.phone3, "field 'phone3Text'", EditText.class);
    target.phone4Text = Utils.findRequiredViewAsType(source, R.id.phone4, "field 'phone4Text'", EditText.class);
    target.phone2Til = Utils.findRequiredViewAsType(source, R.id.phone2_til, "field 'phone2Til'", TextInputLayout.class);
    target.phone3Til = Utils.findRequiredViewAsType(source, R.id.phone3_til, "field 'phone3Til'", TextInputLayout.class);
    target.phone4Til = Utils.findRequiredViewAsType(source, R.id.phone4_til, "field 'phone4Til'", TextInputLayout.class);
    target.phone2TypeTil =
        Utils.findRequiredViewAsType(source, R.id.phone2_type_til, "field 'phone2TypeTil'", TextInputLayout.class);
    target.phone3TypeTil =
        Utils.findRequiredViewAsType(source, R.id.phone3_type_til, "field 'phone3TypeTil'", TextInputLayout.class);
    target.phone4TypeTil =
        Utils.findRequiredViewAsType(source, R.id.phone4_type_til, "field 'phone4TypeTil'", TextInputLayout.class);
    // The phone rows are plain Views because only their visibility and id are used. These ids are
    // the ones showPhoneLayout switches on.
    target.phoneLayout2 = Utils.findRequiredView(source, R.id.phone_layout_2, "field 'phoneLayout2'");
    target.phoneLayout3 = Utils.findRequiredView(source, R.id.phone_layout_3, "field 'phoneLayout3'");
    target.phoneLayout4 = Utils.findRequiredView(source, R.id.phone_layout_4, "field 'phoneLayout4'");
    // The raw SpinnerEditText class is used, so the String type argument of the field is not
    // checked at runtime.
    target.phoneType1Spinner =
        Utils.findRequiredViewAsType(source, R.id.phone_spinner_1, "field 'phoneType1Spinner'", SpinnerEditText.class);
    target.phoneType2Spinner =
        Utils.findRequiredViewAsType(source, R.id.phone_spinner_2, "field 'phoneType2Spinner'", SpinnerEditText.class);
    target.phoneType3Spinner =
        Utils.findRequiredViewAsType(source, R.id.phone_spinner_3, "field 'phoneType3Spinner'", SpinnerEditText.class);
    target.phoneType4Spinner =
        Utils.findRequiredViewAsType(source, R.id.phone_spinner_4, "field 'phoneType4Spinner'", SpinnerEditText.class);
    target.btnRemovePhoneNumber2 =
        Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number2, "field 'btnRemovePhoneNumber2'", ImageButton.class);
    target.btnRemovePhoneNumber3 =
        Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number3, "field 'btnRemovePhoneNumber3'", ImageButton.class);
    target.btnRemovePhoneNumber4 =
        Utils.findRequiredViewAsType(source, R.id.btn_remove_phone_number4, "field 'btnRemovePhoneNumber4'", ImageButton.class);
    target.btnAddPhoneNumber = Utils.findRequiredViewAsType(source, R.id.btn_add_phone_number, "field 'btnAddPhoneNumber'", TextView.class);
    // The switch's container is bound as a plain View; populateForm only sets its visibility.
    target.switchContainer = Utils.findRequiredView(source, R.id.switch_notification_container, "field 'switchContainer'");
    target.switchNotification =
        Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", Switch.class);
    target.btnChange = Utils.findRequiredViewAsType(source, R.id.btn_change, "field 'btnChange'", TextView.class);
    // The overlays are plain Views. The spinner listeners set their content descriptions for
    // accessibility.
    target.selectPhoneType1 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay1, "field 'selectPhoneType1'");
    target.selectPhoneType2 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay2, "field 'selectPhoneType2'");
    target.selectPhoneType3 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay3, "field 'selectPhoneType3'");
    target.selectPhoneType4 = Utils.findRequiredView(source, R.id.selectPhoneTypeOverlay4, "field 'selectPhoneType4'");
  }

  /**
   * Nulls every field set by the constructor, so the activity no longer holds these views after
   * unbinding.
   */
  @Override
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so even this call counts as the one unbind.
    this.target = null;

    // This list must cover the same fields as the constructor, or views stay referenced after
    // unbind.
    target.toolbar = null;
    target.firstNameTil = null;
    target.lastNameTil = null;
    target.emailTil = null;
    target.phoneTil = null;
    target.phoneTypeTil = null;
    target.firstNameText = null;
    target.lastNameText = null;
    target.emailText = null;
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
    target.phoneLayout2 = null;
    target.phoneLayout3 = null;
    target.phoneLayout4 = null;
    target.phoneType1Spinner = null;
    target.phoneType2Spinner = null;
    target.phoneType3Spinner = null;
    target.phoneType4Spinner = null;
    target.btnRemovePhoneNumber2 = null;
    target.btnRemovePhoneNumber3 = null;
    target.btnRemovePhoneNumber4 = null;
    target.btnAddPhoneNumber = null;
    target.switchContainer = null;
    target.switchNotification = null;
    target.btnChange = null;
    target.selectPhoneType1 = null;
    target.selectPhoneType2 = null;
    target.selectPhoneType3 = null;
    target.selectPhoneType4 = null;
  }
}
