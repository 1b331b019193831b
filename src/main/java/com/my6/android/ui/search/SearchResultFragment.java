/*
 * Shows one tab of search suggestions. setResults can be called before the view exists, so the
 * results are kept in fields and applied in onViewCreated. Once the adapter exists, each new set
 * updates the header text, the image bound as poweredByGoogle, and the list. Row taps go to the
 * hosting activity, which is cast to SuggestionClickListener on attach.
 */
package com.my6.android.ui.search;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my6.android.R;
import com.my6.android.data.search.Search;
import com.my6.android.di.Injector;
import com.my6.android.ui.base.BaseScreenFragment;

import java.util.ArrayList;
import java.util.List;

public class SearchResultFragment extends BaseScreenFragment {

	RecyclerView autocompleteList;
    View poweredByGoogle;
	TextView results_text;

	private SearchAdapter adapter;
	private SearchAdapter.SuggestionClickListener listener;
	private String query;

	/**
	 * Starts empty and holds the last list given to setResults, so it can be replayed once the
	 * view exists.
	 */
	private List<Search> results = new ArrayList<>();

    @Override
    protected void initViews() {
        // The hosting SearchActivity returns its component from getSystemService for
        // SearchInjector lookups.
        Injector.getComponent(getContext(), SearchInjector.class).inject(this);
    }

	public static SearchResultFragment newInstance() {
		SearchResultFragment fragment = new SearchResultFragment();
		return fragment;
	}

	@Override
	public void onAttach(Activity activity) {
		// this assumes the activity implements the listener
		listener = (SearchAdapter.SuggestionClickListener) activity;
		super.onAttach(activity);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// A new adapter is made each time the view is created, and the listener captured in
		// onAttach is handed to it.
		adapter = new SearchAdapter(getContext());
        autocompleteList.setHasFixedSize(true);
        autocompleteList.setNestedScrollingEnabled(false);
		RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
		layoutManager.setAutoMeasureEnabled(true);
		autocompleteList.setLayoutManager(layoutManager);
		autocompleteList.setAdapter(adapter);
		adapter.setListener(listener);

        // Replays the results stored by setResults calls made before the view existed.
        updateResultsView(results, query);
	}

    public void setResults(List<Search> searches, String query) {
        // The list and query are stored even when there is no view yet.
        this.results = searches;
        this.query = query;
        updateResultsView(searches, query);
    }

    private void updateResultsView(List<Search> searches, String query) {
        // adapter is null until onViewCreated, so calls made before then only store the data.
        if (adapter != null) {
            if (searches.size() > 0) {
				// Only the first item decides this: the image is hidden when that item is a
				// property and shown otherwise. With an empty list the image keeps its previous
				// visibility.
				poweredByGoogle.setVisibility(searches.get(0).isProperty() ? View.GONE : View.VISIBLE);
				results_text.setText(getString(R.string.result_suggestions));
			} else {
				results_text.setText(getString(R.string.no_results));
			}

            adapter.updateResults(searches, query);
        }
    }

	@Override
	protected int getLayoutResId() {
		return R.layout.fragment_search_results;
	}

}
