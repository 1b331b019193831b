/*
 * Callbacks the upcoming presenter drives: separate loading and refreshing indicators, errors,
 * session expiry, the empty state and the list.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.ui.base2.MvpView;

public interface UpcomingView extends MvpView {
  void setRefreshing(boolean refreshing);

  void setLoading(boolean loading);

  void showError(Throwable reason);

  void showEmptyState();

  void showSessionError();

  void showUpcomingList();
}
