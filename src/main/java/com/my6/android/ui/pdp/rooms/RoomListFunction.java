/*
 * Singleton Rx mapping step that passes a rate list to RoomRatesPresenter.updateRates and returns
 * the same list.
 */
package com.my6.android.ui.pdp.rooms;

import rx.functions.Func1;

import java.util.List;

public final class RoomListFunction implements Func1 {
    public static final RoomListFunction INSTANCE = new RoomListFunction();

    private RoomListFunction() {
    }

    @Override
    public final Object call(Object obj) {
        List list = (List) obj;
        RoomRatesPresenter.updateRates(list);
        return list;
    }
}
