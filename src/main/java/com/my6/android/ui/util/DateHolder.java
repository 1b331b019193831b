package com.my6.android.ui.util;

import org.threeten.bp.s;

/**
 * Holds a date string and the value parsed from it.
 */
public class DateHolder {
    private String dateText;
    private s date;

    public DateHolder(String dateText) {
        this.dateText = dateText;
        date = s.c(org.threeten.bp.p.a(dateText));

    }

    public s getDate() {
        return date;
    }

    /**
     * Recomputes date from the stored text, replacing the value set at construction.
     */
    public void reparse() {
        date = s.c(org.threeten.bp.p.a(dateText));
    }
}
