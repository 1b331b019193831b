/*
 * Wraps a PlacesApi so that every Places call runs on the schedulers of an injected
 * SchedulerTransformer. Because the client also implements PlacesApi, callers can hold it wherever
 * the interface is expected. The underlying Retrofit API is reached only through the two
 * delegating methods. No state is kept beyond the two final references set in the constructor.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.Responses;

import rx.Observable;

/**
 * Delegates each {@link PlacesApi} call and applies the shared schedulers to it.
 */
public class PlacesApiClient implements PlacesApi, SchedulerTransformer {

    private final PlacesApi api;
    private final SchedulerTransformer scheduler;

    public PlacesApiClient(PlacesApi placesApi, SchedulerTransformer schedulerTransformer) {
        this.api = placesApi;
        this.scheduler = schedulerTransformer;
    }

    /**
     * Forwards to the injected transformer, so the threading choice sits in one place and both
     * calls below reuse it through compose().
     */
    @Override
    public <T> Observable.Transformer<T, T> applySchedulers() {
        return scheduler.applySchedulers();
    }

    @Override
    public Observable<Responses.PlacePredictionsResponse> autocomplete(String query,
                                                                       String types,
                                                                       String region,
                                                                       String key,
                                                                       String language) {
        // Arguments pass through unchanged. Only scheduling is added, and the Retrofit request
        // starts only when the returned Observable is subscribed.
        return api.autocomplete(query, types, region, key, language)
                .compose(applySchedulers());
    }

    @Override
    public Observable<Responses.PlaceDetailsResponse> placeDetails(String googlePlaceId, String key) {
        return api.placeDetails(googlePlaceId, key)
                .compose(applySchedulers());
    }
}
