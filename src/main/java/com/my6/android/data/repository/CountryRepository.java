/*
 * Stores and reads countries through the CountryQueries taken from AppDatabase at construction.
 * Reads return Rx observables, count runs at once, and insertAll writes a batch through the
 * InsertCountries callback inside one transaction. That callback reaches the repository's queries
 * through the static getQueries accessor.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.core.ObservableQueriesKt;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.CountryQueries;

import java.util.List;

import javax.inject.Inject;

import com.squareup.sqldelight.Transacter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import rx.Observable;

public final class CountryRepository {
    private final CountryQueries queries;

    @Inject
    public CountryRepository(AppDatabase db) {
        queries = db.getCountriesQueries();
    }

    public final int count() {
        // executeAsOneOrNull runs the count query immediately on the calling thread, unlike the
        // observable reads; a null result is reported as 0.
        Long l = (Long) queries.count().executeAsOneOrNull();
        if (l != null) {
            return (int) l.longValue();
        }
        return 0;
    }

    public final Observable<List<CountryBrite>> getAll() {
        return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectAll(CountryAllMapper.INSTANCE), null, 1, null));
    }

    public final Observable<CountryBrite> getByName(String name) {
        return ObservableQueriesKt.mapToOneNonNull(ObservableQueriesKt.asObservable$default(queries.selectByName(name, CountryByNameMapper.INSTANCE), null, 1, null));
    }

    /**
     * Passing false lets this run inside a transaction the caller already has open; an empty list
     * commits with no inserts.
     */
    public final void insertAll(List<? extends Country> countries) {
        // All inserts share one transaction, and a throwing insert rolls the whole batch back.
        queries.transaction(false, new InsertCountries(countries));
    }

    public final void clear() {
        queries.clearTable();
    }

    /* Inserts every country inside one transaction. */
    final class InsertCountries extends Lambda implements Function1 {
        final List countries;

        @Override
        public Object invoke(Object transaction) {
            // Function1 requires an object back, so this runs the typed overload and returns
            // Unit.INSTANCE.
            invoke((Transacter.Transaction) transaction);
            return Unit.INSTANCE;
        }

        InsertCountries(List list) {
            // Arity one: the transaction that transaction() passes in.
            super(1);
            this.countries = list;
        }

        public final void invoke(Transacter.Transaction transaction) {
            for (Country country : (List<Country>) this.countries) {
                // Each insert goes through the outer repository's queries, fetched with
                // getQueries, so every one falls inside the open transaction.
                CountryRepository.getQueries(CountryRepository.this).insertCountry(country);
            }
        }
    }

    /**
     * Static accessor that lets InsertCountries read a repository's private queries field.
     */
    public static final CountryQueries getQueries(CountryRepository $this) {
        return $this.queries;
    }
}
