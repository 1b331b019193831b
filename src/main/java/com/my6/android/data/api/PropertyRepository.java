package com.my6.android.data.api;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;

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
}
