package com.my6.android.data.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.GsonBuilder;
import com.jakewharton.threetenabp.AndroidThreeTen;
import com.my6.android.data.api.AutoValueGsonFactory;
import com.my6.android.data.api.places.entities.PlacePrediction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.LinkedList;

@RunWith(RobolectricTestRunner.class)
public class SearchStoreTest {

    private static Search place(String name) {
        return Search.builder()
                .setPrediction(PlacePrediction.builder().description(name).placeId("id-" + name).build())
                .build();
    }

    @Test
    public void keepsTheFiveNewestSearchesOnceEachAndDatesThem() {
        AndroidThreeTen.init(RuntimeEnvironment.getApplication());
        SearchStore store = new SearchStore(
                RuntimeEnvironment.getApplication().getSharedPreferences("search_test", Context.MODE_PRIVATE),
                new GsonBuilder().registerTypeAdapterFactory(new AutoValueGsonFactory()).create());
        assertTrue(store.getRecentSearches().searches.isEmpty());

        for (String name : new String[]{"Dallas", "Austin", "Houston", "Dallas", "Waco", "Tyler", "Plano"}) {
            store.save(place(name));
        }

        LinkedList<Search> recent = store.getRecentSearches().searches;
        assertEquals(Arrays.asList(place("Plano"), place("Tyler"), place("Waco"), place("Dallas"),
                place("Houston")), recent);
        assertEquals("id-Plano", recent.getFirst().getPrediction().placeId());
        assertTrue(recent.getFirst().getDate() != null);
    }
}
