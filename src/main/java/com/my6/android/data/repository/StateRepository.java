/*
 * Gives access to the state table through the SQLDelight queries of the app database. It counts
 * rows, streams all rows or the rows for one name as RxJava Observables mapped to StateBrite,
 * inserts a list of API State objects in one transaction, and clears the table. The queries object
 * is fetched once in the constructor and shared by every method and by the inner insert action.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.core.ObservableQueriesKt;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.db.model.StateQueries;

import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.squareup.sqldelight.Transacter;
import rx.Observable;

public final class StateRepository {
    private final StateQueries queries;

    @Inject
    public StateRepository(final AppDatabase db) {
        // A null db fails here with an exception, before getStateQueries is called.
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(db, "db");
        this.queries = db.getStateQueries();
    }

    /**
     * Static accessor that lets the inner SaveStatesAction read the private queries field.
     */
    public static final StateQueries getQueries(final StateRepository repository) {
        return repository.queries;
    }

    public final int count() {
        Long result = queries.count().executeAsOneOrNull();
        // A null result gives 0. Otherwise the long count is narrowed to int.
        return result != null ? (int) result.longValue() : 0;
    }

    public final Observable<List<StateBrite>> getAll() {
        // StateBriteMapper turns each row into a StateBrite, and mapToList turns each query result
        // into a List.
        return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectAll(StateBriteMapper.INSTANCE), null, 1, null));
    }

    public final Observable<StateBrite> getByName(final String name) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(name, "name");
        // A null name is rejected first. The query result is then mapped with
        // StateBriteNameMapper.
        return ObservableQueriesKt.mapToOneNonNull(ObservableQueriesKt.asObservable$default(queries.selectByName(name, StateBriteNameMapper.INSTANCE), null, 1, null));
    }

    /**
     * Inserts the provided [states] inside a single transaction.
     */
    public final void insertAll(final List<? extends State> states) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(states, "states");
        // Every insert runs inside one transaction, so the rows are committed together, and an
        // exception in any insert rolls back the whole batch.
        queries.transaction(false, new SaveStatesAction(states));
    }

    public final void clear() {
        queries.clearTable();
    }

    /**
     * Transaction body for insertAll. invoke receives the Transaction, runs the inserts and
     * returns Unit, as Kotlin's function types require.
     */
    final class SaveStatesAction extends Lambda implements Function1 {
        final List states;

        @Override
        public Object invoke(Object p1) {
            insertStates((Transacter.Transaction) p1);
            return Unit.INSTANCE;
        }

        public final void insertStates(final Transacter.Transaction receiver) {
            kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
            // Inserts in list order through the enclosing repository's queries. An empty list
            // inserts nothing and still completes the transaction.
            for (final State state : (List<State>) this.states) {
                StateRepository.getQueries(StateRepository.this).insertState(state);
            }
        }

        SaveStatesAction(final List list) {
            // Passes arity 1 to Lambda, matching Function1.
            super(1);
            this.states = list;
        }
    }
}
