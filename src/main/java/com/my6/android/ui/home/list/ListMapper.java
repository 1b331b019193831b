/*
 * Returns the very list it receives, unchanged, so a Func1 slot in an Rx chain can pass property
 * items through as they are; callers share the single INSTANCE.
 */
package com.my6.android.ui.home.list;

import com.my6.android.data.api.property.PropertyListItem;

import java.util.List;

import rx.functions.Func1;

/**
 * Identity function over a list: returns that same instance.
 */
public final class ListMapper implements Func1<List<PropertyListItem>, List<PropertyListItem>> {

    public static final Func1<List<PropertyListItem>, List<PropertyListItem>> INSTANCE = new ListMapper();

    private ListMapper() {
    }

    @Override
    public List<PropertyListItem> call(List<PropertyListItem> items) {
        return items;
    }
}
