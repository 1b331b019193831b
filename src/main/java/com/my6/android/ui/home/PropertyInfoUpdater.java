/*
 * Identity function for PropertyInfo streams, shared as the single INSTANCE: call() hands back the
 * same object without reading or changing it.
 */
package com.my6.android.ui.home;

import com.my6.android.data.custom.PropertyInfo;

import rx.functions.Func1;

public final class PropertyInfoUpdater implements Func1<PropertyInfo, PropertyInfo> {
    public static final PropertyInfoUpdater INSTANCE = new PropertyInfoUpdater();

    private PropertyInfoUpdater() {
    }

    @Override
    public final PropertyInfo call(PropertyInfo info) {
        return info;
    }
}
