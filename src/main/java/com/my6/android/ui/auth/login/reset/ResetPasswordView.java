/*
 * Calls the reset presenter makes on its screen: submit state, progress and the outcome.
 */
package com.my6.android.ui.auth.login.reset;

import com.my6.android.ui.base2.MvpView;

public interface ResetPasswordView extends MvpView {
    void setSubmitEnabled(boolean enabled);

    void showProgress();

    void showResetConfirmation();

    void showError();
}
