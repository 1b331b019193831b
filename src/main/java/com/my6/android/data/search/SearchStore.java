package com.my6.android.data.search;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import java.util.LinkedList;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

/**
 * The recent searches, newest first, kept as JSON in the app's SharedPreferences.
 */
public class SearchStore {
    static final String KEY = "recent_searches";
    static final int MAX_RECENT = 5;

    private final SharedPreferences preferences;
    private final Gson gson;

    @Inject
    public SearchStore(SharedPreferences preferences, Gson gson) {
        this.preferences = preferences;
        this.gson = gson;
    }

    public RecentSearches getRecentSearches() {
        String json = preferences.getString(KEY, null);
        RecentSearches recent = json == null ? null : gson.fromJson(json, RecentSearches.class);
        return recent != null ? recent : new RecentSearches();
    }

    /**
     * Puts the search first, dated today; an equal older entry is dropped and the list keeps at
     * most MAX_RECENT entries.
     */
    public void save(Search search) {
        RecentSearches recent = getRecentSearches();
        if (recent.searches == null) {
            recent.searches = new LinkedList<>();
        }
        recent.searches.remove(search);
        recent.searches.addFirst(search.toBuilder().setDate(LocalDate.now()).build());
        while (recent.searches.size() > MAX_RECENT) {
            recent.searches.removeLast();
        }
        preferences.edit().putString(KEY, gson.toJson(recent)).apply();
    }

    public static class RecentSearches {
        public LinkedList<Search> searches = new LinkedList<>();
    }
}
