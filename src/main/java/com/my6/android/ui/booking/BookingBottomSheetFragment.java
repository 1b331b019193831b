/*
 * Fills one room rate's booking sheet from its fragment arguments and wires each control's
 * throttled clicks either to a child screen or to BookingPresenter. It then renders what the
 * presenter reports through BookingView. Results from the corporate-code, guest, payment and login
 * screens return through onActivityResult, which hands them to the presenter. It also records
 * whether the next onResume must fetch rates again. Reserve starts disabled and is enabled by
 * agreeing to a cancellation policy, by there being none, or after a booking failure message.
 */
package com.my6.android.ui.booking;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.jakewharton.rxbinding.view.RxView;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.booking.RateTypeListItem;
import com.my6.android.data.api.property.CancellationPolicy;
import com.my6.android.data.api.property.Cost;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.di.Injector;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base2.LoaderFragment;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.brandinfo.PolicyWebViewActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.PropertyDetailComponent;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.util.DateUtils;
import com.squareup.picasso.Picasso;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import java.text.NumberFormat;

import javax.inject.Inject;

/**
 * The booking sheet for one room rate: the stay, the rate type, the nightly cost, the corporate
 * code, the guest and the card, and the reserve button. A booking that succeeds opens
 * BookingConfirmationActivity.
 */
