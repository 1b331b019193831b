/*
 * Supplies the LocalUserInfo for injection from the user extra through ReservationDetailArgs, read
 * again on each get() call. startFromBooking sets that extra and start does not, so a start launch
 * yields null.
 */
package com.my6.android.ui.home.reservations.detail;

import com.my6.android.data.custom.LocalUserInfo;

import dagger.internal.Factory;

public final class UserInfoProvider implements Factory<LocalUserInfo> {
  private final ReservationDetailArgs args;

  public UserInfoProvider(ReservationDetailArgs args) {
    this.args = args;
  }

  @Override
  public LocalUserInfo get() {
    return userInfoOf(args);
  }

  public static UserInfoProvider of(ReservationDetailArgs args) {
    return new UserInfoProvider(args);
  }

  public static LocalUserInfo userInfoOf(ReservationDetailArgs instance) {
    return instance.getUserInfo();
  }
}
