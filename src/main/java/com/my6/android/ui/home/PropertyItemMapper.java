package com.my6.android.ui.home;

import com.my6.android.data.api.property.PropertyListItem;

import rx.functions.Func1;

/**
 * Stateless singleton identity function: returns the same instance it received, not a copy.
 */
public final class PropertyItemMapper implements Func1<PropertyListItem, PropertyListItem> {
    public static final PropertyItemMapper INSTANCE = new PropertyItemMapper();

    private PropertyItemMapper() {}

    @Override
    public final PropertyListItem call(PropertyListItem item) {
        return item;
    }
}
