/*
 * A full-width separator that fills all 7 columns of the grid after each month.
 */
package com.my6.android.ui.home.calendar;

class DividerItem implements CalendarItem {

    @Override
    public int getSpanSize() {
        return 7;
    }

}
