/*
 * Drives the search screen: it turns typed text into paired lists of city predictions and matching
 * properties, shows recent searches, and names the user's current place from location updates.
 * subscribeToQuery feeds each text change through loadPlacePredictions and loadPropertySearches,
 * and showResults hands the combined pair to the view. selectSearch saves a choice to the
 * SearchStore, publishes it on the shared search relay and stops the query stream; clearSelection
 * publishes null instead. attachView starts the location subscription at most once at a time, and
 * setup cancels both subscriptions.
 */
package com.my6.android.ui.search;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import androidx.core.util.Pair;

import com.jakewharton.rxrelay.BehaviorRelay;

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

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SearchPresenter extends BasePresenter<SearchView> {

    // SECTION INJECTED ===========================================

    private final PlacesApiClient placesApiClient;
    private final SearchStore searchStore;
    /**
     * A BehaviorRelay replays its latest value, so later subscribers see the last selection or
     * null.
     */
    private final BehaviorRelay<Search> searchRelay;
    private final Geocoder geocoder;
    private final BehaviorRelay<Location> locationProvider;
    private final PropertyRepository propertyRepository;
    private final String apiKey;
    private final LanguagePreference placesSession;


    // SECTION PRIVATE ===========================================

    private Subscription searchSubscription;
    /**
     * Checked in attachView so repeated attaches do not start a second geocoding stream while one
     * is active.
     */
    private Subscription locationSubscription;

    // SECTION CONSTRUCTOR ===========================================

    @Inject
    public SearchPresenter(PlacesApiClient placesApiClient, BehaviorRelay<Search> techniques, //
                           BehaviorRelay<Location> locationProvider, SearchStore searchStore, //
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
        // Cancels both streams so none from an earlier run keeps delivering to the view.
        RxUtils.unsubscribeAll(new Subscription[]{searchSubscription, locationSubscription});
    }


    // SECTION PUBLIC ===========================================

    public void clearSelection() {
        // Publishes null so relay subscribers see that nothing is selected, then clears the
        // selection in the view.
        searchRelay.call((Search) null);

        if (view != null) {
            view.showSelectedPrediction(null);
        }
    }

    /**
     * Searches local properties for the text and maps up to five that have both coordinates into
     * Search items flagged as properties, with the property name as the prediction description.
     * Any error becomes an empty list, so combineLatest in subscribeToQuery still gets a value
     * from this side.
     */
    private Observable<List<Search>> loadPropertySearches(String text) {
        return propertyRepository.search(text) //
                .flatMap(list -> Observable.from(list) //
                        .filter(prop -> prop != null && hasCoordinates(prop)) //
                        .map(property -> {
                            Search.Builder builder = Search.builder();
                            // Property flag true here; loadPlacePredictions sets it false.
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
                        .take(5) //
                        .toList())
                .onErrorResumeNext(Observable.just(Collections.emptyList())) //
                .compose(SchedulerTransformer.IO_SCHEDULERS.<List<Search>>applySchedulers());
    }

    @Override public void attachView(SearchView view) {
        super.attachView(view);
        // Recent searches come from the store; null or empty shows the empty state instead of a
        // list.
        LinkedList<Search> recent = searchStore.getRecentSearches().searches;
        if (recent == null || recent.isEmpty()) {
            view.showEmptyState();
        } else {
            view.showRecentSearches(recent);
        }

        // A second attach while the location subscription is still active keeps the existing one.
        if (!RxUtils.isSubscribed(locationSubscription)) {
            // Reverse-geocodes each location to one place name on an I/O thread. A failed lookup or
            // an empty result gives null, which the consumer below ignores on the main thread.
            locationSubscription = locationProvider.asObservable().observeOn(Schedulers.io()).map(location -> {
                try {
                    // Asks for at most one address for the coordinates.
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
                    Timber.e(e, "unable to get location");
                    return null;
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(name -> {
                // Both a detached view and a null name are skipped.
                if (view != null && name != null) {
                    view.setLocationName(name);
                }
            }, this::onError);
        }
    }

    /**
     * Asks the places service for predictions of type (cities) restricted to the US, Canada and
     * Mexico, in the user's language, and wraps up to five as non-property Search items. Errors
     * become an empty list, as in loadPropertySearches.
     */
    private Observable<List<Search>> loadPlacePredictions(String pattern) {
        return placesApiClient.autocomplete(pattern, //
                "(cities)", //
                "country:us|country:ca|country:mx", //
                apiKey, placesSession.getLanguageCode())
                .map(response -> response.predictions)
                .flatMap(list -> Observable.from(list).map(prediction -> {
                    Search.Builder builder = Search.builder();
                    builder.setProperty(false);
                    builder.setPrediction(prediction);
                    return builder.build();
                }) //
                .take(5) //
                .toList()) //
                .onErrorResumeNext(Observable.just(Collections.emptyList())) //
                .compose(SchedulerTransformer.IO_SCHEDULERS.<List<Search>>applySchedulers());
    }

    /**
     * The choice is saved and published before the query stream is cancelled, so no later result
     * list replaces the selected prediction in the view. search must not be null while a view is
     * attached, since its prediction is read.
     */
    public void selectSearch(Search search) {
        Timber.d("## doSelectPrediction");

        searchStore.save(search);
        searchRelay.call(search);

        RxUtils.unsubscribeQuietly(searchSubscription);

        if (view != null) {
            view.showSelectedPrediction(search.getPrediction());
        }
    }

    /**
     * Logs through onError, then lets an attached view show its error state.
     */
    @Override
    public void handleError(Throwable throwable) {
        onError(throwable);
        if (view != null) {
            view.showError();
        }
    }

    /**
     * Each text change, filtered by RxUtils.textChanges, goes through switchMap so a newer query
     * cancels the lookups of the previous one. Non-blank text of three or more characters runs
     * both lookups and pairs them as (places, properties); shorter text yields two empty lists.
     * Example: typing "bo" emits an empty pair and showResults calls showNoResults, while "bos"
     * starts both searches.
     */
    public void subscribeToQuery(Observable<CharSequence> observable) {
        // An upstream error completes the stream instead of reaching handleError; handleError
        // still receives exceptions thrown by showResults in the subscriber.
        searchSubscription = observable //
                .compose(RxUtils.textChanges(true)).switchMap(text -> Observable.just(text) //
                        .flatMap(pattern -> {
                                    if (StringUtils.isNotBlank(pattern) && pattern.length() >= 3) {
                                        Observable<List<Search>> prop = loadPropertySearches(pattern);
                                        Observable<List<Search>> place = loadPlacePredictions(pattern);
                                        // combineLatest emits nothing until both sources have
                                        // produced a list; their empty-list fallbacks make sure
                                        // each one does.
                                        return Observable.combineLatest(place, prop, Pair::create);

                                    } else {
                                        return Observable.just(Pair.create(Collections.<Search>emptyList(), Collections.<Search>emptyList()));
                                    }
                                }
                ))
                .onErrorResumeNext(throwable1 -> Observable.empty()) //
                .observeOn(AndroidSchedulers.mainThread()) //
                .subscribe(this::showResults, this::handleError);
    }

    /**
     * True only when both latitude and longitude are present; properties missing either are
     * dropped from search results.
     */
    private boolean hasCoordinates(PropertyBrite prop) {
        return prop.getLatitude() != null && prop.getLongitude() != null;
    }

    private void showResults(Pair<List<Search>, List<Search>> pair) {
        if (view != null) {
            if (pair != null) {
                // first holds place predictions and second properties, as built in
                // subscribeToQuery; no-results is shown only when both are empty, and a null pair
                // is ignored.
                if (pair.first.isEmpty() && pair.second.isEmpty()) {
                    view.showNoResults();
                } else {
                    view.showResults(pair);
                }
            }
        }
    }
}
