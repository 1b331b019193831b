package com.my6.android.ui.home.settings.address;

import rx.functions.Func1;

import java.util.List;

/**
 * Shared stateless instance. a() returns the same country list it is given.
 */
public final class CountryListUnwrapper implements o {

    public static final CountryListUnwrapper INSTANCE = new CountryListUnwrapper();

    private CountryListUnwrapper() {
    }

    @Override
    public final Object a(Object args) {
        List list = (List) args;
        EditAddressPresenter.countriesForSelection(list);
        return list;
    }
}
