/*
 * Runs SQL against the property table through a SqlDelight SqlDriver. insertProperty and
 * clearTable change rows; count, getDefaultId and the four select methods return Query objects
 * that run their SQL each time they execute. After each write, AllPropertyQueries joins the six
 * listener lists taken from the database's PropertyQueriesImpl, so every listening query is told
 * to re-run. Rows come back through PropertyRowMapper, which passes the cursor's column values to
 * a FunctionN mapper; by default that is PropertyConstructor, which builds Property.Impl.
 * Parameters go in through PropertyInsertBinder and PropertyQueryBinder.
 */
package com.my6.android.database;

import com.my6.android.data.db.model.Property;
import com.my6.android.data.db.model.PropertyQueries;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.FunctionN;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KDeclarationContainer;
import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.QueryKt;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlCursor;
import com.squareup.sqldelight.db.SqlDriver;
import com.squareup.sqldelight.db.SqlPreparedStatement;
import com.squareup.sqldelight.internal.FunctionsJvmKt;

/**
 * Queries on property, whose SELECT * columns are the 24 of the create statement in that order.
 * One query list is kept per read query; inserts and clears notify them all.
 */
final class PropertyQueriesImpl extends TransacterImpl
        implements PropertyQueries {
    /**
     * The 23 insert columns, without the id column that SELECT * returns first. This order fixes
     * the parameter indexes that PropertyInsertBinder binds.
     */
    private static final String COLUMNS = "property_id, brand_id, name, address, city, state, zip, country_code, phone, fax, remodeled, special_policy, special_amenity, longitude, latitude, live_date, sizzle_text, modified_date_time, web_non_std_policy, hours_to_cancel_before_close, google_place_id, google_place_url, amenities";

    /**
     * Used only to reach the PropertyQueriesImpl whose listener lists get notified.
     */
    private final AppDatabaseImpl database;

    private final SqlDriver driver;

    private final List<Query<?>> selectByPropertyNameOrIdQueries;

    private final List<Query<?>> selectByIdQueries;

    private final List<Query<?>> selectByBoundsQueries;

    private final List<Query<?>> selectAllQueries;

    private final List<Query<?>> countQueries;

    private final List<Query<?>> getDefaultIdQueries;

    public PropertyQueriesImpl(AppDatabaseImpl database,
                               SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(database, "database");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.database = database;
        this.driver = driver;
        // Copy-on-write lists, so adding or removing a listener while a notification walks a list
        // doesn't disturb the walk.
        this.selectByPropertyNameOrIdQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectByIdQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectByBoundsQueries = FunctionsJvmKt.copyOnWriteList();
        this.selectAllQueries = FunctionsJvmKt.copyOnWriteList();
        this.countQueries = FunctionsJvmKt.copyOnWriteList();
        this.getDefaultIdQueries = FunctionsJvmKt.copyOnWriteList();
    }

    @Override
    public void insertProperty(Property property) {
        Intrinsics.checkParameterIsNotNull(property, "property");
        // property_id is UNIQUE ON CONFLICT REPLACE, so inserting a known id replaces its row.
        this.driver.execute(1317436522, "INSERT INTO property(" + COLUMNS + ")\nVALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", 23, new PropertyInsertBinder(property));
        // Uses the same identifier as the execute call above. Any insert can change the result of
        // any read, so the listeners of every read query are gathered.
        notifyQueries(1317436522, new AllPropertyQueries());
    }

    @Override
    public void clearTable() {
        // There are no bound parameters, hence the 0 and no binder.
        this.driver.execute(-1504155493, "DELETE FROM property", 0, null);
        notifyQueries(-1504155493, new AllPropertyQueries());
    }

    @Override
    public Query<Long> count() {
        // COUNT(*) yields exactly one row, even on an empty table where the count is 0, so the
        // mapper can read column 0 without a check.
        return QueryKt.Query(-1160429207, this.countQueries, this.driver, "Property.sq", "count", "SELECT COUNT(*)\nFROM property", PropertyCountMapper.INSTANCE);
    }

    @Override
    public Query<Integer> getDefaultId() {
        // Picks the property_id of the row with the lowest _id. An empty table gives no row at
        // all, so a caller must allow for a missing result.
        return QueryKt.Query(-372216390, this.getDefaultIdQueries, this.driver, "Property.sq", "getDefaultId", "SELECT property_id\nFROM property\nORDER BY _id\nLIMIT 1", PropertyDefaultIdMapper.INSTANCE);
    }

    @Override
    public <T extends Object> Query<T> selectAll(final FunctionN<? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        return QueryKt.Query(-1915394315, this.selectAllQueries, this.driver, "Property.sq", "selectAll", "SELECT *\nFROM property", new PropertyRowMapper(mapper));
    }

    @Override
    public Query<Property> selectAll() {
        // With PropertyConstructor as the mapper, each row becomes a Property.Impl.
        return selectAll(PropertyConstructor.INSTANCE);
    }

    /**
     * Matches a part of the name, or the property id exactly.
     */
    @Override
    public <T extends Object> Query<T> selectByPropertyNameOrId(String name, int id,
                                                                final FunctionN<? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // The id goes in as a long because PropertyQueryBinder binds only Double, Long and String,
        // and an Integer would fail at the String cast. SQLite's LIKE ignores ASCII case, so a
        // name of "lake" matches "Lakeview Inn". An empty name turns the pattern into '%%', which
        // matches every row with a non-null name.
        return new PropertyQuery<T>(this.selectByPropertyNameOrIdQueries, "selectByPropertyNameOrId", "SELECT *\nFROM property\nWHERE name LIKE '%' || ?1 || '%' OR property_id = ?2", new PropertyRowMapper(mapper), name, (long) id);
    }

    @Override
    public Query<Property> selectByPropertyNameOrId(String name, int id) {
        return selectByPropertyNameOrId(name, id, PropertyConstructor.INSTANCE);
    }

    @Override
    public <T extends Object> Query<T> selectById(int id, final FunctionN<? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // Widened to long for the same reason, so the binder takes its Long branch.
        return new PropertyQuery<T>(this.selectByIdQueries, "selectById", "SELECT *\nFROM property\nWHERE property_id = ?1", new PropertyRowMapper(mapper), (long) id);
    }

    @Override
    public Query<Property> selectById(int id) {
        return selectById(id, PropertyConstructor.INSTANCE);
    }

    @Override
    public <T extends Object> Query<T> selectByBounds(Double minLongitude, Double maxLongitude,
                                                      Double minLatitude, Double maxLatitude,
                                                      final FunctionN<? extends T> mapper) {
        Intrinsics.checkParameterIsNotNull(mapper, "mapper");
        // BETWEEN includes both ends and expects min <= max. For example, longitude BETWEEN 10 AND
        // 20 keeps 10 and 20, while swapped bounds such as 20 and 10 match nothing, so a box that
        // crosses the 180th meridian returns no rows. The arguments stay Double so they are bound
        // as reals.
        return new PropertyQuery<T>(this.selectByBoundsQueries, "selectByBounds", "SELECT *\nFROM property\nWHERE longitude BETWEEN ?1 AND ?2\nAND latitude BETWEEN ?3 AND ?4", new PropertyRowMapper(mapper), minLongitude, maxLongitude, minLatitude, maxLatitude);
    }

    @Override
    public Query<Property> selectByBounds(Double minLongitude, Double maxLongitude,
                                          Double minLatitude, Double maxLatitude) {
        return selectByBounds(minLongitude, maxLongitude, minLatitude, maxLatitude, PropertyConstructor.INSTANCE);
    }

    /**
     * These getters let AllPropertyQueries read the lists of the instance held by the database.
     */
    public final List<Query<?>> getSelectByPropertyNameOrIdQueries() {
        return this.selectByPropertyNameOrIdQueries;
    }

    public final List<Query<?>> getSelectByIdQueries() {
        return this.selectByIdQueries;
    }

    public final List<Query<?>> getSelectByBoundsQueries() {
        return this.selectByBoundsQueries;
    }

    public final List<Query<?>> getSelectAllQueries() {
        return this.selectAllQueries;
    }

    public final List<Query<?>> getCountQueries() {
        return this.countQueries;
    }

    public final List<Query<?>> getGetDefaultIdQueries() {
        return this.getDefaultIdQueries;
    }

    /**
     * Joins the six lists in a fixed order into a new list; CollectionsKt.plus copies, so the
     * listener lists themselves stay unchanged.
     */
    final class AllPropertyQueries implements Function0<List<? extends Query<?>>> {
        @Override
        public final List<? extends Query<?>> invoke() {
            PropertyQueriesImpl queries = database.getPropertyQueries();
            return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(queries.getSelectByPropertyNameOrIdQueries(), queries.getSelectByIdQueries()), queries.getSelectByBoundsQueries()), queries.getSelectAllQueries()), queries.getCountQueries()), queries.getGetDefaultIdQueries());
        }
    }

    /**
     * A query with parameters, bound in order as ?1, ?2 ...: Strings as text, Longs as integers,
     * Doubles as reals.
     */
    final class PropertyQuery<T extends Object> extends Query<T> {
        private final String label;

        private final String sql;

        /**
         * Kept in ?n order; the array's length is the parameter count passed to the driver.
         */
        final Object[] arguments;

        PropertyQuery(List<Query<?>> queries, String label, String sql,
                      Function1<? super SqlCursor, ? extends T> mapper, Object... arguments) {
            super(queries, mapper);
            this.label = label;
            this.sql = sql;
            this.arguments = arguments;
        }

        @Override
        public SqlCursor execute() {
            // A new binder is built on each execution from the same arguments, so re-running after
            // a notification binds identical values again.
            return PropertyQueriesImpl.this.driver.executeQuery(null, this.sql, this.arguments.length, new PropertyQueryBinder(this.arguments));
        }

        @Override
        public String toString() {
            // Labels the query as file:label, for example Property.sq:selectById.
            return "Property.sq:" + this.label;
        }
    }

    static final class PropertyQueryBinder extends Lambda implements Function1 {
        final Object[] arguments;

        public final void bindArguments(SqlPreparedStatement statement) {
            Intrinsics.checkParameterIsNotNull(statement, "statement");
            // SQL parameter indexes start at 1, so argument i binds to i + 1. In selectByBounds,
            // maxLatitude is argument 3 and becomes ?4.
            for (int i = 0; i < arguments.length; i++) {
                Object argument = arguments[i];
                // Any argument that is neither a Double nor a Long is cast to String. An Integer
                // throws ClassCastException there, while a null passes the cast and reaches
                // bindString.
                if (argument instanceof Double) {
                    statement.bindDouble(i + 1, (Double) argument);
                } else if (argument instanceof Long) {
                    statement.bindLong(i + 1, (Long) argument);
                } else {
                    statement.bindString(i + 1, (String) argument);
                }
            }
        }

        @Override
        public Object invoke(Object o) {
            bindArguments((SqlPreparedStatement) o);
            // Returns Unit because the Kotlin Function1 contract needs a return value.
            return kotlin.Unit.INSTANCE;
        }

        PropertyQueryBinder(Object[] arg) {
            super(1);
            this.arguments = arg;
        }
    }

    static final class PropertyInsertBinder extends Lambda implements Function1 {
        final Property property;

        public final void bindProperty(SqlPreparedStatement statement) {
            Intrinsics.checkParameterIsNotNull(statement, "statement");
            // Parameter indexes are 1-based and follow the column list of the insert.
            statement.bindLong(1, (long) property.getProperty_id());
            statement.bindString(2, property.getBrand_id());
            statement.bindString(3, property.getName());
            statement.bindString(4, property.getAddress());
            statement.bindString(5, property.getCity());
            statement.bindString(6, property.getState());
            statement.bindString(7, property.getZip());
            statement.bindString(8, property.getCountry_code());
            statement.bindString(9, property.getPhone());
            statement.bindString(10, property.getFax());
            // SQLite has no boolean type, so remodeled is stored as 1 or 0, and mapRow turns 1
            // back into true.
            statement.bindLong(11, property.getRemodeled() ? 1L : 0L);
            statement.bindString(12, property.getSpecial_policy());
            statement.bindString(13, property.getSpecial_amenity());
            // Parameter n ends up as cursor column n on read, because SELECT * puts the id column
            // at 0 ahead of these 23. Longitude is parameter 14 here and column 14 in mapRow.
            statement.bindDouble(14, property.getLongitude());
            statement.bindDouble(15, property.getLatitude());
            statement.bindString(16, property.getLive_date());
            statement.bindString(17, property.getSizzle_text());
            statement.bindString(18, property.getModified_date_time());
            statement.bindString(19, property.getWeb_non_std_policy());
            statement.bindString(20, property.getHours_to_cancel_before_close());
            statement.bindString(21, property.getGoogle_place_id());
            statement.bindString(22, property.getGoogle_place_url());
            statement.bindString(23, property.getAmenities());
        }

        @Override
        public Object invoke(Object o) {
            bindProperty((SqlPreparedStatement) o);
            return kotlin.Unit.INSTANCE;
        }

        PropertyInsertBinder(Property arg) {
            super(1);
            this.property = arg;
        }
    }

    static final class PropertyRowMapper extends Lambda implements Function1 {
        final FunctionN mapper;

        @Override
        public Object invoke(Object o) {
            return mapRow((SqlCursor) o);
        }

        /**
         * Hands the 24 columns to the mapper in table order: property_id narrowed to an int and
         * remodeled as a boolean.
         */
        public final Object mapRow(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            // Columns 0, 1 and 11 are read as non-null Longs. A NULL in any of them throws a
            // NullPointerException through throwNpe instead of passing null on.
            Long id = cursor.getLong(0);
            if (id == null) Intrinsics.throwNpe();
            // Narrowed with intValue, which keeps the low 32 bits: 2147483648 would become
            // -2147483648.
            Long propertyId = cursor.getLong(1);
            if (propertyId == null) Intrinsics.throwNpe();
            Long remodeled = cursor.getLong(11);
            if (remodeled == null) Intrinsics.throwNpe();
            // remodeled is unboxed and compared numerically, so only 1 gives true; 0, 2 and -1 all
            // give false.
            return mapper.invoke(id, propertyId.intValue(), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4), cursor.getString(5), cursor.getString(6), cursor.getString(7),
                    cursor.getString(8), cursor.getString(9), cursor.getString(10), remodeled == 1L,
                    cursor.getString(12), cursor.getString(13), cursor.getDouble(14), cursor.getDouble(15),
                    cursor.getString(16), cursor.getString(17), cursor.getString(18), cursor.getString(19),
                    cursor.getString(20), cursor.getString(21), cursor.getString(22), cursor.getString(23));
        }

        PropertyRowMapper(FunctionN arg) {
            super(1);
            this.mapper = arg;
        }
    }

    static final class PropertyCountMapper extends Lambda implements Function1 {
        /**
         * The mapper holds no state, so one shared instance serves every count query.
         */
        public static final PropertyQueriesImpl.PropertyCountMapper INSTANCE = new PropertyQueriesImpl.PropertyCountMapper();

        @Override
        public Object invoke(Object o) {
            // Boxed to Long because the query is typed Query<Long>.
            return Long.valueOf(readCount((SqlCursor) o));
        }

        public final long readCount(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Long count = cursor.getLong(0);
            if (count == null) Intrinsics.throwNpe();
            return count.longValue();
        }

        PropertyCountMapper() {
            super(1);
        }
    }

    static final class PropertyDefaultIdMapper extends Lambda implements Function1 {
        public static final PropertyQueriesImpl.PropertyDefaultIdMapper INSTANCE = new PropertyQueriesImpl.PropertyDefaultIdMapper();

        @Override
        public Object invoke(Object o) {
            return Integer.valueOf(readId((SqlCursor) o));
        }

        public final int readId(SqlCursor cursor) {
            Intrinsics.checkParameterIsNotNull(cursor, "cursor");
            Long id = cursor.getLong(0);
            if (id == null) Intrinsics.throwNpe();
            // The cast keeps the low 32 bits, giving the same int property_id that mapRow
            // produces.
            return (int) id.longValue();
        }

        PropertyDefaultIdMapper() {
            super(1);
        }
    }

    /**
     * Represents the Property.Impl constructor as a 24-argument FunctionN. getName, getOwner and
     * getSignature describe that constructor for Kotlin reflection, and invoke makes the call.
     */
    static final class PropertyConstructor extends FunctionReference implements FunctionN {
        public static final PropertyQueriesImpl.PropertyConstructor INSTANCE = new PropertyQueriesImpl.PropertyConstructor();

        @Override
        public final String getName() {
            return "<init>";
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(Property.Impl.class);
        }

        @Override
        public final String getSignature() {
            return "<init>(JILjava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;ZLjava/lang/String;Ljava/lang/String;Ljava/lang/Double;Ljava/lang/Double;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object invoke(Object... args) {
            // The casts follow mapRow's order. args[0] and args[1] go through Number, so any boxed
            // numeric type works. args[11] must be a Boolean and args[14] and args[15] must be
            // Doubles, or a ClassCastException is thrown.
            return new Property.Impl(((Number) args[0]).longValue(), ((Number) args[1]).intValue(), (String) args[2],
                    (String) args[3], (String) args[4], (String) args[5], (String) args[6], (String) args[7],
                    (String) args[8], (String) args[9], (String) args[10], (Boolean) args[11], (String) args[12],
                    (String) args[13], (Double) args[14], (Double) args[15], (String) args[16], (String) args[17],
                    (String) args[18], (String) args[19], (String) args[20], (String) args[21], (String) args[22],
                    (String) args[23]);
        }

        PropertyConstructor() {
            // 24 is the arity that FunctionN callers see, and it must equal the number of values
            // mapRow passes.
            super(24);
        }
    }
}
