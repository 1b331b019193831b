/*
 * Wires one SqlDriver into the app database. The constructor builds a query object for each of the
 * five tables, and each shares that driver and holds a back-reference to this database; the
 * getters hand out those same instances. AppDatabaseSchema is the single schema object for the
 * driver: create builds version 7 from nothing, and migrate carries older files forward.
 * initialize runs one count on the property table and discards the result.
 */
package com.my6.android.database;

import com.my6.android.AppDatabase;

import kotlin.jvm.internal.Intrinsics;
import com.squareup.sqldelight.TransacterImpl;
import com.squareup.sqldelight.db.SqlDriver;

/**
 * Extends TransacterImpl, so transactions started on the database itself go through the same
 * driver as the query objects.
 */
final class AppDatabaseImpl extends TransacterImpl
        implements AppDatabase {
    /**
     * Each query field is set once in the constructor and never reassigned. The query objects
     * reach their own listener lists only through these getters.
     */
    private final ConversionRateQueriesImpl conversionRateQueries;

    private final CountryQueriesImpl countriesQueries;

    private final GuaranteeTypeQueriesImpl guaranteeTypeQueries;

    private final PropertyQueriesImpl propertyQueries;

    private final StateQueriesImpl stateQueries;

    /**
     * Builds every query object before returning. Each one receives this instance and uses it to
     * look up its own listener lists when it sends notifications.
     */
    public AppDatabaseImpl(SqlDriver driver) {
        super(driver);
        Intrinsics.checkParameterIsNotNull(driver, "driver");
        this.conversionRateQueries = new ConversionRateQueriesImpl(this, driver);
        this.countriesQueries = new CountryQueriesImpl(this, driver);
        this.guaranteeTypeQueries = new GuaranteeTypeQueriesImpl(this, driver);
        this.propertyQueries = new PropertyQueriesImpl(this, driver);
        this.stateQueries = new StateQueriesImpl(this, driver);
    }

    @Override
    public PropertyQueriesImpl getPropertyQueries() {
        return this.propertyQueries;
    }

    @Override
    public StateQueriesImpl getStateQueries() {
        return this.stateQueries;
    }

    @Override
    public CountryQueriesImpl getCountriesQueries() {
        return this.countriesQueries;
    }

    @Override
    public ConversionRateQueriesImpl getConversionRateQueries() {
        return this.conversionRateQueries;
    }

    @Override
    public GuaranteeTypeQueriesImpl getGuaranteeTypeQueries() {
        return this.guaranteeTypeQueries;
    }

    /**
     * COUNT(*) always yields exactly one row, so executeAsOne does not fail on an empty table; the
     * count value is thrown away.
     */
    @Override
    public void initialize() {
        // The driver opens the file, and runs the schema's create or migrate, on its first query.
        this.propertyQueries.count().executeAsOne();
    }

    /**
     * A stateless singleton held in INSTANCE, which AppDatabaseKt.schema returns.
     */
    public static final class AppDatabaseSchema implements SqlDriver.Schema {
        public static final AppDatabaseSchema INSTANCE;

        private AppDatabaseSchema() {
        }

        @Override
        public int getVersion() {
            // migrate compares against this number: a file at version 6 or below is upgraded, and
            // a file at 7 is left alone.
            return 7;
        }

        // Creates every table of the schema.
        @Override
        public void create(SqlDriver driver) {
            Intrinsics.checkParameterIsNotNull(driver, "driver");
            // With ON CONFLICT REPLACE, inserting a type that already exists deletes the old row
            // and adds the new one. This keeps type unique, and the replacing row gets a new _id.
            driver.execute(null, "CREATE TABLE guaranteeType (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  type TEXT,\n  description TEXT,\n\n  UNIQUE (type) ON CONFLICT REPLACE\n)", 0, null);
            // Uniqueness here is on property_id, not _id. remodeled becomes 0 when an insert
            // leaves it out.
            driver.execute(null, "CREATE TABLE property (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  property_id INTEGER NOT NULL,\n  brand_id TEXT,\n  name TEXT,\n  address TEXT,\n  city TEXT,\n  state TEXT,\n  zip TEXT,\n  country_code TEXT,\n  phone TEXT,\n  fax TEXT,\n  remodeled INTEGER NOT NULL DEFAULT 0,\n  special_policy TEXT,\n  special_amenity TEXT,\n  longitude REAL,\n  latitude REAL,\n  live_date TEXT,\n  sizzle_text TEXT,\n  modified_date_time TEXT,\n  web_non_std_policy TEXT,\n  hours_to_cancel_before_close TEXT,\n  google_place_id TEXT,\n  google_place_url TEXT,\n  amenities TEXT,\n\n  UNIQUE (property_id) ON CONFLICT REPLACE\n)", 0, null);
            // conversionRate, countries and states replace a row on a repeated code, in the same
            // way guaranteeType does on a repeated type.
            driver.execute(null, "CREATE TABLE conversionRate (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  code TEXT,\n  conversion TEXT,\n\n  UNIQUE (code) ON CONFLICT REPLACE\n)", 0, null);
            driver.execute(null, "CREATE TABLE countries (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  code TEXT,\n  description TEXT,\n\n  UNIQUE (code) ON CONFLICT REPLACE\n)", 0, null);
            driver.execute(null, "CREATE TABLE states (\n  _id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,\n  code TEXT,\n  description TEXT,\n\n  UNIQUE (code) ON CONFLICT REPLACE\n)", 0, null);
        }

        // Upgrades from version 6 or older: clears the data and renames the old tables.
        @Override
        public void migrate(SqlDriver driver,
                      int oldVersion, int newVersion) {
            Intrinsics.checkParameterIsNotNull(driver, "driver");
            // Runs only when the upgrade crosses from 6 or below to above 6, for example 5→7 or
            // 6→7; a 7→8 upgrade skips it. The deletes use the old table names, so they must run
            // before the renames.
            if (oldVersion <= 6 && newVersion > 6) {
                driver.execute(null, "DELETE FROM conversion_rate", 0, null);
                driver.execute(null, "DELETE FROM countries", 0, null);
                driver.execute(null, "DELETE FROM guaranty_type", 0, null);
                driver.execute(null, "DELETE FROM property", 0, null);
                driver.execute(null, "DELETE FROM states", 0, null);
                // Only these two tables are renamed; countries, property and states already have
                // the names that create uses.
                driver.execute(null, "ALTER TABLE conversion_rate\nRENAME TO conversionRate", 0, null);
                driver.execute(null, "ALTER TABLE guaranty_type\nRENAME TO guaranteeType", 0, null);
            }
        }

        static {
            INSTANCE = new AppDatabaseSchema();
        }
    }
}
