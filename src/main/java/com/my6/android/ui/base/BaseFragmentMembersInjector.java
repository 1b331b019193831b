package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import d.b_2;

public final class BaseFragmentMembersInjector implements b_2<BaseFragment> {
  /**
   * Sets the package-private handler field directly.
   */
  public static void injectErrorHandler(BaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
