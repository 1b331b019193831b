/*
 * Drives the find-reservation search. bindInputs validates the last-name and confirmation-code
 * text streams, stores the trimmed values in fields, and enables search only while both pass.
 * onSearchRequested checks the session access token and refreshes and stores it first if it has
 * expired. fetchReservations then looks up reservations by name and upper-cased code and fetches
 * details for the first hit, and loadReservations resolves each reservation's property before
 * handing everything to the view. The subscription field keeps a new search from starting while
 * one is running, and showError sends failures to tracking and to the view.
 */
package com.my6.android.ui.home.reservations;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.card.CardUtils;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;

import timber.log.Timber;

import javax.inject.Inject;

import retrofit2.HttpException;

public class ReservationsPresenter extends BasePresenter<ReservationsView> {

  private final PropertyRepository propertyMapper;
  private final MotelSixApiClient apiClient;
  private final ReservationTracker reservationCache;
  private SessionManager sessionStore;
  private final AuthClient authClient;
  /**
   * Last state computed by the confirmation-code validator: 0 means valid and 1 to 3 name the
   * failed check.
   */
  private int validationState;
  private String lastName;
  /**
   * Current search request; while it is still subscribed, onSearchRequested only shows loading and
   * starts nothing new.
   */
  private Subscription subscription;
  /**
   * Trimmed code from the latest input emission, set by validateConfirmationCode and upper-cased
   * wherever it is sent or shown.
   */
  private String confirmationCode;

  @Inject
  public ReservationsPresenter(SessionManager sessionStore, AuthClient authClient, PropertyRepository propertyMapper,
                               MotelSixApiClient apiClient, ReservationTracker reservationCache) {
    this.sessionStore = sessionStore;
    this.authClient = authClient;
    this.propertyMapper = propertyMapper;
    this.apiClient = apiClient;
    this.reservationCache = reservationCache;
  }

  @Override
  protected void setup() {
    RxUtils.unsubscribeQuietly(subscription);
  }

  private void showFieldError(int state) {
    if (view != null) {
      view.showFieldError(state);
    }
  }

  private void showSearchEnabled(boolean enabled) {
    if (view != null) {
      view.setSearchEnabled(enabled);
    }
  }

