/*
 * Empty module passed when building EmailPasswordComponent; it declares no bindings.
 */
package com.my6.android.ui.auth.forgotpassword;

public class EmailPasswordModule {

}
