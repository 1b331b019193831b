/*
 * View contract listing the four profile sections the presenter can switch between, with one
 * method per section.
 */
package com.my6.android.ui.home.settings;

import com.my6.android.ui.base2.MvpView;

public interface ProfileView extends MvpView {

  void showPersonalInfo();

  void showAddress();

  void showPaymentMethods();

  void showLogin();
}
