/*
 * Drives the address search. observeSearchText turns the screen's text stream into Places
 * autocomplete requests limited to addresses in the US, Canada and Mexico, and pushes each
 * prediction list to the view. fetchPlaceDetails looks up a chosen place, reverse-geocodes its
 * coordinates with the Android Geocoder and hands a FormattedAddress to the view. The only state
 * kept between calls is the search subscription, which detachView ends.
 */
package com.my6.android.ui.autocomplete;

import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

public class AddressAutocompletePresenter extends BasePresenter<AddressAutocompleteView> {

    private PlacesApiClient placesApiClient;
    private final String apiKey;
    /**
     * Supplies the language code sent with each autocomplete request.
     */
    private final LanguagePreference sessionProvider;
    private Geocoder geocoder;
    /**
     * Holds the search subscription so detachView can unsubscribe it; it is reassigned on each
     * observeSearchText call that finds a view.
     */
    private Subscription subscription;

    @Inject
    public AddressAutocompletePresenter(PlacesApiClient placesApiClient,
                                        String apiKey,
                                        LanguagePreference sessionProvider,
                                        Geocoder geocoder) {
        this.placesApiClient = placesApiClient;
        this.apiKey = apiKey;
        this.sessionProvider = sessionProvider;
        this.geocoder = geocoder;
    }

    @Override
    protected void setup() {
    }

    @Override
    protected void detachView() {
        // Ends only the search stream; the place-details request is not stored and is not ended
        // here.
        RxUtils.unsubscribeQuietly(subscription);
    }

    /**
     * Because this request is not kept in subscription, it runs on its own after the view goes
     * away, which is why the view calls below check for null.
     */
    public void fetchPlaceDetails(String placeId) {
        // The details loader is shown when the request is subscribed to and hidden on either a
        // response or an error, before the subscriber below handles it.
        placesApiClient.placeDetails(placeId, apiKey)
                .doOnSubscribe(() -> {
                    if (view != null) view.showPlaceDetailsLoading("Fetching Place details. Please wait...");
                })
                .doOnNext(details -> {
                    if (view != null) view.hidePlaceDetailsLoader();
                })
                .doOnError(throwable -> {
                    if (view != null) view.hidePlaceDetailsLoader();
                })
                .subscribe((Responses.PlaceDetailsResponse response) -> {
                    // A response counts as valid only when result, geometry and location are all
                    // present; anything else shows the generic error.
                    if (isValidResponse(response)) {
                        LatLng latLng = new LatLng(response.result.geometry().location().lat(), response.result.geometry().location().lng());
                        try {
                            // Asks for at most one match, so only the best reverse-geocoding
                            // result is used.
                            List<Address> addressList = geocoder.getFromLocation(latLng.latitude, latLng.longitude, 1);
                            // When there is no match, the method returns silently: the loader is
                            // already hidden, but the view gets neither an address nor an error.
                            if (addressList == null || addressList.isEmpty())
                                return;
                            Address address = addressList.get(0);
                            FormattedAddress.FormattedAddressBuilder builder = FormattedAddress.newBuilder();
                            builder.setLine1(formatAddressLine(address));
                            // FormattedAddress keeps the country code in line2, the country name in
                            // city, the state in country and the city in state.
                            builder.setLine2(address.getCountryCode());
                            builder.setCity(address.getCountryName());
                            builder.setCountry(address.getAdminArea());
                            // Falls back to the sub-locality when the locality is missing.
                            builder.setState(address.getLocality() != null ? address.getLocality() : address.getSubLocality());
                            builder.setPostalCode(address.getPostalCode());
                            FormattedAddress formatted = builder.build();
                            if (formatted != null) {
                                ((AddressAutocompleteView) view).returnAddress(formatted);
                            } else {
                                ((AddressAutocompleteView) view).showError();
                            }
                        } catch (IOException e) {
                            // Geocoder I/O failures, such as no network, show the generic error.
                            if (view != null) ((AddressAutocompleteView) view).showError();
                        }
                    } else {
                        if (view != null) ((AddressAutocompleteView) view).showError();
                    }
                }, (Throwable throwable) -> {
                    // Errors from the details request itself arrive here after doOnError has
                    // hidden the loader.
                    if (view != null) ((AddressAutocompleteView) view).showError();
                });
    }

    private boolean isValidResponse(Responses.PlaceDetailsResponse response) {
        return response != null
                && response.result != null
                && response.result.geometry() != null
                && response.result.geometry().location() != null;
    }

    public void observeSearchText(Observable<CharSequence> observable) {
        // With no view attached, nothing is subscribed and subscription keeps its previous value.
        if (view == null) return;
        // switchMap drops the previous request when a new query arrives, so only the latest
        // query's predictions reach the view.
        subscription = observable.compose(RxUtils.<CharSequence>trimmedTextChanges())
                .observeOn(AndroidSchedulers.mainThread())
                .switchMap(query -> autocomplete(query)
                        .onErrorResumeNext(throwable -> {
                            // Request errors are caught per query: the view shows the error and
                            // that query yields nothing, so the outer stream and later queries
                            // keep working.
                            if (view != null) ((AddressAutocompleteView) view).showError();
                            return Observable.<List<PlacePrediction>>empty();
                        }))
                .subscribe(newItems -> {
                    if (view != null) {
                        // A null or empty list shows the empty state and is then passed to
                        // showResults as well.
                        if (newItems == null || newItems.isEmpty())
                            ((AddressAutocompleteView) view).showEmpty();
                        ((AddressAutocompleteView) view).showResults(newItems);
                    }
                }, throwable -> {
                    // Reached only for errors outside the per-query handler, such as from the text
                    // stream. The stream then ends, and the error is also passed to onError.
                    if (view != null) ((AddressAutocompleteView) view).showError();
                    onError(throwable);
                });
    }

    private Observable<List<PlacePrediction>> autocomplete(CharSequence query) {
        // A blank query or one shorter than three characters gives a single null without a network
        // call. For example, "ma" gives null and the view shows the empty state, while "mai"
        // starts a request.
        if (StringUtils.isBlank(query) || query.length() < 3)
            return Observable.just(null);
        // The type "address", the country filter for US, Canada and Mexico, and the user's
        // language code narrow the predictions; only response.predictions is passed on.
        return placesApiClient.autocomplete(query.toString(), "address", "country:us|country:ca|country:mx", apiKey, sessionProvider.getLanguageCode())
                .map(response -> response.predictions)
                .doOnSubscribe(() -> {
                    if (view != null) ((AddressAutocompleteView) view).showSearchLoader(true);
                })
                .doOnEach(notification -> {
                    if (view != null) ((AddressAutocompleteView) view).showSearchLoader(false);
                });
    }

    private String formatAddressLine(Address addr) {
        String formatted_line = "";
        if (addr.getFeatureName() != null && !addr.getFeatureName().isEmpty()
                && addr.getThoroughfare() != null && !addr.getThoroughfare().isEmpty()) {
            formatted_line = addr.getFeatureName() + " " + addr.getThoroughfare();
        } else if (addr.getAddressLine(0) != null && !addr.getAddressLine(0).isEmpty()
                && addr.getAddressLine(0).split(",").length > 1) {
            formatted_line = addr.getAddressLine(0).split(",")[0];
        }
        formatted_line = formatted_line.isEmpty() ? addr.getAddressLine(0) : formatted_line;
        return formatted_line;
    }

}
