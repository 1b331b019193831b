package com.my6.android.ui.widget.mapfilter.model;

/**
 * Row for one date. Only selected can change after construction. The calendar delegate casts date
 * to LocalDate, so items shown there must hold one.
 */
public class DateItem<T> extends FilterItem {

    private final T date;
    private final String primaryTitle;
    private final String secondaryTitle;
    private boolean selected;
    private boolean today;

    public DateItem(String primaryTitle, String secondaryTitle, boolean selected, T date, boolean today) {
        this.primaryTitle = primaryTitle;
        this.secondaryTitle = secondaryTitle;
        this.selected = selected;
        this.date = date;
        this.today = today;
    }

    public T getDate() {
        return date;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isToday() {
        return today;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
