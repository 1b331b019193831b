/*
 * Injection entry point for ResetPasswordActivity, handed out by its getSystemService.
 */
package com.my6.android.ui.auth.login.reset;

public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);
}
