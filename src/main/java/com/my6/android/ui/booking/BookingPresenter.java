/*
 * Drives a booking screen: it loads the rates for one already chosen room at a property, lets the
 * guest switch rate types, shows the chosen rate's nightly breakdown and cancellation policy, and
 * books the reservation. Rate fetches and bookings are Rx chains kept in subscription fields, and
 * each is guarded so a second one is not started while the first is still running. Before fetching
 * rates or booking, the Okta access token is checked and refreshed if it has expired. Booking runs
 * through onBookClicked, ensureValidSession and proceedToBook, and may go on to account creation
 * and deal sign-up; each of these paths ends by showing the confirmation. The flags promoCode,
 * bestRateOnly, isMember and isDefaultDates are shared by these paths and decide which rate
 * request is sent and which rate is picked.
 */
package com.my6.android.ui.booking;

import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.booking.BookingFetchRateReqHelper;
import com.my6.android.data.api.booking.My6DealSignUpRequestHelper;
import com.my6.android.data.api.booking.RateTypeListItem;
import com.my6.android.data.api.property.CancellationPolicy;
import com.my6.android.data.api.property.PriceMap;
import com.my6.android.data.api.property.PropertyRateResponse;
import com.my6.android.data.api.property.RateDetail;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.api.reservation.BookReservationRequestHelper;
import com.my6.android.data.api.reservation.BookReservationResponse;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.NightlyRate;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.card.CardType;
import com.my6.android.ui.util.card.CardUtils;
import com.my6.android.util.DateUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import timber.log.Timber;

import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

public class BookingPresenter extends BasePresenter<BookingView> {

    private final MotelSixApiClient apiClient;
    private final NumberFormat priceFormat;
    /**
     * When non-null, applyRateSelection picks the cheapest matching rate instead of an exact
     * rate-code match, and the code is shown through showPropertyName.
     */
    private String promoCode;
    /**
     * Set only by selectRateType; fetchRateByType reads its code, so it must be set before a
     * non-default fetch.
     */
    private RateTypeListItem selectedRateType;
    /**
     * The room picked before this screen. Its room type code filters every rate response and it
     * supplies the rack rate, so setRoomRate must be called before any fetch or any getter that
     * reads it.
     */
    private RoomRate roomRate;
    private final PropertyInfo propertyInfo;
    private final String arrivalDate;
    private final String searchDate;
    private final int numberOfRooms;
    /**
     * Replaced wholesale each time buildRateTypeList runs; the selection methods toggle these
     * items in place.
     */
    private List<RateTypeListItem> rateTypes = new ArrayList<>();
    /**
     * The rate that bookReservation sends and that trackPurchase reports.
     */
    private RoomRate selectedRoom;
    private String groupCode;
    private String sourceCode;
    /**
     * Like promoCode, switches applyRateSelection to the cheapest rate; it also lets onBookClicked
     * go ahead without a card.
     */
    private Boolean bestRateOnly = false;
    private String specialRequest = "";
    private List<NightlyRate> nightlyRates;
    /**
     * While true, fetchRates sends no rate or promo code. It turns false after the first default
     * fetch selects an item, and onMemberStatusChanged sets it back to true.
     */
    private boolean isDefaultDates = true;
    /**
     * Starts from propertyInfo.hasListItem(). setMemberEligible can only clear it, while
     * onMemberStatusChanged overwrites it.
     */
    private boolean isMember;
    /**
     * With isMember, decides whether a successful booking goes on to account sign-up instead of
     * showing the confirmation straight away.
     */
    private boolean isSignUpOffered;
    private final SessionManager sessionManager;
    private final DealTitle searchTracker;
    private final MotelTracker analyticsTracker;
    private LocalUserInfo localUserInfo;
    private final LanguagePreference localeManager;
    private final int stayLength;
    private final AuthClient oktaAuthClient;
    private final Gson gson;
    private final AccountApiClient accountService;
    /**
     * Each of these holds an in-flight chain so that RxUtils.isSubscribed can block a duplicate
     * request.
     */
    private Subscription reservationSubscription;
    private Subscription signUpSubscription;
    private Subscription createUserSubscription;
    private Subscription userSubscription;
    private Subscription ratesSubscription;
    private LocalCardInfo localCardInfo;
    /**
     * Supplies the currency code for rate requests.
     */
    final CurrencyFormatter clock;


