/*
 * Assigns the presenter's three @Inject relay fields directly, and the factory calls these helpers
 * after construction. Direct field access works because this class shares the presenter's package
 * and the fields are package-private. injectCheckInDate writes the field checkInDateSource.
 */
package com.my6.android.ui.home.reservations.detail;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.MembersInjector;

import org.threeten.bp.LocalDate;

public abstract class ReservationDetailPresenterMembersInjector implements MembersInjector<ReservationDetailPresenter> {
  public static void injectRoomCount(ReservationDetailPresenter instance,
      BehaviorRelay<Integer> roomCount) {
    instance.roomCount = roomCount;
  }

  public static void injectNightCount(ReservationDetailPresenter instance,
      BehaviorRelay<Integer> nightCount) {
    instance.nightCount = nightCount;
  }

  public static void injectCheckInDate(ReservationDetailPresenter instance,
      BehaviorRelay<LocalDate> checkInDate) {
    instance.checkInDateSource = checkInDate;
  }
}
