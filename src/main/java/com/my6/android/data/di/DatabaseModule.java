/*
 * Supplies the database for injection: a SQLite driver bound to the application, then an
 * AppDatabase built on top of that driver.
 */
package com.my6.android.data.di;

import android.app.Application;

import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.squareup.sqldelight.db.SqlDriver;
import com.my6.android.AppDatabase;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {

    @Provides
    SqlDriver provideSqlDriver(Application application) {
        // The schema goes to the driver so it can create or upgrade the my6.db file as needed.
        return new AndroidSqliteDriver(AppDatabase.Companion.getSchema(), application, "my6.db");
    }

    @Provides
    AppDatabase provideDatabase(SqlDriver sqlDriver) {
        return AppDatabase.Companion.invoke(sqlDriver);
    }
}
