/*
 * Injection contract for the payment screen, used in initViews to fill PaymentActivity's fields.
 */
package com.my6.android.ui.booking.payment;

public interface PaymentActivityComponent {

    void inject(PaymentActivity activity);

}
