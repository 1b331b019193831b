package com.my6.android.ui.auth.login;

import com.my6.android.ui.base2.MvpView;

/**
 * Log-in screen as its presenter drives it.
 */
public interface LoginView extends MvpView {
    void setLoginEnabled(boolean enabled);

    void showProgress();

    void showLoginError(int messageId);

    void showResetPassword(String email);

    void showHome();
}
