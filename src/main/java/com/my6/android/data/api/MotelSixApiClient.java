/*
 * Each MyApiService method delegates to the wrapped api and composes the returned Observable with
 * globalTransformer. That transformer turns a KillSwitchException into an analytics event, the
 * kill switch screen and an empty stream, then applies the injected schedulers. The constructor
 * also rewrites the shared static hosts (contentHost, IMAGE_URL_FORMAT, mapsHost) from the
 * environment preference, so they hold the defaults until an instance exists and follow the latest
 * instance after that. parseConfig and getEmptyProfile wrap local work in fromCallable with
 * neither kill switch handling nor schedulers, while signUpForMy6Deal reuses createGuest.
 */
package com.my6.android.data.api;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.event.ApiErrorEvent;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.booking.BookingFetchRateRequest;
import com.my6.android.data.api.cpcode.CPCodeResponse;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.My6AccountStatus;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.property.PropertyListRequest;
import com.my6.android.data.api.property.PropertyListResponse;
import com.my6.android.data.api.property.PropertyRateRequest;
import com.my6.android.data.api.property.PropertyRateResponse;
import com.my6.android.data.api.request.CancellationRequest;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.api.reservation.BookReservationRequest;
import com.my6.android.data.api.reservation.BookReservationResponse;
import com.my6.android.data.api.responses.Reservations;
import com.my6.android.data.api.responses.UserReservationsResponse;
import com.my6.android.data.api.responses.UserResponse;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.ui.killswitch.KillSwitchActivity;

import org.threeten.bp.format.DateTimeFormatter;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

import rx.Observable;

/**
 * Wraps the Retrofit-made MyApiService so every call gets kill switch handling and the injected
 * schedulers, as AEMCacheApiClient does for the content host.
 */
public class MotelSixApiClient implements MyApiService, SchedulerTransformer {

  /**
   * Dates as the shop and reservation requests' departure dates and the screens show them.
   */
  public static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("MM-dd-yyyy");

  /**
   * Default content host; absoluteUrl and IMAGE_URL_FORMAT append paths right after it and rely on
   * its trailing slash.
   */
  static final String CONTENT_HOST = "https://www.lodging.example/";

  /**
   * A property's image of one size ("thumbnail", ...) by property id, on the content host (the
   * host setting's when it is set).
   */
  public static String IMAGE_URL_FORMAT = CONTENT_HOST + "content/dam/properties/%2$d/%1$s.png";

  /**
   * Static, so absoluteUrl works without an instance; it holds CONTENT_HOST until a
   * MotelSixApiClient is constructed, and every later construction overwrites it for all callers.
   */
  private static String contentHost = CONTENT_HOST;

  static final String MAPS_HOST = "https://maps.googleapis.com/";

  /**
   * The host of Google's static map images (the host setting's when it is set).
   */
  public static String mapsHost = MAPS_HOST;

  private final MyApiService api;
  private final SchedulerTransformer scheduler;
  /**
   * Used only to start the kill switch screen from globalTransformer.
   */
  private final Context context;
  /**
   * Read in the constructor for the static hosts and again on each fetchKillSwitch(null) call, so
   * the kill switch URL follows the current setting while the hosts keep the value read at
   * construction.
   */
  private final StringPreference environment;
  /**
   * Used only by parseConfig.
   */
  private final Gson gson;
  /**
   * Gets one ApiErrorEvent for each kill switch error that globalTransformer catches.
   */
  private final EventDispatcher analytics;

  public MotelSixApiClient(MyApiService api, SchedulerTransformer scheduler, Context context,
      StringPreference environment, Gson gson, EventDispatcher analytics) {
    this.api = api;
    this.scheduler = scheduler;
    this.context = context;
    this.environment = environment;
    this.gson = gson;
    this.analytics = analytics;
    contentHost = ApiEnvironment.hostUrl(environment, CONTENT_HOST).toString();
    // %1$s is the image size and %2$d the property id, so String.format(IMAGE_URL_FORMAT,
    // "thumbnail", 42) gives the host followed by content/dam/properties/42/thumbnail.png; the id
    // must be an integer type, since %d rejects a String.
    IMAGE_URL_FORMAT = contentHost + "content/dam/properties/%2$d/%1$s.png";
    mapsHost = ApiEnvironment.hostUrl(environment, MAPS_HOST).toString();
  }

