package com.my6.android.data.core;

import c.h.b.a_2;

import h.e_2;
import h.h_2;

import java.util.List;

import rx.schedulers.Schedulers;

public final class ObservableQueries {

    /**
     * Uses Schedulers.io() instead of the given scheduler when bit 0 of {@code defaults} is set.
     */
    public static e_2 asObservableWithDefaults(a_2 query, h_2 scheduler, int defaults, Object unused) {
        // Only bit 0 is read. Other bits and the last argument have no effect.
        if ((defaults & 1) != 0) {
            scheduler = Schedulers.io();
        }
        return asObservable(query, scheduler);
    }

    /**
     * Emits each query's single result; a query without a result emits nothing.
     */
    public static <T> e_2<T> mapToOneNonNull(e_2<a_2<T>> queries) {
        // Uses one shared function instance, which is why the result is raw-typed.
        e_2 result = queries.e(ToSingleObservableFunction.INSTANCE);
        return result;
    }

    /**
     * Turns this query into an observable that emits the query when subscribed and each time its
     * results change. Subscription happens on {@code scheduler}.
     */
    public static <T> e_2<a_2<T>> asObservable(a_2<? extends T> query, h_2 scheduler) {
        // b(scheduler) applies to the subscribe action, so the listener registration and first
        // emit run there.
        e_2 result = e_2.b(new QueryOnSubscribe(query)).b(scheduler);
        return result;
    }

    /**
     * Maps each emitted query to its results as a list.
     */
    public static <T> e_2<List<T>> mapToList(e_2<a_2<T>> queries) {
        // Maps each emitted query through the shared ExecuteAsListFunction.
        e_2 result = queries.g(ExecuteAsListFunction.INSTANCE);
        return result;
    }
}
