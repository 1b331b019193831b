package com.my6.android.ui.auth.login.reset;

/**
 * A new one is created per activity in initViews; it provides nothing of its own.
 */
public class ResetPasswordModule {
    public ResetPasswordModule(ResetPasswordActivity activity) {
    }
}
