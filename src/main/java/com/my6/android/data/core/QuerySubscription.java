package com.my6.android.data.core;

import c.h.b.a_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Subscription used internally by observables created with {@link ObservableQueries#asObservable}.
 */
final class QuerySubscription<T> extends AtomicBoolean implements a_2.a_3, h.l {
    private final h.k<? super a_2<? extends T>> emitter;
    private final a_2<T> query;

    public QuerySubscription(h.k<? super a_2<? extends T>> emitter, a_2<? extends T> query) {
        // The flag starts false, so a new subscription reports itself as subscribed.
        super();
        this.emitter = emitter;
        this.query = (a_2<T>) query;
    }

    // True once unsubscribed.
    @Override
    public boolean a() {
        return get();
    }

    // Unsubscribes once and stops listening to the query.
    @Override
    public void b() {
        // The atomic swap makes sure the listener is removed once, even when several threads call
        // b() at the same time.
        if (compareAndSet(false, true)) {
            query.b(this);
        }
    }

    // The query's results changed: emit the query again.
    @Override
    public void c() {
        // Each change hands the same query object back to the emitter, not a copy.
        emitter.b(query);
    }
}
