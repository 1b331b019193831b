/*
 * Runs the SQL for the conversionRate table through a SqlDriver and keeps the bookkeeping
 * SQLDelight uses to refresh observed queries. count, selectAll and selectByCode return Query
 * objects, each tied to one of three listener lists. insertRate and clearTable execute at once and
 * then call notifyQueries with all three lists joined, so every registered read on the table is
 * told to re-run. Rows are mapped in two steps: a cursor mapper reads the id, code and conversion
 * columns by position, then hands them to a Function3 that by default builds ConversionRate.Impl.
 * The lists to notify are fetched back through the AppDatabaseImpl, not taken from this instance
 * directly.
 */
package com.my6.android.database;

import com.my6.android.data.db.model.ConversionRate;
import com.my6.android.data.db.model.ConversionRateQueries;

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
 * TransacterImpl supplies notifyQueries; the database and driver given to the constructor must be
 * non-null and are kept for the object's lifetime.
 */
final class ConversionRateQueriesImpl extends TransacterImpl implements ConversionRateQueries {
    private final AppDatabaseImpl database;
    private final SqlDriver driver;
    /**
     * Each Query built by selectAll receives this list; the insert and clear paths read it back
     * when choosing which queries to notify.
     */
    private final List<Query<?>> selectAllListeners;
    private final List<Query<?>> countListeners;
    private final List<Query<?>> selectByCodeListeners;

    public ConversionRateQueriesImpl(AppDatabaseImpl database, SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        // Copy-on-write lists let notification walk a list while queries are added to it or
        // removed from it on other threads.
        this.selectAllListeners = FunctionsJvmKt.copyOnWriteList();
        this.countListeners = FunctionsJvmKt.copyOnWriteList();
        this.selectByCodeListeners = FunctionsJvmKt.copyOnWriteList();
    }

    /**
     * Static accessors through which the local and inner classes read the private database and
     * driver fields.
     */
    public static final AppDatabaseImpl getDatabase(ConversionRateQueriesImpl $receiver) {
        return $receiver.database;
    }

    public static final SqlDriver getDriver(ConversionRateQueriesImpl $receiver) {
        return $receiver.driver;
    }

    /**
     * Public so the notification lambdas can collect the lists through
     * database.getConversionRateQueries().
     */
    public final List<Query<?>> getSelectAllListeners() {
        return this.selectAllListeners;
    }

    public final List<Query<?>> getCountListeners() {
        return this.countListeners;
    }

    public final List<Query<?>> getSelectByCodeListeners() {
        return this.selectByCodeListeners;
    }

