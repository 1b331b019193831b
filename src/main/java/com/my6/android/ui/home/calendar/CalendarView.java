/*
 * The calendar's view contract, with no methods beyond MvpView; the activity's extra callbacks
 * come from the adapter's listener interface.
 */
package com.my6.android.ui.home.calendar;

import com.my6.android.ui.base2.MvpView;

public interface CalendarView extends MvpView {

}
