/*
 * Static helpers that assign BaseActivity's three package-private injected fields; being in the
 * same package is what gives them that access. injectViewContainer sets the key-event listener,
 * injectErrorHandler the error handler and injectLocaleManager the language preference.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.util.KeyEventListener;

import dagger.MembersInjector;

public abstract class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  public static void injectViewContainer(BaseActivity instance, KeyEventListener keyEventListener) {
    instance.keyEventListener = keyEventListener;
  }

  public static void injectErrorHandler(BaseActivity instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectLocaleManager(BaseActivity instance, LanguagePreference localeProvider) {
    instance.localeProvider = localeProvider;
  }
}