public class BookingBottomSheetFragment extends LoaderFragment<BookingPresenter, BookingView>
        implements BookingView, BookingRateTypeDialogFragment.RateTypeSelectionListener {

    /**
     * onActivityResult tells child results apart by these codes, so they must stay distinct from
     * each other.
     */
    static final int REQUEST_CP_CODE = 3000;
    static final int REQUEST_GUEST_INFO = 3001;
    static final int REQUEST_PAYMENT = 3002;
    static final int REQUEST_LOGIN = 1100;

    View bookingToolbar;
    ImageView closeButton;
    View costBreakdownGrid;
    View costBreakdownProgress;
    TextView arriveText;
    TextView departText;
    TextView nightsText;
    TextView adultsText;
    View btnReserveARoom;
    ProgressBar reserve_room_loader;
    View loginView;
    TextView dailyCostText;
    TextView dailyCostPriceText;
    TextView subtotalText;
    TextView subtotalPriceText;
    TextView taxesText;
    TextView taxesPriceText;
    TextView discountText;
    TextView discountPriceText;
    TextView totalText;
    TextView totalPriceText;
    ImageView nightlyCostBtn;
    Button loginButton;
    TextView nameText;
    TextView paymentText;
    TextView btnSpecialRate;
    TextView specialRateTitleText;
    TextView btnRemove;
    TextView corporateCodeText;
    TextView corporateCodeTitleText;
    View btnPrivacyPolicy;
    ConstraintLayout cancellationPolicySection;
    CheckBox cancellationPolicyCheckbox;
    TextView cancellationPolicyTextView;
    TextView CCPAPolicyTextView;
    CheckBox anonUserSignupCheckbox;
    TextView my6DealTerms;
    RelativeLayout my6DealSectionRoot;
    NestedScrollView scrollView;
    TextView lblConfirmReservation;
    TextView labelConfirmReservation;

    int colorDisabled;
    int colorPrimary;
    int colorPrimaryText;
    int colorBlack;
    /**
     * Character ranges of signUpButtonText and haveAnAccountText that highlight draws in
     * colorPrimary.
     */
    int signUpStart;
    int signUpEnd;
    int haveAccountStart;
    int haveAccountEnd;
    String signUpButtonText;
    String haveAnAccountText;
    String enterString;

    /**
     * These fields are filled by PropertyDetailComponent in initViews and are null before that
     * runs.
     */
    @Inject Picasso picasso;
    /** The check-in date the component holds. */
    @Inject String title;
    @Inject SessionManager sessionManager;
    @Inject MotelTracker analyticsTracker;
    @Inject DealTitle dealTitle;
    /** The check-out date the component holds. */
    @Inject String code;
    /** The adults count the component holds. */
    @Inject int step;
    @Inject LanguagePreference languagePreference;
    /**
     * Formats every amount in the cost breakdown, including the negated discount.
     */
    @Inject NumberFormat priceFormat;

    /**
     * These three are read from the arguments in onAfterViewCreated; roomRate is needed again
     * later for the cancel time passed to the confirmation screen.
     */
    private RoomRate roomRate;
    private PropertyInfo propertyInfo;
    private int adults;
    /**
     * Starts true so the first onResume fetches rates. onActivityResult sets it again after a
     * corporate code or a login, and onResume clears it after each use.
     */
    private boolean receivedResult = true;
    /**
     * The guest info returned by GuestInfoActivity, held until the next onResume passes it to the
     * presenter, then cleared.
     */
    private LocalUserInfo receivedUserInfo;

    /**
     * Everything the sheet needs travels in the arguments bundle, so a recreated fragment reads
     * the same values; booking_enabled becomes the initial checked state of the sign-up box.
     */
    public static BookingBottomSheetFragment newInstance(RoomRate rate, PropertyInfo propertyInfo, int adults,
                                                         String checkInDate, String checkOutDate, boolean bookingEnabled) {
        Bundle args = new Bundle();
        args.putParcelable("room_rate", rate);
        args.putParcelable("property_info", propertyInfo);
        args.putInt("num_adults", adults);
        args.putString("check_in_date", checkInDate);
        args.putString("check_out_date", checkOutDate);
        args.putBoolean("booking_enabled", bookingEnabled);
        BookingBottomSheetFragment fragment = new BookingBottomSheetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_booking_bottom_sheet;
    }

    @Override
    protected void initViews() {
        // Fills the injected fields from the PropertyDetailComponent reached through the context.
        Injector.obtain(getContext(), PropertyDetailComponent.class).inject(this);
    }

    @Override
    protected void onAfterViewCreated() {
        super.onAfterViewCreated();
        Bundle args = getArguments();
        roomRate = args.getParcelable("room_rate");
        propertyInfo = args.getParcelable("property_info");
        adults = args.getInt("num_adults");
        presenter.setRoomRate(roomRate);

        arriveText.setText(presenter.getFormattedArrivalDate());
        departText.setText(presenter.getFormattedDate());
        nightsText.setText(DateUtils.formatNights(getResources(), presenter.getStayLength()));
        adultsText.setText(DateUtils.formatAdults(getResources(), adults));
        loginButton.setText(highlight(haveAnAccountText, haveAccountStart, haveAccountEnd));
        anonUserSignupCheckbox.setText(highlight(signUpButtonText, signUpStart, signUpEnd));
        anonUserSignupCheckbox.setChecked(args.getBoolean("booking_enabled"));
        corporateCodeText.setText(enterString);
        // Reserve starts disabled; showCancellationPolicy or ticking the policy box enables it.
        setReserveEnabled(false);
        analyticsTracker.trackBeginCheckout(propertyInfo, presenter.getStayLength(), presenter.getRoomCountText());

        // Every click stream goes through clicks(), so rapid repeat taps are dropped and
        // subscriptions end with the fragment's lifecycle.
        clicks(closeButton).subscribe(v -> dismiss(), this::onError);
        // AuthActivity is started with request code 0, which matches none of the switch cases in
        // onActivityResult; only the user-inactive check applies to its result.
        clicks(loginButton).subscribe(v -> AuthActivity.startForResult(this, 0, presenter.getLocalUserInfo()), this::onError);
        clicks(nameText).subscribe(v -> openGuestInfo(), this::onError);
        clicks(paymentText).subscribe(v -> openPayment(), this::onError);
        clicks(nightlyCostBtn).subscribe(v -> openNightlyCost(), this::onError);
        clicks(btnSpecialRate).subscribe(v -> openRateTypes(), this::onError);
        clicks(corporateCodeText).subscribe(v -> CPCodeActivity.start(this, REQUEST_CP_CODE,
                propertyInfo.getListItem().getPropertyId().getPropertyGUID()), this::onError);
        clicks(btnRemove).subscribe(presenter::onRateModeToggled, this::onError);
        clicks(btnPrivacyPolicy).subscribe(v -> PolicyWebViewActivity.start(getContext(),
                getString(R.string.nav_privacy_policy), getString(R.string.privacy_policy_url)), this::onError);
        // Clicks are observed rather than check changes, so setChecked calls from code, as in
        // showCancellationPolicy or setSelectAll, do not run these handlers.
        clicks(cancellationPolicyCheckbox).subscribe(v -> onPolicyChecked(), this::onError);
        clicks(anonUserSignupCheckbox).subscribe(v -> onSignUpChecked(anonUserSignupCheckbox.isChecked()), this::onError);
        // The tap is logged to analytics before the presenter starts the booking.
        clicks(btnReserveARoom)
                .doOnNext(analyticsTracker::trackReserveRoom)
                .subscribe(presenter::onBookClicked, this::onError);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume and every result from a child screen fetch the rates again.
        presenter.onResumeWithResult(receivedResult, receivedUserInfo);
        // Clearing both after the call makes each result count for one resume only.
        receivedResult = false;
        receivedUserInfo = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results returned with RESULT_OK are handled.
        if (resultCode != Activity.RESULT_OK) return;
        // A child screen that found the session inactive returns a status containing "user
        // inactive". setEnabledState then either passes that same status up to this activity's
        // caller when logged in, or offers a restart otherwise.
        if (data != null && data.getStringExtra("status") != null
                && data.getStringExtra("status").contains("user inactive")) {
            setEnabledState(sessionManager.isLoggedIn());
            return;
        }
        switch (requestCode) {
            case REQUEST_CP_CODE:
                // The code, its discount code and the direct-billing flag arrive together;
                // receivedResult makes the next onResume fetch rates with them.
                presenter.setPromoCode(data.getStringExtra("cp_code"));
                presenter.setGroupCode(data.getStringExtra("cp_discount_code"));
                presenter.setBestRateOnly(data.getBooleanExtra("cp_direct_billing", false));
                receivedResult = true;
                break;
            case REQUEST_GUEST_INFO:
                // The guest info waits for onResume; has_account set to true makes the guest not
                // member-eligible.
                receivedUserInfo = data.getParcelableExtra("user_info");
                presenter.setSpecialRequest(data.getStringExtra("guest_comments"));
                presenter.setMemberEligible(!data.getBooleanExtra("has_account", false));
                break;
            case REQUEST_PAYMENT:
                presenter.setLocalCardInfo((LocalCardInfo) data.getParcelableExtra("card_info"));
                break;
            case REQUEST_LOGIN:
                // Passes the presenter's own current eligibility back to onMemberStatusChanged,
                // hides the login offer and marks rates for a fetch on the next resume.
                presenter.onMemberStatusChanged(presenter.isMemberEligible());
                showSummary();
                receivedResult = true;
                break;
        }
    }

    @Override
    public void onRateTypeSelected(RateTypeListItem item) {
        // A new rate type needs new prices, so the fetch starts at once rather than on resume.
        presenter.onRateTypeSelected(item);
        presenter.refreshRates();
    }

    // BookingView: the presenter reports these states under the names below.

    /** Reports that the My6 account was created: the sign-up box is shown as done. */
    @Override
    public void setSelectAll(boolean isChecked) {
        anonUserSignupCheckbox.setChecked(isChecked);
    }

    /** A guest who is not logged in sees the login offer. */
    @Override
    public void showLoading() {
        loginView.setVisibility(View.VISIBLE);
    }

    /** Booking needs a guest and a card (or direct billing): opens the first one missing. */
    @Override
    public void hideLoading() {
        if (presenter.getLocalUserInfo() == null) {
            openGuestInfo();
        } else {
            openPayment();
        }
    }

    /** A rate fetch started. */
    @Override
    public void showNoRooms() {
        costBreakdownGrid.setVisibility(View.GONE);
        costBreakdownProgress.setVisibility(View.VISIBLE);
    }

    /** A booking started. */
    @Override
    public void showPrices() {
        reserve_room_loader.setVisibility(View.VISIBLE);
        btnReserveARoom.setEnabled(false);
    }

    /** A logged-in guest: the login offer goes away. */
    @Override
    public void showSummary() {
        loginView.setVisibility(View.GONE);
    }

    /** The booking failed with this HTTP status. */
    @Override
    public void showRoomCount(int roomCount) {
        showMessage(getString(R.string.something_went_wrong));
    }

    @Override
    public void showCancellationPolicy(CancellationPolicy messages) {
        cancellationPolicySection.setVisibility(messages != null ? View.VISIBLE : View.GONE);
        cancellationPolicyTextView.setText(messages != null ? messages.getPolicyDescription() : null);
        // The box is unchecked for every policy delivered, so the guest must agree to the text now
        // shown.
        cancellationPolicyCheckbox.setChecked(false);
        // Without a policy there is nothing to agree to.
        presenter.setSourceCode(messages != null ? null : "");
        // With a policy, reserve waits for the checkbox, and onPolicyChecked enables it.
        setReserveEnabled(messages == null);
    }

    @Override
    public void showRoomRate(RoomRate rate) {
        costBreakdownProgress.setVisibility(View.GONE);
        costBreakdownGrid.setVisibility(View.VISIBLE);
        Cost cost = rate.getRate().getCost();
        dailyCostPriceText.setText(priceFormat.format(rate.getRate().getDailyCost().getAmount()));
        // A missing subtotal, tax or total amount leaves its text empty.
        subtotalPriceText.setText(cost.getAmountBeforeTax() != null ? priceFormat.format(cost.getAmountBeforeTax().getAmount()) : null);
        taxesPriceText.setText(cost.getTotalTaxes() != null ? priceFormat.format(cost.getTotalTaxes().getAmount()) : null);
        totalPriceText.setText(cost.getAmountAfterTax() != null ? priceFormat.format(cost.getAmountAfterTax().getAmount()) : null);
        // The discount is what the reference rack rate costs more per night.
        RoomRate rack = rate.getRackRoomRate();
        // The comparison is by identity, so a rate that is itself the rack rate gets no discount.
        // For example, a rack daily cost of 89.99 against 79.99 gives 10.00, shown through
        // priceFormat as -10.00; a zero or negative difference hides both discount views.
        double discount = rack != null && rack != rate
                ? rack.getRate().getDailyCost().getAmount() - rate.getRate().getDailyCost().getAmount() : 0;
        int discountVisibility = discount > 0 ? View.VISIBLE : View.GONE;
        discountText.setVisibility(discountVisibility);
        discountPriceText.setVisibility(discountVisibility);
        discountPriceText.setText(priceFormat.format(-discount));
    }

    @Override
    public void showMessage(String message) {
        // showRoomCount also ends here after a failed booking, so the progress is hidden and
        // reserve is tapped again before the toast appears.
        reserve_room_loader.setVisibility(View.GONE);
        btnReserveARoom.setEnabled(true);
        Toast.makeText(getContext(), message, Toast.LENGTH_LONG).show();
    }

    /** The booking succeeded: title is the confirmation number, message the reservation id. */
    @Override
    public void showTitledMessage(String title, String message) {
        reserve_room_loader.setVisibility(View.GONE);
        // The arrival text is parsed with the pattern MM/dd/yyyy, so the presenter's date must use
        // that form or parse throws a DateTimeParseException.
        LocalDate arrival = LocalDate.parse(presenter.getFormattedArrivalDate(), DateTimeFormatter.ofPattern("MM/dd/yyyy"));
        // The cancellation line reads: cancel by the cut-off time on the arrival date or pay one night.
        BookingConfirmationActivity.start(getContext(), title, message, presenter.getPropertyInfo(),
                presenter.getLocalUserInfo(), arrival, presenter.getStayLength(),
                roomRate.getCancelTime() != null ? roomRate.getCancelTime() : "",
                presenter.getFormattedArrivalDate(), dailyCostPriceText.getText().toString());
        // The daily cost passed above is the text currently displayed, not a value taken from the
        // rate; the sheet closes once the confirmation screen has been started.
        dismiss();
    }

    /** The card: its last four digits and its logo (0 for none); null digits mean no card. */
    @Override
    public void showMessageWithCode(String message, int resId) {
        // The digits follow four bullet characters, as in "•••• 1234"; null clears both the text
        // and the logo.
        paymentText.setText(message != null ? "\u2022\u2022\u2022\u2022 " + message : null);
        paymentText.setCompoundDrawablesWithIntrinsicBounds(message != null ? resId : 0, 0, 0, 0);
    }

    @Override
    public void showUserInfo(LocalUserInfo userInfo) {
        // The line joins getPhone1 and getPhone3 of the user info with a space; null clears it.
        nameText.setText(userInfo != null ? userInfo.getPhone1() + " " + userInfo.getPhone3() : null);
    }

    /** The session is no longer valid: isLoggedIn tells whether to close the screen or ask. */
    @Override
    public void setEnabledState(boolean enable) {
        if (enable) {
            // The status extra lets the caller's onActivityResult, like the one in this class,
            // recognise the inactive user and react in turn.
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("status", "user inactive"));
            getActivity().finish();
        } else {
            // Accepting clears the task and starts LandingActivity as its only screen.
            DialogUtils.createYesNoDialog(R.string.user_inactive_message,
                    () -> startActivity(new Intent(getContext(), LandingActivity.class)
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)))
                    .show(getChildFragmentManager(), YesNoDialog.class.getCanonicalName());
        }
    }

    /** Booking details are incomplete: the guest form opens. */
    @Override
    public void showEmptyState() {
        openGuestInfo();
    }

    /** The corporate code in use. */
    @Override
    public void showPropertyName(String propertyName) {
        corporateCodeText.setText(propertyName);
        btnRemove.setVisibility(View.VISIBLE);
    }

    /** Direct billing: no card is needed. */
    @Override
    public void setRefreshing(boolean refreshing) {
        // Disabling the payment line also greys it out with colorDisabled.
        paymentText.setEnabled(!refreshing);
        paymentText.setTextColor(refreshing ? colorDisabled : colorPrimaryText);
    }

    /** The rate type's title. */
    @Override
    public void showNightCount(String nightCount) {
        specialRateTitleText.setText(nightCount);
    }

    /** The rates could not be fetched. */
    @Override
    public void showStatus(String status) {
        // Hides the spinner that showNoRooms started but leaves the cost grid hidden.
        costBreakdownProgress.setVisibility(View.GONE);
        Toast.makeText(getContext(), status, Toast.LENGTH_LONG).show();
    }

    /** No corporate code is in use. */
    @Override
    public void dismissView() {
        corporateCodeText.setText(enterString);
        btnRemove.setVisibility(View.GONE);
    }

    /** The My6 deal offer for a guest who is not logged in. */
    @Override
    public void setVisibleState(boolean isVisible) {
        // Shown only when requested and nobody is logged in; a later login does not hide it until
        // this is called again.
        my6DealSectionRoot.setVisibility(isVisible && !sessionManager.isLoggedIn() ? View.VISIBLE : View.GONE);
    }

    private rx.Observable<Void> clicks(View view) {
        // throttle300 drops taps that follow too closely, and bindToLifecycle ends the stream with
        // the fragment's lifecycle.
        return RxView.clicks(view).compose(RxUtils.throttle300()).compose(bindToLifecycle());
    }

    private CharSequence highlight(String text, int start, int end) {
        SpannableString spannable = new SpannableString(text);
        // The end is cut to the text length so that an end past the text does not make setSpan
        // throw.
        spannable.setSpan(new ForegroundColorSpan(colorPrimary), start, Math.min(end, text.length()), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    private void setReserveEnabled(boolean enabled) {
        btnReserveARoom.setEnabled(enabled);
        // The confirm label follows the button: black when enabled, colorDisabled when not.
        lblConfirmReservation.setTextColor(enabled ? colorBlack : colorDisabled);
    }

    private void onPolicyChecked() {
        boolean agreed = cancellationPolicyCheckbox.isChecked();
        // The agreed policy text itself goes to the presenter as the source code; unchecking
        // clears it with null, while having no policy sets an empty string.
        presenter.setSourceCode(agreed ? cancellationPolicyTextView.getText().toString() : null);
        setReserveEnabled(agreed);
    }

    private void onSignUpChecked(boolean checked) {
        // The sign-up choice changes the applicable rates, so they are fetched again at once.
        presenter.setSignUpOffered(checked);
        presenter.updateRateSelection(checked);
        presenter.refreshRates();
    }

    private void openGuestInfo() {
        // A logged-in user with no guest info yet starts from the account profile; otherwise the
        // current guest info, which may be null, is edited.
        if (presenter.getLocalUserInfo() == null && sessionManager.isLoggedIn()) {
            GuestInfoActivity.startWithProfile(this, sessionManager.getUser(), true, presenter.getSpecialRequest(), REQUEST_GUEST_INFO);
        } else {
            GuestInfoActivity.startWithUserInfo(this, presenter.getLocalUserInfo(), sessionManager.isLoggedIn(),
                    presenter.getSpecialRequest(), REQUEST_GUEST_INFO);
        }
    }

    private void openPayment() {
        PaymentActivity.start(this, REQUEST_PAYMENT, presenter.getMerchantId(), presenter.getPropertyId());
    }

    private void openNightlyCost() {
        // Nothing opens until the presenter has nightly rates.
        if (presenter.getNightlyRates() != null) {
            NightlyCostDialog.newInstance(presenter.getNightlyRates())
                    .show(getChildFragmentManager(), NightlyCostDialog.class.getCanonicalName());
        }
    }

    private void openRateTypes() {
        // A new dialog is built for each tap with the current rate types; the choice comes back
        // through onRateTypeSelected.
        BookingRateTypeDialogFragment dialog = new BookingRateTypeDialogFragment(languagePreference);
        dialog.setRateTypes(presenter.getRateTypes());
        dialog.setSelectionListener(this);
        dialog.show(getChildFragmentManager(), BookingRateTypeDialogFragment.class.getCanonicalName());
    }
}
