/*
 * Injection entry point for EmailPasswordActivity, created in that activity's initViews.
 */
package com.my6.android.ui.auth.forgotpassword;

public interface EmailPasswordComponent {
    void inject(EmailPasswordActivity target);
}
