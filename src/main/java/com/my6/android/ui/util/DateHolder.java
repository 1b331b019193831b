package com.my6.android.ui.util;

import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

/**
 * Holds a date string and the value parsed from it.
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
     * Recomputes date from the stored text, replacing the value set at construction.
     */
    public void reparse() {
        date = ZonedDateTime.now(ZoneId.of(dateText));
    }
}
