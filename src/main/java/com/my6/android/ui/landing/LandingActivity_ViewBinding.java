/*
 * Looks up each LandingActivity view by id in the given root and stores it in the matching field,
 * then clears them all again in unbind.
 */
package com.my6.android.ui.landing;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  public LandingActivity_ViewBinding(LandingActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name in its message when the id is absent
    // or, for the typed lookups, when the view is of another class.
    target.background = Utils.findRequiredViewAsType(source, R.id.landing_background, "field 'background'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.btnSignUp = Utils.findRequiredViewAsType(source, R.id.btn_sign_up, "field 'btnSignUp'", Button.class);
    // btnNoThanks is declared as a plain View, so no type is checked.
    target.btnNoThanks = Utils.findRequiredView(source, R.id.btn_no_thanks, "field 'btnNoThanks'");
    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnPrivacyPolice = Utils.findRequiredViewAsType(source, R.id.btn_privacy_policy, "field 'btnPrivacyPolice'", TextView.class);
    target.btnLearnMore = Utils.findRequiredViewAsType(source, R.id.btn_learn_more, "field 'btnLearnMore'", TextView.class);
  }

  @Override
  public void unbind() {
    LandingActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.background = null;
    target.logo = null;
    target.btnSignUp = null;
    target.btnNoThanks = null;
    target.btnLogin = null;
    target.btnPrivacyPolice = null;
    target.btnLearnMore = null;
  }
}
