/*
 * Calls AddressAutocompletePresenter makes on its screen: the search and details loaders, results
 * or the empty state, the picked address, and a generic error.
 */
package com.my6.android.ui.autocomplete;

import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.ui.base2.MvpView;

import java.util.List;

public interface AddressAutocompleteView extends MvpView {
    /**
     * true while an autocomplete request is starting, false once the request sends anything,
     * including an error.
     */
    void showSearchLoader(boolean show);
    void showPlaceDetailsLoading(String loadingText);
    void returnAddress(FormattedAddress formattedAddress);
    /**
     * Also called with null or empty lists, right after showEmpty.
     */
    void showResults(List<PlacePrediction> newItems);
    void showEmpty();
    void hidePlaceDetailsLoader();
    void showError();
}
