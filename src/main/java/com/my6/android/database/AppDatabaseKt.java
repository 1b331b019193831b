package com.my6.android.database;

import com.my6.android.AppDatabase;

import kotlin.u.d.j;

/**
 * Each newInstance call builds a new database with its own query objects. schema always returns
 * the one shared singleton.
 */
public final class AppDatabaseKt
{
    public static final c.h.b.i.b_2.b_3 schema(kotlin.w.c_2<AppDatabase> receiver) {
        j.b(receiver, "$this$schema");
        return AppDatabaseImpl.AppDatabaseSchema.INSTANCE;
    }

    public static final AppDatabase newInstance(kotlin.w.c_2<AppDatabase> receiver,
                                                c.h.b.i.b_2 driver) {
        j.b(receiver, "$this$newInstance");
        j.b(driver, "driver");
        return new AppDatabaseImpl(driver);
    }
}
