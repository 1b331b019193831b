/*
 * Drives the payment step of sign-up: it keeps the card number, expiry month and year typed into
 * the view, checks them on submit, then signs the user up by one of three routes chosen from the
 * user info relay, namely Google, Facebook, or email through Okta. The email route checks whether
 * the account exists, creates it if needed, signs in to Okta, builds a guest profile and, when a
 * card was entered, tokenizes the card against the default property before saving the guest. The
 * card fields are written only by the text-change streams wired in validateFields, and every
 * sign-up route reads them. Errors go to onError2 and, when a view is attached, to view.showError.
 */
package com.my6.android.ui.auth.payment;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.PropertyApiClient;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.api.request.Token;
import com.my6.android.data.api.responses.OktaResponse;
import com.my6.android.data.api.responses.TokenResponse;
import com.my6.android.data.api.responses.UserResponse;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.LoginProvider;
import com.my6.android.data.SessionManager;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.util.card.CardUtils;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

public class SignUpPresenter extends BasePresenter<PaymentView> {

  /**
   * Holds the user info gathered in earlier steps; every route reads its current value with
   * getValue, so a value must have been pushed before submit.
   */
  private final BehaviorRelay<LocalUserInfo> userInfoProvider;

  /**
   * Reference date for the expiry check in onSubmitClicked; it is fixed at construction and is not
   * re-read on each submit.
   */
  private final ZonedDateTime currentDate;
  /**
   * Released together in setup.
   */
  private Subscription validationSubscription;
  private Subscription signUpSubscription;
  private Subscription googleSignInSubscription;
  private Subscription facebookSubscription;
  private final TokenApiClient paymentApi;
  private final AccountApiClient userApi;
  private final SessionManager userSession;
  /**
   * Card details as last received from the field streams; cardNumber is stored formatted, and
   * cardType holds the detected type's code, or null when no type is detected.
   */
  private String cardNumber;
  private String expMonth;
  private String cardType;
  private String expYear;

  /**
   * The propertyApi field is filled from the PropertyApiClient argument, propertyApi2.
   */
  @Inject
  public SignUpPresenter(
      TokenApiClient paymentApi,
      PropertyRepository propertyRepository,
      AEMCacheApiClient propertyApi, PropertyApiClient propertyApi2, AuthClient oktaClient,
      MotelSixApiClient apiClient,
      AccountApiClient userApi,
      SessionManager userSession,
      ZonedDateTime currentDate,
      SessionTracker analytics,
      StateRepository stateRepository,
      BehaviorRelay<LocalUserInfo> userInfoProvider) {
    this.paymentApi = paymentApi;
    this.propertyRepository = propertyRepository;
    this.propertyApi = propertyApi2;
    this.oktaClient = oktaClient;
    this.apiClient = apiClient;
    this.userApi = userApi;
    this.userSession = userSession;
    this.currentDate = currentDate;
    this.analytics = analytics;
    this.userInfoProvider = userInfoProvider;
  }

  /**
   * Package-visible so that OktaSignInCallback can reach the session client.
   */
  AuthClient oktaClient;
  private final PropertyRepository propertyRepository;
  private PropertyApiClient propertyApi;
  private final MotelSixApiClient apiClient;
  private final SessionTracker analytics;

  /**
   * Cancels whatever the four stored subscription handles refer to.
   */
  @Override
  protected void setup() {
    RxUtils.unsubscribeAll(validationSubscription, signUpSubscription, googleSignInSubscription, facebookSubscription);
  }

  public void onResume() {
  }

  @Override
  protected String getErrorTag() {
    return "Signup";
  }

