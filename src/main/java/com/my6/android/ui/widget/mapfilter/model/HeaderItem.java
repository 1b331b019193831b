/*
 * Immutable filter-list row that holds only a title and is shown by the header delegate.
 */
package com.my6.android.ui.widget.mapfilter.model;

public class HeaderItem extends FilterItem {

    private final String title;

    public HeaderItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
