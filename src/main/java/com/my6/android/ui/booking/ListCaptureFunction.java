package com.my6.android.ui.booking;

import rx.functions.Func1;

import java.util.List;

// Hands the captured list and the incoming list to the presenter, then passes the incoming list on.
public final class ListCaptureFunction implements Func1 {
    private final List list;

    /**
     * The list given here is kept by reference and handed to the presenter on every call, together
     * with each incoming list.
     */
    public ListCaptureFunction(List list) {
        this.list = list;
    }

    @Override
    public final Object call(Object value) {
        List captured = this.list;
        List incoming = (List) value;
        BookingPresenter.access$2200(captured, incoming);
        return incoming;
    }
}
