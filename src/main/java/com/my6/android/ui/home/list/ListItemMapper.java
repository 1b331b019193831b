package com.my6.android.ui.home.list;

import com.my6.android.data.api.property.PropertyListItem;

import h.n.o;

/**
 * Normalizes one item through PropertyListPresenter and returns the same object it received.
 */
public final class ListItemMapper implements o<PropertyListItem, PropertyListItem> {

    public static final o<PropertyListItem, PropertyListItem> INSTANCE = new ListItemMapper();

    private ListItemMapper() {
    }

    @Override
    public PropertyListItem a(PropertyListItem item) {
        PropertyListPresenter.normalizePropertyListItem(item);
        return item;
    }
}
