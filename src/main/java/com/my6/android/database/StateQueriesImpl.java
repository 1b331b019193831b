/*
 * Runs the states table's SQL through the shared driver: insert, clear, count, select-all, and a
 * select filtered on the description column. Each read is a Query tied to one of three listener
 * lists. insert and clear notify all three through the owning database, so any registered query
 * learns the table changed. selectByName is its own Query subclass: its SQL text depends on
 * whether the name is null, and it binds the name again on every execute. Rows map in column order
 * _id, code, description, either through a caller's mapper or into States.Impl.
 */
package com.my6.android.database;

import com.my6.android.data.db.model.StateQueries;
import com.my6.android.data.db.model.States;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;
import kotlin.text.StringsKt;

final class StateQueriesImpl extends TransacterImpl
        implements StateQueries {
    /**
     * Used only by the notify callbacks, to get this table's listener lists from the
     * StateQueriesImpl the database holds.
     */
    private final AppDatabaseImpl database;

    private final SqlDriver driver;

    private final List<Query<?>> selectAllQueries;

    private final List<Query<?>> countQueries;

    /**
     * Listeners for StateSelectByNameQuery, which adds itself here through its constructor.
     */
    private final List<Query<?>> selectByNameQueries;

    public StateQueriesImpl(AppDatabaseImpl database,
                            SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
        this.countQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectByNameQueries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public void insertState(States states) {
        Intrinsics.checkParameterIsNotNull(states, "states");
        // states declares UNIQUE (code) ON CONFLICT REPLACE, so a repeated code replaces the
        // existing row. Inserting (X, a) and then (X, b) leaves one X row with description b.
        this.driver.execute(-1993697914, "INSERT INTO states(code, description)\nVALUES (?, ?)", 2, new StateInsertBinder(states));
        // Notify the queries that read this table.
        notifyQueries(-1993697914, new Function0<List<? extends Query<?>>>() {
            @Override
            public final List<? extends Query<?>> invoke() {
                // All three lists are notified, since a new row can change the select-all result,
                // the count and any by-name result.
                return CollectionsKt.plus(CollectionsKt.plus(database.getStateQueries().getSelectAllQueries(), database.getStateQueries().getCountQueries()), database.getStateQueries().getSelectByNameQueries());
            }
        });
    }

    @Override
    public void clearTable() {
        // Empties the table, then notifies the same three lists as insert does.
        this.driver.execute(581306259, "DELETE FROM states", 0, null);
        notifyQueries(581306259, new Function0<List<? extends Query<?>>>() {
            @Override
            public final List<? extends Query<?>> invoke() {
                return CollectionsKt.plus(CollectionsKt.plus(database.getStateQueries().getSelectAllQueries(), database.getStateQueries().getCountQueries()), database.getStateQueries().getSelectByNameQueries());
            }
        });
    }

    @Override
    public Query<Long> count() {
        // A single-row count read by StateCountMapper; an empty table gives 0.
        return QueryKt.Query(-1599978563, this.countQueries, this.driver, "State.sq", "count", "SELECT COUNT(*)\nFROM states", StateCountMapper.INSTANCE);
    }

    @Override
    public <T extends Object> Query<T> selectAll(
            final Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // Nothing runs here; the SQL runs each time the returned Query is executed, and each row
        // is mapped by StateSelectAllMapper.
        return QueryKt.Query(-2088909133, this.selectAllQueries, this.driver, "State.sq", "selectAll", "SELECT *\nFROM states", new StateSelectAllMapper(mapper));
    }

    @Override
    public Query<States> selectAll() {
        return selectAll(StateSelectAllConstructor.INSTANCE);
    }

    /**
     * name may be null. It is stored in the query and compared against the description column, not
     * code.
     */
    @Override
    public <T extends Object> Query<T> selectByName(String name,
                                                        final Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // Wraps the mapper so the query gets a cursor-to-row function. The SQL text is chosen
        // later, when the query executes.
        return new StateSelectByNameQuery<T>(name, new StateSelectByNameMapper(mapper));
    }

    @Override
    public Query<States> selectByName(String name) {
        // Default mapping into States.Impl.
        return selectByName(name, StateSelectByNameConstructor.INSTANCE);
    }

    public final List<Query<?>> getSelectAllQueries() {
        return this.selectAllQueries;
    }

    public final List<Query<?>> getCountQueries() {
        return this.countQueries;
    }

    public final List<Query<?>> getSelectByNameQueries() {
        return this.selectByNameQueries;
    }

    /**
     * Binds code to placeholder 1 and description to placeholder 2, matching the INSERT column
     * list.
     */
    static final class StateInsertBinder extends Lambda implements Function1 {
        final States states;

        public final void bindState(SqlPreparedStatement statement) {
            Intrinsics.checkParameterIsNotNull(statement, "statement");
            statement.bindString(1, states.getCode());
            statement.bindString(2, states.getDescription());
        }

        @Override
        public Object invoke(Object o) {
            bindState((SqlPreparedStatement) o);
            return kotlin.Unit.INSTANCE;
        }

        StateInsertBinder(States arg) {
            super(1);
            this.states = arg;
        }
    }

    static final class StateSelectAllMapper extends Lambda implements Function1 {
        final Function3 mapper;

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Function3 rowMapper = mapper;
            // Index 0 is _id, which the table declares NOT NULL, so a null throws
            // NullPointerException before the mapper sees the row. Index 1 is code and index 2 is
            // description.
            Long id = cursor.getLong(0);
            if (id == null) Intrinsics.throwNpe();
            return rowMapper.invoke(id,
                    cursor.getString(1),
                    cursor.getString(2));
        }

        StateSelectAllMapper(Function3 arg) {
            super(1);
            this.mapper = arg;
        }
    }

    static final class StateCountMapper extends Lambda implements Function1 {
        public static final StateQueriesImpl.StateCountMapper INSTANCE;

        @Override
        public Object invoke(Object o) {
            return Long.valueOf(readCount((SqlCursor) o));
        }

        public final long readCount(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            // COUNT(*) always returns exactly one non-null value.
            Long count = cursor.getLong(0);
            if (count == null) Intrinsics.throwNpe();
            return count.longValue();
        }

        static {
            INSTANCE = new StateQueriesImpl.StateCountMapper();
        }

        StateCountMapper() {
            super(1);
        }
    }

    /**
     * Reads the same three columns as StateSelectAllMapper, for rows returned by the by-name
     * query.
     */
    static final class StateSelectByNameMapper extends Lambda implements Function1 {
        final Function3 mapper;

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Function3 rowMapper = mapper;
            Long id = cursor.getLong(0);
            if (id == null) Intrinsics.throwNpe();
            return rowMapper.invoke(id,
                    cursor.getString(1),
                    cursor.getString(2));
        }

        StateSelectByNameMapper(Function3 arg) {
            super(1);
            this.mapper = arg;
        }
    }

    /**
     * A function reference to the States.Impl constructor, used as the default mapper for
     * selectAll. invoke unboxes the id to long before calling the constructor.
     */
    static final class StateSelectAllConstructor extends FunctionReference implements Function3 {
        public static final StateQueriesImpl.StateSelectAllConstructor INSTANCE;

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(States.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object id, Object code, Object description) {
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
     * The same constructor reference, used as the default mapper for selectByName.
     */
    static final class StateSelectByNameConstructor extends FunctionReference implements Function3 {
        public static final StateQueriesImpl.StateSelectByNameConstructor INSTANCE;

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(States.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object id, Object code, Object description) {
            // The casts throw ClassCastException if the mapper passes other types.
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
     * An inner class, not a static one, so execute can reach the outer driver and the constructor
     * can register in the outer selectByNameQueries list.
     */
    final class StateSelectByNameQuery<T extends Object> extends Query<T> {
        public final String name;

        public StateSelectByNameQuery(String name,
                                      Function1<? super SqlCursor, ? extends T> mapper) {
            // Passing selectByNameQueries makes this query a listener for the insert and clear
            // notifications.
            super(StateQueriesImpl.this.getSelectByNameQueries(), mapper);
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            // The binder reads this field on every execute, so a given query always filters by the
            // name it was built with.
            this.name = name;
        }

        // A null name has to be matched with IS instead of =.
        @Override
        public SqlCursor execute() {
            // trimMargin drops the blank first and last lines and strips everything up to each
            // '|'. For name "Ohio" the SQL is the three lines SELECT *, FROM states, WHERE
            // description = ?1; for null the last line is WHERE description IS ?1. The identifier
            // is null here, unlike the fixed statements above, and 1 is the parameter count.
            return StateQueriesImpl.this.driver.executeQuery(null, StringsKt.trimMargin(('\n' + "    |SELECT *\n    |FROM states\n    |WHERE description " + (this.name == null ? "IS" : "=") + " ?1\n    "), "|"), 1, new StateSelectByNameBinder(this));
        }

        @Override
        public String toString() {
            return "State.sq:selectByName";
        }

        /**
         * Binds the query's name to ?1; with a null name, the IS form compares it against the row
         * descriptions.
         */
        final class StateSelectByNameBinder extends Lambda implements Function1 {
            final StateSelectByNameQuery query;

            public final void bindName(SqlPreparedStatement statement) {
                Intrinsics.checkParameterIsNotNull(statement, "statement");
                statement.bindString(1, query.name);
            }

            @Override
            public Object invoke(Object o) {
                bindName((SqlPreparedStatement) o);
                return kotlin.Unit.INSTANCE;
            }

            StateSelectByNameBinder(StateSelectByNameQuery arg) {
                super(1);
                this.query = arg;
            }
        }
    }
}
