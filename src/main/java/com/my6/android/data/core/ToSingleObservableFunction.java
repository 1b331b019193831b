package com.my6.android.data.core;

import com.squareup.sqldelight.Query;

import rx.Observable;

final class ToSingleObservableFunction<T> implements rx.functions.Func1<Query<? extends T>, Observable<T>> {
    public static final ToSingleObservableFunction INSTANCE = new ToSingleObservableFunction<>();

    @Override
    public Observable<T> call(Query<? extends T> query) {
        T result = query.executeAsOneOrNull();
        // A null result gives Observable.empty() instead of being wrapped in Observable.just().
        return result == null ? Observable.empty() : Observable.just(result);
    }
}
