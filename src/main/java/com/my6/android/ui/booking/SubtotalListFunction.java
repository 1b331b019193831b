package com.my6.android.ui.booking;

import rx.functions.Func1;

import java.util.List;

// Hands the list to the presenter and passes it on unchanged.
public final class SubtotalListFunction implements Func1 {
    public static final SubtotalListFunction INSTANCE = new SubtotalListFunction();

    private SubtotalListFunction() {
    }

    @Override
    public final Object call(Object value) {
        List list = (List) value;
        // Called only for its effect. The value passed on is the same list instance.
        BookingPresenter.access$2400(list);
        return list;
    }
}
