/*
 * Static helpers that take the AppDatabase class as receiver. schema returns the shared
 * AppDatabaseSchema singleton, and newInstance builds a fresh AppDatabaseImpl over the given
 * driver.
 */
package com.my6.android.database;

import com.my6.android.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.db.SqlDriver;

public final class AppDatabaseKt
{
    public static final SqlDriver.Schema schema(kotlin.reflect.KClass<AppDatabase> receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$schema");
        return AppDatabaseImpl.AppDatabaseSchema.INSTANCE;
    }

    /**
     * Each call makes a separate database with its own query objects and listener lists, even when
     * given the same driver.
     */
    public static final AppDatabase newInstance(kotlin.reflect.KClass<AppDatabase> receiver,
                                                SqlDriver driver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$this$newInstance");
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        return new AppDatabaseImpl(driver);
    }
}
