package com.my6.android.ui.home.list;

import com.my6.android.data.custom.PropertyInfo;

import h.n.o;

/**
 * Normalizes one PropertyInfo through PropertyListPresenter and returns the same object it
 * received.
 */
public final class PropertyInfoMapper implements o<PropertyInfo, PropertyInfo> {

    public static final o<PropertyInfo, PropertyInfo> INSTANCE = new PropertyInfoMapper();

    private PropertyInfoMapper() {
    }

    @Override
    public PropertyInfo a(PropertyInfo item) {
        PropertyListPresenter.normalizePropertyInfo(item);
        return item;
    }
}
