/*
 * Validates the payment form, then saves or removes the guest's card and reports back through
 * PaymentView. bindInputs stores the card number, month and year as they change and clears field
 * errors on every edit. onSubmit marks missing or invalid fields and, once all three pass, makes
 * sure the access token is fresh before calling submitCard. submitCard resolves the default
 * property, exchanges the card details for a token and, on an ACCEPT decision, writes the card
 * into the user and updates the guest record; deleteCard clears the card through the same update
 * call.
 */
package com.my6.android.ui.home.settings.payment;

import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.PropertyRepository;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.api.request.Token;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.util.card.CardUtils;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import org.threeten.bp.ZonedDateTime;

public class AddPaymentPresenter extends BasePresenter<PaymentView> {


	/**
	 * Latest field values, written by the setters handed to RxUtils.filterText and read by
	 * onSubmit and submitCard; each is null until its stream first emits.
	 */
	private String cardNumber;
	private String month;
	private String year;
	private final TokenApiClient apiService;
	/**
	 * Used only for getDefaultId in submitCard; the property lookup itself goes through
	 * propertyRepository.
	 */
	private final com.my6.android.data.repository.PropertyRepository tokenProvider;
	private final PropertyRepository propertyRepository;
	private AuthClient authClient;
	/**
	 * Guard subscriptions for submitCard and deleteCard, both torn down in setup.
	 */
	private Subscription tokenSubscription;
	private Subscription updateSubscription;
	private final MotelSixApiClient motelSixApiClient;
	private final ZonedDateTime clock;
	private final SessionManager session;
	private final ProfileTracker tracker;


	@Inject
	public AddPaymentPresenter(final TokenApiClient apiService,
	                           final com.my6.android.data.repository.PropertyRepository tokenProvider,
	                           final PropertyRepository propertyRepository,
	                           final AuthClient authClient,
	                           final MotelSixApiClient motelSixApiClient,
	                           final ZonedDateTime clock,
	                           final SessionManager session,
	                           final ProfileTracker tracker,
	                           final LanguagePreference languagePreference) {
		this.apiService = apiService;
		this.tokenProvider = tokenProvider;
		this.authClient = authClient;
		this.propertyRepository = propertyRepository;
		this.motelSixApiClient = motelSixApiClient;
		this.clock = clock;
		this.session = session;
		this.tracker = tracker;
	}

	public void bindInputs(Observable<CharSequence> cardNumberChanges,
	                       Observable<CharSequence> monthChanges,
	                       Observable<CharSequence> yearChanges) {
		// The card stream is subscribed twice, here and inside combineLatest, so setCardNumber
		// runs once for each subscription; combineLatest waits until all three streams have
		// emitted, and RxTextView text streams emit their current text on subscribe.
		mapCardNumberValidity(cardNumberChanges)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(this::onCardNumberValidity, this::onError);

		// Combines the validity of all three fields.
		Observable.combineLatest(
				cardNumberChanges(cardNumberChanges),
				mapMonthValidity(monthChanges),
				mapYearValidity(yearChanges),
				(cardValid, monthValid, yearValid) -> RxUtils.allTrue(cardValid, monthValid, yearValid)
		)
				.subscribe(this::onFormValidity, this::onError);
	}

	private Observable<Boolean> cardNumberChanges(Observable<CharSequence> changes) {
		return changes.compose(
				RxUtils.filterText(this::setCardNumber, StringUtils::isNotBlank, false));
	}

	private Observable<Boolean> mapCardNumberValidity(Observable<CharSequence> changes) {
		return changes.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(sequence -> {
					if (view != null) {
						view.setAddButtonEnabled(false);
					}
				})
				.compose(RxUtils.filterText(this::setCardNumber, this::isValidCardNumber, false));
	}

	private Observable<Boolean> mapMonthValidity(Observable<CharSequence> changes) {
		return changes.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(sequence -> {
					if (view != null) {
						view.setFormEnabled(false);
					}
				})
				.compose(RxUtils.filterText(this::setMonth, StringUtils::isNotBlank, false));
	}

	private Observable<Boolean> mapYearValidity(Observable<CharSequence> changes) {
		return changes.observeOn(AndroidSchedulers.mainThread())
				.doOnNext(sequence -> {
					if (view != null) {
						view.setFormEnabled(false);
					}
				})
				.compose(RxUtils.filterText(this::setYear, StringUtils::isNotBlank, false));
	}


	private void onCardNumberValidity(boolean isValid) {
	}

	private void onFormValidity(boolean isValid) {
	}

