/*
 * Reads conversion rates as Rx observables: the queries come from AppDatabase once, at
 * construction, and each query is paired with its row mapper before being wrapped.
 */
package com.my6.android.data.repository;

import com.my6.android.AppDatabase;
import com.my6.android.data.core.ObservableQueriesKt;
import com.my6.android.data.db.model.ConversionRateBrite;
import com.my6.android.data.db.model.ConversionRateQueries;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public final class ConversionRateRepository {
    private final ConversionRateQueries queries;

    @Inject
    public ConversionRateRepository(AppDatabase db) {
        queries = db.getConversionRateQueries();
    }

    public final Observable<List<ConversionRateBrite>> getAll() {
        // The null and mask 1 leave asObservable's second parameter at its default; the wrapped
        // query then goes through mapToList.
        return ObservableQueriesKt.mapToList(ObservableQueriesKt.asObservable$default(queries.selectAll(ConversionRateAllMapper.INSTANCE), null, 1, null));
    }

    public final Observable<ConversionRateBrite> getByCode(String code) {
        // The code is bound into the query exactly as given, with no trimming or case change here.
        return ObservableQueriesKt.mapToOneNonNull(ObservableQueriesKt.asObservable$default(queries.selectByCode(code, ConversionRateByCodeMapper.INSTANCE), null, 1, null));
    }
}
