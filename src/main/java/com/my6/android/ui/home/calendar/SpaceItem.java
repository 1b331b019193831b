/*
 * A blank spacer whose width in columns is set when it is created, used to line up a month's first
 * and last days.
 */
package com.my6.android.ui.home.calendar;

class SpaceItem implements CalendarItem {

    private final int span;

    SpaceItem(int span) {
        this.span = span;
    }

    @Override
    public int getSpanSize() {
        return span;
    }

}