  /**
   * The content host's URL of an image path such as "/content/dam/images/...".
   */
  public static String absoluteUrl(String path) {
    // Removes one leading slash so it isn't doubled after the host's trailing slash:
    // "/content/dam/images/a.png" and "content/dam/images/a.png" both give the host followed by
    // content/dam/images/a.png. A null path throws NullPointerException.
    return contentHost + (path.startsWith("/") ? path.substring(1) : path);
  }

  /**
   * A new transformer is built per call so its type fits each service method. Errors are handled
   * first and the schedulers composed last, so the schedulers wrap the whole chain, recovery
   * included.
   */
  private <T> Observable.Transformer<T, T> globalTransformer() {
    return observable -> observable.onErrorResumeNext(throwable -> {
      // Only this type is swallowed; every other error, including other ApiExceptions, is passed
      // on unchanged through Observable.error.
      if (throwable instanceof KillSwitchException) {
        // A kill switch error opens the kill switch screen and ends the stream without an error.
        KillSwitchException killSwitchException = (KillSwitchException) throwable;
        analytics.dispatch(new ApiErrorEvent(killSwitchException, "Other"));
        KillSwitchActivity.start(context, killSwitchException.getKillSwitch());
        // Subscribers get onCompleted with no item, so callers cannot count on a value arriving.
        return Observable.empty();
      }
      return Observable.error(throwable);
    }).compose(applySchedulers());
  }

  /**
   * Passes through to the injected transformer; globalTransformer composes it as well.
   */
  @Override public <T> Observable.Transformer<T, T> applySchedulers() {
    return scheduler.applySchedulers();
  }

  /**
   * Each API method from here on delegates to the wrapped service and adds kill switch handling
   * and schedulers through globalTransformer.
   */
  @Override public Observable<PropertyListResponse> listProperties(PropertyListRequest request) {
    return api.listProperties(request).compose(globalTransformer());
  }

  @Override public Observable<PropertyRateResponse> fetchPropertyRate(PropertyRateRequest request, String propertyId) {
    return api.fetchPropertyRate(request, propertyId).compose(globalTransformer());
  }

  @Override public Observable<PropertyRateResponse> fetchRateForBooking(BookingFetchRateRequest request, String propertyId) {
    return api.fetchRateForBooking(request, propertyId).compose(globalTransformer());
  }

