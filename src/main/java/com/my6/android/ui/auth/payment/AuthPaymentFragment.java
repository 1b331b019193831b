/*
 * Third sign-up screen. It collects an optional card number and expiry month and year, and passes
 * their text and the sign-up tap to SignUpPresenter, which answers through the PaymentView
 * methods. Month and year are chosen from popup menus built per view from injected ranges and the
 * injected current date, or filled by a card.io scan. The four error setters, showPaymentForm,
 * navigateBack and showError close the progress dialog opened by showSpinner; the setters do so
 * only when they set an error. Results for request code 1004 go to the presenter as a Google
 * sign-in result.
 */
package com.my6.android.ui.auth.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.R;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthComponent;
import com.my6.android.ui.base2.LoaderSupportFragment;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.util.StringUtils;
import com.squareup.picasso.Picasso;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

/**
 * Sign-up step 3: an optional payment card, then the account is created. The presenter reports a
 * field problem through the PaymentView setters: setCardFieldsEnabled(true) for a card number it
 * cannot use, setSaveEnabled(true) for a missing month, setSubmitEnabled(true) for a missing year
 * and setSpinnerVisible(true) for an expiry in the past; false clears the error.
 */
public class AuthPaymentFragment extends LoaderSupportFragment<SignUpPresenter, PaymentView> implements PaymentView {

    /**
     * Injected in initViews through AuthComponent; currentDate gives the first year offered.
     */
    @Inject ZonedDateTime currentDate;
    @Inject Picasso picasso;
    @Inject GoogleApiClient googleApiClient;
    @Inject SessionTracker analytics;

    NestedScrollView scrollView;
    TextInputLayout cardNumberTil;
    EditText cardNumber;
    View space;
    View btnClear;
    TextInputLayout monthTil;
    EditText month;
    TextInputLayout yearTil;
    EditText year;
    View monthOverlay;
    View yearOverlay;
    View btnScan;
    View btnSignUp;
    Toolbar toolbar;
    TextView subHeader;
    View progress2;
    View progress3;

    /**
     * Month range and year count used by the popups. The month loop includes maxMonth, while the
     * year loop stops one short of the current year plus yearOffset.
     */
    int minMonth;
    int maxMonth;
    int yearOffset;
    String invalidCardNumber;
    String step3Of3;
    String step3Of3Optional;
    String title;

    /**
     * Replaced by showSpinner after the old dialog is dismissed.
     */
    private ProgressDialog progressDialog;
    private PopupMenu monthPopup;
    private PopupMenu yearPopup;

    public static AuthPaymentFragment newInstance() {
        return new AuthPaymentFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_auth_payment;
    }

