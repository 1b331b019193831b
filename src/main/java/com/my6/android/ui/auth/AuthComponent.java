/*
 * Injection entry points for the auth activity and its four screens; AuthActivity builds the
 * component and hands it out through getSystemService.
 */
package com.my6.android.ui.auth;

import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;

public interface AuthComponent {
    void inject(AuthActivity target);

    void inject(AuthPaymentFragment target);

    void inject(UserInfoFragment target);

    void inject(LoginFragment target);

    void inject(SignUpFragment target);
}
