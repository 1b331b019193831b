/*
 * Runs the SQL for the countries table through a SqlDriver. Reads return SQLDelight Query objects,
 * each tied to one of three listener lists; writes execute and then notify all three lists.
 * insertCountry and clearTable join the selectAll, count and selectByName lists, fetched through
 * database.getCountriesQueries(), and pass them to notifyQueries. Each row is read by position as
 * id, code and description and handed to a Function3, which by default builds Countries.Impl.
 * selectByName matches its argument against the description column, switching between = and IS
 * depending on whether the name is null.
 */
package com.my6.android.database;

import com.my6.android.data.db.model.Countries;
import com.my6.android.data.db.model.CountryQueries;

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

/**
 * TransacterImpl provides notifyQueries; database and driver must be non-null and are held for the
 * object's lifetime.
 */
final class CountryQueriesImpl extends TransacterImpl implements CountryQueries {
    private final AppDatabaseImpl database;
    private final SqlDriver driver;
    /**
     * Handed to every Query from selectAll; writes to the table read it back to decide which
     * queries to notify.
     */
    private final List<Query<?>> selectAllListeners;
    private final List<Query<?>> countListeners;
    private final List<Query<?>> selectByNameListeners;

    public CountryQueriesImpl(AppDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        // Copy-on-write, so a list can be walked during notification while queries join or leave
        // it.
        this.selectAllListeners = FunctionsJvmKt.copyOnWriteList();
        this.countListeners = FunctionsJvmKt.copyOnWriteList();
        this.selectByNameListeners = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessors used by the local and inner classes to read the private database and driver
     * fields.
     */
    public static final AppDatabaseImpl getDatabase(CountryQueriesImpl $receiver) {
        return $receiver.database;
    }

    public static final SqlDriver getDriver(CountryQueriesImpl $receiver) {
        return $receiver.driver;
    }

    /**
     * Public so the notification lambdas can gather the lists through
     * database.getCountriesQueries().
     */
    public final List<Query<?>> getSelectAllListeners() {
        return this.selectAllListeners;
    }

    public final List<Query<?>> getCountListeners() {
        return this.countListeners;
    }

    public final List<Query<?>> getSelectByNameListeners() {
        return this.selectByNameListeners;
    }

    @Override
    public void insertCountry(Countries countries) {
        Intrinsics.checkParameterIsNotNull(countries, "countries");
        // Binds code at position 1 and description at position 2; the same integer identifier is
        // passed to notifyQueries afterwards.
        this.driver.execute(-275519578, "INSERT INTO countries(code, description)\nVALUES (?, ?)", 2, new InsertCountryBinder(countries));
        // Every query on the table has to be notified after the insert.
        class CountryInsertListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            CountryInsertListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                // Builds a new list of the selectAll, count and selectByName listeners, in that
                // order, taken from the instance that database.getCountriesQueries() returns.
                return CollectionsKt.plus(CollectionsKt.plus(CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectAllListeners(), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getCountListeners()), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectByNameListeners());
            }
        }
        // notifyQueries receives the lambda itself and calls invoke to obtain the queries to
        // re-run.
        notifyQueries(-275519578, new CountryInsertListeners());
    }

    @Override
    public Query<Long> count() {
        // Single-row COUNT(*) query mapped by CountryCountMapper; it sits in countListeners so
        // inserts and clears reach it.
        return QueryKt.Query(-885065960, countListeners, this.driver, "Country.sq", "count", "SELECT COUNT(*) FROM countries", CountryCountMapper.INSTANCE);
    }

    @Override
    public void clearTable() {
        // No parameters or binder: every row is removed, then the same three lists as in
        // insertCountry are notified.
        this.driver.execute(1212822808, "DELETE FROM countries", 0, null);
        // Every query on the table has to be notified after the delete.
        class CountryClearListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            CountryClearListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return CollectionsKt.plus(CollectionsKt.plus(CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectAllListeners(), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getCountListeners()), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectByNameListeners());
            }
        }
        notifyQueries(1212822808, new CountryClearListeners());
    }

    @Override
    public <T> Query<T> selectAll(Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // Wraps the caller's Function3 in CountrySelectAllMapper, which supplies it the three
        // column values of each row.
        return QueryKt.Query(-544516978, selectAllListeners, this.driver, "Country.sq", "selectAll", "SELECT *\nFROM countries", new CountrySelectAllMapper(mapper));
    }

    @Override
    public Query<Countries> selectAll() {
        // Default mapping to Countries.Impl through CountryCreator.
        return selectAll(CountryCreator.INSTANCE);
    }

    @Override
    public <T> Query<T> selectByName(String name, Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // A dedicated Query subclass is needed because the WHERE operator depends on whether name
        // is null, so the SQL is assembled at execution.
        return new SelectByNameQuery<>(name, new SelectByNameMapper(mapper));
    }

    @Override
    public Query<Countries> selectByName(String name) {
        return selectByName(name, CountryByNameCreator.INSTANCE);
    }

    /**
     * Holds one name and rebuilds its SQL on each execute; its super call gives it
     * selectByNameListeners, the list that writes to the table notify.
     */
    final class SelectByNameQuery<T> extends Query<T> {
        public final String name;

        public SelectByNameQuery(String name, Function1<? super SqlCursor, ? extends T> mapper) {
            super(CountryQueriesImpl.this.getSelectByNameListeners(), mapper);
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            // Nullable; execute picks the operator from it and SelectByNameBinder binds it, both
            // reading this same final field.
            this.name = name;
        }

        @Override
        public SqlCursor execute() {
            SqlDriver bVar = CountryQueriesImpl.getDriver(CountryQueriesImpl.this);
            // The filter is on description, not code; the '|' margins are removed by trimMargin
            // along with the blank first and last lines.
            StringBuilder sql = new StringBuilder().append("\n    |SELECT *\n    |FROM countries\n    |WHERE description ");
            String str;
            // A null name can only be matched with IS.
            if (name == null) {
                str = "IS";
            } else {
                str = "=";
            }
            // For name "France" the statement is 'SELECT * FROM countries WHERE description = ?1'
            // on three lines, and for null it ends 'WHERE description IS ?1'; the identifier is
            // null, unlike the fixed integers of the other statements.
            return bVar.executeQuery(null, StringsKt.trimMargin(sql.append(str).append(" ?1\n    ").toString(), "|"), 1, new SelectByNameBinder(this));
        }

        @Override
        public String toString() {
            return "Country.sq:selectByName";
        }
    }

    /**
     * Function3 behind selectAll() that builds Countries.Impl from id, code and description; its
     * name, owner and signature present it to Kotlin reflection as the Impl constructor.
     */
    static final class CountryCreator extends FunctionReference implements Function3 {
        public static final CountryCreator INSTANCE = new CountryCreator();

        CountryCreator() {
            super(3);
        }

        public final Countries.Impl create(long id, String code, String description) {
            return new Countries.Impl(id, code, description);
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Countries.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The id is unboxed through Number, so a null first argument throws here.
            return create(((Number) p1).longValue(), (String) p2, (String) p3);
        }
    }

    static final class CountrySelectAllMapper extends Lambda implements Function1 {
        final Function3 mapper;

        CountrySelectAllMapper(Function3 mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Reads column 0 as the id and columns 1 and 2 as strings, returning whatever the caller's
         * mapper builds from them.
         */
        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Function3 qVar = this.mapper;
            Long id = cursor.getLong(0);
            if (id != null) {
                return qVar.invoke(id, cursor.getString(1), cursor.getString(2));
            }
            // A null id surfaces as a NullPointerException instead of reaching the mapper.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static final class SelectByNameMapper extends Lambda implements Function1 {
        final Function3 mapper;

        SelectByNameMapper(Function3 mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Same positional reading as CountrySelectAllMapper, applied to the rows matched by
         * selectByName.
         */
        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Function3 qVar = this.mapper;
            Long id = cursor.getLong(0);
            if (id != null) {
                return qVar.invoke(id, cursor.getString(1), cursor.getString(2));
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    static final class CountryCountMapper extends Lambda implements Function1 {
        public static final CountryCountMapper INSTANCE = new CountryCountMapper();

        CountryCountMapper() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Returns COUNT(*) as a long; an empty table gives 0, and a null column throws
         * NullPointerException.
         */
        public final long mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Long count = cursor.getLong(0);
            if (count != null) {
                return count;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Built the same way as CountryCreator, used as the default mapper for selectByName(String).
     */
    static final class CountryByNameCreator extends FunctionReference implements Function3 {
        public static final CountryByNameCreator INSTANCE = new CountryByNameCreator();

        CountryByNameCreator() {
            super(3);
        }

        public final Countries.Impl create(long id, String code, String description) {
            return new Countries.Impl(id, code, description);
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Countries.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            return create(((Number) p1).longValue(), (String) p2, (String) p3);
        }
    }

    /**
     * Binder the driver calls with the INSERT statement; it holds the Countries whose fields fill
     * the two placeholders.
     */
    static final class InsertCountryBinder extends Lambda implements Function1 {
        final Countries countries;

        InsertCountryBinder(Countries countries) {
            super(1);
            this.countries = countries;
        }

        @Override
        public Object invoke(Object o) {
            bind((SqlPreparedStatement) o);
            return kotlin.Unit.INSTANCE;
        }

        public final void bind(SqlPreparedStatement $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            $receiver.bindString(1, this.countries.getCode());
            // The order matches the column list (code, description) in the INSERT text.
            $receiver.bindString(2, this.countries.getDescription());
        }
    }

    static final class SelectByNameBinder extends Lambda implements Function1 {
        final SelectByNameQuery query;

        SelectByNameBinder(SelectByNameQuery query) {
            super(1);
            this.query = query;
        }

        @Override
        public Object invoke(Object o) {
            bind((SqlPreparedStatement) o);
            return kotlin.Unit.INSTANCE;
        }

        public final void bind(SqlPreparedStatement $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            // Binds the name even when it is null, matching the 'IS ?1' form that execute builds
            // for that case.
            $receiver.bindString(1, this.query.name);
        }
    }
}
