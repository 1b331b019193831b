/*
 * Screen contract the presenter drives: it receives per-field validity marks, the loaded country
 * and state lists, the submit button state and the finished LocalUserInfo.
 */
package com.my6.android.ui.booking.info;

import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

/**
 * Interface for guest info display
 */
public interface GuestInfoView extends MvpView {

  void setSubmitEnabled(boolean enabled);

  void showLocations(List<CountryBrite> countries, List<StateBrite> statesBrite);

  void showUserInfo(LocalUserInfo userInfo);

  void setLastNameValid(boolean valid);

  void setFirstNameValid(boolean valid);

  void setEmailValid(boolean valid);

  void setPhoneValid(boolean valid);
}
