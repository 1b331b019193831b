/*
 * Sends analytics events for the reservation screens through the injected EventDispatcher. The
 * book-again, call, cancel and directions taps each send a fixed action event. A confirmed
 * cancellation sends a 'reservation_cancelled' custom event with the cancelled price, and an empty
 * reservation list sends a page event.
 */
package com.my6.android.data.analytics;

import com.my6.android.data.analytics.event.ActionEvent;
import com.my6.android.data.analytics.event.CustomEvent;
import com.my6.android.data.analytics.event.PageEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.entities.Reservation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ReservationTracker {
    private EventDispatcher dispatcher;

    @Inject public ReservationTracker(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public void trackReservationBookAgain(Void ph) {
        dispatcher.dispatch(new ActionEvent("action", "Reservation | Book Again", "reservation_book_again"));
    }

    public void trackReservationCallFrontDesk(Void ph) {
        dispatcher.dispatch(new ActionEvent("action", "Reservation | Call Front Desk", "reservation_call_front_desk"));
    }

    public void trackReservationCancel(Void ph) {
        dispatcher.dispatch(new ActionEvent("action", "Reservation | Cancel Reservation", "reservation_cancel"));
    }

    public void trackReservationDirections(Void ph) {
        dispatcher.dispatch(new ActionEvent("action", "Reservation | Directions to Property", "reservation_directions_to_property"));
    }

    /**
     * Custom Event
     * Track cancellationConfirmed
     */
    public void trackCancellationConfirmed(final Reservation reservationCancelled) {
        // Sized for the two entries put below: the action label and the cancellation price.
        final Map<String, Object> params = new HashMap<>(2);

        params.put("action", "Reservation | Cancel Reservation Confirm");

        // Prefers the reservation's total amount and falls back to totalRate() when total() is
        // null. Either way the price is sent as text, so an amount of 89.5 becomes "89.5".
        if(reservationCancelled.total()!=null) {
            params.put("cancellation_price", String.valueOf(reservationCancelled.total().amount()));
        } else {
            params.put("cancellation_price", String.valueOf(reservationCancelled.totalRate()));
        }
        dispatcher.dispatch(new CustomEvent("reservation_cancelled", params));
    }

    /**
     * Analytics: Current Reservations
     * Track if no reservations are found
     */
    public void trackNoReservationsFound() {
        dispatcher.dispatch(new PageEvent("No Reservations Found"));
    }
}
