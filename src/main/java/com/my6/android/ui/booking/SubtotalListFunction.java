package com.my6.android.ui.booking;

import h.n.o;

import java.util.List;

// Hands the list to the presenter and passes it on unchanged.
public final class SubtotalListFunction implements o {
    public static final SubtotalListFunction INSTANCE = new SubtotalListFunction();

    private SubtotalListFunction() {
    }

    @Override
    public final Object a(Object value) {
        List list = (List) value;
        // Called only for its effect. The value passed on is the same list instance.
        BookingPresenter.access$2400(list);
        return list;
    }
}
