/*
 * Built from the activity and handed to the component's plus call in initViews.
 */
package com.my6.android.ui.home.settings.payment;

public class AddPaymentModule {

	public AddPaymentModule(AddPaymentActivity activity) {
	}
}
