/*
 * Screen for adding, scanning, changing or deleting the signed-in guest's credit card; the form
 * logic lives in AddPaymentPresenter, which the screen drives and which calls back through the
 * PaymentView methods implemented here. The generated binding fills the view fields and the
 * resource integers, and initViews builds the component that injects session, tracker and clock.
 * On every onAfterResume the month and year popup menus are rebuilt, and all click, menu-item and
 * text streams are subscribed under bindToLifecycle; the three text streams go to
 * presenter.bindInputs. The presenter answers by calling the setters below, which mostly set or
 * clear errors on the input layouts, or by calling the methods that finish the screen.
 */
package com.my6.android.ui.home.settings.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.widget.CreditCardEditText;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;

import com.jakewharton.rxbinding.support.v7.widget.RxPopupMenu;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class AddPaymentActivity extends LoaderActivity<AddPaymentPresenter, PaymentView> implements PaymentView {

	/**
	 * Rebuilt by setupPickers on each resume and null until the first resume, which is why the
	 * click handlers and onDestroy check for null.
	 */
	private PopupMenu monthPicker;
	private PopupMenu yearPicker;
	/**
	 * Created lazily on the first showProgress call and reused afterwards.
	 */
	private ProgressDialog progressDialog;
	private AddPaymentComponent component;

	Toolbar toolbar;
	TextInputLayout cardNumberTil;
	CreditCardEditText cardNumber;
	View space;
	View btnClear;
	TextInputLayout monthTil;
	TextView month;
	View monthOverlay;
	TextInputLayout yearTil;
	TextView year;
	View yearOverlay;
	Button btnScanCard;
	TextView deleteLabel;
	TextView delete;
	TextView btnAddPayment;
	/**
	 * Bounds of the month menu, both inclusive, and the number of years offered, read from integer
	 * resources by the generated binding.
	 */
	int minMonth;
	int maxMonth;
	int yearOffset;

	/**
	 * The result reaches the calling fragment's onActivityResult under the given request code.
	 */
	public static void start(Fragment fragment, int request) {
		fragment.startActivityForResult(
				new Intent(fragment.getContext(), AddPaymentActivity.class), request);
	}

	@Override protected void initViews() {
		// Builds the per-screen component and fills the @Inject fields; session must be set before
		// onCreate reads it.
		component = MotelSixApp.from(this).getComponent().plus(new AddPaymentModule(this));
		component.inject(this);
	}

	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		int toolbarTitle;

		// Only a logged-in guest who already has a card gets the change title and the delete
		// controls; otherwise the delete controls keep whatever visibility the layout gives them.
		if (session.isLoggedIn() && session.getUser().hasCreditCardInfo()) {
			toolbarTitle = R.string.change_credit_card;
			delete.setVisibility(View.VISIBLE);
			deleteLabel.setVisibility(View.VISIBLE);
		}
		else {
			toolbarTitle = R.string.add_credit_card;
		}
		setupToolbarWithFormat(toolbar, toolbarTitle, R.drawable.ic_arrow_back_white);

		// The overlays take the taps for the month and year fields, so the hints go on them.
		AccessibilityUtilsKt.setUsageHint(yearOverlay, R.string.ada_select_year);
		AccessibilityUtilsKt.setUsageHint(monthOverlay, R.string.ada_select_month);
	}

	@Override protected void onAfterResume() {
		super.onAfterResume();

		// The menus must exist before RxPopupMenu.itemClicks subscribes to them below, and
		// rebuilding them here means each resume gets fresh menus.
		this.setupPickers();
		// Every subscription in this method ends through bindToLifecycle, so all of them are set
		// up again on each resume rather than once in onCreate.
		RxView.clicks(btnScanCard)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(this::onScanClicked, this::handleError);
		// The text field and its overlay open the same picker, so either one works as the tap
		// target.
		RxView.clicks(month)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(this::onMonthClicked, this::handleError);
		RxView.clicks(year)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(this::onYearClicked, this::handleError);
		RxView.clicks(monthOverlay)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(this::onMonthClicked, this::handleError);
		RxView.clicks(yearOverlay)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(this::onYearClicked, this::handleError);
		// Writing the picked title into the field also emits on the month text stream given to the
		// presenter; the overlay's spoken description is updated to match.
		RxPopupMenu.itemClicks(monthPicker)
				.map(MenuItem::getTitle)
				.compose(bindToLifecycle())
				.subscribe(sequence -> {
					monthOverlay.setContentDescription(getString(R.string.ada_selected_month, sequence));
					month.setText(sequence);
				}, this::handleError);
		RxPopupMenu.itemClicks(yearPicker)
				.map(MenuItem::getTitle)
				.compose(bindToLifecycle())
				.subscribe(sequence -> {
					yearOverlay.setContentDescription(getString(R.string.ada_selected_year, sequence));
					year.setText(sequence);
				}, this::handleError);
		RxView.clicks(btnClear)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(this::onClearClicked, this::handleError);
		// Shows the clear button only while the card number has non-blank text.
		RxTextView.textChanges(cardNumber)
				.map(StringUtils::isNotBlank).map(hasText -> hasText ? View.VISIBLE : View.GONE)
				.compose(bindToLifecycle())
				.subscribe(btnClear::setVisibility, this::handleError);
		RxView.clicks(delete)
				.compose(RxUtils.throttle300())
				.compose(bindToLifecycle())
				.subscribe(aVoid -> presenter.deleteCard(), this::handleError);
		// Each resume hands the presenter new streams, and each stream stops with the lifecycle
		// binding.
		presenter.bindInputs(
				RxTextView.textChanges(cardNumber).compose(bindToLifecycle()),
				RxTextView.textChanges(month).compose(bindToLifecycle()),
				RxTextView.textChanges(year).compose(bindToLifecycle())
		);
	}

	/**
	 * Month titles run from minMonth to maxMonth inclusive, each passed through
	 * DateUtils.formatTwoDigits; the year menu starts at the injected clock's year and has
	 * yearOffset entries, so an offset of 3 gives that year and the next two.
	 */
	private void setupPickers() {
		monthPicker = new PopupMenu(this, month);
		for (int i = this.minMonth; i <= this.maxMonth; ++i) {
			monthPicker.getMenu().add(DateUtils.formatTwoDigits(i));
		}
		yearPicker = new PopupMenu(this, year);
		for (int i = clock.getYear(); i < clock.getYear() + this.yearOffset; ++i) {
			yearPicker.getMenu().add(String.valueOf(i));
		}
	}

	/**
	 * Request code 1000 is the code onActivityResult matches to read the scan.
	 */
	private void onScanClicked(final Void aVoid) {
		tracker.trackScanCard();
		// Asks card.io to hide its logo and to require an expiry date.
		startActivityForResult(
				new Intent(this, CardIOActivity.class)
						.putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
						.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
						.putExtra(CardIOActivity.EXTRA_INTENT_SENDER_IS_PAYPAL, false),
				1000
		);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a result for request 1000 that carries a scan result is read.
		if (requestCode == 1000 && data != null &&
		    data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
			final CreditCard scan = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
			// Spaces are stripped from the formatted number, and setting the text feeds the
			// presenter's card number stream.
			cardNumber.setText(scan.getFormattedCardNumber().replace(" ", ""));
			// An invalid expiry leaves the month and year fields unchanged.
			if (scan.isExpiryValid()) {
				month.setText(DateUtils.formatTwoDigits(scan.expiryMonth));
				year.setText(String.valueOf(scan.expiryYear));
			}
		}
	}

	/**
	 * hardKeyboardHidden other than HARDKEYBOARDHIDDEN_NO means no hardware keyboard is exposed;
	 * the scan button shows only in that case.
	 */
	@Override public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Like onResume, this check also looks at isAccessibilityEnabled.
		btnScanCard.setVisibility(newConfig.hardKeyboardHidden != Configuration
				.HARDKEYBOARDHIDDEN_NO && !isAccessibilityEnabled() ? View.VISIBLE : View.GONE);
	}

	/**
	 * Applies the same rule as onConfigurationChanged, reading the current configuration instead
	 * of the new one.
	 */
	@Override protected void onResume() {
		super.onResume();
		btnScanCard.setVisibility(
				getResources().getConfiguration().hardKeyboardHidden != Configuration
						.HARDKEYBOARDHIDDEN_NO && !isAccessibilityEnabled()
						? View.VISIBLE
						: View.GONE);
	}

	/**
	 * A tap before the first resume finds no picker and does nothing.
	 */
	private void onMonthClicked(final Void aVoid) {
		if (monthPicker != null) {
			monthPicker.show();
		}
	}

	private void onYearClicked(final Void aVoid) {
		if (yearPicker != null) {
			yearPicker.show();
		}
	}

	/**
	 * The empty text also reaches the presenter, and the text-change subscription hides the clear
	 * button.
	 */
	private void onClearClicked(final Void aVoid) {
		cardNumber.setText("");
	}

	@Override public boolean onCreateOptionsMenu(Menu menu) {
		// Clearing first keeps repeated calls from stacking check-mark items; the done click goes
		// to presenter.onSubmit, which ignores its argument, until DESTROY.
		menu.clear();
		getMenuInflater().inflate(R.menu.check_mark, menu);
		RxMenuItem.clicks(menu.findItem(R.id.action_done))
				.compose(RxUtils.throttle300())
				.compose(bindUntilEvent(com.trello.rxlifecycle.ActivityEvent.DESTROY))
				.subscribe(presenter::onSubmit, this::handleError);
		return true;
	}

	/**
	 * Shows or hides the delete label and button together; the presenter hides them after a card
	 * is deleted.
	 */
	@Override public void setBillingFieldsEnabled(boolean enabled) {
		deleteLabel.setVisibility(enabled ? View.VISIBLE : View.GONE);
		delete.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	/**
	 * Passing true shows the space view and puts the required error on the card number, and
	 * passing false clears it; setAddButtonEnabled writes the same error slot, so the later call
	 * of the two wins.
	 */
	@Override public void setCardFieldsEnabled(boolean enabled) {
		space.setVisibility(enabled ? View.VISIBLE : View.GONE);
		cardNumberTil.setErrorEnabled(enabled);
		cardNumberTil.setError(enabled ? getString(R.string.error_required) : null);
	}

	/**
	 * Sets or clears the required error on the month field only.
	 */
	@Override public void setSaveEnabled(boolean enabled) {
		monthTil.setErrorEnabled(enabled);
		monthTil.setError(enabled ? getString(R.string.error_required) : null);
	}

	/**
	 * Sets or clears the required error on the year field only.
	 */
	@Override public void setSpinnersEnabled(boolean isEnabled) {
		yearTil.setErrorEnabled(isEnabled);
		yearTil.setError(isEnabled ? getString(R.string.error_required) : null);
	}

	/**
	 * Passing true shows the invalid card number error; the presenter passes false on every card
	 * number edit, which also clears a required error set by setCardFieldsEnabled.
	 */
	@Override public void setAddButtonEnabled(boolean isValid) {
		space.setVisibility(isValid ? View.VISIBLE : View.GONE);
		cardNumberTil.setErrorEnabled(isValid);
		cardNumberTil.setError(isValid ? getString(R.string.invalid_card_number) : null);
	}

	/**
	 * Marks month and year invalid together, as the presenter does for an expiry month already
	 * past in the current year; passing false clears any error on both fields.
	 */
	@Override public void setFormEnabled(boolean isValid) {
		monthTil.setErrorEnabled(isValid);
		yearTil.setErrorEnabled(isValid);
		monthTil.setError(isValid ? getString(R.string.invalid) : null);
		yearTil.setError(isValid ? getString(R.string.invalid) : null);
	}


	/**
	 * Called after a successful delete and finishes without setting a result.
	 */
	@Override public void onSaveSuccess() {
		finish();
	}

	/**
	 * Finishes with RESULT_OK and a status extra; the presenter calls this when a token refresh
	 * fails with a description containing 400 bad request.
	 */
	@Override public void showSaved() {
		setResult(
				RESULT_OK,
				new Intent().putExtra("status", "user inactive"));
		finish();
	}

	/**
	 * Finishes with RESULT_OK and the given text under the message extra; the presenter sends its
	 * success text through here after a card is saved.
	 */
	@Override public void showErrorMessage(String message) {
		Intent intent = new Intent();
		intent.putExtra("message", message);

		setResult(RESULT_OK, intent);
		finish();
	}

	@Override public void showError(final Throwable error) {
		// Long snackbar anchored on the card field; its retry action reruns presenter.onSubmit
		// with the clicked view as the ignored argument.
		Snackbar snackbar = Snackbar.make(cardNumber, error.getMessage(),
				Snackbar.LENGTH_LONG);
		snackbar.setAction(R.string.try_again, presenter::onSubmit);
		snackbar.show();
	}

	@Override public void showProgress(final boolean active) {
		if (progressDialog == null) {
			progressDialog = DialogUtils.createProgressDialog(this, R.string.add_payment_loading);
		}

		if (active) {
			progressDialog.show();
		}
		else {
			progressDialog.dismiss();
		}
	}

	@Override protected int getLayoutResId() {
		return R.layout.activity_add_payment;
	}

	@Override protected boolean needsConnectivityMonitoring() {
		return true;
	}

	/**
	 * The popups and the dialog are dismissed before super.onDestroy so none stays attached to the
	 * destroyed window.
	 */
	@Override protected void onDestroy() {
		if (monthPicker != null) {
			monthPicker.dismiss();
		}
		if (yearPicker != null) {
			yearPicker.dismiss();
		}
		if (progressDialog != null) {
			progressDialog.dismiss();
		}

		super.onDestroy();
	}

	/**
	 * Package-visible so AddPaymentActivityInjector can assign them; clock holds one fixed moment,
	 * so the year menu keeps the year it had at injection.
	 */
	@Inject SessionManager session;
	@Inject ProfileTracker tracker;
	@Inject ZonedDateTime clock;
}
