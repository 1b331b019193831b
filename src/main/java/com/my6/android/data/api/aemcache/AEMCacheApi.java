/*
 * Declares the Retrofit endpoints of the cached content service: a property summary list, one
 * property's data by ID and language code, and a hotel's reviews, each returned as an RxJava
 * Observable.
 */
package com.my6.android.data.api.aemcache;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.places.entities.PlaceDetails;

import rx.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AEMCacheApi {

  /**
   * PropertySummeryInterceptor rewrites this response's body before Gson parses it.
   */
  @GET("/content/g6-cache/property-summary.1.json")
  Observable<PropertySummeryResponse> getProperties();

  //*** Example URI: /bin/g6/propertydata.316242.json?lng=en
  @GET("/bin/g6/propertydata.{propertyId}.json")
  Observable<Property> getPropertyById(
      @Path("propertyId") String propertyId,
      @Query("lng") String languageCode
  );

  @GET("/content/g6-cache/hotel-reviews/{propertyId}.1.json")
  Observable<PlaceDetails> getReviews(@Path("propertyId") String hotelId);
}
