/*
 * Declares the callbacks a payment screen implements, so a presenter can enable parts of the form,
 * show progress, report errors and signal a finished save.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.ui.base2.MvpView;

public interface PaymentView extends MvpView {

  void showError(Throwable throwable);

  void setFormEnabled(boolean enabled);

  void setSpinnersEnabled(boolean enabled);

  void setAddButtonEnabled(boolean enabled);

  void setSaveEnabled(boolean enabled);

  void showProgress(boolean show);

  void showSaved();

  void setCardFieldsEnabled(boolean enabled);

  void setBillingFieldsEnabled(boolean enabled);

  void onSaveSuccess();

  void showErrorMessage(String errorMessage);
}
