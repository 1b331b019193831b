/*
 * Writes an InputMethodManager directly into EmailPasswordActivity's package-visible field, which
 * onCreate then uses to show the keyboard.
 */
package com.my6.android.ui.auth.forgotpassword;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

public abstract class EmailPasswordActivity_MembersInjector
    implements MembersInjector<EmailPasswordActivity> {

  public static void injectInputMethodManager(
      EmailPasswordActivity instance, InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
