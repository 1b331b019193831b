/*
 * Assigns the package-private error handler field of a BaseScreenFragment.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import dagger.MembersInjector;

public abstract class BaseScreenFragmentMembersInjector implements MembersInjector<BaseScreenFragment> {
  public static void injectErrorHandler(BaseScreenFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
