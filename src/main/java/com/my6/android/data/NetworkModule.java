/*
 * Builds the shared networking objects. It creates a cookie jar persisted in SharedPreferences,
 * and an OkHttpClient that uses that jar with a disk cache and fixed timeouts. It also creates a
 * Picasso instance that downloads through that client, a Gson configured for snake_case JSON with
 * custom adapters, and an empty PropertyCache. The provider factories call these methods, and the
 * client in turn depends on the cookie jar.
 */
package com.my6.android.data;

import android.app.Application;


import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.my6.android.data.api.AutoValueGsonFactory;
import com.my6.android.data.api.entities.StaticProperties;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import timber.log.Timber;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class NetworkModule {
  static OkHttpClient buildHttpClient(Application app, ClearableCookieJar cookieJar) {

    // Cache files go under an "http" folder in the app cache directory, with a size limit of
    // 52,428,800 bytes.
    final Cache cache = new Cache(
        new File(app.getCacheDir(), "http"), 50 * 1024 * 1024 /* 50 MiB */);
    OkHttpClient.Builder client = new OkHttpClient.Builder();
    // Connect, read and write each time out separately after 30 seconds.
    client.connectTimeout(30, TimeUnit.SECONDS);
    client.readTimeout(30, TimeUnit.SECONDS);
    client.writeTimeout(30, TimeUnit.SECONDS);
    client.cache(cache);
    client.cookieJar(cookieJar);
    return client.build();
  }

  Gson provideGson() {
    GsonBuilder builder = new GsonBuilder();
    // A Java field such as propertyId maps to the JSON key "property_id" in both directions.
    builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    builder.registerTypeAdapterFactory(new AutoValueGsonFactory());
    // StaticProperties is parsed by its own deserializer rather than by field mapping.
    builder.registerTypeAdapter(StaticProperties.class, new StaticProperties.StaticPropertiesDeserializer());

    return builder.create();
  }

  OkHttpClient provideHttpClient(final Application app, ClearableCookieJar cookieJar) {
    return buildHttpClient(app, cookieJar);
  }

  ClearableCookieJar provideCookieJar(Application app) {
    // Cookies are held in memory by SetCookieCache and written to SharedPreferences, so they
    // survive an app restart.
    return new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(app));
  }

  Picasso providePicasso(Application app, OkHttpClient client) {
    Picasso.Builder builder = new Picasso.Builder(app);
    // Images are fetched through the shared OkHttpClient, so they use its cache, timeouts and
    // cookies.
    builder.downloader(new OkHttp3Downloader(client));
    // Every failed image load is logged with its URI and exception.
    builder.listener((picasso, uri, exception) -> {
        Timber.e(exception, "Failed to load image: %s", uri);
    });

    return builder.build();
  }

  PropertyCache providePropertyCache() {
    return new PropertyCache();
  }
}
