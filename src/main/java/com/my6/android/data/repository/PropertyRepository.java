/*
 * Reads and stores properties through the PropertyQueries taken from AppDatabase at construction.
 * Lookups by id, search text and map bounds each pair a query with its own row mapper and return
 * an Rx observable; count runs at once. insertAll writes a batch inside one transaction through
 * the InsertProperties callback, which reaches the queries via the static getQueries accessor.
 */
package com.my6.android.data.repository;

import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.AppDatabase;
import com.my6.android.data.core.LocationUtils;
import com.my6.android.data.core.ObservableQueriesKt;
import com.my6.android.data.db.model.Property;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.db.model.PropertyQueries;

import java.util.List;

import javax.inject.Inject;

import com.squareup.sqldelight.Query;
import com.squareup.sqldelight.Transacter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Regex;
import rx.Observable;

public final class PropertyRepository {
    private final PropertyQueries queries;

    @Inject
    public PropertyRepository(AppDatabase db) {
        queries = db.getPropertyQueries();
    }

    public final int count() {
        // Runs immediately through executeAsOneOrNull; an empty result reads as 0.
        Long l = (Long) queries.count().executeAsOneOrNull();
        if (l != null) {
            return (int) l.longValue();
        }
        return 0;
    }

    public final Observable<Query<Integer>> getDefaultId() {
        // Emits the Query object itself, unmapped, so subscribers must execute it to read the
        // default id.
        return ObservableQueriesKt.asObservable$default(queries.getDefaultId(), null, 1, null);
    }

    public final Observable<PropertyBrite> getById(String id) {
        // id must parse as an int: Integer.parseInt runs before any query, so "12a" or "" throws
        // NumberFormatException at this call rather than inside the observable.
        return ObservableQueriesKt.mapToOneNonNull(ObservableQueriesKt.asObservable$default(queries.selectById(Integer.parseInt(id), PropertyByIdMapper.INSTANCE), null, 1, null));
    }

    /**
     * With "123" the query gets name "123" and id 123; with "lake", "" or "-5" the regex check
     * fails and the query gets the input with id 0.
     */
    public final Observable<List<PropertyBrite>> search(String input) {
        // Digits-only input is matched against the numeric id as well as the name.
        if (!input.isEmpty() && new Regex("^[0-9]*$").matches(input)) {
            try {
                return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectByPropertyNameOrId(input, Integer.parseInt(input), PropertyByNumericIdMapper.INSTANCE), null, 1, null));
            } catch (NumberFormatException e) {
                // Too large for an int id; searched by name only below.
            }
        }
        // 0 fills the numeric argument when no int id could be read.
        return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectByPropertyNameOrId(input, 0, PropertyByNameMapper.INSTANCE), null, 1, null));
    }

    public final Observable<List<PropertyBrite>> getPropertiesInBounds(LatLngBounds bounds) {
        // The array holds south, north, west, east; selectByBounds takes the longitudes first.
        Double[] coordinateArray = LocationUtils.toCoordinateArray(bounds);
        return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectByBounds(coordinateArray[2], coordinateArray[3], coordinateArray[0], coordinateArray[1], PropertyByBoundsMapper.INSTANCE), null, 1, null));
    }

    /**
     * false lets this run inside a transaction the caller already opened; the Iterable is walked
     * once, inside the transaction.
     */
    public final void insertAll(Iterable<? extends Property> properties) {
        // One transaction covers all inserts, so a failing insert rolls back the batch.
        queries.transaction(false, new InsertProperties(properties));
    }

    public final void clear() {
        queries.clearTable();
    }

    /* Inserts every property inside one transaction. */
    final class InsertProperties extends Lambda implements Function1 {
        final Iterable properties;

        @Override
        public Object invoke(Object transaction) {
            // Function1 must return an object, so this calls the typed overload and returns
            // Unit.INSTANCE.
            invoke((Transacter.Transaction) transaction);
            return Unit.INSTANCE;
        }

        InsertProperties(Iterable iterable) {
            // Arity one, for the transaction argument.
            super(1);
            this.properties = iterable;
        }

        public final void invoke(Transacter.Transaction transaction) {
            for (Property property : (Iterable<Property>) this.properties) {
                // Each insert runs on the outer repository's queries, fetched by getQueries, so
                // all fall inside the open transaction.
                PropertyRepository.getQueries(PropertyRepository.this).insertProperty(property);
            }
        }
    }

    /**
     * Static accessor that lets InsertProperties reach a repository's private queries field.
     */
    public static final PropertyQueries getQueries(PropertyRepository $this) {
        return $this.queries;
    }
}
