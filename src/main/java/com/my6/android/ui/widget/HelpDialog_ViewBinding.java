package com.my6.android.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

/**
 * Finds HelpDialog's four text views by id in the inflated view and reads assistancePhoneNumber
 * from string resources. findRequiredViewAsType throws if a view is missing or has another type.
 * unbind nulls the views and drops the target, so a second unbind throws IllegalStateException.
 * The phone number string is left in place.
 */
public class HelpDialog_ViewBinding implements Unbinder {
  private HelpDialog target;

  public HelpDialog_ViewBinding(HelpDialog target, View source) {
    this.target = target;

    target.txtTechSupport = Utils.findRequiredViewAsType(source, R.id.txt_tech_support, "field 'txtTechSupport'", TextView.class);
    target.txtLeaveFeedback = Utils.findRequiredViewAsType(source, R.id.txt_leave_feedback, "field 'txtLeaveFeedback'", TextView.class);
    target.txtNeedHelp = Utils.findRequiredViewAsType(source, R.id.txt_need_help, "field 'txtNeedHelp'", TextView.class);
    target.txtStayConcern = Utils.findRequiredViewAsType(source, R.id.txt_stay_concern, "field 'txtStayConcern'", TextView.class);
    target.assistancePhoneNumber = source.getContext().getResources().getString(R.string.assistance_phone_number);
  }

  @Override
  public void unbind() {
    HelpDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTechSupport = null;
    target.txtLeaveFeedback = null;
    target.txtNeedHelp = null;
    target.txtStayConcern = null;
  }
}
