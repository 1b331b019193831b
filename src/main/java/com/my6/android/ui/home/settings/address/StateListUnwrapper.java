/*
 * Returns the state list as it is for flatMapIterable, so selectState can filter individual
 * StateBrite entries by code.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.data.db.model.StateBrite;

import rx.functions.Func1;

import java.util.List;

public final class StateListUnwrapper implements Func1<List<StateBrite>, Iterable<StateBrite>> {

    public static final StateListUnwrapper INSTANCE = new StateListUnwrapper();

    private StateListUnwrapper() {
    }

    @Override
    public final Iterable<StateBrite> call(List<StateBrite> args) {
        List list = (List) args;
        // The helper's return value is ignored; the original list is what gets returned.
        EditAddressPresenter.statesForSelection(list);
        return list;
    }
}
