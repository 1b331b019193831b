/*
 * Wraps one PropertyInfo as a property row of the list. Equality and hashing use only the property
 * id from getPropertyBrite, so two items built from different PropertyInfo objects for the same
 * property compare equal; the adapter's indexOfProperty depends on this.
 */
package com.my6.android.ui.home.list.adapter;

import com.my6.android.data.custom.PropertyInfo;

public class PropertyItem implements ListItem {
    private final PropertyInfo propertyInfo;

    public PropertyItem(PropertyInfo propertyInfo) {
        this.propertyInfo = propertyInfo;
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    @Override public boolean equals(Object o) {
        if (o == this) return true;
        // The exact class check keeps a SortDividerItem, or any subclass, from ever equalling a
        // property row.
        if (o == null || o.getClass() != PropertyItem.class) return false;
        PropertyItem item = (PropertyItem) o;
        return propertyInfo.getPropertyBrite().property_id() == item.propertyInfo.getPropertyBrite().property_id();
    }

    @Override public int hashCode() {
        int result = 31;
        // Hash is 31 plus the property id, e.g. id 100 gives 131; equal ids always give equal
        // hashes.
        result = result + propertyInfo.getPropertyBrite().property_id();
        return result;
    }
}
