package com.my6.android.ui.booking.info;

import rx.functions.Func1;

import java.util.List;

/**
 * Singleton function that refreshes the presenter's views with a list and passes the list on.
 */
public final class ListRefreshFunction implements Func1 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final ListRefreshFunction instance = new ListRefreshFunction();

    /**
     * Hide constructor.  Use singleton instance.
     */
    private ListRefreshFunction(){
    }

    @Override
    public final Object call(Object item) {
        // Input that is not a List throws ClassCastException. The same list is returned after the
        // views are refreshed.
        List modelList = (List) item;
        GuestInfoPresenter.refreshViews(modelList);
        return modelList;
    }
}
