/*
 * ButterKnife binder for SettingsFragment. The constructor looks up every view by id under the
 * given root and assigns it to the fragment's fields, and unbind clears those fields again. Each
 * lookup uses findRequiredView, which throws if the id is missing, and the typed form also throws
 * if the view has the wrong class, so the layout must contain every id used here. The constructor
 * also reads the Google client id string from resources. A binder can be unbound only once; a
 * second unbind throws.
 */
package com.my6.android.ui.home.settings;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SettingsFragment_ViewBinding implements Unbinder {
  private SettingsFragment target;

  public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error message if this lookup fails.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // header and btnLogout are bound as plain View, so any view type is accepted for those ids.
    target.header = Utils.findRequiredView(source, R.id.signup_header, "field 'header'");
    target.btnPersonalInfo = Utils.findRequiredViewAsType(source, R.id.btn_personal_info, "field 'btnPersonalInfo'", TextView.class);
    target.btnAddress = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'btnAddress'", TextView.class);
    target.btnAddPayment = Utils.findRequiredViewAsType(source, R.id.btn_add_payment, "field 'btnAddPayment'", TextView.class);
    target.btnLinkedAccounts = Utils.findRequiredViewAsType(source, R.id.btn_linked_accounts, "field 'btnLinkedAccounts'", TextView.class);
    target.btnCurrency = Utils.findRequiredViewAsType(source, R.id.btn_currency, "field 'btnCurrency'", TextView.class);
    target.btnLanguage = Utils.findRequiredViewAsType(source, R.id.btn_language, "field 'btnLanguage'", TextView.class);
    target.btnDistance = Utils.findRequiredViewAsType(source, R.id.btn_distance, "field 'btnDistance'", TextView.class);
    target.switchNotification = Utils.findRequiredViewAsType(source, R.id.switch_notification, "field 'switchNotification'", Switch.class);
    target.btnLogout = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout'");
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    target.btnLogIn = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogIn'", TextView.class);
    target.copyRight = Utils.findRequiredViewAsType(source, R.id.copy_right, "field 'copyRight'", TextView.class);
    // btn_logout is looked up again here, so the same view is both btnLogout and a member of this
    // group. listFilteringNull builds the list from the three views and drops any nulls.
    target.loggedInViews = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.loggedin_footer_text, "field 'loggedInViews'"),
        Utils.findRequiredView(source, R.id.btn_logout, "field 'loggedInViews'"),
        Utils.findRequiredView(source, R.id.login_container, "field 'loggedInViews'"));
    // Resources come from the root view's context, so the string follows that context's
    // configuration, such as its locale.
    Context context = source.getContext();
    Resources res = context.getResources();
    // clientId is a String, not a view, so unbind leaves it set.
    target.clientId = res.getString(R.string.google_client_id);
  }

  @Override
  public void unbind() {
    // The local copy keeps the instance reachable, so its fields can still be cleared after
    // this.target is nulled.
    SettingsFragment target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes a second unbind fail with the exception above instead of clearing
    // the fields twice.
    this.target = null;

    target.toolbar = null;
    target.header = null;
    target.btnPersonalInfo = null;
    target.btnAddress = null;
    target.btnAddPayment = null;
    target.btnLinkedAccounts = null;
    target.btnCurrency = null;
    target.btnLanguage = null;
    target.btnDistance = null;
    target.switchNotification = null;
    target.btnLogout = null;
    target.btnSignUp = null;
    target.btnLogIn = null;
    target.copyRight = null;
    target.loggedInViews = null;
  }
}
