package com.my6.android.ui.home.settings.address;

import rx.functions.Func1;

import java.util.List;

/**
 * Shared stateless instance. a() returns the same state list it is given.
 */
public final class StateListUnwrapper implements o {

    public static final StateListUnwrapper INSTANCE = new StateListUnwrapper();

    private StateListUnwrapper() {
    }

    @Override
    public final Object a(Object args) {
        List list = (List) args;
        EditAddressPresenter.statesForSelection(list);
        return list;
    }
}
