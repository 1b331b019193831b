/*
 * Binds CPCodeActivity's five view fields to views in the given source by resource id, and clears
 * them again on unbind. Each lookup is required and typed, so a missing id or a wrong view type
 * fails at binding time and names the quoted field. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.my6.android.ui.booking.cpcode;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;

public class CPCodeActivity_ViewBinding implements Unbinder {
  private CPCodeActivity target;

  public CPCodeActivity_ViewBinding(CPCodeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cpCodeText = Utils.findRequiredViewAsType(source, R.id.cp_code_text, "field 'cpCodeText'", EditText.class);
    target.cpCodeTil = Utils.findRequiredViewAsType(source, R.id.cp_code_til, "field 'cpCodeTil'", TextInputLayout.class);
    target.applyButton = Utils.findRequiredViewAsType(source, R.id.apply_button, "field 'applyButton'", Button.class);
    target.loadingContainer = Utils.findRequiredView(source, R.id.loading_container, "field 'loadingContainer'");
  }

  @Override
  public void unbind() {
    CPCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.cpCodeText = null;
    target.cpCodeTil = null;
    target.applyButton = null;
    target.loadingContainer = null;
  }
}
