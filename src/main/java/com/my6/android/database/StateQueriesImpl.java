package com.my6.android.database;

import com.my6.android.data.db.model.StateQueries;
import com.my6.android.data.db.model.States;

import java.util.List;

import kotlin.s.h_2;
import kotlin.u.c.l;
import kotlin.u.c.q;
import kotlin.u.d.i_2;
import kotlin.u.d.j;
import kotlin.u.d.k;
import kotlin.u.d.r;

/**
 * Queries on states, whose SELECT * columns are _id, code, description in that order. One query
 * list is kept per read query, three in all.
 */
final class StateQueriesImpl extends c.h.b.f_2
        implements StateQueries {
    private final AppDatabaseImpl database;

    private final c.h.b.i.b_2 driver;

    private final List<c.h.b.a_2<?>> selectAllQueries;

    private final List<c.h.b.a_2<?>> countQueries;

    private final List<c.h.b.a_2<?>> selectByNameQueries;

    public StateQueriesImpl(AppDatabaseImpl database,
                            c.h.b.i.b_2 driver) {
        super(driver);
        j.b(database, "database");
        j.b(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllQueries = c.h.b.j.b_2.a();
        this.countQueries = c.h.b.j.b_2.a();
        this.selectByNameQueries = c.h.b.j.b_2.a();
    }

    @Override
    public void insertState(States states) {
        j.b(states, "states");
        // code is UNIQUE ON CONFLICT REPLACE, so re-inserting a code replaces its row and gives it
        // a new _id. Rows with a null code never conflict.
        this.driver.b(-1993697914, "INSERT INTO states(code, description)\nVALUES (?, ?)", 2, new StateInsertBinder(states));
        // Notify the queries that read this table.
        a(-1993697914, new kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>>() {
            @Override
            public final List<? extends c.h.b.a_2<?>> b() {
                // All three lists are passed, selectByName included, because an insert can change
                // which rows match a description.
                return h_2.b(h_2.b(database.getStateQueries().getSelectAllQueries(), database.getStateQueries().getCountQueries()), database.getStateQueries().getSelectByNameQueries());
            }
        });
    }

    @Override
    public void clearTable() {
        this.driver.b(581306259, "DELETE FROM states", 0, null);
        a(581306259, new kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>>() {
            @Override
            public final List<? extends c.h.b.a_2<?>> b() {
                // Clearing empties every read result, so the same three lists are passed as for an
                // insert.
                return h_2.b(h_2.b(database.getStateQueries().getSelectAllQueries(), database.getStateQueries().getCountQueries()), database.getStateQueries().getSelectByNameQueries());
            }
        });
    }

    @Override
    public c.h.b.a_2<Long> count() {
        // COUNT(*) always yields one row, 0 when the table is empty.
        return c.h.b.b_2.a(-1599978563, this.countQueries, this.driver, "State.sq", "count", "SELECT COUNT(*)\nFROM states", StateCountMapper.INSTANCE);
    }

    @Override
    public <T extends Object> c.h.b.a_2<T> selectAll(
            final q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        return c.h.b.b_2.a(-2088909133, this.selectAllQueries, this.driver, "State.sq", "selectAll", "SELECT *\nFROM states", new StateSelectAllMapper(mapper));
    }

    @Override
    public c.h.b.a_2<States> selectAll() {
        return selectAll(StateSelectAllConstructor.INSTANCE);
    }

    /**
     * Despite the parameter name, name is compared against the description column, not code.
     * description has no UNIQUE constraint, so several rows can match.
     */
    @Override
    public <T extends Object> c.h.b.a_2<T> selectByName(String name,
                                                        final q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        return new StateSelectByNameQuery<T>(name, new StateSelectByNameMapper(mapper));
    }

    @Override
    public c.h.b.a_2<States> selectByName(String name) {
        return selectByName(name, StateSelectByNameConstructor.INSTANCE);
    }

    public final List<c.h.b.a_2<?>> getSelectAllQueries() {
        return this.selectAllQueries;
    }

    public final List<c.h.b.a_2<?>> getCountQueries() {
        return this.countQueries;
    }

    public final List<c.h.b.a_2<?>> getSelectByNameQueries() {
        return this.selectByNameQueries;
    }

    static final class StateInsertBinder extends k implements l {
        final States states;

        public final void bindState(c.h.b.i.c_2 statement) {
            j.b(statement, "statement");
            // Parameter indexes are 1-based and follow the (code, description) column list of the
            // insert.
            statement.a(1, states.getCode());
            statement.a(2, states.getDescription());
        }

        @Override
        public Object a(Object o) {
            bindState((c.h.b.i.c_2) o);
            return kotlin.q.a;
        }

        StateInsertBinder(States arg) {
            super(1);
            this.states = arg;
        }
    }

    static final class StateSelectAllMapper extends k implements l {
        final q mapper;

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        public final Object mapRow(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            q rowMapper = mapper;
            // _id is declared NOT NULL, so column 0 is expected to hold a value. Columns 1 and 2
            // are code and description.
            Long id = cursor.b(0);
            if (id == null) j.a();
            return rowMapper.a(id,
                    cursor.d(1),
                    cursor.d(2));
        }

        StateSelectAllMapper(q arg) {
            super(1);
            this.mapper = arg;
        }
    }

    static final class StateCountMapper extends k implements l {
        public static final StateQueriesImpl.StateCountMapper INSTANCE;

        @Override
        public Object a(Object o) {
            return Long.valueOf(readCount((c.h.b.i.a_2) o));
        }

        public final long readCount(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            Long count = cursor.b(0);
            if (count == null) j.a();
            return count.longValue();
        }

        static {
            INSTANCE = new StateQueriesImpl.StateCountMapper();
        }

        StateCountMapper() {
            super(1);
        }
    }

    static final class StateSelectByNameMapper extends k implements l {
        final q mapper;

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        public final Object mapRow(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            q rowMapper = mapper;
            // The same column layout as select-all applies, because selectByName also uses SELECT
            // * on states.
            Long id = cursor.b(0);
            if (id == null) j.a();
            return rowMapper.a(id,
                    cursor.d(1),
                    cursor.d(2));
        }

        StateSelectByNameMapper(q arg) {
            super(1);
            this.mapper = arg;
        }
    }

    static final class StateSelectAllConstructor extends i_2 implements q {
        public static final StateQueriesImpl.StateSelectAllConstructor INSTANCE;

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(States.Impl.class);
        }

        @Override
        public final String h() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object a(Object id, Object code, Object description) {
            return invoke(((Number) id).longValue(), (String) code, (String) description);
        }

        public final States.Impl invoke(long id, String code, String description) {
            return new States.Impl(id, code, description);
        }

        static {
            INSTANCE = new StateQueriesImpl.StateSelectAllConstructor();
        }

        StateSelectAllConstructor() {
            super(3);
        }
    }

    /**
     * This has the same behavior as the select-all constructor. Both build States.Impl from id,
     * code and description, matching the descriptor below.
     */
    static final class StateSelectByNameConstructor extends i_2 implements q {
        public static final StateQueriesImpl.StateSelectByNameConstructor INSTANCE;

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(States.Impl.class);
        }

        @Override
        public final String h() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object a(Object id, Object code, Object description) {
            return invoke(((Number) id).longValue(), (String) code, (String) description);
        }

        public final States.Impl invoke(long id, String code, String description) {
            return new States.Impl(id, code, description);
        }

        static {
            INSTANCE = new StateQueriesImpl.StateSelectByNameConstructor();
        }

        StateSelectByNameConstructor() {
            super(3);
        }
    }

    /**
     * This is an inner class, so it reads driver and selectByNameQueries from the enclosing
     * StateQueriesImpl. name is final, so the SQL form chosen below stays fixed for this query.
     */
    final class StateSelectByNameQuery<T extends Object> extends c.h.b.a_2<T> {
        public final String name;

        public StateSelectByNameQuery(String name,
                                      l<? super c.h.b.i.a_2, ? extends T> mapper) {
            super(StateQueriesImpl.this.getSelectByNameQueries(), mapper);
            j.b(mapper, "mapper");
            this.name = name;
        }

        // A null name has to be matched with IS instead of =.
        @Override
        public c.h.b.i.a_2 a() {
            // Example: name "Ohio" gives WHERE description = ?1, and null gives WHERE description
            // IS ?1. The numbered ?1 is filled by the binder at index 1.
            return StateQueriesImpl.this.driver.a(null, kotlin.y.e_2.a(('\n' + "    |SELECT *\n    |FROM states\n    |WHERE description " + (this.name == null ? "IS" : "=") + " ?1\n    "), null, 1, null), 1, new StateSelectByNameBinder(this));
        }

        @Override
        public String toString() {
            // This matches the file and label pair passed for the other State.sq queries.
            return "State.sq:selectByName";
        }

        final class StateSelectByNameBinder extends k implements l {
            final StateSelectByNameQuery query;

            public final void bindName(c.h.b.i.c_2 statement) {
                j.b(statement, "statement");
                // This is the same value that chose IS or = in the SQL, bound to ?1.
                statement.a(1, query.name);
            }

            @Override
            public Object a(Object o) {
                bindName((c.h.b.i.c_2) o);
                return kotlin.q.a;
            }

            StateSelectByNameBinder(StateSelectByNameQuery arg) {
                super(1);
                this.query = arg;
            }
        }
    }
}
