/*
 * Implements PropertyApiClient on top of AEMCacheApiClient. Each lookup turns the id into a string
 * if needed and asks the content client for that property in the language code read from
 * LanguagePreference at call time. getReservationsWithProperties collects the distinct property
 * ids of a reservation list, fetches each property in turn and pairs the original list with the
 * fetched properties.
 */
package com.my6.android.data.api;

import android.util.Pair;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;

import java.util.List;

import okhttp3.OkHttpClient;
import rx.Observable;

/**
 * A property's details from the content host, in the app's language.
 */
public class PropertyRepository implements PropertyApiClient {

  private final LanguagePreference languagePreference;
  private final AEMCacheApiClient aemCacheApiClient;

  public PropertyRepository(LanguagePreference languagePreference, AEMCacheApiClient aemCacheApiClient,
      MotelSixApiClient motelSixApiClient, Gson gson, OkHttpClient client, SchedulerTransformer schedulers,
      StringPreference environment) {
    this.languagePreference = languagePreference;
    this.aemCacheApiClient = aemCacheApiClient;
  }

  public Observable<Property> getPropertyById(int propertyId) {
    return aemCacheApiClient.getPropertyById(String.valueOf(propertyId), languagePreference.getLanguageCode());
  }

  @Override public Observable<Property> getPropertyByIdInt(int propertyId) {
    return getPropertyById(propertyId);
  }

  /**
   * For a reservation's property id, which is kept as a string.
   */
  public Observable<Property> getPropertyByIdInt(String propertyId) {
    return aemCacheApiClient.getPropertyById(propertyId, languagePreference.getLanguageCode());
  }

  /**
   * The reservations with the properties they are at, each property once.
   */
  public Observable<Pair<List<Reservation>, List<Property>>> getReservationsWithProperties(List<Reservation> reservations) {
    // distinct drops repeated ids, so two reservations at one property cost one fetch. concatMap
    // runs the fetches one after another in id order: ids 5, 9, 5 give properties 5 then 9. toList
    // waits for all of them, so one failed fetch fails the whole result, and an empty list gives
    // an empty property list.
    return Observable.from(reservations)
        .map(Reservation::propertyId)
        .distinct()
        .concatMap(this::getPropertyByIdInt)
        .toList()
        .map(properties -> Pair.create(reservations, properties));
  }
}