    @Override
    protected void initViews() {
        Injector.getComponent(getContext(), AuthComponent.class).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBaseActivity().setupToolbar(toolbar, title);
        // The visible text shows the optional step label, while screen readers hear the plain step
        // label.
        subHeader.setText(step3Of3Optional);
        subHeader.setContentDescription(step3Of3);
        // Colours the second and third progress marks.
        progress2.setBackgroundResource(R.color.colorPrimaryLight);
        progress3.setBackgroundResource(R.color.colorPrimaryLight);

        monthPopup = new PopupMenu(getContext(), month);
        for (int i = minMonth; i <= maxMonth; i++) {
            // Zero-padded, for example month 3 shows as '03'.
            monthPopup.getMenu().add(String.format("%02d", i));
        }
        monthPopup.setOnMenuItemClickListener(item -> {
            // The chosen title goes into the text field, so the textChanges stream the presenter
            // reads sees it too.
            month.setText(item.getTitle());
            return true;
        });
        yearPopup = new PopupMenu(getContext(), year);
        // For example, yearOffset 10 in year Y offers Y through Y + 9; a yearOffset of 0 leaves
        // the menu empty.
        for (int i = currentDate.getYear(); i < currentDate.getYear() + yearOffset; i++) {
            yearPopup.getMenu().add(String.valueOf(i));
        }
        yearPopup.setOnMenuItemClickListener(item -> {
            year.setText(item.getTitle());
            return true;
        });
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Each stream is bound to the lifecycle, and a new set is subscribed on every resume.
        presenter.validateFields(
                RxTextView.textChanges(cardNumber).compose(bindToLifecycle()),
                RxTextView.textChanges(month).compose(bindToLifecycle()),
                RxTextView.textChanges(year).compose(bindToLifecycle()));

        RxView.clicks(btnSignUp)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(presenter::onSubmitClicked, this::handleError);
        RxView.clicks(monthOverlay)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(v -> monthPopup.show(), this::handleError);
        RxView.clicks(yearOverlay)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(v -> yearPopup.show(), this::handleError);
        RxView.clicks(btnClear)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(v -> cardNumber.setText(null), this::handleError);
        RxView.clicks(btnScan)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::scanCard, this::handleError);
        // The clear button is visible only while the card field has non-blank text.
        RxTextView.textChanges(cardNumber)
                .map(text -> StringUtils.isNotBlank(text) ? View.VISIBLE : View.GONE)
                .compose(bindToLifecycle())
                .subscribe(btnClear::setVisibility, this::handleError);
    }

    private void scanCard(Void click) {
        analytics.trackScanCard();
        // Request code 1000 routes the result to the first branch of onActivityResult; the extras
        // hide card.io's logo and make it ask for the expiry.
        startActivityForResult(new Intent(getContext(), CardIOActivity.class)
                .putExtra("io.card.payment.hideLogo", true)
                .putExtra("io.card.payment.requireExpiry", true), 1000);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the scan result extra, so a result without data is ignored.
        if (requestCode == 1000 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard card = data.getParcelableExtra("io.card.payment.scanResult");
            // Spaces are dropped from the formatted number, for example '1234 5678' becomes
            // '12345678'.
            cardNumber.setText(card.getFormattedCardNumber().replace(" ", ""));
            // The expiry is copied only when card.io reports it valid; the month is padded as in
            // the popup.
            if (card.isExpiryValid()) {
                month.setText(String.format("%02d", card.expiryMonth));
                year.setText(String.valueOf(card.expiryYear));
            }
        } else if (requestCode == 1004) {
            // Parses the returned intent as a Google sign-in result and hands it to the presenter.
            presenter.onGoogleSignIn(Auth.GoogleSignInApi.getSignInResultFromIntent(data));
        }
    }

    @Override
    public void onDestroy() {
        DialogUtils.dismiss(progressDialog);
        super.onDestroy();
    }

    @Override
    public void setSpinnerVisible(boolean expired) {
        // An expired card closes the spinner and shows the error under the month; clearing it also
        // clears the year error.
        if (expired) DialogUtils.dismiss(progressDialog);
        monthTil.setError(expired ? getString(R.string.error_card_expired) : null);
        if (!expired) yearTil.setError(null);
    }

    @Override
    public void setSubmitEnabled(boolean yearMissing) {
        // For example, true closes the spinner and marks the year as required, while false removes
        // only the year error.
        if (yearMissing) DialogUtils.dismiss(progressDialog);
        yearTil.setError(yearMissing ? getString(R.string.error_required) : null);
    }

    @Override
    public void setCardFieldsEnabled(boolean invalid) {
        if (invalid) DialogUtils.dismiss(progressDialog);
        // The spacer appears with the card-number error and is hidden again when the error clears.
        space.setVisibility(invalid ? View.VISIBLE : View.GONE);
        cardNumberTil.setError(invalid ? invalidCardNumber : null);
    }

    @Override
    public void setSaveEnabled(boolean monthMissing) {
        if (monthMissing) DialogUtils.dismiss(progressDialog);
        monthTil.setError(monthMissing ? getString(R.string.error_required) : null);
    }

    @Override
    public void showSpinner() {
        // Any older dialog is closed first so that only one is tracked.
        DialogUtils.dismiss(progressDialog);
        progressDialog = DialogUtils.createProgressDialog(getContext(), R.string.loading);
        progressDialog.show();
    }

    /**
     * The account is made and the user signed in: sign-up ends on the home screen.
     */
    @Override
    public void showPaymentForm() {
        DialogUtils.dismiss(progressDialog);
        HomeActivity.launch(getActivity());
        getActivity().finish();
    }

    @Override
    public void navigateBack() {
        DialogUtils.dismiss(progressDialog);
        getActivity().finish();
    }

    @Override
    public void showError(Throwable throwable) {
        DialogUtils.dismiss(progressDialog);
        // Uses the throwable's own message unless it is blank, and the generic message otherwise.
        String message = StringUtils.isNotBlank(throwable.getMessage())
                ? throwable.getMessage() : getString(R.string.error_generic_message);
        Snackbar.make(btnSignUp, message, Snackbar.LENGTH_LONG).show();
    }
}
