package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import d.b_2;

public final class BaseBottomSheetFragmentMembersInjector implements b_2<BaseBottomSheetFragment> {
  /**
   * Sets the package-private handler field directly.
   */
  public static void injectErrorHandler(BaseBottomSheetFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
