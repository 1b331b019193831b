package com.my6.android.database;

import com.my6.android.data.db.model.GuaranteeType;
import com.my6.android.data.db.model.GuaranteeTypeQueries;

import java.util.List;

import kotlin.s.h_2;
import kotlin.u.c.l;
import kotlin.u.c.q;
import kotlin.u.d.i_2;
import kotlin.u.d.j;
import kotlin.u.d.k;
import kotlin.u.d.r;

/**
 * Queries on guaranteeType. SELECT * returns _id, type, description in the order the schema
 * creates them, and the row mapper reads by those positions. Adding or reordering columns shifts
 * them.
 */
final class GuaranteeTypeQueriesImpl extends c.h.b.f_2
        implements GuaranteeTypeQueries {
    private final AppDatabaseImpl database;

    private final c.h.b.i.b_2 driver;

    private final List<c.h.b.a_2<?>> selectAllQueries;

    private final List<c.h.b.a_2<?>> countQueries;

    public GuaranteeTypeQueriesImpl(AppDatabaseImpl database,
                                    c.h.b.i.b_2 driver) {
        super(driver);
        j.b(database, "database");
        j.b(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllQueries = c.h.b.j.b_2.a();
        this.countQueries = c.h.b.j.b_2.a();
    }

    @Override
    public void insertGuaranteeType(GuaranteeType guaranteeType) {
        j.b(guaranteeType, "guaranteeType");
        // The 2 equals the number of ? placeholders. Because type is UNIQUE ON CONFLICT REPLACE,
        // inserting an existing type replaces that row with a new _id. Rows whose type is NULL
        // never conflict.
        this.driver.b(680609894, "INSERT\nINTO guaranteeType\n(type, description)\nVALUES (?, ?)", 2, new GuaranteeTypeInsertBinder(guaranteeType));
        // Notify the queries that read this table.
        a(680609894, new kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>>() {
            @Override
            public final List<? extends c.h.b.a_2<?>> b() {
                // Both the select-all and count lists are passed, since inserts and deletes change
                // both results. They are looked up through the database when this runs.
                return h_2.b(database.getGuaranteeTypeQueries().getSelectAllQueries(), database.getGuaranteeTypeQueries().getCountQueries());
            }
        });
    }

    @Override
    public void clearTable() {
        this.driver.b(-1155949532, "DELETE FROM guaranteeType", 0, null);
        a(-1155949532, new kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>>() {
            @Override
            public final List<? extends c.h.b.a_2<?>> b() {
                return h_2.b(database.getGuaranteeTypeQueries().getSelectAllQueries(), database.getGuaranteeTypeQueries().getCountQueries());
            }
        });
    }

    @Override
    public c.h.b.a_2<Long> count() {
        // COUNT(*) always yields exactly one row, which is 0 for an empty table.
        return c.h.b.b_2.a(-891922292, this.countQueries, this.driver, "GuaranteeType.sq", "count", "SELECT COUNT(*)\nFROM guaranteeType", GuaranteeTypeCountMapper.INSTANCE);
    }

    @Override
    public <T extends Object> c.h.b.a_2<T> selectAll(
            final q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        return c.h.b.b_2.a(-1729307646, this.selectAllQueries, this.driver, "GuaranteeType.sq", "selectAll", "SELECT *\nFROM guaranteeType", new GuaranteeTypeSelectAllMapper(mapper));
    }

    @Override
    public c.h.b.a_2<GuaranteeType> selectAll() {
        return selectAll(GuaranteeTypeConstructor.INSTANCE);
    }

    public final List<c.h.b.a_2<?>> getSelectAllQueries() {
        return this.selectAllQueries;
    }

    public final List<c.h.b.a_2<?>> getCountQueries() {
        return this.countQueries;
    }

    static final class GuaranteeTypeInsertBinder extends k implements l {
        final GuaranteeType guaranteeType;

        public final void bindGuaranteeType(c.h.b.i.c_2 statement) {
            j.b(statement, "statement");
            // Parameter indexes are 1-based and follow the (type, description) column list of the
            // insert.
            statement.a(1, guaranteeType.getType());
            statement.a(2, guaranteeType.getDescription());
        }

        @Override
        public Object a(Object o) {
            bindGuaranteeType((c.h.b.i.c_2) o);
            return kotlin.q.a;
        }

        GuaranteeTypeInsertBinder(GuaranteeType arg) {
            super(1);
            this.guaranteeType = arg;
        }
    }

    static final class GuaranteeTypeSelectAllMapper extends k implements l {
        final q mapper;

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        public final Object mapRow(c.h.b.i.a_2 cursor) {
            j.b(cursor, "cursor");
            q rowMapper = mapper;
            // _id is declared NOT NULL, so column 0 is expected to hold a value. Columns 1 and 2
            // are type and description and may be null.
            Long id = cursor.b(0);
            if (id == null) j.a();
            return rowMapper.a(id,
                    cursor.d(1),
                    cursor.d(2));
        }

        GuaranteeTypeSelectAllMapper(q arg) {
            super(1);
            this.mapper = arg;
        }
    }

    static final class GuaranteeTypeCountMapper extends k implements l {
        public static final GuaranteeTypeQueriesImpl.GuaranteeTypeCountMapper INSTANCE;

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
            INSTANCE = new GuaranteeTypeQueriesImpl.GuaranteeTypeCountMapper();
        }

        GuaranteeTypeCountMapper() {
            super(1);
        }
    }

    static final class GuaranteeTypeConstructor extends i_2 implements q {
        public static final GuaranteeTypeQueriesImpl.GuaranteeTypeConstructor INSTANCE;

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(GuaranteeType.Impl.class);
        }

        @Override
        public final String h() {
            // This is the JVM descriptor of GuaranteeType.Impl(long, String, String). It must
            // match the three values invoke passes.
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object a(Object id, Object type, Object description) {
            // The id arrives boxed. Any Number is accepted and narrowed to long.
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