  /**
   * Decides what submit does from the stored card fields. When all three are blank it submits with
   * no card. An invalid card number only re-enables the card fields. Otherwise a blank month
   * re-enables save and a blank year re-enables submit, and when both are present the expiry is
   * checked before submitting.
   */
  public void onSubmitClicked(final Void click) {

    analytics.trackSignUpPaymentMethod();

    // Without an attached view nothing else happens, although the analytics event above has
    // already been sent.
    final PaymentView view = this.view;
    if (view == null) {
      return;
    }

    // The card may be skipped only when all three fields are blank; a filled month with no number
    // falls through to the card-number check.
    if (StringUtils.isBlank(cardNumber) && StringUtils.isBlank(expMonth) && StringUtils.isBlank(expYear)) {
      submitSignUp();
    } else if (!CardUtils.isValidCardNumber(cardNumber)) {
      view.setCardFieldsEnabled(true);
    } else {

      if (StringUtils.isBlank(expMonth)) {
        view.setSaveEnabled(true);
      }
      if (StringUtils.isBlank(expYear)) {
        view.setSubmitEnabled(true);
      }

      if (StringUtils.isNotBlank(expMonth) && StringUtils.isNotBlank(expYear)) {

        // The month and year are stored as typed, so non-numeric text here would throw
        // NumberFormatException.
        int year = Integer.parseInt(expYear);
        int month = Integer.parseInt(expMonth);

        // Example: the current month is 6 and expYear equals the current year; an expMonth of "05"
        // gives 6 > 5, so the spinner is shown and nothing is submitted, while "06" goes on to
        // submitSignUp.
        if (currentDate.getYear() == year && (currentDate.getMonthValue() > month)) {
          view.setSpinnerVisible(true);
        } else {
          submitSignUp();
        }
      }
    }
  }

  private void onAllFieldsValidated(boolean isEnabled) { }

  private void onCardNumberValidated(boolean isEnabled) { }

  /**
   * Wires the three text-change streams. The card stream feeds two pipelines, validateCardNumber
   * and applyCardNumber, and each of them has setCardNumber as its setter. The month and year
   * streams keep expMonth and expYear current.
   */
  public void validateFields(
      Observable<CharSequence> cardNumberChanges,
      Observable<CharSequence> expMonthChanges,
      Observable<CharSequence> expYearChanges) {
    validateCardNumber(cardNumberChanges).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onCardNumberValidated, this::onError2);

    // These three feed the combineLatest below, which emits nothing until each of them has
    // produced at least one value.
    Observable<Boolean> cardNumberChanged = applyCardNumber(cardNumberChanges);
    Observable<Boolean> expMonthChanged = validateMonth(expMonthChanges);
    Observable<Boolean> expYearChanged = validateYear(expYearChanges);