    /**
     * Membership is taken from the property's list item, and sign-up is offered only to members
     * who are not logged in.
     */
    @Inject
    public BookingPresenter(MotelSixApiClient apiClient, NumberFormat priceFormat, PropertyInfo propertyInfo, String arrivalDate, String searchDate, int numberOfRooms, SessionManager sessionManager, DealTitle searchTracker, LanguagePreference localeManager, MotelTracker analyticsTracker, int stayLength, CurrencyFormatter clock, AuthClient oktaAuthClient, Gson gson, AccountApiClient accountService) {
        this.apiClient = apiClient;
        this.priceFormat = priceFormat;
        this.propertyInfo = propertyInfo;
        this.arrivalDate = arrivalDate;
        this.searchDate = searchDate;
        this.numberOfRooms = numberOfRooms;
        this.sessionManager = sessionManager;
        this.searchTracker = searchTracker;
        this.analyticsTracker = analyticsTracker;
        this.searchTracker.clearOverrideTitle();
        this.isMember = propertyInfo.hasListItem();
        this.isSignUpOffered = !sessionManager.isLoggedIn() && isMember;
        this.localeManager = localeManager;
        this.stayLength = stayLength;
        this.clock = clock;
        this.oktaAuthClient = oktaAuthClient;
        this.gson = gson;
        this.accountService = accountService;
    }

    public String getRoomCountText() {
        return String.valueOf(numberOfRooms);
    }

    /**
     * Sends the card's last four digits with its issuer icon, or null and 0 when no card is held.
     */
    public void updateCardDisplay() {
        int lastFourLength = 0;
        if (localCardInfo != null) {
            CardType cardType = CardUtils.getCardType(localCardInfo.getIssuerName());
            // An unrecognised issuer sends 0, no card logo.
            view.showMessageWithCode(localCardInfo.getLastFour(), cardType != null ? cardType.getIcon() : lastFourLength);
        } else {
            view.showMessageWithCode(null, 0);
        }
    }

    /**
     * Dereferences roomRate, so setRoomRate must have run first.
     */
    public String getPropertyId() {
        return roomRate.getPropertyId();
    }

    public PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    public List<RateTypeListItem> getRateTypes() {
        return rateTypes;
    }

    public RoomRate getRoomRate() {
        return roomRate;
    }

