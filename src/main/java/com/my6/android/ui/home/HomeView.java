/*
 * Lists the screen states a home presenter can drive: loading, empty, retry, content and
 * refreshing, a result count, a date, errors and messages given as a resource id or text, an
 * offline notice, and dialog dismissal.
 */
package com.my6.android.ui.home;

import com.google.android.gms.common.api.Status;
import com.my6.android.ui.base2.MvpView;

import org.threeten.bp.LocalDate;

public interface HomeView extends MvpView {
    void showLoading();
    void hideLoading();
    void showEmptyState();
    void showRetry();
    void showContent();
    void showCount(Integer count);

    void showDate(LocalDate date);

    void showStatusError(Status status);

    void showMessageRes(Integer messageRes);
    void showMessage(String message);

    void setRefreshing(boolean refreshing);
    void showNoNetwork();

    void dismissDialogs();
}
