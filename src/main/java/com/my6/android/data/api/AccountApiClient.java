package com.my6.android.data.api;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.api.responses.OktaResponse;

import rx.Observable;

/**
 * Wraps the account service with the injected schedulers.
 */
public class AccountApiClient {

  private final ProfileApi api;
  private final SchedulerTransformer scheduler;

  public AccountApiClient(ProfileApi api, SchedulerTransformer scheduler) {
    this.api = api;
    this.scheduler = scheduler;
  }

  /**
   * statusCode 200 when the email has an account.
   */
  public Observable<BaseResponse> checkAccount(CreateUserRequest request) {
    return api.checkAccount(request).compose(scheduler.applySchedulers());
  }

  /**
   * statusCode 201 when the account was created, 200 when the email already has one.
   */
  public Observable<OktaResponse> createAccount(CreateUserRequest request) {
    return api.createAccount(request).compose(scheduler.applySchedulers());
  }

  /**
   * The account made for a guest who booked, with a password the guest sets later.
   */
  public Observable<OktaResponse> createOktaUser(CreateUserRequest request) {
    return createAccount(request);
  }

  /**
   * statusCode 200 and a session token to sign in with.
   */
  public Observable<OktaResponse> loginAccount(CreateUserRequest request) {
    return api.loginAccount(request).compose(scheduler.applySchedulers());
  }

  /**
   * A guest (anonymous) account, with a session token to sign in with.
   */
  public Observable<OktaResponse> createUser(CreateUserRequest request) {
    return api.createUser(request).compose(scheduler.applySchedulers());
  }

  /**
   * Sends the password reset mail: statusCode 200, or 404 for an unknown email.
   */
  public Observable<OktaResponse> forgotPassword(CreateUserRequest request) {
    return api.forgotPassword(request).compose(scheduler.applySchedulers());
  }

  public Observable<OktaResponse> changePassword(CreateUserRequest request) {
    return api.changePassword(request).compose(scheduler.applySchedulers());
  }
}
