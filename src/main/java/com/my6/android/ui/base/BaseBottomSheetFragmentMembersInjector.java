/*
 * Assigns the package-private error handler field of a BaseBottomSheetFragment.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import dagger.MembersInjector;

public abstract class BaseBottomSheetFragmentMembersInjector implements MembersInjector<BaseBottomSheetFragment> {
  public static void injectErrorHandler(BaseBottomSheetFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
