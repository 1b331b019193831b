/*
 * Presenter for the card-entry form: bindInputs subscribes to the card number and expiry text
 * streams and keeps their latest values in fields, and validateForm checks those fields before
 * starting a tokenization request. Before each network call the Okta session tokens are checked
 * and refreshed if the access token has expired. The new access token is stored in SessionManager,
 * then the card is sent to TokenApiClient with the property and merchant ids. When saving is on,
 * the returned card is written into the session user's profile through MotelSixApiClient, and the
 * profile is then re-fetched into the session. Removing a saved card follows the same
 * refresh-then-update path, and the held Subscriptions stop a second request from starting while
 * one is still running.
 */
package com.my6.android.ui.booking.payment;

import com.my6.android.util.StringUtils;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.api.request.Token;
import com.my6.android.data.api.responses.TokenResponse;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.SessionManager;
import com.my6.android.data.repository.DatabaseInitializer;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.util.card.CardUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

import retrofit2.HttpException;

/**
 * A view model for processing form information for the credit card / payment entry form.
 */
public class PaymentPresenter extends BasePresenter<PaymentView> {

    private final TokenApiClient paymentApi;
    private final SessionManager userSession;

    /**
     * Can only become true through setSaveCard while the user is logged in, and it decides whether
     * a token response is saved to the profile or only shown.
     */
    private boolean saveCard;

    /**
     * Checked by refreshAndSubmitToken so that a second submit is ignored while a token request is
     * still subscribed; setup cancels it.
     */
    private Subscription tokenSubscription;
    /**
     * Injected clock value that validateForm compares against the entered expiry month and year.
     */
    private final ZonedDateTime today;

    private final MotelSixApiClient apiClient;
    /**
     * Guards refreshAndRemoveCard against running twice at once; the profile update in
     * handleTokenResponse is not stored here.
     */
    private Subscription profileSubscription;

    /**
     * Both ids start empty and are sent as-is in the Token unless setMerchantId and setPropertyId
     * are called before the form is submitted.
     */
    private String merchantId = "";
    private String propertyId = "";
    /**
     * These three are written only by the input observers, and validateForm and submitToken read
     * them; setCardNumber stores the number in normalized form.
     */
    private String cardNumber;
    private String expirationMonth;
    private String expirationYear;
    private LocalCardInfo cardInfo;
    private final AuthClient authClient;

    @Inject
    public PaymentPresenter(TokenApiClient paymentApi,
                            PropertyRepository propertyRepository,
                            SessionManager userSession,
                            DatabaseInitializer databaseInitializer,
                            LanguagePreference languagePreference,
                            MotelSixApiClient apiClient, ZonedDateTime today, AuthClient authClient) {
        this.paymentApi = paymentApi;
        this.userSession = userSession;
        this.today = today;
        this.apiClient = apiClient;
        this.authClient = authClient;

        // The saved card is read from the session only for a logged-in user whose profile already
        // holds credit card info; otherwise cardInfo stays null.
        if (userSession.isLoggedIn() && userSession.getUser().hasCreditCardInfo() && this.cardInfo == null) {
            cardInfo = LocalCardInfo.fromGuestPrivateInfo(userSession.getUser().getGuestPrivateInfo());
        }
    }

    private void setExpirationMonth(String month) {
        this.expirationMonth = month;
    }

