/*
 * Callbacks CPCodePresenter uses to enable apply, toggle loading, show errors and return an
 * accepted code to the caller.
 */
package com.my6.android.ui.booking.cpcode;

import com.my6.android.ui.base2.MvpView;

public interface CPCodeView extends MvpView {

  void setApplyEnabled(boolean enable);

  void showErrorResId(int resId);

  void setLoading(Boolean loading);

  void showError(String message);

  void returnResult(String cpCode, String discountCode, boolean directBilling);

}
