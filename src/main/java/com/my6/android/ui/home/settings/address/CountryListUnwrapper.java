/*
 * Passes a country list through unchanged for flatMapIterable, letting selectCountry filter single
 * CountryBrite items by code.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.data.db.model.CountryBrite;

import rx.functions.Func1;

import java.util.List;

public final class CountryListUnwrapper implements Func1<List<CountryBrite>, Iterable<CountryBrite>> {

    /**
     * It has no state, so one shared instance serves every call.
     */
    public static final CountryListUnwrapper INSTANCE = new CountryListUnwrapper();

    private CountryListUnwrapper() {
    }

    @Override
    public final Iterable<CountryBrite> call(List<CountryBrite> args) {
        List list = (List) args;
        EditAddressPresenter.countriesForSelection(list);
        return list;
    }
}