  private void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public void bindInputs(Observable<CharSequence> lastNameObservable,
                         Observable<CharSequence> confirmationCodeObservable) {
    // combineLatest emits only after both validity streams have produced a value, so the search
    // button keeps the view's initial state until each field has emitted past its skipped first
    // item; after that, every edit to either field re-evaluates both flags.
    Observable.combineLatest(observeLastNameValid(lastNameObservable), validateConfirmationCode(confirmationCodeObservable),
        (lastNameValid, codeValid) -> lastNameValid && codeValid)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::showSearchEnabled, this::onError);
  }

  private void showLastNameValid(boolean valid) {
    if (view != null) {
      view.setLastNameValid(valid);
    }
  }

  private Observable<Boolean> observeLastNameValid(Observable<CharSequence> nameObservable) {
    // skip(1) drops the stream's first item, so that value is neither stored nor marked valid or
    // invalid; the name is stored before the blank check, so a blank name is kept too.
    return nameObservable
        .skip(1)
        .map(CharSequence::toString)
        .map(String::trim)
        .doOnNext(this::setLastName)
        .map(StringUtils::isNotBlank)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(this::showLastNameValid);
  }

  /**
   * Starts a search unless one is already running, and shows loading in both cases. An unexpired
   * token fetches at once; an expired one is refreshed first, and the new access token is saved to
   * the session before the fetch.
   */
  public void onSearchRequested(Object action) {
    if (view == null) {
      return;
    }
    if (!RxUtils.isSubscribed(subscription)) {
      view.setLoading(true);

      try {
        if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
          fetchReservations();
        } else {
          authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
            @Override
            public void onSuccess(Tokens result) {
              sessionStore.setAccessToken(result.getAccessToken());
              fetchReservations();
            }

            @Override
            public void onError(String error, AuthorizationException exception) {
              // A refresh failure whose description mentions a 400 bad request is reported with
              // that lower-cased description; any other failure is reported with the plain error
              // string.
              if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                showError(new Throwable(exception.errorDescription.toLowerCase()));
              } else {
                showError(new Throwable(error));
              }
            }
          });
        }
      } catch (Exception e) {
        // Exceptions from the session client are printed here and passed to the view.
        e.printStackTrace();
        showError(e);
      }
    } else {
      // A search is already in flight, so only the loading indicator is set again.
      view.setLoading(true);
    }
  }

  private void fetchReservations() {
    // Sends the trimmed last name and the upper-cased code, so a code typed as ab12 goes out as
    // AB12; the stored subscription is what onSearchRequested checks.
    subscription = apiClient.fetchReservationsByName(lastName, confirmationCode.toUpperCase())
        .subscribe(response -> {

          // Only the first reservation of a non-empty list is used for the detail request; any
          // further matches are ignored.
          if (response != null && response.getReservationList() != null && response.getReservationList().size() > 0) {

            apiClient.fetchReservation(response.getReservationList().get(0).getReservationId())
                .subscribe(reservations -> {
                  if (view != null) {
                    // Loading clears as soon as the detail call returns, even when it carries no
                    // detail records, in which case nothing else reaches the view.
                    view.setLoading(false);
                  }
                  if (reservations != null && reservations.getFSReservation() != null && reservations.getFSReservation().size() > 0) {
                    // Combines the first list entry with the first detail record into the list
                    // response that loadReservations expands.
                    loadReservations(response.getReservationList().get(0).getReservationResponse(reservations.getFSReservation().get(0)));
                  }
                }, error -> {
                  showError(error);
                });
          } else if (view != null) {
            // An empty list is shown as the server's not-found answer is.
            view.setLoading(false);
            view.setValidationState(424);
          }
        }, this::showError);
  }

  /**
   * Every failure is reported, counted as a no-reservations-found event and clears loading. HTTP
   * errors show a message chosen by the HTTP status code; other errors show
   * their message text.
   */
  private void showError(Throwable error) {
    onError(error);
    reservationCache.trackNoReservationsFound();
    if (view != null) {
      view.setLoading(false);
      if(error instanceof HttpException){
        view.setValidationState(((HttpException) error).code());
      }else {
        view.showErrorMessage(error.getMessage());
      }
    }
  }

  @Override
  protected String getErrorTag() {
    return "Reservations";
  }

  /**
   * Follows the same skip, trim and store steps as the last name, but maps the code to a numeric
   * state first, shows that state as a field error on the main thread, and only then reduces it to
   * pass or fail.
   */
  private Observable<Boolean> validateConfirmationCode(Observable<CharSequence> codeObservable) {
    return codeObservable
        .skip(1)
        .map(CharSequence::toString)
        .map(String::trim)
        .doOnNext(this::setConfirmationCode)
        .map(createInputValidator())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(this::showFieldError)
        .map(this::isValidationPassed);
  }

  private void setConfirmationCode(String confirmationCode) {
    this.confirmationCode = confirmationCode;
  }

  // Maps the code to a validation state: 0 passes, any other value names the failed check
  private Func1<String, Integer> createInputValidator() {
    return new Func1<String, Integer>() {
      @Override
      public Integer call(String input) {
        if (StringUtils.isBlank(input)) {
          // Checks run in order and the first failing one wins: a blank string gives 3, and input
          // that isCardNumber accepts gives 2 even if it would also fail the alphanumeric check.
          validationState = 3;
        } else if (CardUtils.isCardNumber(input)) {
          validationState = 2;
        } else if (!StringUtils.isAlphanumeric(input)) {
          validationState = 1;
        } else {
          validationState = 0;
        }
        return validationState;
      }
    };
  }

  /**
   * Only state 0 passes; the failure states 1, 2 and 3 all map to false.
   */
  public boolean isValidationPassed(int state) {
    return state == 0;
  }

  private void loadReservations(Responses.ReservationListResponse response) {
    // Resolves each reservation's property id through the repository and collects the results into
    // one list; flatMap emits properties as their lookups finish, so their order need not match
    // the reservation order.
    Observable.from(response.reservationList)
        .map(Reservation::propertyId)
        .flatMap(propertyMapper::getPropertyByIdInt)
        .toList()
        .subscribe(properties -> {
          // Debug logs put the number of resolved properties next to the number of reservations.
          Timber.d("## properties" + properties.size());
          Timber.d("## reservationList" + response.reservationList.size());

          if (view != null) {
            // The view receives the stored last name, the upper-cased code and both lists.
            view.showReservations(lastName, confirmationCode.toUpperCase(), response.reservationList, properties);
          }
        }, this::showError);
  }
}
