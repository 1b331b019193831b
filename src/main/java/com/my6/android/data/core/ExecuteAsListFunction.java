/*
 * Maps each emitted SQLDelight query to its current rows by running executeAsList; one shared
 * raw-typed instance serves every element type.
 */
package com.my6.android.data.core;

import com.squareup.sqldelight.Query;

import java.util.List;

final class ExecuteAsListFunction<T> implements rx.functions.Func1<Query<? extends T>, List<T>> {
    public static final ExecuteAsListFunction INSTANCE = new ExecuteAsListFunction<>();

    @Override
    public List<T> call(Query<? extends T> query) {
        return (List<T>) query.executeAsList();
    }
}
