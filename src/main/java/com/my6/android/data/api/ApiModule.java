/*
 * Builds the objects the app needs for its back ends and for sign-in. For each back end, a base
 * URL is resolved from the stored environment preference, an OkHttp client is derived from one
 * shared base client, and a Retrofit instance is built on both. Retrofit then creates the service
 * interface, which the API client wrapper receives. There are three such chains: main, profile and
 * payment. They differ only in their interceptors: main adds the source header, bearer token and
 * error interceptor; payment adds the first two; profile adds only the source header. The same
 * environment preference also sets the Okta discovery host.
 */
package com.my6.android.data.api;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.my6.android.MotelSixApp;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.Okta;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The back ends' clients. Every base URL comes from {@link ApiEnvironment#hostUrl}: the environment
 * preference when it is set, else the back end's own host.
 */
public class ApiModule {

  /**
   * Client id that oidcConfig gives to both the web auth client and the plain auth client.
   */
  static final String OKTA_CLIENT_ID = "my6-android";

  /**
   * Stores the environment under ApiEnvironment.KEY; every hostUrl call in this module takes this
   * preference as its first argument. The languagePreference argument is not read.
   */
  StringPreference provideEnvironmentStore(SharedPreferences preferences, LanguagePreference languagePreference) {
    return new StringPreference(preferences, ApiEnvironment.KEY);
  }

  /**
   * Base URL for the main chain, resolved for ApiEnvironment.API_URL.
   */
  HttpUrl buildStatusRetrofit(LanguagePreference languagePreference, StringPreference environment) {
    return ApiEnvironment.hostUrl(environment, ApiEnvironment.API_URL);
  }

  /**
   * The base client plus the signed-in user's token and the error interceptor, which turns error
   * bodies into ApiExceptions.
   */
  OkHttpClient buildInterceptedClient(OkHttpClient client, StringPreference environment,
      SessionManager sessionManager, ApiErrorInterceptor errorInterceptor) {
    // newBuilder keeps the base client's settings and appends to its interceptors. Application
    // interceptors run in the order added, so the source header and token are set before the error
    // interceptor runs. Being innermost, the error interceptor sees each response first.
    return client.newBuilder()
        .addInterceptor(new SourceHeaderInterceptor())
        .addInterceptor(authorization(sessionManager))
        .addInterceptor(errorInterceptor)
        .build();
  }

