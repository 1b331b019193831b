/*
 * Binds LinkedAccountsActivity's views and strings from a root view. The constructor looks up the
 * toolbar and the two buttons by id, which Butter Knife requires to exist with the given types. It
 * also reads the client id and the two button labels from the resources of the root view's
 * context. unbind clears only the three views, and calling it a second time throws.
 */
package com.my6.android.ui.home.settings.social;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class LinkedAccountsActivity_ViewBinding implements Unbinder {
  private LinkedAccountsActivity target;

  public LinkedAccountsActivity_ViewBinding(LinkedAccountsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.btnFacebook = Utils.findRequiredViewAsType(source, R.id.btn_facebook, "field 'btnFacebook'", TextView.class);
    target.btnGoogle = Utils.findRequiredViewAsType(source, R.id.btn_google, "field 'btnGoogle'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.googleClientIdString = res.getString(R.string.google_client_id);
    target.connectString = res.getString(R.string.connect);
    target.removeString = res.getString(R.string.remove);
  }

  @Override
  public void unbind() {
    LinkedAccountsActivity target = this.target;
    // The target reference is the guard against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.btnFacebook = null;
    target.btnGoogle = null;
  }
}
