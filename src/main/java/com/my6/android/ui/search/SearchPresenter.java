package com.my6.android.ui.search;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import b.h.k.d_2;

import c.e.b.a_2;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.search.Search;
import com.my6.android.data.search.SearchStore;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;

import h.e_2;
import h.l;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Drives the search screen: pairs hotel matches with city predictions for typed text, saves chosen
 * searches, and shows the name of the current city.
 */
public class SearchPresenter extends BasePresenter<SearchView> {

    // SECTION INJECTED ===========================================

    private final PlacesApiClient placesApiClient;
    private final SearchStore searchStore;
    private final a_2<Search> searchRelay;
    private final Geocoder geocoder;
    private final a_2<Location> locationProvider;
    private final PropertyRepository propertyRepository;
    private final String apiKey;
    private final LanguagePreference placesSession;


    // SECTION PRIVATE ===========================================

    private l searchSubscription;
    private l locationSubscription;

    // SECTION CONSTRUCTOR ===========================================

    @Inject
    public SearchPresenter(PlacesApiClient placesApiClient, a_2<Search> techniques, //
                           a_2<Location> locationProvider, SearchStore searchStore, //
                           Geocoder geocoder, PropertyRepository propertyRepository, //
                           String apiKey, LanguagePreference placesSession) {
        this.placesApiClient = placesApiClient;
        this.searchRelay = techniques;
        this.locationProvider = locationProvider;
        this.searchStore = searchStore;
        this.geocoder = geocoder;
        this.propertyRepository = propertyRepository;
        this.apiKey = apiKey;
        this.placesSession = placesSession;
    }


    // SECTION LIFECYCLE ===========================================

    @Override protected void setup() {
        // Releases both held subscriptions; either may still be unset at this point.
        RxUtils.unsubscribeAll(new l[]{searchSubscription, locationSubscription});
    }


    // SECTION PUBLIC ===========================================

    public void clearSelection() {
        // Publishes null to searchRelay so that no search stays selected. The view is cleared only
        // while attached.
        searchRelay.a((Search) null);

        if (view != null) {
            view.showSelectedPrediction(null);
        }
    }

    /**
     * Builds the property side of the results. Only non-null properties with both coordinates are
     * kept, because each entry is built with a latitude and a longitude.
     */
    private e_2<List<Search>> loadPropertySearches(String text) {
        return propertyRepository.search(text) //
                .e(list -> e_2.a(list) //
                        .c(prop -> prop != null && hasCoordinates(prop)) //
                        .g(property -> {
                            // A hotel entry carries its brand and property ids and uses the
                            // property name as the prediction description, so hotel and city
                            // entries share the Search shape.
                            Search.Builder builder = Search.builder();
                            builder.setProperty(true);
                            builder.setBrandId(property.brand_id());
                            builder.setPropertyId(property.property_id());
                            builder.setPrediction(PlacePrediction.builder()
                                    .description(property.getName())
                                    .build());
                            builder.setLatitude(property.getLatitude());
                            builder.setLongitude(property.getLongitude());
                            return builder.build();
                        }) //
                        .a(5) //
                        .n())
                .a(e_2.c(Collections.emptyList())) //
                .a(SchedulerTransformer.IO_SCHEDULERS.<List<Search>>applySchedulers());
    }

