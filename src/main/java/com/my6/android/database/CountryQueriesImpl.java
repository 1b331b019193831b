package com.my6.android.database;

import com.my6.android.data.db.model.Countries;
import com.my6.android.data.db.model.CountryQueries;

import java.util.List;

import kotlin.s.h_2;
import kotlin.u.c.l;
import kotlin.u.c.q;
import kotlin.u.d.i_2;
import kotlin.u.d.j;
import kotlin.u.d.k;
import kotlin.u.d.r;

/**
 * Queries on the countries table. Each read query keeps its own listener list, and both writes
 * pass all three lists.
 */
final class CountryQueriesImpl extends c.h.b.f_2 implements CountryQueries {
    private final AppDatabase database;
    private final c.h.b.i.b_2 driver;
    private final List<c.h.b.a_2<?>> selectAllListeners;
    private final List<c.h.b.a_2<?>> countListeners;
    private final List<c.h.b.a_2<?>> selectByNameListeners;

    public CountryQueriesImpl(AppDatabase database, c.h.b.i.b_2 driver) {
        super(driver);
        j.b(database, "database");
        j.b(driver, "driver");
        this.database = database;
        this.driver = driver;
        this.selectAllListeners = c.h.b.j.b_2.a();
        this.countListeners = c.h.b.j.b_2.a();
        this.selectByNameListeners = c.h.b.j.b_2.a();
    }

    public static final AppDatabase getDatabase(CountryQueriesImpl $receiver) {
        return $receiver.database;
    }

    public static final c.h.b.i.b_2 getDriver(CountryQueriesImpl $receiver) {
        return $receiver.driver;
    }

    public final List<c.h.b.a_2<?>> getSelectAllListeners() {
        return this.selectAllListeners;
    }

    public final List<c.h.b.a_2<?>> getCountListeners() {
        return this.countListeners;
    }

    public final List<c.h.b.a_2<?>> getSelectByNameListeners() {
        return this.selectByNameListeners;
    }

    @Override
    public void insertCountry(Countries countries) {
        j.b(countries, "countries");
        // The identifier -275519578 is repeated in the a(...) call below, and the two must stay
        // equal. The 2 matches the two placeholders, filled as 1 = code and 2 = description.
        this.driver.b(-275519578, "INSERT INTO countries(code, description)\nVALUES (?, ?)", 2, new InsertCountryBinder(countries));
        // Every query on the table has to be notified after the insert.
        class CountryInsertListeners extends k implements kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>> {
            CountryInsertListeners() {
                super(0);
            }

            @Override
            public final List<c.h.b.a_2<?>> b() {
                // The lists come from the instance returned by getCountriesQueries(), not from
                // this. If that is another instance, its listeners are the ones reached.
                return h_2.b(h_2.b(CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectAllListeners(), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getCountListeners()), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectByNameListeners());
            }
        }
        a(-275519578, new CountryInsertListeners());
    }

    @Override
    public c.h.b.a_2<Long> count() {
        // COUNT(*) always returns one non-NULL row, 0 when the table is empty.
        return c.h.b.b_2.a(-885065960, countListeners, this.driver, "Country.sq", "count", "SELECT COUNT(*) FROM countries", CountryCountMapper.INSTANCE);
    }

    @Override
    public void clearTable() {
        // The statement takes no parameters and no binder. The identifier 1212822808 must stay
        // equal to the one passed to a(...) below.
        c.h.b.i.b_2.a_2.a(this.driver, 1212822808, "DELETE FROM countries", 0, null, 8, null);
        // Every query on the table has to be notified after the delete.
        class CountryClearListeners extends k implements kotlin.u.c.a_2<List<? extends c.h.b.a_2<?>>> {
            CountryClearListeners() {
                super(0);
            }

            @Override
            public final List<c.h.b.a_2<?>> b() {
                return h_2.b(h_2.b(CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectAllListeners(), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getCountListeners()), CountryQueriesImpl.getDatabase(CountryQueriesImpl.this).getCountriesQueries().getSelectByNameListeners());
            }
        }
        a(1212822808, new CountryClearListeners());
    }

    @Override
    public <T> c.h.b.a_2<T> selectAll(q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        // SELECT * yields columns in table order, read as 0 = id, 1 = code, 2 = description. A
        // column reorder changes what the mapper gets.
        return c.h.b.b_2.a(-544516978, selectAllListeners, this.driver, "Country.sq", "selectAll", "SELECT *\nFROM countries", new CountrySelectAllMapper(mapper));
    }

    @Override
    public c.h.b.a_2<Countries> selectAll() {
        return selectAll(CountryCreator.INSTANCE);
    }

