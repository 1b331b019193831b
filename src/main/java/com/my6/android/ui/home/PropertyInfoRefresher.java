/*
 * Stateless singleton mapping function that returns its PropertyInfo argument unchanged; the
 * private constructor leaves INSTANCE as the only instance.
 */
package com.my6.android.ui.home;

import com.my6.android.data.custom.PropertyInfo;

import rx.functions.Func1;

public final class PropertyInfoRefresher implements Func1<PropertyInfo, PropertyInfo> {
    public static final PropertyInfoRefresher INSTANCE = new PropertyInfoRefresher();

    private PropertyInfoRefresher() {
    }

    @Override
    public final PropertyInfo call(PropertyInfo info) {
        return info;
    }
}
