/*
 * Callbacks a payment presenter drives on its screen: spinner, form and button state, back
 * navigation and error display.
 */
package com.my6.android.ui.auth.payment;

import com.my6.android.ui.base2.MvpView;

public interface PaymentView extends MvpView {

    void setSpinnerVisible(boolean spinnerVisible);

    void setSubmitEnabled(boolean enabled);

    void setCardFieldsEnabled(boolean enabled);

    void showPaymentForm();

    void setSaveEnabled(boolean enabled);

    void navigateBack();

    void showError(Throwable throwable);

    void showSpinner();
}
