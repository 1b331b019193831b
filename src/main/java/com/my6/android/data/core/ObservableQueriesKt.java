package com.my6.android.data.core;

import com.squareup.sqldelight.Query;

import rx.Observable;
import rx.Scheduler;

import java.util.List;

import rx.schedulers.Schedulers;

public final class ObservableQueriesKt {

    /**
     * Uses Schedulers.io() instead of the given scheduler when bit 0 of {@code defaults} is set.
     */
    public static Observable asObservable$default(Query query, Scheduler scheduler, int defaults, Object unused) {
        // Only bit 0 is read. Other bits and the last argument have no effect.
        if ((defaults & 1) != 0) {
            scheduler = Schedulers.io();
        }
        return asObservable(query, scheduler);
    }

    /**
     * Emits each query's single result; a query without a result emits nothing.
     */
    public static <T> Observable<T> mapToOneNonNull(Observable<Query<T>> queries) {
        // Uses one shared function instance, which is why the result is raw-typed.
        Observable result = queries.flatMap(ToSingleObservableFunction.INSTANCE);
        return result;
    }

    /**
     * Turns this query into an observable that emits the query when subscribed and each time its
     * results change. Subscription happens on {@code scheduler}.
     */
    public static <T> Observable<Query<T>> asObservable(Query<? extends T> query, Scheduler scheduler) {
        // subscribeOn(scheduler) applies to the subscribe action, so the listener registration and first
        // emit run there.
        Observable result = Observable.create(new QueryOnSubscribe(query)).subscribeOn(scheduler);
        return result;
    }

    /**
     * Maps each emitted query to its results as a list.
     */
    public static <T> Observable<List<T>> mapToList(Observable<Query<T>> queries) {
        // Maps each emitted query through the shared ExecuteAsListFunction.
        Observable result = queries.map(ExecuteAsListFunction.INSTANCE);
        return result;
    }
}
