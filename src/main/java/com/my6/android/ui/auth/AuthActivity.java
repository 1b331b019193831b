/*
 * Hosts the sign-up and login screens. The static start helpers put a state code and an optional
 * LocalUserInfo into the launch Intent, and onCreate reads them back. initViews builds an
 * AuthComponent from the app component plus an AuthModule for this activity, then injects the user
 * relay. getSystemService exposes that component to code holding this context. onCreate pushes the
 * passed user into the relay and, only on a fresh start, places the chosen fragment in
 * R.id.container.
 */
package com.my6.android.ui.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.base2.LoaderSupportFragment;

import javax.inject.Inject;

public class AuthActivity extends BaseActivity
        implements GoogleApiClient.OnConnectionFailedListener {

    @Inject com.jakewharton.rxrelay.BehaviorRelay<LocalUserInfo> userInfoSubject;

    private AuthComponent component;

    public static void start(Context context, int state) {
        Intent intent = new Intent(context, AuthActivity.class)
                .putExtra("state", state);
        context.startActivity(intent);
    }

    public static void startWithPrevScreen(Context context, int state, String prevScreen) {
        Intent intent = new Intent(context, AuthActivity.class)
                .putExtra("state", state)
                .putExtra("prev_screen", prevScreen);
        context.startActivity(intent);
    }

    public static void startWithUser(Context context, int state, LocalUserInfo userInfo) {
        Intent intent = new Intent(context, AuthActivity.class)
                .putExtra("state", state)
                .putExtra("user", userInfo);
        context.startActivity(intent);
    }

    /**
     * Launches from a fragment, so that fragment gets the result under request code 1100; of the
     * start helpers, only this one sets the for_result flag.
     */
    public static void startForResult(Fragment fragment, int state, LocalUserInfo userInfo) {
        fragment.startActivityForResult(new Intent(fragment.getContext(), AuthActivity.class)
                        .putExtra("state", state)
                        .putExtra("for_result", true)
                        .putExtra("user", userInfo),
                1100);
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        timber.log.Timber.d("### onConnectionFailed() called with: connectionResult = [%s]", connectionResult);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void initViews() {
        component = MotelSixApp.from(this).component()
                .plus(new AuthModule(this));

        component.inject(this);
    }

    @Override
    public Object getSystemService(String name) {
        // Returns the component when Injector.hasService matches the name to AuthComponent; until
        // initViews runs, the field is still null.
        if (Injector.hasService(name, AuthComponent.class)) return component;
        return super.getSystemService(name);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // state 1 opens sign-up, any other value opens login
        int state = getIntent().getIntExtra("state", 1);

        LocalUserInfo userInfo = getIntent().getParcelableExtra("user");
        // Emits the intent's user unchanged, or EMPTY when no user extra was sent, so subscribers
        // never see null; userInfoSubject must already be injected by initViews at this point.
        userInfoSubject.call(userInfo == null ? LocalUserInfo.EMPTY : userInfo);

        // On recreation the fragment manager restores the existing fragment, so replacing it again
        // would reset the screen the user was on.
        if (savedInstanceState == null) {
            // State falls back to 1 when the extra is absent, so a launch without it shows
            // sign-up.
            LoaderSupportFragment f = state == 1
                    ? SignUpFragment.newInstance()
                    : LoginFragment.newInstance();

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            // Tagged with the fragment's canonical class name so it can be found again by that
            // tag.
            ft.replace(R.id.container, f, f.getClass().getCanonicalName());
            ft.commit();
        }
    }
}
