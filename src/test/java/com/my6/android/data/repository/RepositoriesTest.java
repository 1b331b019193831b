/*
 * Runs the property, country, state and conversion-rate repositories against a fresh in-memory
 * SQLDelight database built from the app schema for each test. Rows go in through the repositories
 * or the generated queries. They are read back by blocking on the first emission of the
 * repositories' Rx observables, then cleared to check that the counts fall to zero.
 */
package com.my6.android.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.my6.android.AppDatabase;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.db.model.ConversionRateBrite;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.db.model.StateBrite;
import com.squareup.sqldelight.android.AndroidSqliteDriver;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {
    private AppDatabase db;

    @Before
    public void openDatabase() {
        // A null name gives an in-memory database.
        db = AppDatabase.Companion.invoke(new AndroidSqliteDriver(AppDatabase.Companion.getSchema(),
                RuntimeEnvironment.getApplication(), null));
        db.initialize();
    }

    /**
     * Only the id, name and position vary. The constructor takes longitude before latitude, so the
     * two arguments swap places on the way in.
     */
    private static PropertyBrite property(int id, String name, double latitude, double longitude) {
        return new PropertyBrite(0, id, "MS", name, "1 Main St", "Dallas", "TX", "75001", "US",
                "555", null, true, null, null, longitude, latitude, null, null, null, null, null,
                null, null, null);
    }

    @Test
    public void propertiesAreFoundByNameIdAndBounds() {
        PropertyRepository repository = new PropertyRepository(db);
        repository.insertAll(Arrays.asList(property(1234, "Dallas Downtown", 32.78, -96.80),
                property(5678, "Austin North", 30.40, -97.70)));

        assertEquals(2, repository.count());
        // Name search ignores case: downtown finds Dallas Downtown and nothing else.
        List<PropertyBrite> byName = repository.search("downtown").toBlocking().first();
        assertEquals(1234, byName.get(0).property_id());
        assertEquals(1, byName.size());
        // The same search also matches the property number 5678 given as text.
        assertEquals("Austin North", repository.search("5678").toBlocking().first().get(0).name());
        PropertyBrite byId = repository.getById("1234").toBlocking().first();
        // The row was built with remodeled set to true in the shared helper.
        assertTrue(byId.remodeled());
        assertEquals(Double.valueOf(-96.80), byId.getLongitude());
        // Latitude 32 to 33 and longitude -97 to -96 hold Dallas at 32.78,-96.80 but not Austin at
        // 30.40,-97.70.
        LatLngBounds aroundDallas = new LatLngBounds(new LatLng(32.0, -97.0), new LatLng(33.0, -96.0));
        List<PropertyBrite> inBounds = repository.getPropertiesInBounds(aroundDallas).toBlocking().first();
        assertEquals(1, inBounds.size());
        assertEquals(1234, inBounds.get(0).property_id());
        // With both rows stored, the default-id query returns the Dallas row's 1234.
        assertEquals(Integer.valueOf(1234), db.getPropertyQueries().getDefaultId().executeAsOne());

        repository.clear();
        assertEquals(0, repository.count());
    }

    @Test
    public void countriesAndStatesAreSavedAndFoundByDescription() {
        Country country = new Country();
        country.code = "US";
        country.description = "United States";
        State state = new State();
        state.code = "TX";
        state.description = "Texas";
        CountryRepository countries = new CountryRepository(db);
        StateRepository states = new StateRepository(db);
        countries.insertAll(Arrays.asList(country));
        states.insertAll(Arrays.asList(state));

        assertEquals("US", countries.getByName("United States").toBlocking().first().code());
        StateBrite texas = states.getByName("Texas").toBlocking().first();
        assertEquals("TX", texas.code());
        assertEquals(1, states.getAll().toBlocking().first().size());
        // A known code replaces its row.
        countries.insertAll(Arrays.asList(country));
        // Inserting the same code again still leaves one row.
        assertEquals(1, countries.count());

        countries.clear();
        states.clear();
        assertEquals(0, countries.count());
        assertEquals(0, states.count());
    }

    @Test
    public void conversionRateIsFoundByCode() {
        // Inserted through the generated queries with the rate as text. The repository returns it
        // unchanged as "17.5".
        db.getConversionRateQueries().insertRate(new ConversionRateBrite(0, "MXN", "17.5"));

        ConversionRateRepository repository = new ConversionRateRepository(db);
        assertEquals("17.5", repository.getByCode("MXN").toBlocking().first().conversion());
        assertEquals(1, repository.getAll().toBlocking().first().size());
    }
}
