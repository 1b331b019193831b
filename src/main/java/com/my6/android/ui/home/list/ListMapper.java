package com.my6.android.ui.home.list;

import com.my6.android.data.api.property.PropertyListItem;

import java.util.List;

import h.n.o;

/**
 * Hands the list to PropertyListPresenter.normalizePropertyList and returns that same instance, so
 * any normalization has to mutate it.
 */
public final class ListMapper implements o<List<PropertyListItem>, List<PropertyListItem>> {

    public static final o<List<PropertyListItem>, List<PropertyListItem>> INSTANCE = new ListMapper();

    /**
     * Only INSTANCE is ever created.
     */
    private ListMapper() {
    }

    @Override
    public List<PropertyListItem> a(List<PropertyListItem> items) {
        PropertyListPresenter.normalizePropertyList(items);
        return items;
    }
}
