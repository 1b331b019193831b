package com.my6.android.ui.pdp;

import rx.functions.Func1;

import java.util.List;

/**
 * Stateless, so the one INSTANCE is shared, and the private constructor prevents any others.
 */
public final class ImagesMapper implements Func1 {

    public static final ImagesMapper INSTANCE = new ImagesMapper();

    private ImagesMapper() {
    }

    // Hands the list back as an Iterable so its paths can be emitted one by one
    @Override
    public Object call(Object strings) {
        // Unchecked cast: an input that is not a List throws ClassCastException.
        List list = (List) strings;
        return list;
    }
}
