package com.my6.android.ui.home.settings.address;

import rx.functions.Func1;

import java.util.List;

/**
 * Shared stateless instance. a() passes the state list it receives straight through.
 */
public final class StateListIdentity implements o {

    public static final StateListIdentity INSTANCE = new StateListIdentity();

    private StateListIdentity() {
    }

    @Override
    public final Object a(Object args) {
        List list = (List) args;
        EditAddressPresenter.statesForCodeLookup(list);
        return list;
    }
}
