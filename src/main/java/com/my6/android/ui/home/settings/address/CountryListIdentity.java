package com.my6.android.ui.home.settings.address;

import rx.functions.Func1;

import java.util.List;

/**
 * Shared stateless instance. a() passes the country list it receives straight through.
 */
public final class CountryListIdentity implements o {

    public static final CountryListIdentity INSTANCE = new CountryListIdentity();

    private CountryListIdentity() {
    }

    @Override
    public final Object a(Object args) {
        List list = (List) args;
        EditAddressPresenter.countriesForCodeLookup(list);
        return list;
    }
}
