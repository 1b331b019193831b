/*
 * Holds the values read once from the activity's launch Intent and hands them to the injection
 * factories. The extra keys must match those written by ReservationResultActivity.start. Getters
 * return the stored references, and an extra missing from the Intent comes back as null.
 */
package com.my6.android.ui.home.reservations.result;

import android.content.Intent;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;

import java.util.List;

public class ReservationResultModule {

    private final String firstName;
    private final String lastName;
    private final String reservationNumber;
    private final List<Reservation> reservations;
    private final List<Property> properties;

    /**
     * The parameter is the activity itself; the Intent is read only here, so a later setIntent on
     * the activity does not reach this module.
     */
    public ReservationResultModule(ReservationResultActivity component) {
        Intent intent = component.getIntent();
        reservationNumber = intent.getStringExtra("reservation_number");
        reservations = intent.getParcelableArrayListExtra("reservations");
        firstName = intent.getStringExtra("first_name");
        lastName = intent.getStringExtra("last_name");
        properties = intent.getParcelableArrayListExtra("properties");
    }

    String firstName() {
        return firstName;
    }

    String lastName() {
        return lastName;
    }

    List<Property> properties() {return properties;}

    String reservationNumber() {
        return reservationNumber;
    }

    List<Reservation> reservations() {return reservations;}
}
