/*
 * Display operations for the booking screen: loading and refresh indicators, room, price and night
 * details, the cancellation policy, user details, messages and dismissal. Because it extends
 * MvpView, any implementer also takes on that base contract.
 */
package com.my6.android.ui.booking;

import com.my6.android.data.api.property.CancellationPolicy;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.ui.base2.MvpView;

public interface BookingView extends MvpView {

  void setSelectAll(boolean isChecked);

  void showLoading();

  void hideLoading();

  void showNoRooms();

  void showPrices();

  void showSummary();

  /**
   * Takes the count as an int, whereas showNightCount below takes a String.
   */
  void showRoomCount(int roomCount);

  void showCancellationPolicy(CancellationPolicy messages);

  void showRoomRate(RoomRate rate);

  void showMessage(String message);

  void showTitledMessage(String title, String message);

  void showMessageWithCode(String message, int resId);

  void showUserInfo(LocalUserInfo userInfo);

  void setEnabledState(boolean enable);

  void showEmptyState();

  void showPropertyName(String propertyName);

  void setRefreshing(boolean refreshing);

  void showNightCount(String nightCount);

  void showStatus(String status);

  void dismissView();

  void setVisibleState(boolean isVisible);
}
