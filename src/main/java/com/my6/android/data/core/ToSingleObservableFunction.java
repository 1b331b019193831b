package com.my6.android.data.core;

import c.h.b.a_2;

import h.e_2;

final class ToSingleObservableFunction<T> implements h.n.o<a_2<? extends T>, e_2<T>> {
    public static final ToSingleObservableFunction INSTANCE = new ToSingleObservableFunction<>();

    @Override
    public e_2<T> a(a_2<? extends T> query) {
        T result = query.d();
        // A null result takes the e_2.p() branch instead of being wrapped in e_2.c().
        return result == null ? e_2.p() : e_2.c(result);
    }
}
