/*
 * Looks up the splash layout's image, progress view and parent group on the given source view and
 * assigns them to the activity; unbind clears them again.
 */
package com.my6.android.ui.splashscreen;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.my6.android.R;

public class SplashScreenActivity_ViewBinding implements Unbinder {
  private SplashScreenActivity target;

  public SplashScreenActivity_ViewBinding(SplashScreenActivity target, View source) {
    this.target = target;

    // Required lookups: a missing or wrongly typed view throws instead of leaving the field null.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
    target.parent = Utils.findRequiredViewAsType(source, R.id.splashParentViewGroup, "field 'parent'", ViewGroup.class);
  }

  @Override
  public void unbind() {
    SplashScreenActivity target = this.target;
    // Guards against a second unbind; the target reference is cleared first, so any later call
    // hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.progress = null;
    target.parent = null;
  }
}
