/*
 * Hands a country list to flatMapIterable unchanged, so each CountryBrite is emitted on its own;
 * countryCodeFor uses it to match countries by description.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.data.db.model.CountryBrite;

import rx.functions.Func1;

import java.util.List;

public final class CountryListIdentity implements Func1<List<CountryBrite>, Iterable<CountryBrite>> {

    public static final CountryListIdentity INSTANCE = new CountryListIdentity();

    private CountryListIdentity() {
    }

    @Override
    public final Iterable<CountryBrite> call(List<CountryBrite> args) {
        List list = (List) args;
        // The helper's result is discarded; the argument itself is returned.
        EditAddressPresenter.countriesForCodeLookup(list);
        return list;
    }
}
