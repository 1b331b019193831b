/*
 * Declares the Retrofit endpoints the app calls, each returning an RxJava Observable of the
 * decoded response type. Paths starting with "/" resolve from the host root of the base URL, while
 * paths without it are appended to the base URL's own path, so the two styles reach different
 * places when the base URL has a path. Form endpoints send application/x-www-form-urlencoded
 * bodies built from @Field arguments; the others send a @Body object or only query and path
 * values.
 */
package com.my6.android.data.api;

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

import rx.Observable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface MyApiService {

  /**
   * Leading slash: resolved from the host root, unlike relative paths below such as
   * customer/api/guest.
   */
  @POST("/shop/property")
  Observable<PropertyListResponse> listProperties(@Body PropertyListRequest request);

  /**
   * Shares its path with fetchRateForBooking; the two differ only in the request body type, so the
   * JSON sent depends on which request class the caller builds. The propertyId is URL-encoded into
   * the path segment.
   */
  @POST("/shop/property/{propertyId}")
  Observable<PropertyRateResponse> fetchPropertyRate(@Body PropertyRateRequest request,
      @Path("propertyId") String propertyId);

  @POST("/shop/property/{propertyId}")
  Observable<PropertyRateResponse> fetchRateForBooking(@Body BookingFetchRateRequest request,
      @Path("propertyId") String propertyId);

  @POST("customer/api/guest")
  Observable<FSUser> createGuest(@Body FSUser guest);

  /**
   * The id goes in the path while the body carries the full FSUser; the reply uses the raw
   * BaseResponse type, so no payload type is given to the converter.
   */
  @PUT("customer/api/guest/{id}")
  Observable<BaseResponse> updateGuest(@Body FSUser guest, @Path("id") String userId);

  @Headers("Content-Type: application/json")
  @POST("reservations")
  Observable<BookReservationResponse> bookReservation(@Body BookReservationRequest request);

  @Headers("Content-Type: application/json")
  @GET("reservations")
  Observable<UserReservationsResponse> fetchReservationsByEmail(@Query("guestEmail") String guestEmail);

  /**
   * Same path as fetchReservationsByEmail; the lookup differs only by which query keys are sent,
   * here guestLastName and confirmationNumber. Retrofit drops a query parameter whose value is
   * null, so a null argument sends the request without that key.
   */
  @Headers("Content-Type: application/json")
  @GET("reservations")
  Observable<UserReservationsResponse> fetchReservationsByName(@Query("guestLastName") String lastName,
                                                        @Query("confirmationNumber") String confirmationNumber);

  @Headers("Content-Type: application/json")
  @GET("reservations/{id}")
  Observable<Reservations> fetchReservation(@Path("id") String confirmationNumber);

  /**
   * Cancels through a PUT with a CancellationRequest body and reads the reply as the same
   * UserReservationsResponse the reservation searches use.
   */
  @PUT("reservations/{id}/cancel")
  @Headers("Content-Type: application/json")
  Observable<UserReservationsResponse> cancelReservation(@Body CancellationRequest request, @Path("id") String confirmationId);

  @FormUrlEncoded
  @POST("g6m/my6/create-new-customer-ap.do")
  Observable<BaseResponse<Object>> createCustomer(@Field("email") String email,
                                           @Field("password") String password,
                                           @Field("firstName") String firstName,
                                           @Field("lastName") String lastName,
                                           @Field("address1") String address1,
                                           @Field("address2") String address2,
                                           @Field("city") String city,
                                           @Field("state") String state,
                                           @Field("zip") String zip,
                                           @Field("country") String country,
                                           @Field("guaranteeType") String guaranteeType,
                                           @Field("creditCardNumber") String creditCardNumber,
                                           @Field("expirationMonth") String expirationMonth,
                                           @Field("expirationYear") String expirationYear,
                                           @Field("emailUnsubscribe") boolean emailUnsubscribe,
                                           @Field("phone1") String phone1,
                                           @Field("phoneType1") String phoneType1,
                                           @Field("phone2") String phone2,
                                           @Field("phoneType2") String phoneType2,
                                           @Field("phone3") String phone3,
                                           @Field("phoneType3") String phoneType3,
                                           @Field("phone4") String phone4,
                                           @Field("phoneType4") String phoneType4,
                                           @Field("providerName") String providerName,
                                           @Field("facebookAccessToken") String facebookAccessToken,
                                           @Field("googleAuthCode") String googleAuthCode);

  @FormUrlEncoded
  @POST("g6m/my6/verify-customer-ap.do")
  Observable<BaseResponse<My6Profile>> verifyCustomer(@Field("email") String email,
                                               @Field("providerName") String providerName,
                                               @Field("rememberId") boolean rememberId,
                                               @Field("googleAuthCode") String googleAuthCode);

  /**
   * Same endpoint as verifyCustomer; this form sends an accessToken field where verifyCustomer
   * sends googleAuthCode.
   */
  @FormUrlEncoded
  @POST("g6m/my6/verify-customer-ap.do")
  Observable<BaseResponse<My6Profile>> verifyCustomerWithAccessToken(@Field("email") String email,
                                                              @Field("providerName") String providerName,
                                                              @Field("rememberId") boolean rememberId,
                                                              @Field("accessToken") String accessToken);

  @FormUrlEncoded
  @POST("g6m/my6/update-social-link-ap.do")
  Observable<BaseResponse<Responses.MessageResponse>> updateSocialLink(@Field("action") String action, @Field("providerName") String providerName,
      @Field("googleAuthCode") String googleAuthCode);

  /**
   * Same endpoint as updateSocialLink, sending accessToken instead of googleAuthCode.
   */
  @FormUrlEncoded
  @POST("g6m/my6/update-social-link-ap.do")
  Observable<BaseResponse<Responses.MessageResponse>> updateSocialLinkWithAccessToken(@Field("action") String action, @Field("providerName") String providerName,
      @Field("accessToken") String accessToken);

  @FormUrlEncoded
  @POST("g6m/my6/verify-email-ap.do")
  Observable<BaseResponse<My6AccountStatus>> verifyEmail(@Field("email") String email);

  /**
   * Sends no parameters at all; nothing in the request arguments names the profile to return.
   */
  @GET("g6m/my6/get-profile-ap.do")
  Observable<BaseResponse<My6Profile>> getProfile();

  /**
   * Sends the mail to set a new password to a member whose password must be set again.
   */
  @FormUrlEncoded
  @POST("g6m/my6/reset-password-ap.do")
  Observable<BaseResponse<Responses.MessageResponse>> resetPassword(@Field("email") String email);

  /**
   * The argument named email is sent as the profileId query value.
   */
  @GET("customer/api/guest")
  @Headers("Content-Type: application/json")
  Observable<UserResponse> getUser(@Query("profileId") String email);

  @GET()
  Observable<KillSwitch> fetchKillSwitch(@Url String url);

  /**
   * Leading slash, so this path starts at the host root rather than under the base URL's path; the
   * corpNumber query comes from the argument named query.
   */
  @GET("/customer/api/corpAccounts")
  @Headers("Content-Type: application/json")
  Observable<CPCodeResponse> fetchCorpAccount(@Query("corpNumber") String query);

}