    /**
     * Clears the room display and starts a default or by-type rate fetch once a valid access token
     * is available.
     */
    public void refreshRates() {
        if (view == null) {
            Timber.d("## view is null");
            return;
        }
        // Runs before the in-flight guard, so the room display is cleared even when a fetch is
        // already running.
        view.showNoRooms();
        if(RxUtils.isSubscribed(ratesSubscription))
            return;

        try {
            // A valid token fetches at once; an expired one is refreshed first and the fetch runs
            // in the callback.
            if (!oktaAuthClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                if (isDefaultDates) fetchDefaultRates();
                else fetchRateByType();
            } else {
                oktaAuthClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        // The refreshed token is stored in the session manager before the fetch
                        // starts, so later API calls can use it.
                        sessionManager.setAccessToken(result.getAccessToken());
                        if (isDefaultDates) fetchDefaultRates();
                        else fetchRateByType();
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        onError2(exception);
                        if (view != null) {
                            // An error description containing "400 bad request", in any letter
                            // case, sets the enabled state from the login state instead of showing
                            // the error text.
                            if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request"))
                                view.setEnabledState(sessionManager.isLoggedIn());
                            else
                                view.showStatus(error);
                        }
                    }
                });

            }
        } catch (Exception ex) {
            // Exceptions thrown while reading the tokens or starting a fetch are logged and their
            // message is shown as a status.
            onError2(ex);
            if (view != null) {
                view.showStatus(ex.getMessage());
            }
        }
    }

    private Observable<PropertyRateResponse> fetchRates(String rateCode, String promoCode) {
        // On default dates the rate and promo codes are replaced by null. The room type code and
        // the picked room's rate code are always sent, and the property GUID and brand code come
        // from the property's list item.
        return  apiClient.fetchRateForBooking(BookingFetchRateReqHelper.getBookingFetchRateRequest(arrivalDate, stayLength, numberOfRooms, clock.getCurrencyCode(), isDefaultDates ? null : rateCode, isDefaultDates ? null : promoCode, roomRate.getRoomTypeCode(), roomRate.getRate().getRateCode(), isMember, groupCode, propertyInfo.getListItem().getPropertyId().getBrandCode()), propertyInfo.getListItem().getPropertyId().getPropertyGUID());
    }

    private void fetchDefaultRates() {
        if(RxUtils.isSubscribed(ratesSubscription)) return;

        // The response's room rates pass through buildRateTypeList, which emits only the items
        // marked selected. Each one ends the default-date mode and becomes the selected rate type.
        ratesSubscription = fetchRates(null, null)
                    .map(PropertyRateResponse::getRoomRates)
                    .flatMap(this::buildRateTypeList)
                    .subscribe(rateType -> {
                        isDefaultDates = false;
                        selectRateType(rateType);
                    }, this::onError2);
    }

    @Override
    protected void setup() {
        // Cancels the rate, sign-up, reservation and user chains held in fields.
        RxUtils.unsubscribeAll(ratesSubscription, signUpSubscription, reservationSubscription, userSubscription);
    }

    public RateTypeListItem getSelectedRateType() {
        return selectedRateType;
    }

    public RoomRate getSelectedRoom() {
        return selectedRoom;
    }

    public String getSpecialRequest() {
        return specialRequest;
    }

    public boolean isMemberEligible() {
        return isMember;
    }

    /**
     * With promo, group and best-rate-only all cleared, applyRateSelection matches the rate code
     * exactly instead of picking the cheapest rate.
     */
    public void resetPromoState() {
        this.promoCode = null;
        this.groupCode = null;
        this.bestRateOnly = false;
    }

    /**
     * Copies the logged-in user into localUserInfo, which also pushes it to the view, and then
     * decides which card to show. Nothing happens when no user is stored.
     */
    public void loadUserAndCard() {

        FSUser user = sessionManager.getUser();
        if (user != null) {
            setLocalUserInfo(LocalUserInfo.fromUser(user));

            // Entered when the profile has a card or a card was already picked on this screen.
            if (sessionManager.getUser().hasCreditCardInfo() || localCardInfo != null) {
                FSUser.GuestPrivateInfo guestPrivateInfo = sessionManager.getUser().getGuestPrivateInfo();
                if (localCardInfo == null) {
                    localCardInfo = LocalCardInfo.fromGuestPrivateInfo(guestPrivateInfo);
                }

                // A local card that is not marked primary is replaced by one built from the
                // profile, so a non-primary choice does not survive this reload.
                if(!localCardInfo.isPrimary()){
                   localCardInfo = LocalCardInfo.fromGuestPrivateInfo(guestPrivateInfo);
                }

                CardType cardType = CardUtils.getCardType(localCardInfo.getIssuerName());
                // An issuer that CardUtils does not recognise, or a detached view, falls to the
                // no-card display.
                if (view != null && cardType != null)
                    view.showMessageWithCode(localCardInfo.getLastFour(), cardType.getIcon());
                else{
                    if(view != null){
                        view.showMessageWithCode(null, 0);
                    }
                }

            } else {
                // The user has no credit card info
                if(view != null){
                    view.showMessageWithCode(null, 0);
                }
            }
        }
    }

    public void setSignUpOffered(boolean signUpOffered) {
        isSignUpOffered = signUpOffered;
    }

    public void setSpecialRequest(String specialRequestString) {
        specialRequest = specialRequestString;
    }

    public void setMemberEligible(boolean member) {
        // Combined with AND, so this can only turn membership off: once it is false, a later call
        // with true leaves it false. The sign-up offer is recomputed each time.
        isMember = isMember && member;
        setSignUpOffered(!sessionManager.isLoggedIn() && isMember);
    }

    public String getFormattedDate() {
        return DateUtils.dashesToSlashes(searchDate);
    }

    public Integer getStayLength() {
        return stayLength;
    }

    public LocalUserInfo getLocalUserInfo() {
        return localUserInfo;
    }

    public String getMerchantId() {
        return roomRate.getMerchantId();
    }

    public List<NightlyRate> getNightlyRates() {
        return nightlyRates;
    }

    /**
     * On success the view shows the account as created. The booking is made either way, without
     * the account when creation failed.
     */
    private void onAccountCreated(boolean hasAccount) {
        if (hasAccount) {
            if (view != null) view.setSelectAll(hasAccount);
        }
        bookReservation();
    }

    public void setRoomRate(RoomRate roomRate) {
        this.roomRate = roomRate;
    }

    public String getFormattedArrivalDate() {
        // arrivalDate must be in yyyy-MM-dd form, or parse throws.
        org.threeten.bp.format.DateTimeFormatter formatter = org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy-MM-dd");
        org.threeten.bp.LocalDate ltArrivalDate = org.threeten.bp.LocalDate.parse(arrivalDate, formatter);
        // getDepartureDate parses this result as MM/dd/yyyy, so the API's DATE_FORMAT followed by
        // dashesToSlashes must produce that shape.
        return DateUtils.dashesToSlashes(ltArrivalDate.format(MotelSixApiClient.DATE_FORMAT));
    }

    /**
     * Picks the room rate with the lowest daily cost and shows it under a fixed best-rate title.
     * An empty list shows nothing.
     */
    private void selectBestRate(RateTypeListItem rateTypeListItem, List<RoomRate> roomRates) {
        RoomRate bestRate = null;

        for (RoomRate rate : roomRates) {
            if (bestRate == null)
                bestRate = rate;
            else if (rate.getRate().getDailyCost().getAmount() < bestRate.getRate().getDailyCost().getAmount()) {
                bestRate = rate;
            }
        }

        if (bestRate != null) {

            String langCode = localeManager.getLanguageCode();
            String overrideTitle;
            // Only "en" gets the English title; every other language code gets the Spanish one.
            if (langCode.equals("en"))
                overrideTitle = "Best Available Rate";
            else
                overrideTitle = "Mejor Tarifa Disponible";

            view.showNightCount(overrideTitle);

            // The picked room's rack rate is carried over, and when it has none the picked room
            // itself serves as the rack reference.
            if (roomRate.getRackRoomRate() != null)
                bestRate.setRackRoomRate(roomRate.getRackRoomRate());
            else bestRate.setRackRoomRate(roomRate);

            buildNightlyRates(bestRate);
            setSelectedRoom(bestRate);
            // Only the first cancellation policy is shown, and a null policy list shows as null.
            CancellationPolicy cancellationPolicy = bestRate.getCancellationPolicy() != null ? bestRate.getCancellationPolicy().get(0) : null;
            view.showCancellationPolicy(cancellationPolicy);
            view.showRoomRate(bestRate);
            view.setRefreshing(bestRateOnly);
            // On the best-rate path the panel controlled by setVisibleState is always hidden.
            view.setVisibleState(false);

            // A promo code is shown when one is set; otherwise dismissView is called.
            if (promoCode != null)
                view.showPropertyName(promoCode);
            else view.dismissView();
        }
    }

    /**
     * Returns the rate type items marked selected, filtered to the picked room type. Along the way
     * it replaces rateTypes and runs applyRateSelection for each selected item.
     */
    private Observable<RateTypeListItem> buildRateTypeList(List<RoomRate> roomRates) {
        // Created on each call and filled by the capture step before the later filter reads it, so
        // every fetch works from its own matching rates.
        List<RoomRate> matchingRates = new ArrayList<>();
        return Observable.just(roomRates)
                // Unwrap RoomRate List
                .flatMapIterable((Func1<List<RoomRate>, List<RoomRate>>) ReservationListFunction.INSTANCE)
                // Filter out rates that don't apply to selected room
                .filter(rate -> (roomRate.getRoomTypeCode().equals(rate.getRoomTypeCode())))
                // Rewrap filtered rates into List for the next Function
                .toList()
                // Copy filtered rates for later use
                .flatMapIterable((Func1<List<RoomRate>, List<RoomRate>>) new ListCaptureFunction(matchingRates))
                //  Create a RateTypeListItem for each rate
                .map(roomRate -> RateTypeListItem.getRateType(roomRate.getRate().getRateCode(), BookingPresenter.this.roomRate.getRate().getRateCode()))
                // Rewrap RateTypeListItems into List for the next Function
                .toList()
                // Assign RateTypeListItems to the BookingPresenter and pass them on one at a time
                .flatMapIterable(rateTypeList -> {
                    // This replaces rateTypes; the lists the selection methods iterate over come
                    // from here.
                    rateTypes = rateTypeList;
                    return rateTypeList;
                })
                // Filter for the already selected RateTypeListItem
                .filter(rateTypeListItem -> {
                    // applyRateSelection runs once for each selected item, so if several are
                    // selected the last one decides selectedRoom.
                    boolean selected = rateTypeListItem.isSelected();
                    if (selected)
                        applyRateSelection(rateTypeListItem, matchingRates);
                    return selected;
                });
    }



    /**
     * The list steps of the rate chains: ListCaptureFunction copies the matching rates,
     * ReservationListFunction and SubtotalListFunction unwrap the list unchanged.
     */
    static List<RoomRate> access$2200(List<RoomRate> captured, List<RoomRate> incoming) {
        // Appends rather than replaces, so captured must start empty for each chain; the incoming
        // list then passes on unchanged.
        captured.addAll(incoming);
        return incoming;
    }

    static List<RoomRate> access$2300(List<RoomRate> rates) {
        return rates;
    }

    static List<RoomRate> access$2400(List<RoomRate> rates) {
        return rates;
    }

    @Override
    protected void attachView(BookingView detailView) {
        // super.attachView runs first so that view is set before loadUserAndCard and showSummary
        // use it.
        super.attachView(detailView);
        // A logged-in guest gets their profile and card loaded and the summary shown; anyone else
        // sees the loading state.
        if(sessionManager.isLoggedIn()) {
            loadUserAndCard();
            view.showSummary();
        }else{
            view.showLoading();
        }
    }

    public void setGroupCode(String groupCode) {
        this.groupCode = groupCode;
    }

    /**
     * Fetches rates for selectedRateType's code and the current promo code, keeps the picked room
     * type, and hands the whole filtered list to applyRateSelection.
     */
    private void fetchRateByType() {
        if(RxUtils.isSubscribed(ratesSubscription))
            return;

        ratesSubscription = fetchRates(selectedRateType.getRateTypeCode(), promoCode)
                .map(PropertyRateResponse::getRoomRates)
                .flatMapIterable((Func1<List<RoomRate>, List<RoomRate>>) SubtotalListFunction.INSTANCE)
                .filter(rate -> roomRate.getRoomTypeCode().equals(rate.getRoomTypeCode()))
                .toList()
                .subscribe(roomRates -> applyRateSelection(selectedRateType, roomRates), this::onError2);
    }

    public String getPromoCode() {
        return promoCode;
    }

    private void setSelectedRoom(RoomRate room) {
        selectedRoom = room;
    }

    private void setNightlyRates(List<NightlyRate> rates) {
        this.nightlyRates = rates;
    }

    // Transform the rate details into a list of nightly rates
    private void buildNightlyRates(RoomRate roomRate) {
        List<NightlyRate> nightlyRates = new ArrayList<>();
        for (RateDetail rateDetail : roomRate.getRate().getRateDetails()) {
            final NightlyRate.NightlyRateBuilder nightlyRateBuilder = NightlyRate.builder();
            // setAmount receives the night's short date and setCurrency receives the formatted
            // price; the builder's names are used as they stand.
            nightlyRateBuilder.setAmount(DateUtils.toShortDate(rateDetail.getEffectiveDate()));
            // Only the first price map entry is read, and it is formatted with the injected
            // priceFormat.
            nightlyRateBuilder.setCurrency(priceFormat.format(((PriceMap) rateDetail.getFinalRateAmounts().getPriceMap().get(0)).getPrice().getAmount()));
            nightlyRates.add(nightlyRateBuilder.build());
        }
        setNightlyRates(nightlyRates);
    }

    public void setLocalUserInfo(LocalUserInfo userInfo) {
        // The view is updated only while it is attached, but the field is always stored.
        this.localUserInfo = userInfo;
        if (view != null)
            view.showUserInfo(userInfo);
    }

    // Logged-in guests book directly; members choosing MY6DEAL get an account first
    private void proceedToBook() {
        if (sessionManager.isLoggedIn()) {
            bookReservation();
        } else if (isMember && selectedRateType != null && "MY6DEAL".equals(selectedRateType.getRateTypeCode())) {
            createMy6Account();
        } else {
            bookReservation();
        }
    }

    /**
     * Books the selected room using the dates, guest, card, request and code state, and shows the
     * confirmation or starts sign-up depending on the flags.
     */
    private void bookReservation() {
        // A booking already in flight blocks a second request.
        if (RxUtils.isSubscribed(reservationSubscription)) return;

        reservationSubscription = apiClient.bookReservation(BookReservationRequestHelper.getBookReservationRequest(arrivalDate, DateUtils.toIsoDate(searchDate), numberOfRooms, sessionManager, localUserInfo, localCardInfo, bestRateOnly, getSelectedRoom(), propertyInfo, specialRequest, localeManager, sourceCode, promoCode,gson))
                .subscribe(response -> {
                    // Sign-up runs only when the guest is a member and sign-up is still offered;
                    // otherwise the confirmation is shown.
                    if (!isMember || !isSignUpOffered) {
                        if (view != null)
                            view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
                    } else {
                        signUpOktaUser(response);
                    }
                    // The purchase is tracked on both success branches, after the view update or
                    // the start of sign-up.
                    analyticsTracker.trackPurchase(propertyInfo, searchTracker.getTitle(), response.getConfirmationNumber(), String.valueOf(numberOfRooms), selectedRoom, arrivalDate, stayLength);
                }, error -> {
                    analyticsTracker.trackConfirmReservation();
                    onError2(error);
                    if (view != null) {
                        // An HTTP failure passes its status code to showRoomCount; any other
                        // failure shows its message.
                        if (error instanceof HttpException) {
                            view.showRoomCount((( HttpException) error).code());
                        } else {
                            view.showMessage(error.getMessage());
                        }
                    }
                });
    }

    /**
     * Creates an account from localUserInfo once the reservation exists. Only a 201 status goes on
     * to deal sign-up; every other outcome still shows the confirmation, since the booking has
     * already succeeded.
     */
    private void signUpOktaUser(BookReservationResponse response) {
        CreateUserRequest accountRequest = new CreateUserRequest(localUserInfo.getPhone1(),localUserInfo.getPhone3(),localUserInfo.getMiddleName(),"OKTA_DEFAULT_PASSWORD_PLACEHOLDER");
         accountService.createOktaUser(accountRequest).subscribe(accountResponse -> {
            Timber.d("doOktaSignup %s", response.toString());
            if(accountResponse != null && accountResponse.getStatusCode() == 201) {
                createOktaUserThenConfirm(accountResponse.getBody().getId(), response);
            }
            else {
                if (view != null)// Something went wrong in creating the account
                    view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
            }
        }, error -> {
            onError2(error);
            if (view != null)// Something went wrong in creating the account
                view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
        });
    }

    private void signUpMy6Deal(String accountId, BookReservationResponse response) {
        // Both success and failure end on the confirmation, and the sign-up response itself is not
        // read.
        apiClient.signUpForMy6Deal(My6DealSignUpRequestHelper.getMy6DealSignUpRequest(accountId, localUserInfo, localCardInfo, gson)).subscribe(response2 -> {
            if (view != null)
                view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
        },  error -> {
            onError2(error);
            if (view != null)
                view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
        });
    }

    /**
     * A response with status 200 counts as created. Any other status or an error goes to
     * onAccountCreated with false, which still books.
     */
    private void createMy6Account() {
        if(RxUtils.isSubscribed(createUserSubscription))
            return;

        createUserSubscription = accountService.createAccount(new CreateUserRequest(localUserInfo.getMiddleName()))
                .subscribe(response -> this.onAccountCreated((response != null && response.getStatusCode() == 200)),error -> {
                    onAccountCreated(false);
                });
    }

    /**
     * Follows the same token check and refresh as refreshRates, but carries on to proceedToBook
     * and reports failures through showMessage instead of showStatus.
     */
    private void ensureValidSession(){
        try {
            if (!oktaAuthClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                proceedToBook();
            } else {
                oktaAuthClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        sessionManager.setAccessToken(result.getAccessToken());
                        proceedToBook();
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        onError2(exception);
                        if (view != null) {
                            if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request"))
                                view.setEnabledState(sessionManager.isLoggedIn());
                            else
                                view.showMessage(error);
                        }
                    }
                });

            }
        } catch (Exception ex) {
            onError2(ex);
            if (view != null) {
                view.showMessage(ex.getMessage());
            }
        }
    }

    public void setPromoCode(String promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Checked selects the MY6DEAL item and unchecked selects the item titled "Best Available
     * Rate"; every other item is deselected. If no item matches, all are deselected and
     * selectedRateType stays as it was.
     */
    public void updateRateSelection(boolean isChecked) {
        if (isChecked) {
            // Turning the deal on while best-rate-only is set clears the promo state and passes
            // false to setRefreshing.
            if (bestRateOnly) {
                resetPromoState();
                view.setRefreshing(!isChecked);
            }
            for (RateTypeListItem rateType : rateTypes) {
                if (rateType.getRateTypeCode().equals("MY6DEAL")) {
                    rateType.setSelected(true);
                    selectRateType(rateType);
                } else {
                    rateType.setSelected(false);
                }
            }
        } else {
            for (RateTypeListItem rateType : rateTypes) {
                if (rateType.getEnglishTitle().equals("Best Available Rate")) {
                    rateType.setSelected(true);
                    selectRateType(rateType);
                } else {
                    rateType.setSelected(false);
                }
            }
        }
    }

    /**
     * Stores the choice and updates the label, using the English title only for "en". It does not
     * fetch rates.
     */
    public void selectRateType(RateTypeListItem rateType) {
        selectedRateType = rateType;

        String langCode = localeManager.getLanguageCode();
        String labelTitle;
        if (langCode.equals("en"))
            labelTitle = rateType.getEnglishTitle();
        else
            labelTitle = rateType.getSpanishTitle();

        view.showNightCount(labelTitle);
    }

    public void setBestRateOnly(boolean selected) {
        bestRateOnly = selected;
    }

    /**
     * Promo or best-rate-only mode picks the cheapest rate; otherwise the first rate whose code
     * equals the item's code is used, and no match leaves the display unchanged.
     */
    private void applyRateSelection(RateTypeListItem rateTypeListItem, List<RoomRate> roomRates) {
        if (bestRateOnly || promoCode != null) {
            selectBestRate(rateTypeListItem, roomRates);
        } else {
            for (RoomRate rate : roomRates) {
                if (rateTypeListItem.getRateTypeCode().equals(rate.getRate().getRateCode())) {
                    rate.setRackRoomRate(roomRate.getRackRoomRate());
                    buildNightlyRates(rate);
                    setSelectedRoom(rate);
                    CancellationPolicy cancellationPolicy = rate.getCancellationPolicy() != null ? rate.getCancellationPolicy().get(0) : null;
                    view.showCancellationPolicy(cancellationPolicy);
                    view.showRoomRate(rate);
                    view.setRefreshing(bestRateOnly);
                    if (bestRateOnly)
                        view.setVisibleState(false);
                    // Members on the MY6DEAL rate see the panel controlled by setVisibleState.
                    if (isMember && rateTypeListItem.getRateTypeCode().equals("MY6DEAL"))
                        view.setVisibleState(true);

                    if (promoCode != null)
                        view.showPropertyName(promoCode);
                    else view.dismissView();
                    // Stops after the first matching rate.
                    break;
                }
            }
        }
    }

    @Override
    protected String getErrorTag() {
        return "Motel Detail";
    }

    /**
     * Clears codes and stores the best-rate title for non-members or the deal title for members.
     * It then forces the sign-up offer on and refetches rates.
     */
    public void onRateModeToggled(Void ignored) {
        resetPromoState();
        searchTracker.setStoredTitle(!isMemberEligible() ? searchTracker.getBestRateTitle() : searchTracker.getDealTitle());
        setSignUpOffered(true);
        refreshRates();
        if(view != null){
            view.dismissView();
        }
    }

    public void onBookClicked(Void ignored) {
        if (view == null) return;

        // Needs guest info plus either a card or best-rate-only mode; otherwise hideLoading is
        // called.
        if ((localCardInfo != null || bestRateOnly) && localUserInfo != null) {
            // Any of these four profile fields being null or empty stops the booking with
            // showEmptyState.
            if (localUserInfo.getPhoneType1() == null || localUserInfo.getPhoneType1().isEmpty() || localUserInfo.getProfileId2() == null || localUserInfo.getProfileId2().isEmpty() || localUserInfo.getSecurityQuestion() == null || localUserInfo.getSecurityQuestion().isEmpty() || localUserInfo.getUserRole() == null || localUserInfo.getUserRole().isEmpty()) {
                view.showEmptyState();
                return;
            }

            // A tap while a booking is in flight only shows the prices again; it does not start a
            // second booking.
            if (RxUtils.isSubscribed(reservationSubscription)) {
                view.showPrices();
                return;
            }

            view.showPrices();
            ensureValidSession();
        } else {
            view.hideLoading();
        }
    }


    /**
     * Marks exactly the items that share the chosen code as selected. For members, the panel is
     * shown only for MY6DEAL. No new rates are fetched.
     */
    public void onRateTypeSelected(RateTypeListItem selection) {
        selectRateType(selection);

        // Toggle the state of the toggles in the list
        for (RateTypeListItem item : rateTypes) {
            item.setSelected(selection.getRateTypeCode().equals(item.getRateTypeCode()));
        }

        if (isMember) {
            if (view != null)
                view.setVisibleState(selection.getRateTypeCode().equals("MY6DEAL"));
        }
    }

    public void onMemberStatusChanged(boolean isMemberOn) {
        resetPromoState();

        if (sessionManager.isLoggedIn()) {
            // Clear out the user's card if they don't have any payment info
            if (!sessionManager.getUser().hasCreditCardInfo())
                localCardInfo = null;

            // Drop a primary card so it is reloaded from the user's profile
            if (localCardInfo != null && localCardInfo.isPrimary()) {
                if (sessionManager.getUser().hasCreditCardInfo())  // null the card
                    localCardInfo = null;
            }

            loadUserAndCard();
        } else {
            // Clear out the user info and card info if we're not logged in
            localCardInfo = null;
            localUserInfo = null;
        }

        // Clean update the special request and default date status
        setSpecialRequest(null);
        // The next refreshRates then does a default fetch and reselects a rate type.
        isDefaultDates = true;

        // Unlike setMemberEligible, this overwrites membership, and the sign-up offer follows it
        // whatever the login state.
        isMember = isMemberOn;
        isSignUpOffered = isMemberEligible();
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    /**
     * Follows the same token check and refresh before deal sign-up. Any failure still shows the
     * confirmation, since the reservation already exists.
     */
    private void createOktaUserThenConfirm(String accountId, BookReservationResponse response) {
        try {
            if (!oktaAuthClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                signUpMy6Deal(accountId, response);
            } else {
                oktaAuthClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        sessionManager.setAccessToken(result.getAccessToken());
                        signUpMy6Deal(accountId, response);
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        onError2(exception);
                        if (view != null)
                            view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
                    }
                });

            }
        } catch (Exception ex) {
            onError2(ex);
            if (view != null) {
                view.showTitledMessage(response.getConfirmationNumber(), response.getReservationId());
            }
        }
    }

    public void onResumeWithResult(boolean receivedResult, LocalUserInfo userInfo) {
        // Once the guest is logged in the offer is cleared, and this line never turns it back on.
        isSignUpOffered = isSignUpOffered && !sessionManager.isLoggedIn();
        Timber.d("## onResume");
        // Rates are refetched only when a result came back and a view is attached.
        if (receivedResult) {
            Timber.d("## receivedResult = true");
            if (view != null)
                refreshRates();
        }

        if (userInfo != null) {
            setLocalUserInfo(userInfo);
        }
    }

    /**
     * A null card (deleted on the payment screen) shows as no card.
     */
    public void setLocalCardInfo(LocalCardInfo cardInfo) {
        localCardInfo = cardInfo;
        // A card is always stored, but it is redrawn only while a view is attached.
        if(view != null){
                updateCardDisplay();
        }
    }

    public String getDepartureDate(String daysTo) {
        String date = getFormattedArrivalDate();

        // "0" returns the arrival date in dashed form.
        if(!daysTo.equals("0")){
            // The input is divided by 24 with integer division, so "48" adds 2 days and "30" adds
            // 1; input that is not a number throws NumberFormatException.
            int nights = Integer.parseInt(daysTo)/24;
            org.threeten.bp.format.DateTimeFormatter inputFormat = org.threeten.bp.format.DateTimeFormatter.ofPattern("MM/dd/yyyy");
            org.threeten.bp.LocalDate ltArrivalDate = org.threeten.bp.LocalDate.parse(date, inputFormat);
            return ltArrivalDate.plusDays((long) nights).format(DateUtils.dateFormatter);
        }else {
            return DateUtils.slashesToDashes(date);
        }
    }
}
