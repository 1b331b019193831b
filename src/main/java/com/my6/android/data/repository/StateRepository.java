package com.my6.android.data.repository;

import com.my6.android.AppDatabase;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.core.ObservableQueriesKt;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.db.model.StateQueries;

import java.util.List;

import javax.inject.Inject;

import kotlin.q;
import kotlin.u.c.l;
import kotlin.u.d.k;

/**
 * Reads and writes state rows through the StateQueries taken once from the database at
 * construction; all later calls share that one instance.
 */
public final class StateRepository {
    private final StateQueries queries;

    @Inject
    public StateRepository(final AppDatabase db) {
        kotlin.u.d.j.b(db, "db");
        this.queries = db.getStateQueries();
    }

    /**
     * Static accessor so SaveStatesAction can reach the private queries field of its enclosing
     * repository.
     */
    public static final StateQueries getQueries(final StateRepository repository) {
        return repository.queries;
    }

    public final int count() {
        // A null count result is reported as 0, and the long is narrowed to int, so a count above
        // Integer.MAX_VALUE would wrap.
        Long result = queries.count().d();
        return result != null ? (int) result.longValue() : 0;
    }

    public final h.e_2<List<StateBrite>> getAll() {
        return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectAll(StateBriteMapper.INSTANCE), null, 1, null));
    }

    public final h.e_2<StateBrite> getByName(final String name) {
        kotlin.u.d.j.b(name, "name");
        // Rows for this query are built by StateBriteNameMapper, while getAll uses
        // StateBriteMapper.
        return ObservableQueriesKt.mapToOneNonNull(ObservableQueriesKt.asObservable$default(queries.selectByName(name, StateBriteNameMapper.INSTANCE), null, 1, null));
    }

    /**
     * Inserts the provided [states] inside a single transaction.
     */
    public final void saveStates(final List<? extends State> states) {
        kotlin.u.d.j.b(states, "states");
        c.h.b.e_2.a_2.a(queries, false, new SaveStatesAction(states), 1, null);
    }

    public final void clear() {
        queries.clearTable();
    }

    final class SaveStatesAction extends k implements l {
        final List states;

        @Override
        public Object a(Object p1) {
            insertStates((c.h.b.e_2.b_2) p1);
            return q.a;
        }

        /**
         * Inserts one row per state in list order; an empty list inserts nothing.
         */
        public final void insertStates(final c.h.b.e_2.b_2 receiver) {
            kotlin.u.d.j.b(receiver, "$receiver");
            for (final State state : (List<State>) this.states) {
                StateRepository.getQueries(StateRepository.this).insertState(state);
            }
        }

        SaveStatesAction(final List list) {
            super(1);
            this.states = list;
        }
    }
}
