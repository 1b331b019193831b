package com.my6.android.ui.home.list;

import com.my6.android.data.custom.PropertyInfo;

import rx.functions.Func1;

/**
 * Identity function over one PropertyInfo: returns the same object it received.
 */
public final class PropertyInfoMapper implements Func1<PropertyInfo, PropertyInfo> {

    public static final Func1<PropertyInfo, PropertyInfo> INSTANCE = new PropertyInfoMapper();

    private PropertyInfoMapper() {
    }

    @Override
    public PropertyInfo call(PropertyInfo item) {
        return item;
    }
}