    // The form is valid when every field is filled in or none of them is.
    Observable.combineLatest(
        cardNumberChanged,
        expMonthChanged,
        expYearChanged,
        (isCardNumberValid, isExpMonthValid, isExpYearValid) ->
            RxUtils.allTrue(isCardNumberValid, isExpMonthValid, isExpYearValid)
                || RxUtils.noneTrue(isCardNumberValid, isExpMonthValid, isExpYearValid)).subscribe(this::onAllFieldsValidated, this::onError2);
  }

  /**
   * Each change first disables the card fields on the main thread, then the text goes to
   * RxUtils.filterText with setCardNumber as the setter and CardUtils.isValidCardNumber as the
   * check.
   */
  private Observable<Boolean> validateCardNumber(Observable<CharSequence> cardNumberChanges) {
    return cardNumberChanges.observeOn(AndroidSchedulers.mainThread()).doOnNext(s -> {
      if (view != null) {
        view.setCardFieldsEnabled(false);
      }
    }).compose(RxUtils.filterText(this::setCardNumber, CardUtils::isValidCardNumber, false));
  }

  /**
   * Uses StringUtils.isNotBlank as its check where validateCardNumber uses
   * CardUtils.isValidCardNumber, and it does not touch the view.
   */
  private Observable<Boolean> applyCardNumber(Observable<CharSequence> cardNumberChanges) {
    return cardNumberChanges.compose(RxUtils.filterText(this::setCardNumber, StringUtils::isNotBlank, false));
  }

  /**
   * The card type is detected from the formatted number rather than the raw text, and an
   * undetected type leaves cardType null, which the social routes then send as null.
   */
  private void setCardNumber(String cardNumber) {
    this.cardNumber = CardUtils.formatCardNumber(cardNumber);
    CardType cardType = CardUtils.detectCardType(this.cardNumber);
    this.cardType = cardType != null ? cardType.getCode() : null;
  }

  /**
   * Hides the spinner on every month change, undoing the spinner that onSubmitClicked shows for a
   * past expiry month.
   */
  private Observable<Boolean> validateMonth(Observable<CharSequence> monthChanges) {
    return monthChanges.observeOn(AndroidSchedulers.mainThread()).doOnNext(s -> {

      if (view != null) {
        view.setSpinnerVisible(false);
      }
    }).compose(
        RxUtils.filterText(this::setExpMonth, StringUtils::isNotBlank, false));
  }

  private void setExpMonth(String month) {
    expMonth = month;
  }

  private void setExpYear(String year) {
    expYear = year;
  }

  /**
   * Works like validateMonth, for the year field and expYear.
   */
  private Observable<Boolean> validateYear(Observable<CharSequence> yearChanges) {
    return yearChanges.observeOn(AndroidSchedulers.mainThread()).doOnNext(s -> {
      if (view != null) {
        view.setSpinnerVisible(false);
      }
    }).compose(
        RxUtils.filterText(this::setExpYear, StringUtils::isNotBlank, false));
  }

  /**
   * Returns without sending anything when no view is attached. Otherwise it shows the spinner and
   * picks a route from userInfo.getPostalCode2(): the Google or Facebook provider value goes to
   * the matching social sign-up, and any other value goes to createAccount.
   */
  public void submitSignUp() {
    if (view == null) return;

    view.showSpinner();

    LocalUserInfo userInfo = userInfoProvider.getValue();
    String modalFrom = userInfo.getPostalCode2();

    if (LoginProvider.GOOGLE.getValue().equals(modalFrom)) {
      signUpWithGoogle();
    } else if (LoginProvider.FACEBOOK.getValue().equals(modalFrom)) {
      signUpWithFacebook();
    } else {
      createAccount();
    }
  }

  /**
   * Returns a transformer that discards each create-customer response, verifies the customer
   * instead with values from the user info, and unwraps the profile from that response's data. The
   * user info is read once, when the transformer is built, not when the request runs.
   */
  private Observable.Transformer<BaseResponse<Object>, My6Profile> profileTransformer() {

    final LocalUserInfo userInfo = userInfoProvider.getValue();

    return observable ->
        observable.flatMap(baseResponse -> apiClient.verifyCustomerWithAccessToken(userInfo.getMiddleName(),
            userInfo.getPostalCode2(),
            true, userInfo.getDateOfBirth()))
            .map(new Func1<BaseResponse<My6Profile>, My6Profile>() {
              @Override
              public My6Profile call(BaseResponse<My6Profile> my6ProfileBaseResponse) {
                return my6ProfileBaseResponse.data;
              }
            });
  }

  /**
   * Creates the customer from the user info and the card fields, sending blank card values and a
   * blank email as null. It then verifies the customer through profileTransformer and stores the
   * profile in the session before showing the payment form. A failure also counts a social error
   * in analytics.
   */
  private void signUpWithFacebook() {


    final LocalUserInfo userInfo = userInfoProvider.getValue();

    facebookSubscription = apiClient.createCustomer(
        userInfo.getMiddleName(),
        null,
        userInfo.getPhone1(),
        userInfo.getPhone3(),
        userInfo.getCountryCode(),
        StringUtils.isBlank(userInfo.getEmail()) ? null : userInfo.getEmail(),
        userInfo.getFirstName2(),
        userInfo.getSecurityQuestion(),
        userInfo.getUserRole(),
        userInfo.getProfileId2(),
        StringUtils.isBlank(cardType) ? null : cardType,
        StringUtils.isBlank(cardNumber) ? null : cardNumber,
        StringUtils.isBlank(expMonth) ? null : expMonth,
        StringUtils.isBlank(expYear) ? null : expYear,
        false,
        userInfo.getPhoneType1(),
        userInfo.getGuestToken(),
        userInfo.getPhoneType2(),
        userInfo.getLoyaltyNumber(),
        userInfo.getPhoneType3(),
        userInfo.getStateName(),
        userInfo.getPhoneType4(),
        userInfo.getStateCode(),
        LoginProvider.FACEBOOK.getValue(),
        userInfo.getDateOfBirth(),
        null).compose(profileTransformer()).doOnNext(userSession::setProfile).subscribe(
        my6Profile -> {
          analytics.trackSignUp("Facebook");
          timber.log.Timber.d("## facebookSignUp success");
          if (view != null) {
            view.showPaymentForm();
          }
        }, error -> {
          analytics.trackSocialError();
          onError2(error);
          if (view != null) {
            view.showError(error);
          }
        });
  }

  /**
   * Sends a create-customer request built from the same user info and card fields with the Google
   * provider value, and on success it navigates back rather than showing the payment form. The
   * response is not verified or stored in the session on this route.
   */
  private void signUpWithGoogle() {

    final LocalUserInfo userInfo = userInfoProvider.getValue();

    signUpSubscription =
        apiClient.createCustomer(userInfo.getMiddleName(), null, userInfo.getPhone1(), userInfo.getPhone3(),
            userInfo.getCountryCode(), StringUtils.isBlank(userInfo.getEmail()) ? null : userInfo.getEmail(),
            userInfo.getFirstName2(), userInfo.getSecurityQuestion(), userInfo.getUserRole(), userInfo.getProfileId2(),
            StringUtils.isBlank(cardType) ? null : cardType,
            StringUtils.isBlank(cardNumber) ? null : cardNumber,
            StringUtils.isBlank(expMonth) ? null : expMonth,
            StringUtils.isBlank(expYear) ? null : expYear, false,
            userInfo.getPhoneType1(), userInfo.getGuestToken(), userInfo.getPhoneType2(),
            userInfo.getLoyaltyNumber(), userInfo.getPhoneType3(), userInfo.getStateName(),
            userInfo.getPhoneType4(), userInfo.getStateCode(), LoginProvider.GOOGLE.getValue(), null,
            userInfo.getDateOfBirth()).subscribe(my6Profile -> {
          analytics.trackSignUp("Google");
          timber.log.Timber.d("## googleSignUp success");
          if (view != null) view.navigateBack();
        }, error -> {
          onError2(error);
          if (view != null) {
            view.showError(error);
          }
        });
  }

  /**
   * On a successful Google result with an account, verifies the customer using that account's
   * server auth code, stores the returned profile in the session and shows the payment form.
   * Otherwise only a social error is tracked and logged, and nothing is shown on the view.
   */
  public void onGoogleSignIn(com.google.android.gms.auth.api.signin.GoogleSignInResult googleSignInResult) {

    if (googleSignInResult.isSuccess() && googleSignInResult.getSignInAccount() != null) {

      timber.log.Timber.d("Refreshed Token received");

      final LocalUserInfo userInfo = userInfoProvider.getValue();

      googleSignInSubscription = apiClient.verifyCustomer(userInfo.getMiddleName(), userInfo.getPostalCode2(),
          true,
          googleSignInResult.getSignInAccount().getServerAuthCode())
          .map(new Func1<BaseResponse<My6Profile>, My6Profile>() {
            @Override
            public My6Profile call(BaseResponse<My6Profile> my6ProfileBaseResponse) {
              return my6ProfileBaseResponse.data;
            }
          })
          .doOnNext(userSession::setProfile).subscribe(my6Profile -> {
            analytics.trackSignUp("Google");
            timber.log.Timber.d("## googleSignIn success");
            if (view != null) {
              view.showPaymentForm();
            }
          }, error -> {
            onError2(error);
            analytics.trackSocialError();
            if (view != null) {
              view.showError(error);
            }
          });
    } else {
      analytics.trackSocialError();
      timber.log.Timber.e("error during google log in");
    }
  }

  /**
   * Final step of the card route: updates the guest by its guid, and only once the server answers
   * does it store the access token and the user in the session, show the payment form and track an
   * email sign-up. A failure tracks the sign-up page and shows the error without storing the user.
   */
  private void saveGuestUser(FSUser user, String accessToken) {

    apiClient.updateGuest(user, user.getGuid()).subscribe(new Observer<Object>() {
      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        analytics.trackSignUpPage();
        onError2(e);
        if (view != null) {
          view.showError(e);
        }
      }

      @Override
      public void onNext(Object objectBaseResponse) {
        userSession.setAccessToken(accessToken);
        userSession.setUser(user);
        if (view != null) {
          view.showPaymentForm();
        }
        analytics.trackSignUp("email");
      }
    });
  }

  /**
   * Email route. A user already logged in socially goes straight to buildAndSaveUser, with the
   * Okta token refreshed first if it has expired. Otherwise the account is checked: an existing
   * account signs in with signInToOkta(false), and a missing one is created and then signed in
   * with signInToOkta(true).
   */
  private void createAccount() {

    LocalUserInfo userInfo = userInfoProvider.getValue();

    if (userSession.isSocialLoggedIn()) {

      try {
        // Any exception from reading the session tokens lands in the catch below and is shown on
        // the view.
        if (!oktaClient.getSessionClient().getTokens().isAccessTokenExpired()) {
          buildAndSaveUser(userSession.getAccessToken(), userInfo.getPhone2(), userInfo);
        } else {
          ((SessionClient) oktaClient.getSessionClient()).refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
            @Override
            public void onSuccess(Tokens result) {
              // The refreshed token is saved to the session first, so that buildAndSaveUser reads
              // the new value back from it.
              userSession.setAccessToken(result.getAccessToken());
              buildAndSaveUser(userSession.getAccessToken(), userInfo.getPhone2(), userInfo);

            }

            @Override
            public void onError(String error, AuthorizationException exception) {
              onError2(exception);
              if (view != null) {
                view.showError(exception);
              }
            }
          });
        }
      } catch (Exception e) {
        e.printStackTrace();
        onError2(e);
        if (view != null) {
          view.showError(e);
        }
      }
    } else {

      final CreateUserRequest user =
          new CreateUserRequest(userInfo.getPhone1(), userInfo.getPhone3(), userInfo.getMiddleName(), userInfo.getPhone4());

      userApi.checkAccount(new CreateUserRequest(userInfo.getMiddleName())).subscribe(new Observer<BaseResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
          onError2(e);
          if (view != null) {
            view.showError(e);
          }
        }

        @Override
        public void onNext(BaseResponse objectBaseResponse) {

          // A null response or any status other than 200 counts as no account; for example a 404
          // from checkAccount leads to createAccount, while a 200 means the account exists and it
          // signs in directly.
          if (objectBaseResponse == null || objectBaseResponse.getStatusCode() != 200) {
            userApi.createAccount(user).subscribe(new Observer<OktaResponse>() {
              @Override
              public void onCompleted() {
              }

              @Override
              public void onError(Throwable e) {
                onError2(e);
                if (view != null) {
                  view.showError(e);
                }
              }

              @Override
              public void onNext(OktaResponse oktaResponse) {
                // Only 201 counts as created; any other status is shown as an error whose message
                // is the status code, for example a 409 is shown as "409".
                if (oktaResponse != null && oktaResponse.getStatusCode() == 201) {

                  signInToOkta(true);
                } else {
                  if (view != null) {
                    view.showError(new Throwable(String.valueOf(oktaResponse.getStatusCode())));
                  }
                }
              }
            });
          } else {
            signInToOkta(false);
          }
        }
      });
    }
  }

  /**
   * Sends a login request built from the user info. On a 200 that carries a session token it signs
   * the Okta client in, and OktaSignInCallback finishes by calling buildAndSaveUser with the
   * response body's id.
   */
  private void signInToOkta(boolean isNew) {

    final LocalUserInfo userInfo = userInfoProvider.getValue();

    userApi.loginAccount(new CreateUserRequest(userInfo.getMiddleName(), userInfo.getPhone4())).subscribe(new Observer<OktaResponse>() {

      @Override
      public void onCompleted() {

      }

      @Override
      public void onError(Throwable e) {
        onError2(e);
        if (view != null) {
          view.showError(e);
        }
      }

      @Override
      public void onNext(OktaResponse oktaResponse) {
        // All three conditions are required; a 200 that has no body or no session token is shown
        // as the error "200".
        if (oktaResponse.getStatusCode() == 200 && oktaResponse.getBody() != null && oktaResponse.getBody().getSessionToken() != null) {
          oktaClient.signIn(oktaResponse.getBody().getSessionToken(), null, new OktaSignInCallback(SignUpPresenter.this, oktaResponse,
              userInfo));
        } else {
          if (view != null) {
            view.showError(new Throwable(String.valueOf(oktaResponse.getStatusCode())));
          }
        }
      }
    });
  }

  /**
   * Stores the access token, fills a new FSUser from the user info, then looks the guest up by
   * fnsId. An existing first guest is reused, while a lookup error or an empty result creates the
   * guest from the user built here, and both paths continue in attachCreditCard with the token.
   * Package-visible so that OktaSignInCallback can call it. Exceptions thrown while building are
   * only printed and are not shown on the view.
   */
  void buildAndSaveUser(String accessToken, String fnsId, LocalUserInfo userInfo) {
    try {
      userSession.setAccessToken(accessToken);

      FSUser user = new FSUser();

      // fnsId becomes the guest profile id; callers pass either the user info's getPhone2 value or
      // the Okta response body id.
      user.getGuestProfileInfo().setProfileId(fnsId);

      FSUser.Address address = user.getAddress();
      address.getAddressLines().add(userInfo.getCountryCode());
      address.getAddressLines().add(userInfo.getEmail());

      address.setCity(userInfo.getFirstName2());

      address.getCountry().setName(userInfo.getProfileId2());

      address.getCountry().setCode(userInfo.getLastName2());

      address.setPostalCode(userInfo.getUserRole());

      address.getState().setName(userInfo.getSecurityQuestion());

      address.getState().setCode(userInfo.getPassword());

      List<FSUser.ContactInfo> contactInfoList = user.getContactInfo();
      // The email contact is always added. Each phone below is added only when its value is
      // non-blank after trimming, so a value of "   " trims to length 0 and is skipped.
      contactInfoList.add(user.new ContactInfo("Email", userInfo.getMiddleName(), "Home Email", true));

      if (userInfo.getPhoneType1() != null && userInfo.getPhoneType1().trim().length() > 0) {
        contactInfoList.add(
            user.new ContactInfo("Phone", userInfo.getPhoneType1(), userInfo.getGuestToken(), false));
      }

      if (userInfo.getPhoneType2() != null && userInfo.getPhoneType2().trim().length() > 0) {
        contactInfoList.add(
            user.new ContactInfo("Phone", userInfo.getPhoneType2(), userInfo.getLoyaltyNumber(), false));
      }

      if (userInfo.getPhoneType3() != null && userInfo.getPhoneType3().trim().length() > 0) {
        contactInfoList.add(
            user.new ContactInfo("Phone", userInfo.getPhoneType3(), userInfo.getStateName(), false));
      }

      if (userInfo.getPhoneType4() != null && userInfo.getPhoneType4().trim().length() > 0) {
        contactInfoList.add(user.new ContactInfo("Phone", userInfo.getPhoneType4(), userInfo.getStateCode(), false));
      }

      FSUser.Name name = user.getName();

      name.setFirstName(userInfo.getPhone1());

      name.setLastName(userInfo.getPhone3());

      // The card is cleared here and is set only after a successful tokenization in
      // attachCreditCard.
      user.getGuestPrivateInfo().setCreditCard(null);

      // Reuse the guest profile if it exists, otherwise create it.
      apiClient.getUser(fnsId).subscribe(new Observer<UserResponse>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
          // Reached both on a lookup failure and from onNext below when no guest comes back, so a
          // missing guest is created in the same way in both cases.
          apiClient.createGuest(user).subscribe(new Observer<FSUser>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              analytics.trackSignUpPage();
              onError2(e);
              if (view != null) {
                view.showError(e);
              }
            }

            @Override
            public void onNext(FSUser fsUser) {
              attachCreditCard(fsUser, accessToken);
            }
          });

        }

        @Override
        public void onNext(final UserResponse userFromServer) {

          // Only the first guest is used. A null or empty list is treated as no guest, and one is
          // created.
          if (userFromServer != null && userFromServer.getGuestList() != null && userFromServer.getGuestList().size() > 0) {
            attachCreditCard(userFromServer.getGuestList().get(0), accessToken);
          } else {
            onError(new Exception("No guest found"));
          }
        }
      });
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * With no card number, stores the user and token in the session and shows the payment form at
   * once. With a card, it reads the default property id, loads that property and requests a
   * payment token for the card. The request carries the card fields, the property id and the
   * merchant id. Only an accepted decision stores the returned card and hands the user to
   * saveGuestUser. A failed property or token request re-enables the card fields so they can be
   * corrected.
   */
  private void attachCreditCard(FSUser user, String accessToken) {

    if (!StringUtils.isBlank(cardNumber)) {
      // The card is tokenized against the default property before it is stored on the guest.
      propertyRepository.getDefaultId().subscribe(result ->
          propertyApi.getPropertyByIdInt(result.executeAsOne()).subscribe(new Observer<Property>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
              analytics.trackSignUpPage();
              onError2(e);
              if (view != null) view.setCardFieldsEnabled(true);
            }

            @Override
            public void onNext(Property property) {
              // The property id is sent as a decimal string, so 1234 becomes "1234".
              final Token token = new Token(cardNumber, expMonth, expYear, String.valueOf(property.propertyId()),
                  property.merchantId());

              paymentApi.getToken(token).subscribe(new Observer<TokenResponse>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                  analytics.trackSignUpPage();
                  onError2(e);
                  if (view != null) view.setCardFieldsEnabled(true);
                }

                @Override
                public void onNext(TokenResponse tokenResponse) {

                  // Only a decision of ACCEPT, in any letter case, stores the card and saves the
                  // guest. Any other decision shows the card as invalid.
                  if (tokenResponse.getResult() != null) {
                    if (tokenResponse.getResult() != null && tokenResponse.getResult().getDecision() != null &&
                        tokenResponse.getResult().getDecision().equalsIgnoreCase("ACCEPT")) {
                      user.getGuestPrivateInfo().setCreditCard(tokenResponse.getCreditCard());
                      // The returned card is typed "credit" before the guest is saved.
                      user.getGuestPrivateInfo().getCreditCard().setType("credit");
                      saveGuestUser(user, accessToken);
                    } else if (view != null) {
                      view.setCardFieldsEnabled(true);
                    }
                  }
                }
              });
            }
          }), e -> {
        // A failure to read the default property id is tracked and passed to onError2 only; the
        // view is not touched.
        analytics.trackSignUpPage();
        onError2(e);
      });
    } else {
      // Without a card the session is updated directly, skipping the guest update that
      // saveGuestUser performs.
      userSession.setUser(user);
      userSession.setAccessToken(accessToken);
      if (view != null) {
        view.showPaymentForm();
      }
      analytics.trackSignUp("email");
    }
  }

}