    @Override
    public void insertRate(ConversionRate conversionRate) {
        Intrinsics.checkParameterIsNotNull(conversionRate, "conversionRate");
        // Two parameters: the binder puts code at position 1 and conversion at position 2; the
        // same integer identifier is passed to notifyQueries below.
        this.driver.execute(976569418, "INSERT\nINTO conversionRate\n(code, conversion)\nVALUES (?, ?)", 2, new InsertRateBinder(conversionRate));
        // Every query on the table has to be notified after the insert.
        class RateInsertListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            RateInsertListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                // Joins the selectAll, count and selectByCode lists, in that order, into a new
                // list; because each list is taken from database.getConversionRateQueries(), the
                // queries notified are those registered on the instance the database returns.
                return CollectionsKt.plus(CollectionsKt.plus(ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectAllListeners(), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getCountListeners()), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectByCodeListeners());
            }
        }
        // The lambda is handed over unevaluated, so the joined list is built only when
        // notifyQueries invokes it.
        notifyQueries(976569418, new RateInsertListeners());
    }

    @Override
    public Query<Long> count() {
        // COUNT(*) yields one row whose first column ConversionRateCountMapper returns as a long;
        // registering in countListeners lets inserts and clears re-run it.
        return QueryKt.Query(-806165154, countListeners, this.driver, "ConversionRate.sq", "count", "SELECT COUNT(*)\nFROM conversionRate", ConversionRateCountMapper.INSTANCE);
    }

    @Override
    public void clearTable() {
        // Takes no parameters and no binder, removes every row, then notifies the same three lists
        // as insertRate.
        this.driver.execute(-733068654, "DELETE FROM conversionRate", 0, null);
        // Every query on the table has to be notified after the delete.
        class RateClearListeners extends Lambda<List<? extends Query<?>>> implements Function0<List<? extends Query<?>>> {
            RateClearListeners() {
                super(0);
            }

            @Override
            public final List<Query<?>> invoke() {
                return CollectionsKt.plus(CollectionsKt.plus(ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectAllListeners(), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getCountListeners()), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectByCodeListeners());
            }
        }
        notifyQueries(-733068654, new RateClearListeners());
    }

    @Override
    public <T> Query<T> selectAll(Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // The caller's Function3 is wrapped in SelectAllMapper, which turns each cursor row into
        // the three column values it needs.
        return QueryKt.Query(1886564308, selectAllListeners, this.driver, "ConversionRate.sq", "selectAll", "SELECT *\nFROM conversionRate", new SelectAllMapper(mapper));
    }

    @Override
    public Query<ConversionRate> selectAll() {
        // Default mapping: ConversionRateCreator builds a ConversionRate.Impl for each row.
        return selectAll(ConversionRateCreator.INSTANCE);
    }

    @Override
    public <T> Query<T> selectByCode(String code, Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // Uses its own Query subclass instead of QueryKt.Query because the SQL text depends on
        // whether code is null, so it has to be built at execution time.
        return new SelectByCodeQuery<>(code, new SelectByCodeMapper(mapper));
    }

    @Override
    public Query<ConversionRate> selectByCode(String code) {
        return selectByCode(code, ConversionRateByCodeCreator.INSTANCE);
    }

    /**
     * Holds one code value and builds its statement on each execute; the super call hands it
     * selectByCodeListeners, the list that writes to the table notify.
     */
    final class SelectByCodeQuery<T> extends Query<T> {
        public final String code;

        public SelectByCodeQuery(String code, Function1<? super SqlCursor, ? extends T> mapper) {
            super(ConversionRateQueriesImpl.this.getSelectByCodeListeners(), mapper);
            Intrinsics.checkParameterIsNotNull(mapper, "mapper");
            // May be null; execute and SelectByCodeBinder both read this same final field, so the
            // operator chosen and the value bound agree.
            this.code = code;
        }

        @Override
        public SqlCursor execute() {
            SqlDriver bVar = ConversionRateQueriesImpl.getDriver(ConversionRateQueriesImpl.this);
            // Each line starts with a '|' margin that trimMargin strips, together with the blank
            // first and last lines.
            StringBuilder sql = new StringBuilder().append("\n    |SELECT *\n    |FROM conversionRate\n    |WHERE code ");
            String str;
            // A null code can only be matched with IS.
            if (code == null) {
                str = "IS";
            } else {
                str = "=";
            }
            // For code "USD" the text becomes 'SELECT * FROM conversionRate WHERE code = ?1', one
            // clause per line, and for null it ends 'WHERE code IS ?1'; SelectByCodeBinder then
            // fills ?1 from this query's code. The identifier passed is null, unlike the fixed
            // integers used by the other statements.
            return bVar.executeQuery(null, StringsKt.trimMargin(sql.append(str).append(" ?1\n    ").toString(), "|"), 1, new SelectByCodeBinder(this));
        }

        @Override
        public String toString() {
            return "ConversionRate.sq:selectByCode";
        }
    }

    /**
     * Binder the driver calls with the prepared INSERT statement; it holds the ConversionRate
     * whose fields fill the two placeholders.
     */
    static final class InsertRateBinder extends Lambda implements Function1 {
        final ConversionRate conversionRate;

        InsertRateBinder(ConversionRate conversionRate) {
            super(1);
            this.conversionRate = conversionRate;
        }

        @Override
        public Object invoke(Object o) {
            bind((SqlPreparedStatement) o);
            // Function1 must return a value, so binding returns Kotlin's Unit.
            return kotlin.Unit.INSTANCE;
        }

        public final void bind(SqlPreparedStatement $receiver) {
            Intrinsics.checkParameterIsNotNull($receiver, "$receiver");
            // The order matches the column list (code, conversion) in the INSERT text.
            $receiver.bindString(1, this.conversionRate.getCode());
            $receiver.bindString(2, this.conversionRate.getConversion());
        }
    }

    static final class SelectByCodeBinder extends Lambda implements Function1 {
        final SelectByCodeQuery query;

        SelectByCodeBinder(SelectByCodeQuery query) {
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
            // Binds the query's code even when it is null, which pairs with the 'IS ?1' form built
            // by execute.
            $receiver.bindString(1, this.query.code);
        }
    }

    static final class SelectAllMapper extends Lambda implements Function1 {
        final Function3 mapper;

        SelectAllMapper(Function3 mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Reads column 0 as the id and columns 1 and 2 as strings, then returns whatever the
         * caller's mapper builds from them.
         */
        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Function3 qVar = this.mapper;
            Long id = cursor.getLong(0);
            if (id != null) {
                return qVar.invoke(id, cursor.getString(1), cursor.getString(2));
            }
            // A null id is raised as a NullPointerException rather than passed to the mapper.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    /**
     * Function3 used by selectByCode(String) that builds ConversionRate.Impl from id, code and
     * conversion; getName, getOwner and getSignature describe it to Kotlin reflection as a
     * reference to the Impl constructor.
     */
    static final class ConversionRateByCodeCreator extends FunctionReference implements Function3 {
        public static final ConversionRateByCodeCreator INSTANCE = new ConversionRateByCodeCreator();

        ConversionRateByCodeCreator() {
            super(3);
        }

        public final ConversionRate.Impl create(long id, String code, String conversion) {
            return new ConversionRate.Impl(id, code, conversion);
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ConversionRate.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object p1, Object p2, Object p3) {
            // The id arrives boxed and is unboxed through Number, so a null first argument fails
            // here.
            return create(((Number) p1).longValue(), (String) p2, (String) p3);
        }
    }

    static final class SelectByCodeMapper extends Lambda implements Function1 {
        final Function3 mapper;

        SelectByCodeMapper(Function3 mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Same positional reading as SelectAllMapper: column 0 is the non-null id, and columns 1
         * and 2 go to the mapper as strings.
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

    /**
     * Built the same way as ConversionRateByCodeCreator, but serves as the default mapper for
     * selectAll().
     */
    static final class ConversionRateCreator extends FunctionReference implements Function3 {
        public static final ConversionRateCreator INSTANCE = new ConversionRateCreator();

        ConversionRateCreator() {
            super(3);
        }

        public final ConversionRate.Impl create(long id, String code, String conversion) {
            return new ConversionRate.Impl(id, code, conversion);
        }

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(ConversionRate.Impl.class);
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

    static final class ConversionRateCountMapper extends Lambda implements Function1 {
        public static final ConversionRateCountMapper INSTANCE = new ConversionRateCountMapper();

        ConversionRateCountMapper() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Returns the single COUNT(*) column; an empty table still yields one row holding 0, while
         * a null value throws NullPointerException.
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
}
