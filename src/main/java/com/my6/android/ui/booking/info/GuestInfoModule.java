/*
 * Module passed to the component's plus call in initViews; it declares no bindings.
 */
package com.my6.android.ui.booking.info;

public class GuestInfoModule {

}