    @Override
    public <T> c.h.b.a_2<T> selectByName(String name, q<? super Long, ? super String, ? super String, ? extends T> mapper) {
        j.b(mapper, "mapper");
        // name may be null and is not checked.
        return new SelectByNameQuery<>(name, new SelectByNameMapper(mapper));
    }

    @Override
    public c.h.b.a_2<Countries> selectByName(String name) {
        return selectByName(name, CountryByNameCreator.INSTANCE);
    }

    /**
     * Despite its name, the name field is compared against the description column.
     */
    final class SelectByNameQuery<T> extends c.h.b.a_2<T> {
        public final String name;

        public SelectByNameQuery(String name, l<? super c.h.b.i.a_2, ? extends T> mapper) {
            super(CountryQueriesImpl.this.getSelectByNameListeners(), mapper);
            j.b(mapper, "mapper");
            this.name = name;
        }

        @Override
        public c.h.b.i.a_2 a() {
            c.h.b.i.b_2 bVar = CountryQueriesImpl.getDriver(CountryQueriesImpl.this);
            StringBuilder sql = new StringBuilder().append("\n    |SELECT *\n    |FROM countries\n    |WHERE description ");
            String str;
            // A null name can only be matched with IS.
            if (name == null) {
                str = "IS";
            } else {
                str = "=";
            }
            // For example, name "ABC" gives "WHERE description = ?1" and a null name gives "WHERE
            // description IS ?1". The single parameter is bound by SelectByNameBinder.
            return bVar.a(null, kotlin.y.e_2.a(sql.append(str).append(" ?1\n    ").toString(), null, 1, null), 1, new SelectByNameBinder(this));
        }

        @Override
        public String toString() {
            return "Country.sq:selectByName";
        }
    }

    static final class CountryCreator extends i_2 implements q {
        public static final CountryCreator INSTANCE = new CountryCreator();

        CountryCreator() {
            super(3);
        }

        public final Countries.Impl create(long id, String code, String description) {
            return new Countries.Impl(id, code, description);
        }

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(Countries.Impl.class);
        }

        @Override
        public final String h() {
            // Descriptor of a (long, String, String) constructor. It must match the constructor of
            // Countries.Impl.
            return "<init>(JLjava/lang/String;Ljava/lang/String;)V";
        }

        @Override
        public Object a(Object p1, Object p2, Object p3) {
            // p1 is narrowed through Number.longValue, so a null p1 throws.
            return create(((Number) p1).longValue(), (String) p2, (String) p3);
        }
    }

    static final class CountrySelectAllMapper extends k implements l {
        final q mapper;

        CountrySelectAllMapper(q mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

        /**
         * A NULL id in column 0 ends at throw null, which raises a NullPointerException. code and
         * description may be null.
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

    static final class SelectByNameMapper extends k implements l {
        final q mapper;

        SelectByNameMapper(q mapper) {
            super(1);
            this.mapper = mapper;
        }

        @Override
        public Object a(Object o) {
            return mapRow((c.h.b.i.a_2) o);
        }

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

    static final class CountryCountMapper extends k implements l {
        public static final CountryCountMapper INSTANCE = new CountryCountMapper();

        CountryCountMapper() {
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

    /**
     * Same body as CountryCreator. Both must follow any change to Countries.Impl's constructor.
     */
    static final class CountryByNameCreator extends i_2 implements q {
        public static final CountryByNameCreator INSTANCE = new CountryByNameCreator();

        CountryByNameCreator() {
            super(3);
        }

        public final Countries.Impl create(long id, String code, String description) {
            return new Countries.Impl(id, code, description);
        }

        @Override
        public final String e() {
            return "<init>";
        }

        @Override
        public final kotlin.w.e_2 f() {
            return r.a(Countries.Impl.class);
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

    static final class InsertCountryBinder extends k implements l {
        final Countries countries;

        InsertCountryBinder(Countries countries) {
            super(1);
            this.countries = countries;
        }

        @Override
        public Object a(Object o) {
            bind((c.h.b.i.c_2) o);
            return kotlin.q.a;
        }

        public final void bind(c.h.b.i.c_2 $receiver) {
            j.b($receiver, "$receiver");
            // The indexes follow (code, description) in the INSERT column list. Swapping them
            // stores each value in the other column.
            $receiver.a(1, this.countries.getCode());
            $receiver.a(2, this.countries.getDescription());
        }
    }

    static final class SelectByNameBinder extends k implements l {
        final SelectByNameQuery query;

        SelectByNameBinder(SelectByNameQuery query) {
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
            // Binds name as given, null included. The IS form chosen in a() is what makes a null
            // bind match.
            $receiver.a(1, this.query.name);
        }
    }
}
