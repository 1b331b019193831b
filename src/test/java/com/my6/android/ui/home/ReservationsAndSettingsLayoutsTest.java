package com.my6.android.ui.home;

import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.my6.android.R;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.PastFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.reservations.UpcomingFragment;
import com.my6.android.ui.home.reservations.detail.CancelReservationDialog;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.home.reservations.result.ReservationViewHolder;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.settings.VerifyIdentityDialog;
import com.my6.android.ui.home.settings.VerifyPasswordDialog;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Each reservations and settings screen inflates its layout and binds every view its binding
 * requires, with the type it requires.
 */
@RunWith(RobolectricTestRunner.class)
public class ReservationsAndSettingsLayoutsTest {

    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

    private View bind(Object screen, int layout) {
        View view = inflater.inflate(layout, null);
        ButterKnife.bind(screen, view);
        return view;
    }

    @Test
    public void everyScreenLayoutBindsItsViews() {
        bind(new FindReservationFragment(), R.layout.fragment_find_reservation);
        bind(new ReservationsFragment(), R.layout.fragment_reservations);
        bind(new UpcomingFragment(), R.layout.fragment_upcoming);
        bind(new PastFragment(), R.layout.fragment_past);
        bind(new ReservationResultActivity(), R.layout.activity_reservation_result);
        bind(new ReservationDetailActivity(), R.layout.activity_reservation_detail);
        bind(new CancelReservationDialog(), R.layout.dialog_cancel_reservation);
        bind(new BookingConfirmationActivity(), R.layout.activity_booking_confirmation);
        bind(new SettingsFragment(), R.layout.fragment_settings);
        bind(new LogoutDialog(), R.layout.dialog_logout);
        bind(new VerifyIdentityDialog(), R.layout.dialog_verify_identity);
        bind(new VerifyPasswordDialog(), R.layout.dialog_verify_password);
        bind(new PersonalInformationActivity(), R.layout.activity_personal_information);
        bind(new UpdatePasswordActivity(), R.layout.activity_update_password);
        bind(new EditAddressActivity(), R.layout.activity_edit_address);
        bind(new AddPaymentActivity(), R.layout.activity_add_payment);
        bind(new LinkedAccountsActivity(), R.layout.activity_linked_accounts);

        new ReservationViewHolder(inflater.inflate(R.layout.view_reservation_card, null), null);

        View currency = inflater.inflate(R.layout.dialog_currency_select, null);
        assertTrue(currency.findViewById(R.id.currency_indicator) instanceof TextView);
        assertTrue(currency.findViewById(R.id.currency_types) instanceof RecyclerView);
        View cell = inflater.inflate(R.layout.view_currency_cell, null);
        assertTrue(cell.findViewById(R.id.radioButton) instanceof RadioButton);
        assertTrue(cell.findViewById(R.id.discount_price) instanceof TextView);
    }
}
