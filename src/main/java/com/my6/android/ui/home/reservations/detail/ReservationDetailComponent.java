/*
 * Injection entry points for the reservation detail activity and its cancel dialog.
 */
package com.my6.android.ui.home.reservations.detail;

public interface ReservationDetailComponent {
    void inject(final CancelReservationDialog cancelReservationDialog);

    void inject(final ReservationDetailActivity reservationDetailActivity);
}
