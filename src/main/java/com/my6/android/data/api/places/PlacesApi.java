/*
 * Retrofit description of two Google Places web calls: autocomplete predictions for typed input,
 * and details for one place id. Each call returns an Observable of the parsed response, and each
 * parameter becomes a query parameter of the GET request.
 */
package com.my6.android.data.api.places;

import com.my6.android.data.api.Responses;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface PlacesApi {
    /**
     * Filter values for the types and components query parameters. COUNTRIES_FILTER joins three
     * country components with "|", so one request covers all three countries.
     */
    String CITIES_FILTER = "(cities)";
    String REGION_FILTER = "address";
    String COUNTRIES_FILTER = "country:us|country:ca|country:mx";

    @GET("place/autocomplete/json")
    Observable<Responses.PlacePredictionsResponse> autocomplete(@Query("input") String query,
                                                                @Query("types") String types,
                                                                @Query("components") String region,
                                                                @Query("key") String key,
                                                                @Query("language") String language);

    @GET("place/details/json")
    Observable<Responses.PlaceDetailsResponse> placeDetails(@Query("placeid") String googlePlaceId, @Query("key") String key);
}
