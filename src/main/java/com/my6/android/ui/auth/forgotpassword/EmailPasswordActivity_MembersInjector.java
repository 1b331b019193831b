package com.my6.android.ui.auth.forgotpassword;

import android.view.inputmethod.InputMethodManager;

import d.b_2;

public final class EmailPasswordActivity_MembersInjector
    implements b_2<EmailPasswordActivity> {

  /**
   * Assigns the injected InputMethodManager, which onCreate uses to show the keyboard.
   */
  public static void injectInputMethodManager(
      EmailPasswordActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
