package com.my6.android.data.api;

import com.my6.android.data.api.request.Token;
import com.my6.android.data.api.responses.TokenResponse;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

/**
 * The card tokenizer: trades a card number for a token the bookings and the profile keep.
 */
public interface PaymentApi {

  @POST("tokens")
  Observable<TokenResponse> getToken(@Body Token token);
}
