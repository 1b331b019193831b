/*
 * Assigns the package-private error handler field of a BaseFragment.
 */
package com.my6.android.ui.base;

import com.my6.android.data.ErrorHandler;

import dagger.MembersInjector;

public abstract class BaseFragmentMembersInjector implements MembersInjector<BaseFragment> {
  public static void injectErrorHandler(BaseFragment instance, ErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }
}
