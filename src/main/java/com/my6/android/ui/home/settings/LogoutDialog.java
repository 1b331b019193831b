/*
 * Asks the user to confirm logging out and, on Yes, clears the signed-in state and restarts the
 * app at the splash screen. The injected session, cookie, preference and relay objects are filled
 * by initViews and used only when a button is clicked. When created through
 * newInstanceWithMessage, the dialog shows the given message with a single OK button, and that
 * button still runs the full logout.
 */
package com.my6.android.ui.home.settings;

import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.facebook.login.LoginManager;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.preferences.LongPreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.search.Search;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseFragment;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public class LogoutDialog extends BaseFragment {

    public static LogoutDialog newInstance() {
        return new LogoutDialog();
    }

    /**
     * messageRes is a string resource id, and onViewCreated reads it back under the same "message"
     * key.
     */
    public static LogoutDialog newInstanceWithMessage(int messageRes) {
        LogoutDialog dialog = newInstance();
        Bundle args = new Bundle(1);
        args.putInt("message", messageRes);
        dialog.setArguments(args);

        return dialog;
    }

    @Inject
    SessionManager userRepository;
    @Inject
    ClearableCookieJar cookieJar;
    @Inject
    LongPreference analyticsTracker;
    @Inject
    LanguagePreference sessionStore;

    @Inject BehaviorRelay<Location> locationSubject;
    @Inject BehaviorRelay<LatLngBounds> boundsSubject;
    @Inject BehaviorRelay<Search> searchSubject;
    @Inject BehaviorRelay<LocalDate> timeZoneSubject;

    @Inject ZonedDateTime clock;

    View btnNo;

    View btnYes;

    TextView message;

    String clientId;

    private void onCancelLogout(Void v) {
        dismiss();
    }

    private void onConfirmLogout(Void v) {
        // The index is captured before any clearing step runs, so the value read is the one the
        // user had while signed in.
        int selectedLanguageIndex = sessionStore.getLanguageIndex();

        // Pushes today's date from the injected clock into the relay before the session is torn
        // down.
        timeZoneSubject.call(clock.toLocalDate());

        userRepository.signOut(locationSubject, boundsSubject, searchSubject);

        LoginManager.getInstance().logOut();

        analyticsTracker.set(0L);

        cookieJar.clear();

        // Restore previous user language after logout
        sessionStore.setLanguageIndex(selectedLanguageIndex);

        // Clear back stack and start new SplashScreenActivity
        SplashScreenActivity.start(getContext());
        // finishAffinity closes this activity and the ones below it in the task, so Back from the
        // splash screen does not return to the signed-in home screen.
        getActivity().finishAffinity();

        dismiss();
    }

    @Override
    protected void onAfterViewCreated() {
        super.onAfterViewCreated();

        // Both buttons go through RxUtils.throttle300 and bindToLifecycle, which throttles
        // repeated taps and ties the subscriptions to the fragment's lifecycle. Errors go to
        // handleError.
        RxView.clicks(btnNo)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onCancelLogout, this::handleError);

        RxView.clicks(btnYes)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::onConfirmLogout, this::handleError);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Without arguments, or without the "message" key, the layout's default text and both
        // buttons stay as they are.
        if (getArguments() != null && getArguments().containsKey("message")) {
            message.setText(getString(getArguments().getInt("message")));
            btnNo.setVisibility(View.GONE);
            ((Button) btnYes).setText(R.string.dialog_action_ok);
        }
    }

    @Override
    protected void initViews() {
        // Fills the @Inject fields from HomeComponent. The click handlers read these fields.
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dialog_logout;
    }
}
