/*
 * Title-less dialog fragment with a password field and cancel and submit buttons. onViewCreated
 * wires three streams. Text changes enable submit only while the password is not blank, and clicks
 * passed through RxUtils.debounce300 either dismiss the dialog or pass the typed text to the
 * listener. The caller must set the listener field before submit is tapped.
 */
package com.my6.android.ui.home.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import com.my6.android.R;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.util.StringUtils;

public class VerifyPasswordDialog extends BaseFragment {

  TextView btnCancel;

  TextView btnSubmit;

  EditText password;

  public interface Listener {
    void onPasswordSubmitted(String password);
  }

  Listener listener;

  private void onCancel(Void x) {
    dismiss();
  }

  private void onSubmit(Void x) {
    // Submitting does not dismiss the dialog. The text is read at click time, so the listener gets
    // whatever the field holds then.
    listener.onPasswordSubmitted(password.getText().toString());
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // textChanges also emits the current text on subscribe, so submit starts disabled when the
    // field holds nothing that StringUtils.isNotBlank accepts.
    RxTextView.textChanges(password)
        .map(StringUtils::isNotBlank)
        .subscribe(btnSubmit::setEnabled, this::onError);

    RxView.clicks(btnCancel)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .subscribe(this::onCancel, this::onError);

    RxView.clicks(btnSubmit)
        .compose(RxUtils.debounce300())
        .compose(bindToLifecycle())
        .subscribe(this::onSubmit, this::onError);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dialog_verify_password;
  }

  @Override
  protected void initViews() {
  }
}
