package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import d.b_2;

public final class BaseScreenFragmentMembersInjector implements b_2<BaseScreenFragment> {
  public static void injectErrorHandler(BaseScreenFragment instance, ErrorHandler errorHandler) {
    // Sets the package-private handler field directly.
    instance.errorHandler = errorHandler;
  }
}