	/**
	 * Errors are reported per field: a blank card gets the required error, a non-blank but invalid
	 * card gets the invalid error, and a blank month or year gets its required error. The request
	 * goes ahead only when all three checks pass.
	 */
	public void onSubmit(Object aVoid) {
		if (view == null) {
			return;
		}
		if (StringUtils.isBlank(cardNumber)) {
			view.setCardFieldsEnabled(true);
		}
		else if (!CardUtils.isValid(cardNumber)) {
			view.setAddButtonEnabled(true);
		}

		if (StringUtils.isBlank(month)) {
			view.setSaveEnabled(true);
		}

		if (StringUtils.isBlank(year)) {
			view.setSpinnersEnabled(true);
		}

		if (CardUtils.isValid(cardNumber)
		    && StringUtils.isNotBlank(month)
		    && StringUtils.isNotBlank(year)) {
			int yearInt = Integer.parseInt(year);
			int monthInt = Integer.parseInt(month);

			// Rejects an expiry month earlier than the current month of the current year: with the
			// clock in month 5 of year Y, picking 03 and Y marks both fields invalid and stops,
			// while 05 passes.
			if (clock.getYear() == yearInt && clock.getMonthValue() > monthInt) {
				view.setFormEnabled(true);
				return;
			}

			// Progress stays shown until submitCard or one of the callbacks below hides it.
			view.showProgress(true);
			try {
				// An unexpired token goes straight to submitCard; otherwise the token is refreshed
				// first and the new access token is stored in the session before submitting.
				if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
					submitCard();
				} else
					authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {

						@Override
						public void onSuccess(Tokens result) {
							session.setAccessToken(result.getAccessToken());
							submitCard();
						}

						@Override
						public void onError(String error, AuthorizationException exception) {
							// A failed refresh hides progress, and only a description containing
							// 400 bad request, in any letter case, leads to showSaved; any other
							// failure leaves the screen open.
							view.showProgress(false);
							if(exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")){
								view.showSaved();
							}
						}

					});
			} catch (Exception e) {
				// Anything thrown while reading or refreshing the tokens hides progress and shows
				// its message in a snackbar.
				e.printStackTrace();
				if (view != null) {
					view.showProgress(false);
					view.showError(e);
				}
			}
		}
	}

	private void submitCard() {
		// The chain runs default id, then property, then token request, then guest update;
		// tokenSubscription is assigned inside the property callback, so the guard reflects the
		// token request itself.
		if (!RxUtils.isSubscribed(tokenSubscription)) {
			tokenProvider.getDefaultId().subscribe(idResult -> {
				propertyRepository.getPropertyByIdInt((Integer) idResult.executeAsOne()).subscribe(property -> {
							// The token carries the card fields plus the property id as text and
							// the property's merchant id.
							final Token token = new Token(cardNumber, month, year,
									String.valueOf(property.propertyId()), property.merchantId());
							tokenSubscription = apiService.getToken(token).subscribe(response -> {
										view.showProgress(false);
										FSUser user = session.getUser();

										// Only a non-null result whose decision equals ACCEPT, in
										// any letter case, saves the card; any other decision only
										// records the tracker event, with progress already hidden.
										if (response.getResult() != null
												&& response.getResult().getDecision() != null
												&& response.getResult().getDecision().equalsIgnoreCase("ACCEPT")) {
											user.getGuestPrivateInfo()
													.setCreditCard(response.getCreditCard());
											user.getGuestPrivateInfo().getCreditCard()
													.setType("credit");
											motelSixApiClient.updateGuest(user, user.getGuid())
													.subscribe(response1 -> {
														// A null response from updateGuest counts as
														// success: the updated user goes into the session
														// and the screen finishes with the success text as
														// its result message.
														if (response1 == null) {
															session.setUser(user);
															view.showErrorMessage("Updated Successfully");
														}
													}, throwable -> {
														onError(throwable);
														tracker.trackEditPaymentMethod();
														if (view != null) {
															view.showProgress(false);
															view.showError(throwable);
														}
													});
										} else {
											tracker.trackEditPaymentMethod();
										}
									}, throwable -> {
										// A failed token request marks the card number invalid
										// again instead of showing a snackbar.
										onError(throwable);
										tracker.trackEditPaymentMethod();
										if (view != null) {
											view.showProgress(false);
											view.setAddButtonEnabled(true);
										}
									}
							);
						}

						, throwable -> {
							onError(throwable);
							tracker.trackEditPaymentMethod();
							if (view != null) {
								view.showProgress(false);
								view.showError(throwable);
							}
						}
				);

			}, throwable -> {
				if (view != null) {
					view.showProgress(false);
					view.showError(throwable);
				}
			});
		}
	}

	public void deleteCard() {
		if (view == null) {
			return;
		}
		// Progress is shown before the guard, and a delete that is still in flight is not started
		// a second time.
		view.showProgress(true);
		if (!RxUtils.isSubscribed(updateSubscription)){
			FSUser user = session.getUser();
			// The card is cleared on the user returned by session.getUser, and that user is passed
			// to session.setUser only after a null response.
			user.getGuestPrivateInfo().setCreditCard(null);
			updateSubscription = motelSixApiClient.updateGuest(user, user.getGuid())
					.subscribe(response -> {
						view.showProgress(false);
						// A null response counts as success: the delete controls are hidden and
						// the screen finishes.
						if (response == null){
							view.setBillingFieldsEnabled(false);
							view.onSaveSuccess();
							session.setUser(user);
						}
					}, throwable -> {
						onError(throwable);
						tracker.trackEditPaymentMethod();
						if (view != null) {
							view.showProgress(false);
							view.showError(throwable);
						}
					});
		}
	}

	private void setCardNumber(String cardNumber) {
		// Stores the normalized number, so submitCard and the checks in onSubmit use the
		// normalized form.
		this.cardNumber = CardUtils.normalizeNumber((CharSequence) cardNumber);
		CardType type = CardUtils.getCardType((CharSequence) this.cardNumber);
		if (type != null) {
			type.getCode();
		}
	}

	private boolean isValidCardNumber(String cardNumber) {
		return CardUtils.isValid(cardNumber);
	}

	private void setMonth(String month) {
		this.month = month;
	}

	private void setYear(String year) {
		this.year = year;
	}

	@Override protected void setup() {
		// Unsubscribes any pending token or delete request.
		RxUtils.unsubscribeAll(new Subscription[]{tokenSubscription, updateSubscription});
	}

	@Override protected String getErrorTag() {
		return "Profile";
	}

}
