/*
 * Passes a state list through unchanged so flatMapIterable emits each StateBrite separately;
 * stateCodeFor uses it to find a code by description.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.data.db.model.StateBrite;

import rx.functions.Func1;

import java.util.List;

public final class StateListIdentity implements Func1<List<StateBrite>, Iterable<StateBrite>> {

    /**
     * It has no state, so a single instance is shared by every lookup.
     */
    public static final StateListIdentity INSTANCE = new StateListIdentity();

    private StateListIdentity() {
    }

    @Override
    public final Iterable<StateBrite> call(List<StateBrite> args) {
        List list = (List) args;
        EditAddressPresenter.statesForCodeLookup(list);
        return list;
    }
}
