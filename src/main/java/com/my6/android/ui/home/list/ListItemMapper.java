package com.my6.android.ui.home.list;

import com.my6.android.data.api.property.PropertyListItem;

import rx.functions.Func1;

/**
 * Identity function over one item: returns the same object it received.
 */
public final class ListItemMapper implements Func1<PropertyListItem, PropertyListItem> {

    public static final Func1<PropertyListItem, PropertyListItem> INSTANCE = new ListItemMapper();

    private ListItemMapper() {
    }

    @Override
    public PropertyListItem call(PropertyListItem item) {
        return item;
    }
}
