/*
 * Assigns CPCodeActivity's InputMethodManager field directly, so that field must stay non-private
 * and in this package.
 */
package com.my6.android.ui.booking.cpcode;

import android.view.inputmethod.InputMethodManager;

import dagger.MembersInjector;

public abstract class CPCodeActivityMembersInjector implements MembersInjector<CPCodeActivity> {
  public static void injectInputMethodManager(CPCodeActivity instance,
      InputMethodManager inputMethodManager) {
    instance.inputMethodManager = inputMethodManager;
  }
}
