package com.my6.android.ui.home.reservations.detail;

import c.e.b.a_2;

import d.b_2;

import org.threeten.bp.e_2;

public final class ReservationDetailPresenterMembersInjector implements b_2<ReservationDetailPresenter> {
  public static void injectRoomCount(ReservationDetailPresenter instance,
      a_2<Integer> roomCount) {
    instance.roomCount = roomCount;
  }

  public static void injectNightCount(ReservationDetailPresenter instance,
      a_2<Integer> nightCount) {
    instance.nightCount = nightCount;
  }

  public static void injectCheckInDate(ReservationDetailPresenter instance,
      a_2<e_2> checkInDate) {
    instance.checkInDateSource = checkInDate;
  }
}
