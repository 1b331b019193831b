package com.my6.android.data.repository;

import com.my6.android.AppDatabase;

import javax.inject.Inject;

/**
 * A class used to ensure the database is initialized.
 */
public final class DatabaseInitializer{
    /**
     * Initializes the database.
     *
     * @param db The database.
     */
    @Inject
    public DatabaseInitializer(AppDatabase db) {
        // Runs on every construction, so each injected instance calls initialize again.
        db.initialize();
    }
}