    /**
     * Starts the loading state, then submits the card either at once or after a token refresh;
     * every failure path turns loading off again.
     */
    private void refreshAndSubmitToken() {
        if (view != null) view.setLoading(true);

        // A request that is still in flight makes the whole call a no-op apart from the loading
        // indicator it has already set.
        if (!RxUtils.isSubscribed(tokenSubscription)) {
            try {
                Tokens tokens = this.authClient.getSessionClient().getTokens();

                // A valid access token goes straight to submitToken; an expired one is refreshed
                // first, and the new access token is put into the session before submitting.
                if (!tokens.isAccessTokenExpired()) {
                    submitToken();
                } else {
                    this.authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                        @Override
                        public void onSuccess(Tokens tokens) {
                            PaymentPresenter.this.userSession.setAccessToken(tokens.getAccessToken());
                            submitToken();
                        }

                        @Override
                        public void onError(String error, AuthorizationException exception) {
                            onError2(exception);
                            if(view != null) {
                                view.setLoading(false);
                                // The error description is shown, lower-cased, only when it
                                // contains "400 bad request"; any other refresh failure, or a null
                                // exception, gets the generic message.
                                if(exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request"))
                                view.showError(exception.errorDescription.toLowerCase());
                                else
                                view.showError("Something went wrong!");
                            }
                        }
                    });
                }
            } catch (Exception e) {
                // Catches anything thrown while reading or refreshing the tokens, so the form
                // leaves the loading state and shows the exception message.
                onError2(e);
                if (view != null) {
                    view.setLoading(false);
                    view.showError(e.getMessage());
                }
            }
        }
    }

    private void submitToken() {
        // Built from whatever the input observers last stored, so the values reflect the most
        // recent keystrokes at the time of submit.
        Token token = new Token(cardNumber, expirationMonth, expirationYear, propertyId, merchantId);
        tokenSubscription = paymentApi.getToken(token).subscribe(response -> {
            // With saving on, the response goes through the ACCEPT check and the profile update;
            // otherwise the returned card is only shown, with toggle true.
            if (saveCard) {
                handleTokenResponse(response);
            } else {
                if (view != null) {
                    view.showSavedCard(response.getCreditCard(), true);
                    view.setLoading(false);
                }
            }
        }, error -> {
            onError2(error);
            if (view != null) {
                view.setLoading(false);
                // HTTP failures hand their status code to showErrorResource so the view can choose
                // a message; other errors show their own message text.
                if (error instanceof HttpException) {
                    view.showErrorResource(((HttpException) error).code());
                } else {
                    view.showError(error.getMessage());
                }
            }
        });
    }

    private void removeCardFromProfile() {
        // The session user is changed in place (card set to null) before the update call, so the
        // local copy no longer has the card even if the server call fails.
        final FSUser user = userSession.getUser();
        user.getGuestPrivateInfo().setCreditCard(null);

        profileSubscription = apiClient.updateGuest(user, user.getGuid()).subscribe(updateGuestResponse -> {
            // A null update response counts as success; the profile is then re-fetched and the
            // first guest in the list replaces the session user before the view hides the saved
            // card.
            if (updateGuestResponse == null) {
                //sync local (profile) with the server first before setting in ui
                apiClient.getUser(user.getGuestProfileInfo().getProfileId()).subscribe(profileResponse -> {
                    if (profileResponse != null && profileResponse.getGuestList() != null && profileResponse.getGuestList().size() > 0) {
                        userSession.setUser(profileResponse.getGuestList().get(0));
                        if (view != null) {
                            view.setLoading(false);
                            view.setSavedCardVisible(false);
                            view.reloadCardView();
                        }
                    } else {
                        if (view != null) {
                            view.setLoading(false);
                            view.showError("Something went wrong!");
                        }
                    }
                }, throwable -> {
                    if (view != null) {
                        view.setLoading(false);
                        view.showError(throwable.getMessage());
                    }
                });
            } else {
                if (view != null) {
                    view.setLoading(false);
                    view.showError("Something went wrong!");
                }
            }
        }, throwable -> {
            onError2(throwable);
            if (view != null) {
                view.setLoading(false);
                view.showError(throwable.getMessage());
            }
        });
    }

    /**
     * Bind new {@link Observable}s to inputs from the view and validate form entries.
     *
     * @param cardNumber      card number text changes
     * @param expirationYear  expiration year text changes
     * @param expirationMonth expiration month text changes
     */
    public void bindInputs(Observable<CharSequence> cardNumber, Observable<CharSequence> expirationYear, Observable<CharSequence> expirationMonth) {
        // Each card-number change resets the number error, stores the normalized number and runs
        // CardUtils.isValidNumber; the result goes to onSaveCardChanged.
        observeCardNumber(cardNumber).observeOn(AndroidSchedulers.mainThread()).subscribe(this::onSaveCardChanged, this::onError2);
        // observe the card number and expiration fields.
        Observable.combineLatest(observeCardNumberValid(cardNumber), observeExpirationYear(expirationYear), observeExpirationMonth(expirationMonth),
                (isCardNumberValid, isExpYearValid, isExpMonthValid) -> RxUtils.allTrue(isCardNumberValid, isExpYearValid, isExpMonthValid)
                        || RxUtils.noneTrue(new boolean[]{isCardNumberValid, isExpYearValid, isExpMonthValid})
        ).subscribe(this::onSaveCardToggled, this::onError2);

    }

    private Observable<Boolean> observeExpirationYear(Observable<CharSequence> input) {
        return input.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    // Every expiry keystroke clears the expiry-date error before the value is
                    // stored; the month observer below does the same.
                    if (view != null) view.setExpiryDateValid(false);
                }).compose(RxUtils.filterText(this::setExpirationYear, StringUtils::isNotBlank, false));
    }

    private Observable<Boolean> observeExpirationMonth(Observable<CharSequence> input) {
        return input.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    if (view != null) view.setExpiryDateValid(false);
                }).compose(RxUtils.filterText(this::setExpirationMonth, StringUtils::isNotBlank, false));
    }

    private void setExpirationYear(String year) {
        expirationYear = year;
    }

    /**
     * Sets whether the card should be saved to the user's profile.
     *
     * @param save {@code true} to save the card; only takes effect while the user is logged in
     */
    public void setSaveCard(boolean save) {
        // Asking to save while logged out leaves saveCard false, so that token response is only
        // shown and never written to the profile.
        saveCard = save && userSession.isLoggedIn();
    }

    @Override
    protected void setup() {
        // Cancels any pending token or card-removal request, so a response that arrives late
        // cannot reach a new view.
        RxUtils.unsubscribeAll(new Subscription[]{tokenSubscription, profileSubscription});
    }

    private void onSaveCardToggled(boolean showSavePrompts) {
    }

    private void onSaveCardChanged(boolean isSaveCard) {
    }


    /**
     * Saves the tokenized card to the profile only when the result's decision equals "ACCEPT"
     * ignoring case; a null result, null decision or other decision shows the generic error.
     */
    private void handleTokenResponse(TokenResponse response) {
        final FSUser user = userSession.getUser();
        if (response.getResult() != null && response.getResult() != null
                && response.getResult().getDecision() != null && response.getResult().getDecision().equalsIgnoreCase("ACCEPT")) {
            user.getGuestPrivateInfo().setCreditCard(response.getCreditCard());
            // Every saved card is given the type "credit" before the profile update is sent.
            user.getGuestPrivateInfo().getCreditCard().setType("credit");

            apiClient.updateGuest(user, user.getGuid()).subscribe(updateGuestResponse -> {
                // As in removeCardFromProfile, a null update response means success, and the
                // profile is re-read so the session matches the server before the card is shown.
                if (updateGuestResponse == null) {
                    //sync local (profile) with the server first before setting in ui
                    apiClient.getUser(user.getGuestProfileInfo().getProfileId()).subscribe(profileResponse -> {
                        if (profileResponse != null && profileResponse.getGuestList() != null && profileResponse.getGuestList().size() > 0) {
                            userSession.setUser(profileResponse.getGuestList().get(0));
                            if (view != null) {
                                // Toggle is false here, unlike the unsaved path in submitToken,
                                // which passes true.
                                view.showSavedCard(response.getCreditCard(), false);
                                view.setLoading(false);
                            }
                        } else {
                            if (view != null) {
                                view.setLoading(false);
                                view.showError("Something went wrong!");
                            }
                        }
                    }, throwable -> {
                        if (view != null) {
                            view.setLoading(false);
                            view.showError(throwable.getMessage());
                        }
                    });
                } else {
                    if (view != null) {
                        view.setLoading(false);
                        view.showError("Something went wrong!");
                    }
                }
            }, throwable -> {
                onError2(throwable);
                if (view != null) {
                    view.setLoading(false);
                    view.showError(throwable.getMessage());
                }
            });
        } else {
            if (view != null) {
                view.setLoading(false);
                view.showError("Something went wrong!");
            }
        }
    }

    /**
     * Called for every card-number emission, by both card-number streams, so cardNumber always
     * holds the normalized form of the latest text.
     */
    private void setCardNumber(String cardNumber) {
        this.cardNumber = CardUtils.normalizeNumber(cardNumber);
        CardType type = CardUtils.detectCardType(this.cardNumber);
        String cardExpr = type != null ? type.getCode() : null;

    }

    /**
     * Does nothing without an attached view; otherwise it mirrors refreshAndSubmitToken but clears
     * the saved card instead of tokenizing a new one.
     */
    public void refreshAndRemoveCard() {
        if (view == null) return;
        if (view != null) view.setLoading(true);

        // profileSubscription is set only by removeCardFromProfile, so only an earlier removal
        // still in flight blocks this call.
        if (!RxUtils.isSubscribed(profileSubscription)) {
            try {
                Tokens tokens = this.authClient.getSessionClient().getTokens();

                if (!tokens.isAccessTokenExpired()) {
                    removeCardFromProfile();
                } else {
                    this.authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                        @Override
                        public void onSuccess(Tokens tokens) {
                            PaymentPresenter.this.userSession.setAccessToken(tokens.getAccessToken());
                            removeCardFromProfile();
                        }

                        @Override
                        public void onError(String error, AuthorizationException exception) {
                            // Unlike the submit path, every refresh failure here shows the generic
                            // message, whatever the description says.
                            onError2(exception);
                            if(view != null) {
                                view.setLoading(false);
                                view.showError("Something went wrong!");
                            }
                        }
                    });
                }
            } catch (Exception e) {
                onError2(e);
                if (view != null) {
                    view.setLoading(false);
                    view.showError(e.getMessage());
                }
            }
        }
    }

    /**
     * Checks only that the text is not blank, which lets the combined check tell an empty field
     * from a filled one without needing a valid number.
     */
    private Observable<Boolean> observeCardNumberValid(Observable<CharSequence> input) {
        return input.compose(RxUtils.filterText(this::setCardNumber, StringUtils::isNotBlank, false));
    }

    /**
     * Full number validation runs on the main thread, and the number error is reset before each
     * check.
     */
    private Observable<Boolean> observeCardNumber(Observable<CharSequence> input) {
        return input.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(c -> {
                    if (view != null) view.setCardNumberValid(false);
                }).compose(RxUtils.filterText(this::setCardNumber, CardUtils::isValidNumber, false));
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public void setPropertyId(String propertyId) {
        this.propertyId = propertyId;
    }

    @Override
    protected String getErrorTag() {
        return "Motel Detail";
    }

    /**
     * The argument is not used; nothing happens without a view. Checks run in order: card number
     * present, card number valid, then both expiry fields.
     */
    public void validateForm(Void c) {
        if (view == null) return;

        if (StringUtils.isBlank(cardNumber)) {
            view.showMissingCardNumber(true);
        } else if (!CardUtils.isValidNumber(cardNumber)) {
            // An invalid number stops the checks here, so the expiry fields are not looked at
            // until the number passes.
            view.setCardNumberValid(true);
        } else {
            // Both missing-field flags can be shown together, and tokenization starts only when
            // both fields are filled.
            if (StringUtils.isBlank(expirationYear)) {
                view.showMissingYear(true);
            }

            if (StringUtils.isBlank(expirationMonth)) {
                view.showMissingMonth(true);
            }

            if (StringUtils.isNotBlank(expirationYear) && StringUtils.isNotBlank(expirationMonth)) {
                // Both fields must parse as integers here, or parseInt throws out of this method.
                int expMonth = Integer.parseInt(expirationMonth);
                int expYear = Integer.parseInt(expirationYear);

                // Only the month is compared, and only in the current year: with today in month 5,
                // month 3 of the current year is flagged as expired, while month 3 of any other
                // year goes on to refreshAndSubmitToken.
                if (today.getYear() == expYear && today.getMonthValue() > expMonth) { // Same year, earlier month: expired
                    view.setExpiryDateValid(true);
                } else {
                    refreshAndSubmitToken();
                }
            }
        }
    }
}
