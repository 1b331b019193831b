package com.my6.android.data.core;

import c.h.b.a_2;

import java.util.List;

final class ExecuteAsListFunction<T> implements h.n.o<a_2<? extends T>, List<T>> {
    /**
     * Stateless, so one raw instance serves every element type.
     */
    public static final ExecuteAsListFunction INSTANCE = new ExecuteAsListFunction<>();

    @Override
    public List<T> a(a_2<? extends T> query) {
        return (List<T>) query.b();
    }
}
