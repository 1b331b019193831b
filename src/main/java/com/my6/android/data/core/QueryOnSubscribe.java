package com.my6.android.data.core;

import c.h.b.a_2;

import h.e_2;

/**
 * Subscribe action used internally by observables created with {@link ObservableQueries#asObservable}.
 */
final class QueryOnSubscribe<T> implements e_2.a_2<a_2<? extends T>> {
    private final a_2<T> query;

    public QueryOnSubscribe(a_2<? extends T> query) {
        this.query = (a_2<T>) query;
    }

    // Registers the listener, hands the subscription to the subscriber and emits the query right away.
    @Override
    public void a(h.k<? super a_2<? extends T>> subscriber) {
        QuerySubscription<T> subscription = new QuerySubscription<>(subscriber, query);
        // The listener is registered before the first emit, so a change right after subscription
        // is still delivered.
        query.a(subscription);
        subscriber.a(subscription);
        // This first emit happens on subscription, before any change.
        subscriber.b(query);
    }
}
