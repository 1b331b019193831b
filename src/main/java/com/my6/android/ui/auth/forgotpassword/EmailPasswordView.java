/*
 * Callbacks the forgot-password presenter uses to drive its screen: validation feedback, submit
 * state, progress, errors and the reset confirmation.
 */
package com.my6.android.ui.auth.forgotpassword;

import com.my6.android.ui.base2.MvpView;

public interface EmailPasswordView extends MvpView {
    void showResetConfirmation(String emailAddress);

    void showUsernameError(boolean show);

    void setSubmitEnabled(boolean enabled);

    void showProgress();

    void showError(int code);
}
