package com.my6.android.data.core;

import com.squareup.sqldelight.Query;

import rx.Observable;

final class ToSingleObservableFunction<T> implements rx.functions.Func1<Query<? extends T>, Observable<T>> {
    public static final ToSingleObservableFunction INSTANCE = new ToSingleObservableFunction<>();

    @Override
    public Observable<T> call(Query<? extends T> query) {
        T result = query.executeAsOneOrNull();
        // A null result takes the empty() branch instead of being wrapped in just().
        return result == null ? Observable.empty() : Observable.just(result);
    }
}
