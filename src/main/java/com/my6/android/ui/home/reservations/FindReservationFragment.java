/*
 * Lets a guest look up a reservation by last name and a confirmation or card number, then reports
 * the outcome. In onAfterResume, the two text fields, the Go key on the number field and three
 * buttons are connected to the presenter or to local handlers. Each stream is bound to the
 * lifecycle, so it ends with the fragment. The presenter replies through the ReservationsView
 * callbacks for field errors, loading, validation messages and results. Results open
 * ReservationResultActivity instead of being shown here. A drawer toggle is added to the host's
 * drawer in onResume and removed in onPause, so the host must be a HomeActivity.
 */
package com.my6.android.ui.home.reservations;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.R;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewEditorActionEvent;

import java.util.List;

import javax.inject.Inject;

public class FindReservationFragment extends LoaderSupportFragment<ReservationsPresenter, ReservationsView>
        implements ReservationsView {

    /**
     * Filled by injection in initViews and not read anywhere else in this class.
     */
    @Inject ReservationTracker sessionStore;

    /**
     * FindReservationFragment_ViewBinding sets these view fields and nulls them on unbind, so they
     * can only be used while the view is bound.
     */
    Toolbar toolbar;
    TextInputLayout lastNameLayout;
    TextInputLayout confirmationCcNumberLayout;
    EditText lastName;
    EditText confirmationCcNumber;
    Button btnFindReservation;
    Button btnLogin;
    TextView btnCall;

    private DrawerLayout drawer;
    private ActionBarDrawerToggle toggle;

    /**
     * Both strings are read from resources by the view binding and are not cleared on unbind.
     */
    String errorRequired;
    String callCenterString;

    public static FindReservationFragment newInstance() {
        return new FindReservationFragment();
    }

    /**
     * The unused Void parameter lets this serve as a method reference for a click stream. The
     * dialog goes on the activity's fragment manager, not this fragment's child manager.
     */
    private void openCallCenterDialog(Void aVoid) {
        DialogUtils.createCallDialog(callCenterString)
                .show(getActivity().getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }


    @Override
    public void showErrorMessage(String message) {
        // The check is a plain case-sensitive substring test. A matching message offers a yes/no
        // dialog whose confirm action restarts the app at LandingActivity.
        if (message.contains("400 bad request")) {
            DialogUtils.createYesNoDialog(R.string.user_inactive_message, () -> {
                // NEW_TASK together with CLEAR_TASK empties the current task, so LandingActivity
                // becomes the root and Back cannot return here.
                startActivity(new Intent(getContext(), LandingActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK));
            }).show(getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
        } else {
            // Any other message appears in a short snackbar anchored on the toolbar.
            Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initViews() {
        // Injection happens here, so sessionStore stays null until initViews has run.
        Injector.getComponent(getContext(), HomeComponent.class).inject(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().setSupportActionBar(toolbar);
    }

    @Override
    public void onResume() {
        super.onResume();

        // This cast throws ClassCastException if the fragment is hosted by any activity other than
        // HomeActivity.
        final HomeActivity activity = (HomeActivity) getActivity();
        drawer = activity.getDrawer();

        // A new toggle is built on every resume and links the toolbar's navigation button to the
        // host drawer.
        toggle = new ActionBarDrawerToggle(activity, drawer, toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {

            /** Called when a drawer's position changes. */
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Passing 0 instead of slideOffset keeps the toggle icon in its closed form while
                // the drawer slides.
                super.onDrawerSlide(drawerView, 0);
            }
        };
        // The listener is added here and removed in onPause, so toggles do not pile up across
        // resume cycles.
        drawer.addDrawerListener(toggle);
        // Makes the icon match whether the drawer is currently open or closed.
        toggle.syncState();
    }

    @Override
    public void onPause() {
        drawer.removeDrawerListener(toggle);
        super.onPause();
    }

    @Override protected void onAfterResume() {
        super.onAfterResume();

        // textChanges emits the current text when subscribed and again on every edit, so the
        // presenter sees the starting values of both fields.
        presenter.bindInputs(
                RxTextView.textChanges(lastName).compose(bindToLifecycle()),
                RxTextView.textChanges(confirmationCcNumber).compose(bindToLifecycle())
        );
        // Only the Go IME action is forwarded, so pressing Go on the number field runs the
        // presenter's validation without tapping the search button.
        RxTextView.editorActionEvents(confirmationCcNumber)
                .compose(bindToLifecycle())
                .map(TextViewEditorActionEvent::actionId)
                .filter(id -> id == EditorInfo.IME_ACTION_GO)
                .subscribe(presenter::isValidationPassed, this::onError);
        // throttle300 from RxUtils thins out rapid repeated taps before the presenter search runs.
        RxView.clicks(btnFindReservation)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::onSearchRequested, this::onError);

        RxView.clicks(btnLogin)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openAuth,
                        this::onError);
        RxView.clicks(btnCall)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openCallCenterDialog, this::onError);
    }

    @Override
    public void setLastNameValid(boolean valid) {
        // When valid, the error is disabled and cleared. When invalid, errorRequired is shown
        // under the last-name field.
        lastNameLayout.setErrorEnabled(!valid);
        lastNameLayout.setError(valid ? null : errorRequired);
    }

    private void openAuth(Void aVoid) {
        // Starts AuthActivity with 0 passed as its second argument.
        AuthActivity.start(getContext(), 0);
    }

    @Override
    public void setSearchEnabled(boolean enabled) {
        btnFindReservation.setEnabled(enabled);
    }

    /**
     * State 0 clears the error. Otherwise the switch picks the text: 1 and 2 show
     * valid_confirmation_number_prompt and 3 shows error_required. Any other nonzero state, such
     * as 7, keeps the errorRequired default.
     */
    @Override public void showFieldError(int state) {
        boolean isValid = state == 0;
        confirmationCcNumberLayout.setErrorEnabled(isValid);
        if (!isValid) {
            String error = errorRequired;
            switch (state) {
                case 1:
                    error = getString(R.string.valid_confirmation_number_prompt);
                    break;
                case 2:
                    error = getString(R.string.valid_confirmation_number_prompt);
                    break;
                case 3:
                    error = getString(R.string.error_required);
                    break;
            }
            confirmationCcNumberLayout.setError(error);
        } else {
            confirmationCcNumberLayout.setError(null);
        }
    }


    /**
     * Only 424 has its own message; any other state, such as 500, falls through to
     * something_went_wrong.
     */
    @Override public void setValidationState(int state) {
        String message;
        switch (state) {
            case 424:
                message = getString(R.string.res_not_found);
                break;
            default:
                message = getString(R.string.something_went_wrong);
        }
        Snackbar.make(toolbar, message, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_find_reservation;
    }

    @Override
    public void setLoading(boolean show) {
        // While loading, the search button and both input layouts are disabled. Passing false
        // enables all three again.
        btnFindReservation.setEnabled(!show);
        lastNameLayout.setEnabled(!show);
        confirmationCcNumberLayout.setEnabled(!show);
    }

    @Override
    public void showReservations(String lastName, String cardNumber, List<Reservation> reservations, List<Property> properties) {
        // Hands the search inputs and the returned reservations and properties to the result
        // screen.
        ReservationResultActivity.start(getActivity(), "", lastName, cardNumber, reservations, properties);
    }

}
