/*
 * Declares the account service's Retrofit endpoints; each one POSTs a CreateUserRequest body to a
 * path resolved against the base URL of the Retrofit instance that creates the interface.
 * checkAccount maps its reply to a plain BaseResponse and the others to OktaResponse.
 */
package com.my6.android.data.api;

import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.api.responses.OktaResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The account service. It answers every call with HTTP 200 and the outcome in the body's
 * statusCode.
 */
public interface ProfileApi {

  /**
   * The path is relative, so it is resolved under the base URL's own path.
   */
  @POST("users/lookup")
  Observable<BaseResponse> checkAccount(@Body CreateUserRequest request);

  @POST("users")
  Observable<OktaResponse> createAccount(@Body CreateUserRequest request);

  @POST("sessions")
  Observable<OktaResponse> loginAccount(@Body CreateUserRequest request);

  @POST("guests")
  Observable<OktaResponse> createUser(@Body CreateUserRequest request);

  @POST("password/reset")
  Observable<OktaResponse> forgotPassword(@Body CreateUserRequest request);

  @POST("password")
  Observable<OktaResponse> changePassword(@Body CreateUserRequest request);
}