  @Override public Observable<FSUser> createGuest(FSUser guest) {
    return api.createGuest(guest).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse> updateGuest(FSUser guest, String userId) {
    return api.updateGuest(guest, userId).compose(globalTransformer());
  }

  @Override public Observable<BookReservationResponse> bookReservation(BookReservationRequest request) {
    return api.bookReservation(request).compose(globalTransformer());
  }

  @Override public Observable<UserReservationsResponse> fetchReservationsByEmail(String guestEmail) {
    return api.fetchReservationsByEmail(guestEmail).compose(globalTransformer());
  }

  @Override public Observable<UserReservationsResponse> fetchReservationsByName(String lastName, String confirmationNumber) {
    return api.fetchReservationsByName(lastName, confirmationNumber).compose(globalTransformer());
  }

  @Override public Observable<Reservations> fetchReservation(String reservationId) {
    return api.fetchReservation(reservationId).compose(globalTransformer());
  }

  @Override public Observable<UserReservationsResponse> cancelReservation(CancellationRequest request, String confirmationId) {
    return api.cancelReservation(request, confirmationId).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<Object>> createCustomer(String email, String password,
      String firstName, String lastName, String address1, String address2, String city,
      String state, String zip, String country, String guaranteeType, String creditCardNumber,
      String expirationMonth, String expirationYear, boolean emailUnsubscribe, String phone1,
      String phoneType1, String phone2, String phoneType2, String phone3, String phoneType3,
      String phone4, String phoneType4, String providerName, String facebookAccessToken,
      String googleAuthCode) {
    // Arguments go through in the same order; with this many String parameters a swapped pair
    // still compiles, so keep the order matching MyApiService's declaration.
    return api.createCustomer(email, password, firstName, lastName, address1, address2, city,
        state, zip, country, guaranteeType, creditCardNumber, expirationMonth, expirationYear,
        emailUnsubscribe, phone1, phoneType1, phone2, phoneType2, phone3, phoneType3, phone4,
        phoneType4, providerName, facebookAccessToken, googleAuthCode).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<My6Profile>> verifyCustomer(String email,
      String providerName, boolean rememberId, String googleAuthCode) {
    return api.verifyCustomer(email, providerName, rememberId, googleAuthCode).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<My6Profile>> verifyCustomerWithAccessToken(String email,
      String providerName, boolean rememberId, String accessToken) {
    return api.verifyCustomerWithAccessToken(email, providerName, rememberId, accessToken)
        .compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<Responses.MessageResponse>> updateSocialLink(String action,
      String providerName, String googleAuthCode) {
    return api.updateSocialLink(action, providerName, googleAuthCode).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<Responses.MessageResponse>> updateSocialLinkWithAccessToken(
      String action, String providerName, String accessToken) {
    return api.updateSocialLinkWithAccessToken(action, providerName, accessToken).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<My6AccountStatus>> verifyEmail(String email) {
    return api.verifyEmail(email).compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<My6Profile>> getProfile() {
    return api.getProfile().compose(globalTransformer());
  }

  @Override public Observable<BaseResponse<Responses.MessageResponse>> resetPassword(String email) {
    return api.resetPassword(email).compose(globalTransformer());
  }

  @Override public Observable<UserResponse> getUser(String profileId) {
    return api.getUser(profileId).compose(globalTransformer());
  }

  /**
   * A null url fetches the kill switch from its own URL (under the host setting when set).
   */
  @Override public Observable<KillSwitch> fetchKillSwitch(String url) {
    // A given url is used as is; otherwise the URL is rebuilt from the host setting on every call.
    String killSwitchUrl = url != null ? url : ApiEnvironment.hostUrl(environment, ApiEnvironment.KILL_SWITCH_URL).toString();
    return api.fetchKillSwitch(killSwitchUrl).compose(globalTransformer());
  }

  @Override public Observable<CPCodeResponse> fetchCorpAccount(String query) {
    return api.fetchCorpAccount(query).compose(globalTransformer());
  }

  /**
   * Reads the countries and states of the local config asset.
   */
  public Observable<BaseResponse<Responses.ConfigResponse>> parseConfig(InputStream raw) {
    // Parsing runs at subscription, on the subscribing thread, without schedulers or kill switch
    // handling. The stream is not closed here, so closing it stays with the caller. The anonymous
    // TypeToken keeps the generic type, so Gson builds a ConfigResponse rather than a map.
    return Observable.fromCallable(() -> gson.<BaseResponse<Responses.ConfigResponse>>fromJson(
        new InputStreamReader(raw, StandardCharsets.UTF_8),
        new TypeToken<BaseResponse<Responses.ConfigResponse>>() {}.getType()));
  }

  /**
   * Empties the session's My6 profile before a social link changes it; emits the empty profile.
   */
  public Observable<My6Profile> getEmptyProfile(SessionManager sessionManager) {
    // fromCallable defers the work, so the session keeps its profile until something subscribes.
    return Observable.fromCallable(() -> {
      sessionManager.setProfile(My6Profile.EMPTY);
      return My6Profile.EMPTY;
    });
  }

  /**
   * The My6 deal sign-up stores the new account's guest profile.
   */
  public Observable<FSUser> signUpForMy6Deal(FSUser user) {
    // Delegates to createGuest, so it shares that method's kill switch handling and schedulers.
    return createGuest(user);
  }
}
