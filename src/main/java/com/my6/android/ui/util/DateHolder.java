package com.my6.android.ui.util;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Holds a time-zone id and the current date and time in that zone.
 */
public class DateHolder {
    private String dateText;
    private ZonedDateTime date;

    public DateHolder(String dateText) {
        this.dateText = dateText;
        date = ZonedDateTime.now(ZoneId.of(dateText));

    }

    public ZonedDateTime getDate() {
        return date;
    }

    /**
     * Takes the current date and time in the stored zone again, replacing the value held.
     */
    public void reparse() {
        date = ZonedDateTime.now(ZoneId.of(dateText));
    }
}
