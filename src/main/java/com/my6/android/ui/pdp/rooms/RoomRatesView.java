/*
 * Screen that the presenter drives: progress, the rate list with property info, the no-rooms
 * state, and an inactive-user signal after a failed token refresh.
 */
package com.my6.android.ui.pdp.rooms;

import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface RoomRatesView extends MvpView {

    void showProgress();
    void onUserInactive(boolean finishActivity);

    void showRates(List<RoomRate> roomRates, PropertyInfo propertyInfo);

    void showNoRooms();
}
