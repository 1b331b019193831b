/*
 * Builds the object graph for the cached content service. A base URL is chosen from the
 * environment preference, and an OkHttp client is derived from a shared client with two extra
 * interceptors. Retrofit is built over both with Gson and RxJava adapters; it creates AEMCacheApi,
 * which AEMCacheApiClient wraps. The generated factories call these methods, each result feeding
 * the next.
 */
package com.my6.android.data.api.aemcache;

import android.app.Application;

import com.google.gson.Gson;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.ApiEnvironment;
import com.my6.android.data.api.SourceHeaderInterceptor;
import com.my6.android.data.preferences.StringPreference;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AEMCacheModule {

  AEMCacheApi provideAEMCacheApi(Retrofit retrofit) {
    return retrofit.create(AEMCacheApi.class);
  }

  AEMCacheApiClient provideAEMCacheApiClient(
      AEMCacheApi aemCacheApi,
      SchedulerTransformer schedulers,
      Application application,
      EventDispatcher analytics
  ) {
    return new AEMCacheApiClient(aemCacheApi, schedulers, application, analytics);
  }

  HttpUrl provideHttpUrl(StringPreference environment) {
    return ApiEnvironment.hostUrl(environment, "https://www.lodging.example/");
  }

  /**
   * newBuilder leaves the injected client unchanged; interceptors run in the order added, so
   * PropertySummeryInterceptor wraps SourceHeaderInterceptor and rewrites the response after it
   * returns.
   */
  OkHttpClient provideOkHttpClient(OkHttpClient okHttpClient, PropertySummeryInterceptor propertySummeryInterceptor) {
    OkHttpClient.Builder builder = okHttpClient.newBuilder();
    builder.addInterceptor(propertySummeryInterceptor);
    builder.addInterceptor(new SourceHeaderInterceptor());
    return builder.build();
  }

  PropertySummeryInterceptor providePropertySummeryInterceptor(
      Gson gson
  ) {
    return new PropertySummeryInterceptor(gson);
  }

  Retrofit provideRetrofit(
      HttpUrl httpUrl,
      OkHttpClient okHttpClient,
      Gson gson
  ) {
    // The endpoint paths start with a slash, so Retrofit resolves them against the host root.
    return new Retrofit.Builder()
        .client(okHttpClient)
        .baseUrl(httpUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }
}
