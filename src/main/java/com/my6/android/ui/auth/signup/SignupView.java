/*
 * SignupPresenter and OktaSignInFlow call these methods only after checking that the presenter's
 * view is non-null.
 */
package com.my6.android.ui.auth.signup;

import com.my6.android.data.api.facebook.entities.FacebookUser;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base2.MvpView;

/**
 * Sign-up step 1 as its presenter drives it. Error methods take a string resource id, 0 clears.
 */
public interface SignupView extends MvpView {
    void showFacebookProfile(FacebookUser facebookUser, String accessTokenString);

    void showExistingAccount(LocalUserInfo localUserInfo);

    void navigateNext();

    void showUserInfo(LocalUserInfo localUserInfo);

    /**
     * Called both when an Okta sign-in ends without authorization and when submitSignup's account
     * check does not answer with status 200.
     */
    void showLoginError();

    void showErrorMessage(String error);

    void setFormValid(boolean valid);

    void setSubmitEnabled(Boolean isValid);

    void showEmailError(int errorString);

    void showProgress();

    void showErrorResource(int errorString);

    void showErrorDialog(String title, String error);
}
