/*
 * Shows one reservation: confirmation number, property name, brand and image, dates, adult and
 * night counts, room description, total, and actions to book again, get directions, call or
 * cancel. initViews builds a ReservationDetailComponent from the launching intent and injects the
 * fields. onCreate then forwards the booking extras to the presenter, and the presenter answers
 * through the ReservationDetailView methods. updateButtons picks the visible actions from the
 * check-out date and the cancellation number. A static currentReservation is shared through its
 * getter and setter.
 */
package com.my6.android.ui.home.reservations.detail;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.jakewharton.rxbinding.view.RxView;

import com.google.android.material.snackbar.Snackbar;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.property.RoomType;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.MotelBrand;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.util.DateHolder;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.IntentFactory;
import com.my6.android.ui.widget.YesNoDialog;
import com.my6.android.util.StringUtils;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.ChronoUnit;

public class ReservationDetailActivity extends LoaderActivity<ReservationDetailPresenter, ReservationDetailView>
        implements ReservationDetailView {

    TextView confirmation;
    TextView name;
    TextView brandText;
    View btnBookAgain;
    View btnDirections;
    View btnCall;
    TextView checkInDateText;
    TextView checkOutDateText;
    TextView adultsCountText;
    TextView nightsCountText;
    TextView descText;
    TextView totalText;
    View btnCancel;
    ImageView propertyImage;
    View loadingContainer;
    View container;
    TextView cancelled;
    Toolbar toolbar;

    @Inject
    Picasso picasso;

    @Inject
    DateHolder clock;

    @Inject
    CurrencyFormatter priceFormatter;

    @Inject
    ReservationTracker reservationActions;

    /**
     * Comes from the reservation extra. It is null after a startFromBooking launch until
     * showReservation replaces it.
     */
    @Inject
    Reservation reservation;

    @Inject
    Property property;

    /**
     * Comes from the brandID extra, which only startFromBooking sets. showReservation shows this
     * raw value, while populateDetails shows MotelBrand.nameForId of the property's brand.
     */
    @Inject
    String brandId;

    @Inject
    String confirmationNumber;

    private ReservationDetailComponent component;
    private ProgressDialog progressDialog;
    /**
     * Static, so it outlives this activity and every instance shares it. It changes only in
     * showReservation and setCurrentReservation, and both getReservation and the room-description
     * fallback in populateDetails read it.
     */
    private static Reservation currentReservation;

    public static Reservation getCurrentReservation() {
        return currentReservation;
    }

    private static final DateTimeFormatter formatter = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    /**
     * Full weekday and month names with a two-digit day, so day 5 is shown as 05.
     */
    private static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("EEEE, MMMM dd");

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_reservation_detail;
    }

    @Override
    protected boolean needsConnectivityMonitoring() { return true; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // reservation_id goes to the presenter as the confirmation number. Each extra is forwarded
        // only if present, so a start() launch forwards none of the three.
        if (getIntent().hasExtra("reservation_id")) {
            presenter.setConfirmationNumber(getIntent().getStringExtra("reservation_id"));
        }
        if (getIntent().hasExtra("property_info")) {
            presenter.setPropertyInfo(getIntent().getParcelableExtra("property_info"));
        }
        if (getIntent().hasExtra("is_from_booking")) {
            presenter.setCancelled(getIntent().getBooleanExtra("is_from_booking",false));
        }
        setupToolbarWithResource(toolbar, R.string.more_details);
        // Only a start() launch carries the reservation extra, so only then is the screen filled
        // at once from the injected fields; otherwise it is filled when showReservation is called.
        if (getIntent().hasExtra("reservation")) {
            populateDetails();
        }
    }

    @Override
    protected void initViews() {
        // The component is built from this activity's intent, so the injected reservation,
        // property and strings reflect the extras at that moment. It is kept so that
        // getSystemService can hand it to CancelReservationDialog.
        component = MotelSixApp.get(this).getComponent().plus(new ReservationDetailArgs(this));
        component.inject(this);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();

        // Wired on every resume, with bindToLifecycle tying each stream to the activity lifecycle.
        // debounce300 comes before doOnNext, so a tap it drops is neither tracked nor handled.
        RxView.clicks(btnBookAgain)
                .compose(RxUtils.debounce300())
                .doOnNext(reservationActions::trackReservationBookAgain)
                .compose(bindToLifecycle())
                .subscribe(this::refreshReservation, this::handleError);

        RxView.clicks(btnDirections)
                .compose(RxUtils.debounce300())
                .doOnNext(reservationActions::trackReservationDirections)
                .compose(bindToLifecycle())
                .subscribe(this::onDirectionsClicked, this::handleError);

        RxView.clicks(btnCall)
                .compose(RxUtils.debounce300())
                .doOnNext(reservationActions::trackReservationCallFrontDesk)
                .compose(bindToLifecycle())
                .subscribe(this::onCallClicked, this::handleError);

        // This only opens the confirmation dialog; the cancellation itself starts when the
        // presenter, as CancelListener, gets onConfirm.
        RxView.clicks(btnCancel)
                .compose(RxUtils.debounce300())
                .doOnNext(reservationActions::trackReservationCancel)
                .compose(bindToLifecycle())
                .subscribe(this::onCancelConfirmed, this::handleError);
    }

    @Override
    protected void onDestroy() {
        // Dismisses any progress dialog that is still held before the activity is destroyed.
        DialogUtils.dismissDialog(progressDialog);
        super.onDestroy();
    }

    @Override
    public Reservation getReservation() {
        return currentReservation;
    }

    /**
     * Launch for a reservation the caller already has. These two extras feed ReservationProvider
     * and PropertyProvider, and the reservation extra makes onCreate call populateDetails.
     */
    public static void start(Context context, Reservation reservation, Property property) {
        context.startActivity(new Intent(context, ReservationDetailActivity.class)
                .putExtra("reservation", reservation)
                .putExtra("property", property));
    }

    /**
     * Fills the views from the injected reservation and property. Both must be non-null, and the
     * dates must be in yyyy-MM-dd form, or LocalDate.parse throws.
     */
    private void populateDetails() {
        confirmation.setText(reservation.confirmationNumber());
        name.setText(property.name());
        brandText.setText(MotelBrand.nameForId(property.brandId()));
        RequestCreator creator = picasso.load(PropertyInfo.thumbnailUrl(property.propertyId()));
        creator.fit();
        creator.centerCrop();
        creator.into(propertyImage);

        final LocalDate checkInDate = LocalDate.parse(reservation.checkInDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        final LocalDate checkOutDate = LocalDate.parse(reservation.checkOutDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        checkInDateText.setText(checkInDate.format(dateFormatter));
        checkOutDateText.setText(checkOutDate.format(dateFormatter));
        adultsCountText.setText(String.valueOf(reservation.numberOfAdults()));
        // The night count is taken from the reservation here, whereas showReservation works it out
        // from the dates.
        nightsCountText.setText(String.valueOf(reservation.numberOfNights()));
        // Fallback when the reservation has no room description: the room type ID of the static
        // currentReservation is matched case-insensitively against the property's room types, and
        // the first match's description is shown. With no match, descText keeps whatever it held.
        if (!TextUtils.isEmpty(reservation.roomDescription())) {
            descText.setText(reservation.itinerary().roomDescription());
        } else if (currentReservation != null) {
            if (currentReservation.getRes() != null) {
                if (property.roomTypes() != null && property.roomTypes().size() > 0) {
                    String roomTypeId = currentReservation.getRes().getRoomTypeId();

                    final List<RoomType> roomType = property.roomTypes();
                    for (int i = 0; i < roomType.size(); i++) {
                        final RoomType type = roomType.get(i);

                        if (roomTypeId.equalsIgnoreCase(type.getRoom_type_id())) {
                            descText.setText(type.getRoom_type_description());
                            break;
                        }
                    }
                }
            }
        }
        // Uses totalRate only; showReservation uses total() when it is present.
        totalText.setText(priceFormatter.formatPriceHtml(reservation.totalRate(), null));

        updateButtons(checkOutDate, reservation.cancellationNumber());

    }

    @Override
    public void showCancelProgress() {
        // Loading and cancelling share the progressDialog field, so only the dialog created last
        // is dismissed by onCancelSuccess, showCancelError, showLoadingState(false) or onDestroy.
        progressDialog = DialogUtils.createProgressDialog(this, R.string.cancelling);
        progressDialog.show();
    }

    public static void setCurrentReservation(Reservation reservation) {
        currentReservation = reservation;
    }


    @Override
    public void onCancelSuccess(String cancellationNumber) {
        DialogUtils.dismissDialog(progressDialog);
        Toast.makeText(this, getString(R.string.cancel_success_message), Toast.LENGTH_SHORT).show();
        // A null or blank cancellation number only hides the label and leaves the cancel button as
        // it was. Unlike showCancelled, directions stays visible.
        if (cancellationNumber == null || StringUtils.isBlank(cancellationNumber)) {
            cancelled.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.GONE);
            cancelled.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showCancelled() {
        // Shows the reservation as cancelled whatever its dates are; the book-again button is left
        // as it was.
        btnCancel.setVisibility(View.GONE);
        cancelled.setVisibility(View.VISIBLE);
        btnDirections.setVisibility(View.GONE);
    }

    @Override
    public void showCancelError() {
        DialogUtils.dismissDialog(progressDialog);
        DialogUtils.createErrorDialog(this, getString(R.string.cancel_error_message)).show();
    }

    @Override
    public void showReservation(Reservation reservation) {
        this.reservation = reservation;
        currentReservation = reservation;

        confirmation.setText(reservation.confirmationNumber());
        name.setText(property.name());
        brandText.setText(brandId);
        RequestCreator creator = picasso.load(PropertyInfo.thumbnailUrl(property.propertyId()));
        creator.fit();
        creator.centerCrop();
        creator.into(propertyImage);

        final LocalDate checkInDate = LocalDate.parse(reservation.checkInDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));
        final LocalDate checkOutDate = LocalDate.parse(reservation.checkOutDate(), DateTimeFormatter.ofPattern("yyyy-MM-dd"));

        updateButtons(checkOutDate, reservation.cancellationNumber());

        checkInDateText.setText(checkInDate.format(dateFormatter));
        checkOutDateText.setText(checkOutDate.format(dateFormatter));
        adultsCountText.setText(String.valueOf(reservation.numberOfAdults()));
        // The night count is derived from the dates: check-in on day 3 and check-out on day 6 of
        // the same month give 3.
        nightsCountText.setText(String.valueOf((int) ChronoUnit.DAYS.between(checkInDate, checkOutDate)));

        // Matches the reservation's room type ID case-insensitively against the property's room
        // types and shows the first match's description; with no room types or no match, descText
        // is left unchanged.
        if (property.roomTypes() != null && property.roomTypes().size() > 0) {
            String roomTypeId = reservation.getRes().getRoomTypeId();

            final List<RoomType> roomType1 = property.roomTypes();
            for (int i = 0; i < roomType1.size(); i++) {
                final RoomType type = roomType1.get(i);

                if (roomTypeId.equalsIgnoreCase(type.getRoom_type_id())) {
                    descText.setText(type.getRoom_type_description());
                    break;
                }
            }
        }

        // Uses the amount of total() when present, converted to float and then widened to double;
        // when total() is null it falls back to totalRate.
        double totalRate = reservation.total() == null ? reservation.totalRate() : reservation.total().amount().floatValue();
        totalText.setText(priceFormatter.formatPriceHtml(totalRate, null));

    }

    @Override
    public void showMessage(String message) {
        // Indefinite, so the snackbar stays until the user dismisses it or another snackbar
        // replaces it.
        final Snackbar snackBar = Snackbar.make(toolbar, message, Snackbar.LENGTH_INDEFINITE);
        snackBar.show();
    }

    @Override
    public void setProperty(Property property) {
        // Replaces the injected property. Later renders, directions, calls and the cancel dialog's
        // hours all read this field.
        this.property = property;
    }

    @Override
    public void setContainerLoading(boolean isLoading) {
        // Exactly one of the loading view and the content is visible at a time.
        loadingContainer.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        container.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    }

    @Override
    public void openPropertyDetail(final Location location, final PropertyInfo propertyInfo, String checkInDate, String checkOutDate, int numOfAdults, int numRoom) {
        // Reorders the arguments to fit PropertyDetailActivity.start, which takes the adult count
        // before the dates.
        PropertyDetailActivity.start(this, location, propertyInfo, numOfAdults, checkInDate, checkOutDate, numRoom);
    }

    @Override
    public String getBrandId() {
        // Empty string when no property is known yet.
        return property != null ? property.brandId() : "";
    }

    @Override
    public Object getSystemService(String name) {
        // Lets Injector find ReservationDetailComponent through this context; any other service
        // name falls through to the platform.
        if (Injector.matchesService(name, ReservationDetailComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    private void refreshReservation(Void ignored) {
        // Book again only asks the presenter to reload the property info; this handler does not
        // navigate itself.
        presenter.loadPropertyInfo();
    }

    private void onDirectionsClicked(Void ignored) {
        startActivity(IntentFactory.createDirectionsIntent(property));
    }

    @Override
    public void hideDirectionsButton() {
        btnDirections.setVisibility(View.GONE);
    }

    private void onCallClicked(Void ignored) {
        // Uses the current property's phone number; the dialog is tagged with YesNoDialog's
        // canonical name.
        DialogUtils.createCallDialog(property.phone())
                .show(getSupportFragmentManager(), YesNoDialog.class.getCanonicalName());
    }

    private void onCancelConfirmed(Void ignored) {
        CancelReservationDialog dialog = new CancelReservationDialog();
        String hrsToCancel = "";
        // Falls back to an empty hours string when the property or its hoursToCancelBeforeClose is
        // null.
        if (property != null && property.hoursToCancelBeforeClose() != null) {
            hrsToCancel = property.hoursToCancelBeforeClose();
        }
        dialog.setCancelHours(hrsToCancel)
                .setCancelListener(presenter)
                .show(getSupportFragmentManager(), CancelReservationDialog.class.getCanonicalName());
    }

    private void updateButtons(LocalDate checkOutDate, String cancellationNumber) {
        // A check-out after today counts as upcoming: directions and cancel are shown, book again
        // is hidden. A check-out today or earlier counts as past. For example, with today as day
        // 10, a check-out on day 10 is not after today, so it counts as past.
        if (checkOutDate.isAfter(clock.getDate().toLocalDate())) {
            // upcoming
            btnBookAgain.setVisibility(View.GONE);
            btnDirections.setVisibility(View.VISIBLE);
            btnCancel.setVisibility(View.VISIBLE);
        } else {
            // past
            btnBookAgain.setVisibility(View.VISIBLE);
            btnDirections.setVisibility(View.GONE);
            btnCancel.setVisibility(View.GONE);
        }

        // A non-blank cancellation number overrides the date choice and hides cancel and
        // directions, whatever the dates.
        if (StringUtils.isBlank(cancellationNumber)) {
            cancelled.setVisibility(View.GONE);
        } else {
            btnCancel.setVisibility(View.GONE);
            cancelled.setVisibility(View.VISIBLE);
            btnDirections.setVisibility(View.GONE);
        }
    }


    @Override
    public void navigateBack() {
        onBackPressed();
    }

    @Override
    public void showLoadingState(boolean show) {
        // Shares progressDialog with the cancel flow, so a hide call dismisses whichever dialog
        // was created last.
        if (show) {
            progressDialog = DialogUtils.createProgressDialog(this, R.string.loading_property);
            progressDialog.show();
        } else {
            DialogUtils.dismissDialog(progressDialog);
        }
    }

    /**
     * Launch after booking. It carries IDs and property info rather than reservation and property
     * objects, so ReservationProvider and PropertyProvider yield null, and onCreate forwards
     * reservation_id, property_info and is_from_booking to the presenter.
     */
    public static void startFromBooking(Context context, LocalUserInfo localUserInfo,
                                        String confirmationNumber,
                                        String reservationId, PropertyInfo propertyInfo, String brandId) {
        context.startActivity(new Intent(context, ReservationDetailActivity.class)
                .putExtra("confirmation_number", confirmationNumber)
                .putExtra("reservation_id", reservationId)
                .putExtra("property_info", propertyInfo)
                .putExtra("user", localUserInfo)
                .putExtra("brandID", brandId)
                .putExtra("is_from_booking", true));
    }
}
