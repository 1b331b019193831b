/*
 * Wraps the launching activity's intent and exposes its extras by key to the provider classes. The
 * constructor also copies the reservation extra into the public static reservation field, so each
 * new instance overwrites the value seen by all code.
 */
package com.my6.android.ui.home.reservations.detail;

import android.app.Activity;
import android.content.Intent;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.custom.LocalUserInfo;

public class ReservationDetailArgs {
    private final Intent intent;
    public static Reservation reservation;

    public ReservationDetailArgs(Activity activity) {
        this.intent = activity.getIntent();
        reservation = intent.getParcelableExtra("reservation");
    }

    /**
     * The key is brandID with a capital ID, matching the extra that startFromBooking puts.
     */
    String getBrandId() {
        return intent.getStringExtra("brandID");
    }

    String getConfirmationNumber() {
        return intent.getStringExtra("confirmation_number");
    }

    LocalUserInfo getUserInfo() {
        return intent.getParcelableExtra("user");
    }

    Property getProperty() {
        return intent.getParcelableExtra("property");
    }

    /**
     * Reads the extra again on each call rather than returning the static field.
     */
    Reservation getReservation() {
        return intent.getParcelableExtra("reservation");
    }
}
