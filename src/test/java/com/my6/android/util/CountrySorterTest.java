/*
 * Checks that CountrySorter puts US and then CA ahead of the other countries. The other two follow
 * as AR then BR, and all four survive the sort.
 */
package com.my6.android.util;

import static org.junit.Assert.assertEquals;

import com.my6.android.data.db.model.CountryBrite;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CountrySorterTest {

    @Test
    public void northAmericaComesFirstAndNoCountryIsLost() {
        // The copy is resizable, since a list from Arrays.asList alone cannot grow or shrink.
        List<CountryBrite> countries = new ArrayList<>(Arrays.asList(new CountryBrite(1, "AR", "Argentina"),
                new CountryBrite(2, "CA", "Canada"), new CountryBrite(3, "US", "United States"),
                new CountryBrite(4, "BR", "Brazil")));

        List<CountryBrite> sorted = CountrySorter.sortCountries(countries);

        // All four positions are checked, so a lost or duplicated country would fail.
        assertEquals(Arrays.asList("US", "CA", "AR", "BR"),
                Arrays.asList(sorted.get(0).code(), sorted.get(1).code(), sorted.get(2).code(), sorted.get(3).code()));
    }
}
