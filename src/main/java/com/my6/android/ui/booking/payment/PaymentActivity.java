/*
 * Collects a payment card for a booking: a card number, typed or scanned with card.io, an expiry
 * month and year picked from popup menus, a save switch, and a delete action for a stored card.
 * initViews builds the injection component, and the binding class fills the view and resource
 * fields. onAfterResume builds the popups and then subscribes every control, feeding the three
 * text fields to the presenter through bindInputs. The presenter answers through the PaymentView
 * methods, which show field errors, toggle loading, or finish with a result. A result either
 * carries a LocalCardInfo or null under "card_info", or carries "status" after a 400 error.
 */
package com.my6.android.ui.booking.payment;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.jakewharton.rxbinding.support.v7.widget.RxPopupMenu;
import com.jakewharton.rxbinding.view.RxMenuItem;
import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.my6.android.MotelSixApp;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.di.Injector;
import com.my6.android.ui.base2.LoaderActivity;
import com.my6.android.ui.util.AccessibilityUtilsKt;
import com.my6.android.ui.util.DialogUtils;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.util.card.CardUtils;
import com.my6.android.ui.widget.CreditCardEditText;
import com.my6.android.util.DateUtils;
import com.my6.android.util.StringUtils;
import com.trello.rxlifecycle.ActivityEvent;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class PaymentActivity extends LoaderActivity<PaymentPresenter, PaymentView> implements PaymentView {

    /**
     * The view fields from here down are assigned by PaymentActivity_ViewBinding and nulled by its
     * unbind.
     */
    Toolbar toolbar;
    TextView btnScan;
    TextInputLayout cardNumberTil;
    CreditCardEditText cardNumber;
    View space;
    View btnClear;
    TextInputLayout monthTil;
    EditText month;
    TextInputLayout yearTil;
    EditText year;
    View monthOverlay;
    View yearOverlay;

    /**
     * The injected fields are filled by component.inject in initViews.
     */
    @Inject
    MotelTracker tracker;
    @Inject
    ZonedDateTime clock;
    @Inject
    SessionManager userSession;
    @Inject
    Gson gson;

    Switch paymentSwitch;

    View divider;

    TextView deleteLabel;

    TextView delete;

    private ProgressDialog progressDialog;
    /**
     * Both popups are rebuilt on every onAfterResume and dismissed in onDestroy if they were
     * created.
     */
    private PopupMenu monthPopup;

    private PopupMenu yearPopup;

    /**
     * Filled from integer resources by the binding. The month bounds are inclusive, and yearOffset
     * is the number of years listed.
     */
    int minMonth;
    int maxMonth;
    int yearOffset;
    String invalidCardNumber;
    String errorRequired;

    /**
     * Kept so getSystemService can hand it to lookups made through this activity.
     */
    private PaymentActivityComponent component;

    @Override
    protected void initViews() {
        component = MotelSixApp.from(this).appComponent().activityComponent(new PaymentActivityModule(this));
        component.inject(this);
    }

    @Override
    protected void onAfterResume() {
        super.onAfterResume();
        // Builds the popups first, because the itemClicks subscriptions below need the current
        // instances. Subscriptions made with bindToLifecycle during resume end at pause, so each
        // resume subscribes afresh.
        setupExpiryPopups();

        RxView.clicks(btnScan)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::scanCard, this::onError);
        // The field and its overlay open the same popup, so a tap on either shows the choices.
        RxView.clicks(month)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::showMonthPopup, this::onError);
        RxView.clicks(year)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::showYearPopup, this::onError);
        RxView.clicks(monthOverlay)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::showMonthPopup, this::onError);
        RxView.clicks(yearOverlay)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::showYearPopup, this::onError);
        // A chosen title is written into the field and, for accessibility, into the overlay's
        // content description.
        RxPopupMenu.itemClicks(monthPopup)
                .map(MenuItem::getTitle)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    monthOverlay.setContentDescription(getString(R.string.ada_selected_month, text));
                    month.setText(text);
                }, this::onError);
        RxPopupMenu.itemClicks(yearPopup)
                .map(MenuItem::getTitle)
                .compose(bindToLifecycle())
                .subscribe(text -> {
                    yearOverlay.setContentDescription(getString(R.string.ada_selected_year, text));
                    year.setText(text);
                }, this::onError);
        RxView.clicks(btnClear)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(this::clearCardNumber, this::onError);
        // The clear button is visible only while the card number is not blank.
        RxTextView.textChanges(cardNumber)
                .map(StringUtils::isNotBlank)
                .map(notBlank -> notBlank ? View.VISIBLE : View.GONE)
                .compose(bindToLifecycle())
                .subscribe(btnClear::setVisibility, this::onError);

        RxView.clicks(delete)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .subscribe(aVoid -> presenter.refreshAndRemoveCard(), this::onError);

        // Reads isChecked after the click, so the presenter gets the state the switch has just
        // toggled to.
        RxView.clicks(paymentSwitch)
                .compose(RxUtils.debounce300())
                .compose(bindToLifecycle())
                .map(aVoid -> paymentSwitch.isChecked())
                .subscribe(presenter::setSaveCard, this::onError);

        // The presenter receives live text streams for the card number, year and month, each
        // ending with the lifecycle.
        presenter.bindInputs(
                RxTextView.textChanges(cardNumber).compose(bindToLifecycle()),
                RxTextView.textChanges(year).compose(bindToLifecycle()),
                RxTextView.textChanges(month).compose(bindToLifecycle()));
    }

    @Override
    public void showMissingYear(boolean show) {
        yearTil.setErrorEnabled(show);
        yearTil.setError(show ? getString(R.string.error_required) : null);
    }

    /**
     * Despite the parameter name, true shows the invalid-card error together with the spacer, and
     * false clears both.
     */
    @Override
    public void setCardNumberValid(boolean invalid) {
        space.setVisibility(invalid ? View.VISIBLE : View.GONE);
        cardNumberTil.setErrorEnabled(invalid);
        cardNumberTil.setError(invalid ? getString(R.string.invalid_card_number) : null);
    }

    @Override
    public void showMissingMonth(boolean show) {
        monthTil.setErrorEnabled(show);
        monthTil.setError(show ? getString(R.string.error_required) : null);
    }

    @Override
    public void showMissingCardNumber(boolean show) {
        space.setVisibility(show ? View.VISIBLE : View.GONE);
        cardNumberTil.setErrorEnabled(show);
        // errorRequired was loaded by the binding from the same string resource that the month and
        // year errors use.
        cardNumberTil.setError(show ? errorRequired : null);
    }


    @Override
    public void setSavedCardVisible(boolean visible) {
        int val = visible ? View.VISIBLE : View.GONE;
        delete.setVisibility(val);
        deleteLabel.setVisibility(val);
    }

    /**
     * Finishes with a null "card_info" extra, so the caller gets RESULT_OK but no card.
     */
    @Override
    public void reloadCardView() {
        Intent data = new Intent();
        data.putExtra("card_info", (Parcelable) null);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1000 matches the request code used by scanCard, and the extra holds the card.io
        // scan result.
        if (requestCode == 1000 && data != null && data.hasExtra("io.card.payment.scanResult")) {
            CreditCard card = data.getParcelableExtra("io.card.payment.scanResult");
            // Spaces are removed from the formatted number, for example "4111 1111 1111 1111"
            // becomes "4111111111111111".
            cardNumber.setText(card.getFormattedCardNumber().replace(" ", ""));
            // Expiry fields are filled only when card.io reports the expiry as valid; otherwise
            // they keep their prior text.
            if (card.isExpiryValid()) {
                // Pads the month to two digits, so 3 becomes "03" and matches the popup titles.
                month.setText(String.format("%02d", card.expiryMonth));
                year.setText(String.valueOf(card.expiryYear));
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // The scan button shows only when no hardware keyboard is exposed and accessibility is
        // off.
        super.onConfigurationChanged(newConfig);
        // Like onResume, this check also looks at isAccessibilityEnabled.
        btnScan.setVisibility(newConfig.hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO && !isAccessibilityEnabled() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both ids go to the presenter; getStringExtra returns null for a missing key.
        if (getIntent() != null) {
            presenter.setMerchantId(getIntent().getStringExtra("merchant_id"));
            presenter.setPropertyId(getIntent().getStringExtra("property_id"));
        }

        // Every logged-in user sees the save switch, but the title and the delete controls change
        // only when that user already has a stored card.
        int resId = R.string.title_activity_payment;
        if (userSession.isLoggedIn()) {
            paymentSwitch.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            if (userSession.getUser().hasCreditCardInfo()) {
                resId = R.string.title_change_payment;
                delete.setVisibility(View.VISIBLE);
                deleteLabel.setVisibility(View.VISIBLE);
            }
        }
        setupToolbarWithResource(toolbar, resId);
        AccessibilityUtilsKt.setUsageHint(yearOverlay, R.string.ada_select_year);
        AccessibilityUtilsKt.setUsageHint(monthOverlay, R.string.ada_select_month);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu is cleared first so that another inflate does not add a second done item.
        menu.clear();
        getMenuInflater().inflate(R.menu.check_mark, menu);
        // This subscription lasts until DESTROY, unlike the resume-time ones; a done click asks
        // the presenter to validate the form.
        RxMenuItem.clicks(menu.findItem(R.id.action_done))
                .compose(RxUtils.debounce300())
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(presenter::validateForm, this::onError);
        return true;
    }

    @Override
    protected void onDestroy() {
        // The popups are null if onAfterResume never ran.
        if (monthPopup != null) {
            monthPopup.dismiss();
        }
        if (yearPopup != null) {
            yearPopup.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_payment;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the same visibility rule as onConfigurationChanged, using the current
        // configuration.
        btnScan.setVisibility(getResources().getConfiguration().hardKeyboardHidden != Configuration.HARDKEYBOARDHIDDEN_NO && !isAccessibilityEnabled() ? View.VISIBLE : View.GONE);
    }

    private void showMonthPopup(Void nothing) {
        if (monthPopup != null) {
            monthPopup.show();
        }
    }

    private void showYearPopup(Void nothing) {
        if (yearPopup != null) {
            yearPopup.show();
        }
    }

    private void scanCard(Void nothing) {
        tracker.trackScanCard();
        // Request code 1000 is read back in onActivityResult, and requireExpiry asks card.io to
        // capture the expiry as well.
        startActivityForResult(new Intent(this, CardIOActivity.class)
                .putExtra("io.card.payment.hideLogo", true)
                .putExtra("io.card.payment.intentSenderIsPayPal", false)
                .putExtra("io.card.payment.requireExpiry", true), 1000);
    }

    private void setupExpiryPopups() {
        monthPopup = new PopupMenu(this, month);
        // Adds one item per month with both bounds included, each title formatted by
        // DateUtils.formatTwoDigits.
        for (int i = minMonth; i <= maxMonth; i++) {
            monthPopup.getMenu().add(DateUtils.formatTwoDigits(i));
        }

        yearPopup = new PopupMenu(this, year);
        // Upper bound is exclusive, so yearOffset 10 gives 10 entries starting at clock.getYear().
        // clock.getYear() is called again on each pass.
        for (int i = clock.getYear(); i < clock.getYear() + yearOffset; i++) {
            yearPopup.getMenu().add(String.valueOf(i));
        }
    }

    @Override
    public void setExpiryDateValid(boolean invalid) {
        // A single flag marks both month and year, since the expiry is judged as one date.
        monthTil.setErrorEnabled(invalid);
        yearTil.setErrorEnabled(invalid);
        monthTil.setError(invalid ? getString(R.string.invalid) : null);
        yearTil.setError(invalid ? getString(R.string.invalid) : null);
    }

    @Override
    public void showError(String error) {
        // A message containing "400 bad request" finishes with status "user inactive". Because
        // there is no return, the snackbar is still shown afterwards.
        if (error.contains("400 bad request")) {
            setResult(RESULT_OK, new Intent().putExtra("status", "user inactive"));
            finish();
        }
        Snackbar.make(toolbar, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorResource(int errorCode) {
        String error;
        // Only code 400 maps to the invalid-card text; every other code shows the generic message.
        switch (errorCode) {
            case 400:
                error = getString(R.string.invalid_card_number);
                break;
            default:
                error = getString(R.string.something_went_wrong);
        }
        Snackbar.make(toolbar, error, Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void showSavedCard(FSUser.CreditCard card, boolean primary) {
        // The number and expiry come from the form fields. The card argument supplies only the
        // issuer name and the JSON details.
        String number = cardNumber.getText().toString();
        CardType cardType = CardUtils.getCardType((CharSequence) number);
        LocalCardInfo.Builder cardInfo = LocalCardInfo.builder();
        cardInfo.setNumberMasked(maskNumber(number.trim()));
        cardInfo.setLastFour(CardUtils.getLastFour(number).trim());
        // The type is an empty string when CardUtils returns no card type for the number.
        cardInfo.setType(cardType != null ? cardType.getCode() : "");
        cardInfo.setExpiryMonth(month.getText().toString());
        cardInfo.setExpiryYear(year.getText().toString());
        cardInfo.setIssuerName(card.issuerName);
        cardInfo.setDetails(gson.toJson(card));
        cardInfo.setPrimary(primary);
        LocalCardInfo info = cardInfo.build();
        tracker.trackPaymentMethodSubmitted();
        Intent data = new Intent();
        data.putExtra("card_info", info);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void setLoading(boolean isLoading) {
        // The dialog is created on first use and reused for every later call.
        if (progressDialog == null) {
            progressDialog = DialogUtils.createProgressDialog(this, getString(R.string.add_payment_loading));
        }
        if (isLoading) {
            progressDialog.show();
        } else {
            progressDialog.dismiss();
        }
    }

    @Override
    public Object getSystemService(String name) {
        // Other code can reach the activity component by asking for a system service name that
        // Injector.matches with PaymentActivityComponent.
        if (Injector.matches(name, PaymentActivityComponent.class)) {
            return component;
        }
        return super.getSystemService(name);
    }

    @Override
    protected boolean needsConnectivityMonitoring() {
        return true;
    }

    private void clearCardNumber(Void aVoid) {
        cardNumber.setText("");
    }

    private static String maskNumber(String number) {
        // Writes one X for each normalized character beyond the length of the last-four part, then
        // appends that part. For example, 16 digits with a 4-character tail give 12 X's followed
        // by the four.
        String digits = CardUtils.normalizeNumber(number);
        String lastFour = CardUtils.getLastFour(digits);
        StringBuilder masked = new StringBuilder();
        for (int i = lastFour.length(); i < digits.length(); i++) {
            masked.append('X');
        }
        return masked.append(lastFour).toString();
    }

    /**
     * Launches the screen from a fragment, so the result arrives at that fragment under the given
     * request code.
     */
    public static void start(Fragment fragment, int requestCode, String merchantId, String propertyId) {
        Intent intent = new Intent(fragment.getActivity(), PaymentActivity.class);
        intent.putExtra("merchant_id", merchantId);
        intent.putExtra("property_id", propertyId);
        fragment.startActivityForResult(intent, requestCode);
    }
}
