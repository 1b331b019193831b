/*
 * Runs the guaranteeType table's SQL through the shared driver: insert, clear, count and
 * select-all. count and selectAll build Query objects registered in listener lists. After each
 * insert or delete, notifyQueries fetches those lists through the owning database, so every
 * registered query learns the table changed. Rows come from the cursor in column order _id, type,
 * description and go either to a caller's three-argument mapper or to the constructor reference
 * that builds GuaranteeType.Impl. The nested classes are the statement binder and cursor mappers
 * handed to the driver.
 */
package com.my6.android.database;

import com.my6.android.data.db.model.GuaranteeType;
import com.my6.android.data.db.model.GuaranteeTypeQueries;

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

final class GuaranteeTypeQueriesImpl extends TransacterImpl
        implements GuaranteeTypeQueries {
    /**
     * Used only inside the notify callbacks, to reach the listener lists of the
     * GuaranteeTypeQueriesImpl this database holds. That is this same object when AppDatabaseImpl
     * built it.
     */
    private final AppDatabaseImpl database;

    private final SqlDriver driver;

    /**
     * These listener lists are passed into every Query that selectAll or count builds, and insert
     * and clear notify both of them.
     */
    private final List<Query<?>> selectAllQueries;

    private final List<Query<?>> countQueries;

    public GuaranteeTypeQueriesImpl(AppDatabaseImpl database,
                                    SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
        this.countQueries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public void insertGuaranteeType(GuaranteeType guaranteeType) {
        Intrinsics.checkParameterIsNotNull(guaranteeType, "guaranteeType");
        // The integer identifies this statement to the driver and is reused in notifyQueries
        // below. A repeated type replaces the existing row: inserting (A, x) and then (A, y)
        // leaves one row with description y, and the count stays 1.
        this.driver.execute(680609894, "INSERT\nINTO guaranteeType\n(type, description)\nVALUES (?, ?)", 2, new GuaranteeTypeInsertBinder(guaranteeType));
        // Notify the queries that read this table.
        notifyQueries(680609894, new Function0<List<? extends Query<?>>>() {
            @Override
            public final List<? extends Query<?>> invoke() {
                // Both lists are notified because an insert can change the selected rows and the
                // count.
                return CollectionsKt.plus(database.getGuaranteeTypeQueries().getSelectAllQueries(), database.getGuaranteeTypeQueries().getCountQueries());
            }
        });
    }

    @Override
    public void clearTable() {
        // Deletes every row, then notifies the same two lists as insert does.
        this.driver.execute(-1155949532, "DELETE FROM guaranteeType", 0, null);
        notifyQueries(-1155949532, new Function0<List<? extends Query<?>>>() {
            @Override
            public final List<? extends Query<?>> invoke() {
                return CollectionsKt.plus(database.getGuaranteeTypeQueries().getSelectAllQueries(), database.getGuaranteeTypeQueries().getCountQueries());
            }
        });
    }

    @Override
    public Query<Long> count() {
        // COUNT(*) with no WHERE clause gives one row even for an empty table;
        // GuaranteeTypeCountMapper reads it.
        return QueryKt.Query(-891922292, this.countQueries, this.driver, "GuaranteeType.sq", "count", "SELECT COUNT(*)\nFROM guaranteeType", GuaranteeTypeCountMapper.INSTANCE);
    }

    @Override
    public <T extends Object> Query<T> selectAll(
            final Function3<? super Long, ? super String, ? super String, ? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // Nothing runs here. The returned Query executes the SQL when it is read and maps each row
        // through GuaranteeTypeSelectAllMapper.
        return QueryKt.Query(-1729307646, this.selectAllQueries, this.driver, "GuaranteeType.sq", "selectAll", "SELECT *\nFROM guaranteeType", new GuaranteeTypeSelectAllMapper(mapper));
    }

    @Override
    public Query<GuaranteeType> selectAll() {
        // Default mapping into GuaranteeType.Impl, using the shared constructor reference.
        return selectAll(GuaranteeTypeConstructor.INSTANCE);
    }

    /**
     * The notify callbacks read this through the database's getter.
     */
    public final List<Query<?>> getSelectAllQueries() {
        return this.selectAllQueries;
    }

    public final List<Query<?>> getCountQueries() {
        return this.countQueries;
    }

    /**
     * Binds the captured row to the two 1-based ? placeholders: type first, then description,
     * matching the INSERT column list.
     */
    static final class GuaranteeTypeInsertBinder extends Lambda implements Function1 {
        final GuaranteeType guaranteeType;

        public final void bindGuaranteeType(SqlPreparedStatement statement) {
            Intrinsics.checkParameterIsNotNull(statement, "statement");
            statement.bindString(1, guaranteeType.getType());
            statement.bindString(2, guaranteeType.getDescription());
        }

        @Override
        public Object invoke(Object o) {
            bindGuaranteeType((SqlPreparedStatement) o);
            return kotlin.Unit.INSTANCE;
        }

        GuaranteeTypeInsertBinder(GuaranteeType arg) {
            super(1);
            this.guaranteeType = arg;
        }
    }

    static final class GuaranteeTypeSelectAllMapper extends Lambda implements Function1 {
        final Function3 mapper;

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Function3 rowMapper = mapper;
            // SELECT * returns columns in table order, so index 0 is _id, 1 is type and 2 is
            // description. _id is NOT NULL, so a null here throws NullPointerException before the
            // row reaches the mapper.
            Long id = cursor.getLong(0);
            if (id == null) Intrinsics.throwNpe();
            return rowMapper.invoke(id,
                    cursor.getString(1),
                    cursor.getString(2));
        }

        GuaranteeTypeSelectAllMapper(Function3 arg) {
            super(1);
            this.mapper = arg;
        }
    }

    static final class GuaranteeTypeCountMapper extends Lambda implements Function1 {
        public static final GuaranteeTypeQueriesImpl.GuaranteeTypeCountMapper INSTANCE;

        @Override
        public Object invoke(Object o) {
            return Long.valueOf(readCount((SqlCursor) o));
        }

        public final long readCount(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            // COUNT(*) yields one non-null column, and the null check guards the boxed read before
            // it is unboxed.
            Long count = cursor.getLong(0);
            if (count == null) Intrinsics.throwNpe();
            return count.longValue();
        }

        static {
            INSTANCE = new GuaranteeTypeQueriesImpl.GuaranteeTypeCountMapper();
        }

        GuaranteeTypeCountMapper() {
            super(1);
        }
    }

    /**
     * A function reference to the GuaranteeType.Impl constructor. Name, owner and signature
     * describe that constructor for Kotlin reflection, and invoke unboxes the id to long before
     * calling it.
     */
    static final class GuaranteeTypeConstructor extends FunctionReference implements Function3 {
        public static final GuaranteeTypeQueriesImpl.GuaranteeTypeConstructor INSTANCE;

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(GuaranteeType.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object id, Object type, Object description) {
            // The id arrives boxed, and Number.longValue accepts the Long the mapper passes. The
            // casts throw ClassCastException for any other types.
            return invoke(((Number) id).longValue(), (String) type, (String) description);
        }

        public final GuaranteeType.Impl invoke(long id, String type, String description) {
            return new GuaranteeType.Impl(id, type, description);
        }

        static {
            INSTANCE = new GuaranteeTypeQueriesImpl.GuaranteeTypeConstructor();
        }

        GuaranteeTypeConstructor() {
            super(3);
        }
    }
}
