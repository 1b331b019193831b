package com.my6.android.ui.home.reservations.result;

/**
 * Injects ReservationResultActivity. The activity exposes this component through getSystemService.
 */
public interface ReservationResultComponent {
  void inject(ReservationResultActivity ReservationResultActivity);
}
