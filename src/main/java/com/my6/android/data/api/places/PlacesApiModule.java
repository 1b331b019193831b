/*
 * Builds the Places chain in steps, each step consuming an earlier result. An OkHttp client and a
 * base URL feed a Retrofit with Gson and RxJava adapters. That Retrofit creates the PlacesApi
 * proxy, which is finally wrapped with a SchedulerTransformer into a PlacesApiClient. The API key
 * is produced separately from string resources.
 */
package com.my6.android.data.api.places;

import android.content.res.Resources;

import com.google.gson.Gson;
import com.my6.android.R;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.ApiEnvironment;
import com.my6.android.data.preferences.StringPreference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class PlacesApiModule {

    /**
     * Ends in "/" because Retrofit resolves the relative paths in PlacesApi against the base URL
     * and rejects base URLs without a trailing slash.
     */
    private static final String GOOGLE_API_BASE_URL = "https://maps.googleapis.com/maps/api/";


    OkHttpClient providePlacesClient(OkHttpClient baseClient) {
        // newBuilder() copies the base client's settings and shares its connection pool, so the
        // returned client is a separate instance.
        return baseClient.newBuilder().build();
    }

    HttpUrl providePlacesHttpUrl(StringPreference environment) {
        return ApiEnvironment.hostUrl(environment, GOOGLE_API_BASE_URL);
    }

    String providePlacesKey(Resources resources) {
        return resources.getString(R.string.google_maps_key);
    }

    Retrofit providePlacesRetrofit(HttpUrl baseUrl, OkHttpClient okHttpClient, Gson gson) {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(okHttpClient);
        builder.baseUrl(baseUrl);
        builder.addConverterFactory(GsonConverterFactory.create(gson));
        // The RxJava call adapter is what allows PlacesApi methods to return Observable rather
        // than Call.
        builder.addCallAdapterFactory(RxJavaCallAdapterFactory.create());

        return builder.build();
    }

    PlacesApi providePlacesApi(Retrofit retrofit) {
        return retrofit.create(PlacesApi.class);
    }

    PlacesApiClient providePlacesApiClient(PlacesApi api, SchedulerTransformer scheduler) {
        return new PlacesApiClient(api, scheduler);
    }
}
