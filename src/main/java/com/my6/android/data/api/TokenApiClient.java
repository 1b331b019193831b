/*
 * Fetches a card token through PaymentApi and applies the injected schedulers to the call, with no
 * kill switch handling or error mapping of its own.
 */
package com.my6.android.data.api;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.request.Token;
import com.my6.android.data.api.responses.TokenResponse;

import rx.Observable;

public class TokenApiClient {

  private final PaymentApi api;
  private final SchedulerTransformer scheduler;

  public TokenApiClient(PaymentApi api, SchedulerTransformer scheduler) {
    this.api = api;
    this.scheduler = scheduler;
  }

  public Observable<TokenResponse> getToken(Token token) {
    return api.getToken(token).compose(scheduler.applySchedulers());
  }
}
