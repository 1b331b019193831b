package com.my6.android.data.core;

import com.squareup.sqldelight.Query;

import rx.Observable;
import rx.Subscriber;

/**
 * Subscribe action used internally by observables created with {@link ObservableQueriesKt#asObservable}.
 */
final class QueryOnSubscribe<T> implements Observable.OnSubscribe<Query<? extends T>> {
    private final Query<T> query;

    public QueryOnSubscribe(Query<? extends T> query) {
        this.query = (Query<T>) query;
    }

    // Registers the listener, hands the subscription to the subscriber and emits the query right away.
    @Override
    public void call(Subscriber<? super Query<? extends T>> subscriber) {
        QuerySubscription<T> subscription = new QuerySubscription<>(subscriber, query);
        // The listener is registered before the first emit, so a change right after subscription
        // is still delivered.
        query.addListener(subscription);
        subscriber.add(subscription);
        // This first emit happens on subscription, before any change.
        subscriber.onNext(query);
    }
}
