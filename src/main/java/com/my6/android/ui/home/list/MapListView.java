/*
 * Callbacks a presenter uses to drive the property list screen: new data and paging, empty state,
 * loading, button visibility, inactive-user prompts and the pending resort-toast flag.
 */
package com.my6.android.ui.home.list;

import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base2.MvpView;

import java.util.Collection;

public interface MapListView extends MvpView {
    void updateList(Collection<PropertyInfo> items);

    void setShowMoreVisible(boolean visible);

    void setPage(int page);

    void setResortVisible(boolean visible);

    void setEmptyState(boolean isNoPropertyFound);

    void showLoading();

    void hideLoading();

    void showUserInactive(boolean asdf);

    void setCurrencyVisible(boolean visible);

    void setResortPending(boolean resortPending);
}
