/*
 * Callbacks the search presenter uses to render recent searches, empty and error states, result
 * pairs, the chosen prediction and the current place name.
 */
package com.my6.android.ui.search;

import androidx.core.util.Pair;

import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.search.Search;
import com.my6.android.ui.base2.MvpView;

import java.util.LinkedList;
import java.util.List;

public interface SearchView extends MvpView {
    /**
     * Receives null when the selection is cleared.
     */
    void showSelectedPrediction(PlacePrediction selection);

    void showRecentSearches(LinkedList<Search> recentSearches);

    void showEmptyState();

    void showNoResults();

    void showError();

    /**
     * first holds place predictions, second properties.
     */
    void showResults(Pair<List<Search>, List<Search>> pair);

    void setLocationName(String text);
}
