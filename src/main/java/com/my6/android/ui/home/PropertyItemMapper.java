package com.my6.android.ui.home;

import com.my6.android.data.api.property.PropertyListItem;

import h.n.o;

/**
 * Stateless singleton. It prepares each item in place with HomePresenter.prepareListItem and
 * returns that same instance, not a copy.
 */
public final class PropertyItemMapper implements o<PropertyListItem, PropertyListItem> {
    public static final PropertyItemMapper INSTANCE = new PropertyItemMapper();

    private PropertyItemMapper() {}

    @Override
    public final PropertyListItem a(PropertyListItem item) {
        HomePresenter.prepareListItem(item);
        return item;
    }
}