  /**
   * Also used by the profile and payment chains. Gson decodes bodies, and the RxJava adapter lets
   * service methods return Rx types.
   */
  Retrofit provideRetrofit(HttpUrl httpUrl, OkHttpClient client, Gson gson) {
    return new Retrofit.Builder()
        .client(client)
        .baseUrl(httpUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
        .build();
  }

  MyApiService provideMotelSixApi(Retrofit retrofit) {
    return retrofit.create(MyApiService.class);
  }

  MotelSixApiClient provideMotelSixApiClient(MyApiService api, SchedulerTransformer schedulers,
      Application application, StringPreference environment, Gson gson, EventDispatcher analytics) {
    return new MotelSixApiClient(api, schedulers, application, environment, gson, analytics);
  }

  /**
   * Every API client built here gets this same IO_SCHEDULERS transformer.
   */
  SchedulerTransformer provideSchedulerTransformer() {
    return SchedulerTransformer.IO_SCHEDULERS;
  }

  /**
   * Resolved for PROFILE_URL and passed on as a String, which provideProfileHttpUrl parses back.
   * HttpUrl.get throws IllegalArgumentException if the resolved text is not a valid URL.
   */
  String provideProfileUrl(StringPreference environment) {
    return ApiEnvironment.hostUrl(environment, ApiEnvironment.PROFILE_URL).toString();
  }

  HttpUrl provideProfileHttpUrl(String profileUrl) {
    return HttpUrl.get(profileUrl);
  }

  /**
   * Only the source header is added: profile requests carry no bearer token, and their error
   * bodies are not turned into ApiExceptions.
   */
  OkHttpClient provideProfileOkHttpClient(OkHttpClient client) {
    return client.newBuilder().addInterceptor(new SourceHeaderInterceptor()).build();
  }

  Retrofit provideProfileRetrofit(HttpUrl httpUrl, OkHttpClient client, Gson gson) {
    return provideRetrofit(httpUrl, client, gson);
  }

  ProfileApi provideProfileApi(Retrofit retrofit) {
    return retrofit.create(ProfileApi.class);
  }

  AccountApiClient provideProfileApiClient(ProfileApi api, SchedulerTransformer schedulers) {
    return new AccountApiClient(api, schedulers);
  }

  String providePaymentUrl(StringPreference environment) {
    return ApiEnvironment.hostUrl(environment, ApiEnvironment.PAYMENT_URL).toString();
  }

  HttpUrl providePaymentHttpUrl(String paymentUrl) {
    return HttpUrl.get(paymentUrl);
  }

  /**
   * Adds the token like the main chain but leaves out the error interceptor, so payment errors
   * come back as ordinary HTTP responses.
   */
  OkHttpClient providePaymentOkHttpClient(SessionManager sessionManager, OkHttpClient client) {
    return client.newBuilder()
        .addInterceptor(new SourceHeaderInterceptor())
        .addInterceptor(authorization(sessionManager))
        .build();
  }

  Retrofit providePaymentRetrofit(HttpUrl httpUrl, OkHttpClient client, Gson gson) {
    return provideRetrofit(httpUrl, client, gson);
  }

  PaymentApi providePaymentApi(Retrofit retrofit) {
    return retrofit.create(PaymentApi.class);
  }

  TokenApiClient providePaymentApiClient(PaymentApi api, SchedulerTransformer schedulers) {
    return new TokenApiClient(api, schedulers);
  }

  /**
   * Each call builds a fresh OIDCConfig, so the environment in effect at creation time fixes the
   * discovery URI.
   */
  WebAuthClient provideWebAuthClient(MotelSixApp app, StringPreference environment) {
    return new Okta.WebAuthBuilder().withConfig(oidcConfig(environment)).withContext(app).create();
  }

  AuthClient provideAuthClient(MotelSixApp app, StringPreference environment) {
    return new Okta.AuthBuilder().withConfig(oidcConfig(environment)).withContext(app).create();
  }

  GoogleApiClient.Builder provideGoogleApiClientBuilder(MotelSixApp app) {
    return new GoogleApiClient.Builder(app).addApi(LocationServices.API);
  }

  LocationRequest provideLocationRequest() {
    return LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
  }

  /**
   * Redirect URIs use the app's own scheme, and offline_access is requested along with openid and
   * profile. The discovery URI follows the environment in the same way as the back end hosts.
   */
  private static OIDCConfig oidcConfig(StringPreference environment) {
    return new OIDCConfig.Builder()
        .clientId(OKTA_CLIENT_ID)
        .redirectUri("com.my6.android:/callback")
        .endSessionRedirectUri("com.my6.android:/logout")
        .scopes("openid", "profile", "offline_access")
        .discoveryUri(ApiEnvironment.hostUrl(environment, ApiEnvironment.OKTA_DISCOVERY_URL).toString())
        .create();
  }

  /**
   * Sends the signed-in user's access token; a request made while signed out goes without one.
   */
  private static Interceptor authorization(SessionManager sessionManager) {
    return chain -> {
      // The token is read for each request, so signing in or out changes later calls without
      // rebuilding the client.
      String token = sessionManager.getAccessToken();
      // An empty token is treated as signed out, so a bare "Bearer " header is never sent.
      if (token == null || token.isEmpty()) {
        return chain.proceed(chain.request());
      }
      // header() replaces any Authorization value already on the request rather than adding a
      // second one.
      return chain.proceed(chain.request().newBuilder()
          .header("Authorization", "Bearer " + token)
          .build());
    };
  }
}