    /**
     * Shows recent searches, or the empty state when there are none. Then it starts a location
     * lookup unless one is already subscribed.
     */
    @Override public void attachView(SearchView view) {
        super.attachView(view);
        // The store may hold no list at all, so null is treated like an empty list.
        LinkedList<Search> recent = searchStore.getRecentSearches().searches;
        if (recent == null || recent.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showRecentSearches(recent);
        }

        if (!RxUtils.isSubscribed(locationSubscription)) {
            // Reverse-geocodes each location to one place name. A failed lookup or an empty result
            // gives null, which the consumer below ignores.
            locationSubscription = locationProvider.a().g(location -> {
                try {
                    List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                            location.getLongitude(), 1);
                    if (addresses == null || addresses.isEmpty()) {
                        return null;
                    }
                    Address address = addresses.get(0);
                    // prefer locality or sublocality over administrative area (e.g., return "Boston" not "Massachussetts")
                    if (address.getLocality() != null) {
                        return address.getLocality();
                    } else if (address.getSubLocality() != null) {
                        return address.getSubLocality();
                    } else {
                        return address.getAdminArea();
                    }
                } catch (IOException e) {
                    // Geocoder throws IOException when its lookup cannot be done; the location
                    // name is then simply not shown.
                    i.a.a_2.b(e, "unable to get location");
                    return null;
                }
            }).a(name -> {
                // The view may have detached while the geocoder was running.
                if (view != null && name != null) {
                    view.setLocationName(name);
                }
            }, this::onError);
        }
    }

    /**
     * Builds the city side of the results: suggestions limited to cities in the US, Canada and
     * Mexico, in the user's language code.
     */
    private e_2<List<Search>> loadPlacePredictions(String pattern) {
        return placesApiClient.autocomplete(pattern, //
                "(cities)", //
                "country:us|country:ca|country:mx", //
                apiKey, placesSession.getLanguageCode())
                .g(response -> response.predictions)
                .e(list -> e_2.a(list).g(prediction -> {
                    Search.Builder builder = Search.builder();
                    builder.setProperty(false);
                    builder.setPrediction(prediction);
                    return builder.build();
                }) //
                .a(5) //
                .n()) //
                .a(e_2.c(Collections.emptyList())) //
                .a(SchedulerTransformer.IO_SCHEDULERS.<List<Search>>applySchedulers());
    }

    /**
     * Saves the choice to recent searches and publishes it, then ends the query subscription so
     * later result lists cannot replace the selection.
     */
    public void selectSearch(Search search) {
        i.a.a_2.a("## doSelectPrediction");

        searchStore.save(search);
        searchRelay.a(search);

        RxUtils.unsubscribeQuietly(searchSubscription);

        if (view != null) {
            view.showSelectedPrediction(search.getPrediction());
        }
    }

    private void handleError(Throwable throwable) {
        onError(throwable);
        if (view != null) {
            view.showError();
        }
    }

    /**
     * For each text change, a pattern of 3 or more non-blank characters queries both sources.
     * Shorter text yields two empty lists, which showResults turns into "no results".
     */
    public void subscribeToQuery(e_2<CharSequence> observable) {
        searchSubscription = observable //
                .a(RxUtils.textChanges(true)).j(text -> e_2.c(text) //
                        .e(pattern -> {
                                    if (StringUtils.isNotBlank((CharSequence) pattern) && pattern.length() >= 3) {
                                        e_2<List<Search>> prop = loadPropertySearches(pattern);
                                        e_2<List<Search>> place = loadPlacePredictions(pattern);
                                        // Place results go before property results; keep this
                                        // order in step with SearchView.showResults.
                                        return e_2.a(place, prop, d_2::a);

                                    } else {
                                        return e_2.c(d_2.a(Collections.emptyList(), Collections.emptyList()));
                                    }
                                }
                ))
                .h(throwable1 -> e_2.p()) //
                .a(h.m.c.a_2.b()) //
                .a(this::showResults, this::handleError);
    }

    private boolean hasCoordinates(PropertyBrite prop) {
        return prop.getLatitude() != null && prop.getLongitude() != null;
    }

    /**
     * No-results is shown only when both lists are empty. A null pair or a detached view shows
     * nothing.
     */
    private void showResults(d_2<List<Search>, List<Search>> pair) {
        if (view != null) {
            if (pair != null) {
                if (pair.a.isEmpty() && pair.b_4.isEmpty()) {
                    view.showNoResults();
                } else {
                    view.showResults(pair);
                }
            }
        }
    }
}
