/*
 * Module built with the activity in initViews; the shown constructor stores nothing.
 */
package com.my6.android.ui.booking.payment;

public class PaymentActivityModule {

    public PaymentActivityModule(PaymentActivity activity) {
    }

}
