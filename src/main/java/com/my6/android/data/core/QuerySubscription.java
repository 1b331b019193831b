package com.my6.android.data.core;

import com.squareup.sqldelight.Query;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscription used internally by observables created with {@link ObservableQueriesKt#asObservable}.
 */
final class QuerySubscription<T> extends AtomicBoolean implements Query.Listener, rx.Subscription {
    private final rx.Subscriber<? super Query<? extends T>> emitter;
    private final Query<T> query;

    public QuerySubscription(rx.Subscriber<? super Query<? extends T>> emitter, Query<? extends T> query) {
        // The flag starts false, so a new subscription reports itself as subscribed.
        super();
        this.emitter = emitter;
        this.query = (Query<T>) query;
    }

    // True once unsubscribed.
    @Override
    public boolean isUnsubscribed() {
        return get();
    }

    // Unsubscribes once and stops listening to the query.
    @Override
    public void unsubscribe() {
        // The atomic swap makes sure the listener is removed once, even when several threads call
        // b() at the same time.
        if (compareAndSet(false, true)) {
            query.removeListener(this);
        }
    }

    // The query's results changed: emit the query again.
    @Override
    public void queryResultsChanged() {
        // Each change hands the same query object back to the emitter, not a copy.
        emitter.onNext(query);
    }
}
