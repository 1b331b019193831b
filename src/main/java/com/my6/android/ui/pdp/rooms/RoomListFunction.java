package com.my6.android.ui.pdp.rooms;

import h.n.o;

import java.util.List;

/**
 * Stateless, so one shared instance serves every caller. It updates the list through
 * RoomRatesPresenter and returns the same list.
 */
public final class RoomListFunction implements o {
    public static final RoomListFunction INSTANCE = new RoomListFunction();

    private RoomListFunction() {
    }

    @Override
    public final Object a(Object obj) {
        List list = (List) obj;
        RoomRatesPresenter.updateRates(list);
        return list;
    }
}
