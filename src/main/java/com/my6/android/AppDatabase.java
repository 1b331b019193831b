/*
 * Declares the database's query objects. Through the nested Companion, it also gives Java code its
 * two entry points: one gets the schema and one opens a database on a driver. Both ask
 * AppDatabaseKt for what is keyed by this interface's Kotlin class.
 */
package com.my6.android;

import com.my6.android.data.db.model.ConversionRateQueries;
import com.my6.android.data.db.model.CountryQueries;
import com.my6.android.data.db.model.GuaranteeTypeQueries;
import com.my6.android.data.db.model.PropertyQueries;
import com.my6.android.data.db.model.StateQueries;
import com.my6.android.database.AppDatabaseKt;
import com.squareup.sqldelight.Transacter;
import com.squareup.sqldelight.db.SqlDriver;

import kotlin.jvm.internal.Reflection;

/**
 * The app's SQL database: one query object per table, implemented by database/AppDatabaseImpl.
 */
public interface AppDatabase extends Transacter {
    /**
     * A single shared instance in place of a Kotlin companion object, so Java callers write
     * AppDatabase.Companion.invoke(driver) or AppDatabase.Companion.getSchema().
     */
    Companion Companion = new Companion();

    ConversionRateQueries getConversionRateQueries();

    CountryQueries getCountriesQueries();

    GuaranteeTypeQueries getGuaranteeTypeQueries();

    PropertyQueries getPropertyQueries();

    StateQueries getStateQueries();

    /**
     * Opens the database, creating or migrating its tables when needed.
     */
    void initialize();

    final class Companion {
        private Companion() {
        }

        public SqlDriver.Schema getSchema() {
            return AppDatabaseKt.schema(Reflection.getOrCreateKotlinClass(AppDatabase.class));
        }

        public AppDatabase invoke(SqlDriver driver) {
            return AppDatabaseKt.newInstance(Reflection.getOrCreateKotlinClass(AppDatabase.class), driver);
        }
    }
}
