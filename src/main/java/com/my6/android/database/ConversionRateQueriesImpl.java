package com.my6.android.database;

import com.my6.android.data.db.model.ConversionRate;
import com.my6.android.data.db.model.ConversionRateQueries;

import java.util.List;

import kotlin.s.h_2;
import kotlin.u.c.l;
import kotlin.u.c.q;
import kotlin.u.d.i_2;
import kotlin.u.d.j;
import kotlin.u.d.k;
import kotlin.u.d.r;

/**
 * Queries on the conversionRate table. Each read query keeps its own listener list, and both
 * writes pass all three lists so that every read query on the table is reached.
 */
final class ConversionRateQueriesImpl extends c.h.b.f_2 implements ConversionRateQueries {
    private final AppDatabase database;
    private final c.h.b.i.b_2 driver;
    private final List<c.h.b.a_2<?>> selectAllListeners;
    private final List<c.h.b.a_2<?>> countListeners;
    private final List<c.h.b.a_2<?>> selectByCodeListeners;

    public ConversionRateQueriesImpl(AppDatabase database, c.h.b.i.b_2 driver) {
        super(driver);
        j.b(database, "database");
        j.b(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllListeners = c.h.b.j.b_2.a();
        this.countListeners = c.h.b.j.b_2.a();
        this.selectByCodeListeners = c.h.b.j.b_2.a();
    }

    public static final AppDatabase getDatabase(ConversionRateQueriesImpl $receiver) {
        return $receiver.database;
    }

    public static final c.h.b.i.b_2 getDriver(ConversionRateQueriesImpl $receiver) {
        return $receiver.driver;
    }

    public final List<c.h.b.a_2<?>> getSelectAllListeners() {
        return this.selectAllListeners;
    }

    public final List<c.h.b.a_2<?>> getCountListeners() {
        return this.countListeners;
    }

    public final List<c.h.b.a_2<?>> getSelectByCodeListeners() {
        return this.selectByCodeListeners;
    }

    @Override
    public void insertRate(ConversionRate conversionRate) {
        j.b(conversionRate, "conversionRate");
        // The identifier 976569418 is passed again to a(...) below, and the two must stay equal.
        // The 2 matches the two placeholders, which InsertRateBinder fills as 1 = code and 2 =
        // conversion.
        this.driver.b(976569418, "INSERT\nINTO conversionRate\n(code, conversion)\nVALUES (?, ?)", 2, new InsertRateBinder(conversionRate));
        // Every query on the table has to be notified after the insert.
        class RateInsertListeners extends k implements kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>> {
            RateInsertListeners() {
                super(0);
            }

            @Override
            public final List<c.h.b.a_2<?>> b() {
                // The lists are read from the instance the database returns, not from this. If
                // that is another instance, its listeners are the ones reached.
                return h_2.b(h_2.b(ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectAllListeners(), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getCountListeners()), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectByCodeListeners());
            }
        }
        a(976569418, new RateInsertListeners());
    }

    @Override
    public c.h.b.a_2<Long> count() {
        // COUNT(*) always yields one non-NULL row, 0 for an empty table, so the mapper's null
        // branch is not reached here.
        return c.h.b.b_2.a(-806165154, countListeners, this.driver, "ConversionRate.sq", "count", "SELECT COUNT(*)\nFROM conversionRate", ConversionRateCountMapper.INSTANCE);
    }

    @Override
    public void clearTable() {
        // The statement has no placeholders, so it takes 0 parameters and no binder. The
        // identifier -733068654 is repeated in the a(...) call below, and the two must stay equal.
        c.h.b.i.b_2.a_2.a(this.driver, -733068654, "DELETE FROM conversionRate", 0, null, 8, null);
        // Every query on the table has to be notified after the delete.
        class RateClearListeners extends k implements kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>> {
            RateClearListeners() {
                super(0);
            }

            @Override
            public final List<c.h.b.a_2<?>> b() {
                return h_2.b(h_2.b(ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectAllListeners(), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getCountListeners()), ConversionRateQueriesImpl.getDatabase(ConversionRateQueriesImpl.this).getConversionRateQueries().getSelectByCodeListeners());
            }
        }
        a(-733068654, new RateClearListeners());
    }

    @Override
    public <T> c.h.b.a_2<T> selectAll(q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        // SELECT * returns columns in table order. The mapper reads index 0 as id, 1 as code and 2
        // as conversion, so reordering the table's columns changes what the mapper receives.
        return c.h.b.b_2.a(1886564308, selectAllListeners, this.driver, "ConversionRate.sq", "selectAll", "SELECT *\nFROM conversionRate", new SelectAllMapper(mapper));
    }

    @Override
    public c.h.b.a_2<ConversionRate> selectAll() {
        return selectAll(ConversionRateCreator.INSTANCE);
    }

    @Override
    public <T> c.h.b.a_2<T> selectByCode(String code, q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        // code may be null; unlike mapper, it is not checked.
        return new SelectByCodeQuery<>(code, new SelectByCodeMapper(mapper));
    }

    @Override
    public c.h.b.a_2<ConversionRate> selectByCode(String code) {
        return selectByCode(code, ConversionRateByCodeCreator.INSTANCE);
    }

    /**
     * Query for one code. The SQL is rebuilt on every a() call because its operator depends on
     * whether code is null.
     */
    final class SelectByCodeQuery<T> extends c.h.b.a_2<T> {
        public final String code;

        public SelectByCodeQuery(String code, l<? super c.h.b.i.a_2, ? extends T> mapper) {
            super(ConversionRateQueriesImpl.this.getSelectByCodeListeners(), mapper);
            j.b(mapper, "mapper");
            this.code = code;
        }

        @Override
        public c.h.b.i.a_2 a() {
            c.h.b.i.b_2 bVar = ConversionRateQueriesImpl.getDriver(ConversionRateQueriesImpl.this);
            StringBuilder sql = new StringBuilder().append("\n    |SELECT *\n    |FROM conversionRate\n    |WHERE code ");
            String str;
            // A null code can only be matched with IS.
            if (code == null) {
                str = "IS";
            } else {
                str = "=";
            }
            // For example, code "ABC" gives "WHERE code = ?1" and a null code gives "WHERE code IS
            // ?1". SelectByCodeBinder fills the single parameter at index 1.
            return bVar.a(null, kotlin.y.e_2.a(sql.append(str).append(" ?1\n    ").toString(), null, 1, null), 1, new SelectByCodeBinder(this));
        }

        @Override
        public String toString() {
            return "ConversionRate.sq:selectByCode";
        }
    }

    static final class InsertRateBinder extends k implements l {
        final ConversionRate conversionRate;

        InsertRateBinder(ConversionRate conversionRate) {
            super(1);
            this.conversionRate = conversionRate;
        }

        @Override
        public Object a(Object o) {
            bind((c.h.b.i.c_2) o);
            return kotlin.q.a;
        }

        public final void bind(c.h.b.i.c_2 $receiver) {
            j.b($receiver, "$receiver");
            // The indexes follow the column list (code, conversion) of the INSERT. Swapping them
            // stores each value in the other column.
            $receiver.a(1, this.conversionRate.getCode());
            $receiver.a(2, this.conversionRate.getConversion());
        }
    }

    static final class SelectByCodeBinder extends k implements l {
        final SelectByCodeQuery query;

        SelectByCodeBinder(SelectByCodeQuery query) {
            super(1);
            this.query = query;
        }

        @Override
        public Object a(Object o) {
            bind((c.h.b.i.c_2) o);
            return kotlin.q.a;
        }

        public final void bind(c.h.b.i.c_2 $receiver) {
            j.b($receiver, "$receiver");
            // Binds code as given, null included. The IS form built in a() is what lets a null
            // bind match rows.
            $receiver.a(1, this.query.code);
        }
    }

    static final class SelectAllMapper extends k implements l {
        final q mapper;

        SelectAllMapper(q mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        /**
         * Column 0 must be non-NULL, while columns 1 and 2 pass through as read and may be null. A
         * NULL id ends at throw null, which raises a NullPointerException.
         */
        public final Object mapRow(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            q qVar = this.mapper;
            Long id = cursor.b(0);
            if (id != null) {
                return qVar.a(id, cursor.d(1), cursor.d(2));
            }
            j.a();
            throw null;
        }
    }

    /**
     * Same body as ConversionRateCreator. Both must match the constructor of ConversionRate.Impl.
     */
    static final class ConversionRateByCodeCreator extends i_2 implements q {
        public static final ConversionRateByCodeCreator INSTANCE = new ConversionRateByCodeCreator();

        ConversionRateByCodeCreator() {
            super(3);
        }

        public final ConversionRate.Impl create(long id, String code, String conversion) {
            return new ConversionRate.Impl(id, code, conversion);
        }

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(ConversionRate.Impl.class);
        }

        @Override
        public final String h() {
            // JVM descriptor of a constructor taking (long, String, String). It has to match the
            // signature of ConversionRate.Impl's constructor.
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object a(Object p1, Object p2, Object p3) {
            // p1 may be any Number and is narrowed with longValue, so a null p1 throws here.
            return create(((Number) p1).longValue(), (String) p2, (String) p3);
        }
    }

    static final class SelectByCodeMapper extends k implements l {
        final q mapper;

        SelectByCodeMapper(q mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        /**
         * Same row rule as SelectAllMapper: a NULL id in column 0 throws, and code and conversion
         * may be null.
         */
        public final Object mapRow(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            q qVar = this.mapper;
            Long id = cursor.b(0);
            if (id != null) {
                return qVar.a(id, cursor.d(1), cursor.d(2));
            }
            j.a();
            throw null;
        }
    }

    static final class ConversionRateCreator extends i_2 implements q {
        public static final ConversionRateCreator INSTANCE = new ConversionRateCreator();

        ConversionRateCreator() {
            super(3);
        }

        public final ConversionRate.Impl create(long id, String code, String conversion) {
            return new ConversionRate.Impl(id, code, conversion);
        }

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(ConversionRate.Impl.class);
        }

        @Override
        public final String h() {
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object a(Object p1, Object p2, Object p3) {
            return create(((Number) p1).longValue(), (String) p2, (String) p3);
        }
    }

    static final class ConversionRateCountMapper extends k implements l {
        public static final ConversionRateCountMapper INSTANCE = new ConversionRateCountMapper();

        ConversionRateCountMapper() {
            super(1);
        }

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        public final long mapRow(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            Long count = cursor.b(0);
            if (count != null) {
                return count;
            }
            j.a();
            throw null;
        }
    }
}
