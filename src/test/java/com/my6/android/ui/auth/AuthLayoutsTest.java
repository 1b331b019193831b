package com.my6.android.ui.auth;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.autocomplete.PlaceAutocompleteAdapter;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Each start-up, sign-up, log-in, password and address-search layout inflates and carries every
 * view its screen's binding looks up, with the type the binding asks for (bind throws otherwise).
 */
@RunWith(RobolectricTestRunner.class)
public class AuthLayoutsTest {
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    private View inflate(int layout) {
        return activity.getLayoutInflater().inflate(layout, (ViewGroup) null, false);
    }

    @Test
    public void startUpScreensBind() {
        ButterKnife.bind(new SplashScreenActivity(), inflate(R.layout.activity_splashscreen));
        ButterKnife.bind(new KillSwitchActivity(), inflate(R.layout.activity_kill_switch));
        ButterKnife.bind(new LandingActivity(), inflate(R.layout.activity_landing));
    }

    @Test
    public void signUpStepsBind() {
        ButterKnife.bind(new SignUpFragment(), inflate(R.layout.fragment_sign_up));
        ButterKnife.bind(new UserInfoFragment(), inflate(R.layout.fragment_user_info));
        ButterKnife.bind(new AuthPaymentFragment(), inflate(R.layout.fragment_auth_payment));
    }

    @Test
    public void logInAndPasswordScreensBind() {
        ButterKnife.bind(new LoginFragment(), inflate(R.layout.fragment_login));
        ButterKnife.bind(new EmailPasswordActivity(), inflate(R.layout.activity_email_password));
        ButterKnife.bind(new ResetPasswordActivity(), inflate(R.layout.activity_reset_password));
    }

    @Test
    public void addressSearchBinds() {
        ButterKnife.bind(new AddressAutocompleteActivity(), inflate(R.layout.activity_address_autocomplete));
        new PlaceAutocompleteAdapter.AutocompleteViewHolder(inflate(R.layout.view_autocomplete_item));
    }
}
