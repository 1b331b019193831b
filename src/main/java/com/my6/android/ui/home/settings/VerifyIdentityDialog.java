/*
 * Title-less dialog fragment showing identity-verification buttons; only the password button's
 * clicks reach a Listener. initViews pulls SessionManager from the home component. onViewCreated
 * sends clicks on the password button, passed through RxUtils.debounce300, to notifyListener,
 * which calls the listener if one is set and then dismisses. bindToLifecycle ties the click
 * subscription to the fragment lifecycle.
 */
package com.my6.android.ui.home.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.home.HomeComponent;

import javax.inject.Inject;

public class VerifyIdentityDialog extends BaseFragment {

  @Inject
  SessionManager dataManager;

  TextView btnFacebook;

  TextView btnGoogle;

  TextView btnPassword;

  private Listener listener;

  /**
   * Dismisses even when no listener is set, so a handled click always closes the dialog.
   */
  private void notifyListener(Void x) {
    if (listener != null) {
      listener.onIdentityVerified(x);
    }
    dismiss();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // requestFeature only takes effect before the window content is set, so it is called ahead of
    // building the view.
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    RxView.clicks(btnPassword)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .subscribe(this::notifyListener, this::onError);
  }

  @Override
  protected void initViews() {
    // The component is looked up from the fragment's Context, which getContext returns only while
    // the fragment is attached.
    HomeComponent component = Injector.getComponent(this.getContext(), HomeComponent.class);
    component.inject(this);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_verify_identity;
  }

  /**
   * Callback for the hosting code; the Void argument matches the click stream's item type.
   */
  public interface Listener {
    void onIdentityVerified(Void x);
  }
}
