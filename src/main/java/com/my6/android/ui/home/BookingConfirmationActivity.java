/*
 * Shows the result of a finished booking. start packs the confirmation number, reservation id,
 * property, user, stay dates and cancellation terms into Intent extras, and onCreate reads them
 * back to fill the views. The stay dates travel as strings written and parsed with
 * DateUtils.dateFormatter. onAfterResume wires the four buttons through throttled, lifecycle-bound
 * click streams. The handlers fetch the property by id to get directions or a phone number, or
 * they open the reservation detail or sign-up screens. Guests who are not logged in also see a
 * create-account section.
 */
package com.my6.android.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.view.RxView;

import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.SessionManager;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.base.BaseActivity;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class BookingConfirmationActivity extends BaseActivity {

    /**
     * The end date is worked out here rather than passed in. With duration 3, the end date is
     * three days after startDate, and both dates are sent as formatted strings.
     */
    public static void start(Context context,
                             String confirmationNumber,
                             String reservationId,
                             PropertyInfo property,
                             LocalUserInfo user,
                             LocalDate startDate,
                             int duration,
                             String cancellationTime,
                             String cancellationDate,
                             String cancellationRate) {
        // These extra keys must match the ones read in onCreate and goToReservations. A renamed
        // key would leave that value null on the receiving side.
        context.startActivity(new Intent(context, BookingConfirmationActivity.class)
                .putExtra("confirmation_number", confirmationNumber)
                .putExtra("reservation_id", reservationId)
                .putExtra("property", property)
                .putExtra("user", user)
                .putExtra("start_date", startDate.format(DateUtils.dateFormatter))
                .putExtra("end_date", startDate.plusDays(duration).format(DateUtils.dateFormatter))
                .putExtra("cancellation_date", cancellationDate)
                .putExtra("cancellation_time", cancellationTime)
                .putExtra("cancellation_rate", cancellationRate)
        );
    }

    /**
     * The injected fields are filled by the component call in initViews. onCreate and the click
     * handlers use session, proactiveDialog and propertyApi.
     */
    @Inject SessionManager session;
    @Inject ProactiveReviewHelper proactiveDialog;
    @Inject MotelTracker analytics;
    @Inject PropertyRepository propertyApi;

    Toolbar toolbar;
    TextView confirmationNumberText;
    TextView locationText;
    TextView dateText;
    TextView cancellationPolicyText;
    TextView btnGetDirections;
    TextView btnCallProperty;
    TextView btnGoToReservations;
    TextView propertyTypeText;
    TextView header;
    TextView accountEmail;
    Button btnCreateAccount;

    /**
     * These are kept from the launch intent so the click handlers can use them after onCreate
     * returns.
     */
    private PropertyInfo property;
    private LocalUserInfo user;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_booking_confirmation;
    }

    @Override
    protected void initViews() {
        MotelSixApp.get(this).getComponent().inject(this);
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        // Opts this screen out of the connectivity monitoring that BaseActivity offers.
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The navigation icon is a cross, so the toolbar reads as a close action rather than an up
        // arrow.
        setupToolbarWithIcon(toolbar,
                getString(R.string.booking_successful),
                R.drawable.selectable_cross_black_button);

        // Gives screen readers a label for the cross icon.
        toolbar.setNavigationContentDescription(R.string.ada_close_button);

        Intent intent = getIntent();
        String confirmationNumber = intent.getStringExtra("confirmation_number");
        // Both dates are parsed with the same formatter start used to write them, so the two sides
        // must stay in step.
        LocalDate startDate = LocalDate.parse(intent.getStringExtra("start_date"), DateUtils.dateFormatter);
        LocalDate endDate = LocalDate.parse(intent.getStringExtra("end_date"), DateUtils.dateFormatter);
        property = intent.getParcelableExtra("property");

        // If the number is blank, the confirmation view keeps whatever text the layout gives it.
        if (StringUtils.isNotBlank(confirmationNumber)) {
            confirmationNumberText.setText(DateUtils.formatConfirmation(getResources(), confirmationNumber));
        }

        // Property data
        propertyTypeText.setText(MotelBrand.nameForId(property.getPropertyBrite().brand_id()));
        dateText.setText(DateUtils.formatDateRange(startDate, endDate));

        String cancellationTime = intent.getStringExtra("cancellation_time");
        String cancellationDate = intent.getStringExtra("cancellation_date");
        String cancellationRate = intent.getStringExtra("cancellation_rate");

        // The policy line appears only when time, date and rate are all non-empty. For example, a
        // present time and rate with an empty date hides the whole line.
        if (cancellationDate.isEmpty() || cancellationRate.isEmpty() || cancellationTime.isEmpty()) {
            cancellationPolicyText.setVisibility(View.GONE);
        } else {
            cancellationPolicyText.setVisibility(View.VISIBLE);
            // The format arguments go in the order time, date, rate. The string resource's
            // placeholders must follow that same order.
            cancellationPolicyText.setText(getString(R.string.content_cancellation_policy, cancellationTime, cancellationDate, cancellationRate));
        }

        locationText.setText(property.getPropertyBrite().name());

        // Records with the review helper that a booking has just completed.
        proactiveDialog.markBookingFinished();

        user = getIntent().getParcelableExtra("user");

        //Create Account Section:
        if (!session.isLoggedIn()) {
            CalligraphyTypefaceSpan typefacespan = new CalligraphyTypefaceSpan(TypefaceUtils.load(getAssets(), getString(R.string.__font_helvetica_neue_lt_std_bd)));
            String createAccount = getString(R.string.booking_create_account);
            // The text is the create-account prompt followed by user.getMiddleName(), and only the
            // appended part gets the bold typeface. If the prompt has 20 characters and the value
            // has 15, the span covers positions 20 to 35. EXCLUSIVE_EXCLUSIVE keeps text inserted
            // at either edge from taking the span.
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(createAccount + user.getMiddleName());
            stringBuilder.setSpan(typefacespan, createAccount.length(), createAccount.length() + user.getMiddleName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            header.setVisibility(View.VISIBLE);
            accountEmail.setVisibility(View.VISIBLE);
            btnCreateAccount.setVisibility(View.VISIBLE);
            accountEmail.setText(stringBuilder);
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called. Instead, HomeActivity is brought forward: CLEAR_TOP
        // removes the activities above an existing HomeActivity in the task, and SINGLE_TOP hands
        // the intent to that instance rather than creating a new one.
        Intent intent = new Intent(this, HomeActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Subscriptions are made on each resume and bound to the lifecycle, so they end at the
        // matching pause and are rebuilt on the next resume. throttle300 stops rapid repeat taps
        // from firing a handler several times.
        RxView.clicks(btnGetDirections)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::openDirections, this::handleError);

        RxView.clicks(btnCallProperty)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::callProperty, this::handleError);

        RxView.clicks(btnGoToReservations)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::goToReservations, this::handleError);

        RxView.clicks(btnCreateAccount)
                .compose(RxUtils.throttle300())
                .compose(bindToLifecycle())
                .subscribe(this::createAccount, this::handleError);
    }

    // Event handlers

    private void openDirections(Void v) {
        propertyApi.getPropertyById(property.getPropertyId())
                .map(IntentFactory::directionsIntent)
                .compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
                .subscribe(this::startActivity, this::handleError);
    }

    private void callProperty(Void v) {
        // Only the phone field is kept from the fetched property. The confirm-call dialog is shown
        // under the tag YesNoDialog's canonical name.
        propertyApi.getPropertyById(property.getPropertyId())
                .map(Property::phone)
                .compose(bindToLifecycle())
                .subscribe(phone -> DialogUtils.createCallDialog(phone).show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName()), this::handleError);
    }

    private void goToReservations(Void v) {
        //open ReservationDetail
        ReservationDetailActivity.startFromBooking(this, user, getIntent().getStringExtra("confirmation_number"), getIntent().getStringExtra("reservation_id"), property, MotelBrand.nameForId(property.getPropertyBrite().brand_id()));
    }

    private void createAccount(Void v) {
        // Passes the guest's booking details so the sign-up screen can start from them.
        AuthActivity.startWithUser(this, 1, user);
    }
}
