/*
 * Injector whose one method fills the activity's @Inject fields; initViews obtains it.
 */
package com.my6.android.ui.home.settings.payment;

public interface AddPaymentComponent {

	void inject(AddPaymentActivity activity);
}
