package com.my6.android.ui.booking;

import rx.functions.Func1;

import java.util.List;

// Hands the list to the presenter and passes it on unchanged.
public final class ReservationListFunction implements Func1 {
    public static final ReservationListFunction INSTANCE = new ReservationListFunction();

    private ReservationListFunction() {
    }

    @Override
    public final Object call(Object value) {
        List list = (List) value;
        // Called only for its effect. The value passed on is the same list instance.
        BookingPresenter.access$2300(list);
        return list;
    }
}
