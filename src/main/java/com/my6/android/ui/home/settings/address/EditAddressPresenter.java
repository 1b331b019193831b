/*
 * Presenter behind the edit-address screen: it loads countries, states and the current user,
 * tracks form text, and saves the edited address. Countries and states are cached in lists the
 * first time they load, and countryCodeFor, stateCodeFor, selectCountry and selectState all scan
 * those lists. bindForm stores each field's text in the string fields and, when the required
 * fields change, enables or disables done and refreshes countryCode and stateCode. onDoneClicked
 * copies these values into the session user and sends the update through the API client,
 * refreshing an expired access token first.
 */
package com.my6.android.ui.home.settings.address;

import com.my6.android.R;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.CountrySorter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditAddressPresenter extends BasePresenter<EditAddressView> {

    /**
     * Caches filled by loadCountries and loadStates; once they are non-empty, later loads reuse
     * them instead of querying the repositories.
     */
    private final List<StateBrite> states = new ArrayList<>();
    private final List<CountryBrite> countries = new ArrayList<>();

    private final CountryRepository countryRepository;
    private final StateRepository stateRepository;
    private final SchedulerTransformer schedulers;
    private final SessionManager userStore;
    private final ProfileTracker sessionStore;

    /**
     * subscription keeps loadData from starting overlapping loads; setup unsubscribes both it and
     * saveSubscription.
     */
    private Subscription subscription;
    private Subscription saveSubscription;

    private AuthClient authClient;
    private FSUser user;
    private final MotelSixApiClient apiClient;

    /**
     * Current form values, set by the text bindings and by selectCountry and selectState, and
     * seeded from the logged-in user in the constructor.
     */
    private String address1;
    private String address2;
    private String country;
    private String state;
    private String postalCode;
    private String city;

    /**
     * Codes looked up from the country and state descriptions on every form change; a description
     * with no match leaves the previous code, which starts as null.
     */
    private String countryCode;
    private String stateCode;

    @Inject
    public EditAddressPresenter(AuthClient authClient,
                                CountryRepository countryRepository,
                                StateRepository stateRepository,
                                SchedulerTransformer schedulers,
                                SessionManager userStore, MotelSixApiClient apiClient, ProfileTracker sessionStore) {

        this.authClient = authClient;
        this.countryRepository = countryRepository;
        this.stateRepository = stateRepository;
        this.schedulers = schedulers;
        this.userStore = userStore;
        this.apiClient = apiClient;
        this.sessionStore = sessionStore;

        // Anonymous sessions get an empty FSUser, which the check below and showUser both treat as
        // having no address.
        user = userStore.isLoggedIn() ? userStore.getUser() : new FSUser();

        if (!user.equals(new FSUser())) {
            address1 = user.getAddress1();
            address2 = user.getAddress2();
            country = user.getAddress().getCountry().getName();
            state = user.getAddress().getState().getName();
            postalCode = user.getAddress().getPostalCode();
            city = user.getAddress().getCity();
        }
    }

    @Override
    protected void setup() {
        // Releases any load or save subscriptions still held from earlier use.
        RxUtils.unsubscribeAll(new Subscription[]{subscription, saveSubscription});
    }

    @Override
    protected void attachView(EditAddressView view) {
        super.attachView(view);
    }

    /**
     * Emits the code of each cached country whose description equals the argument, and nothing
     * when none match or the cache is still empty.
     */
    public Observable<String> countryCodeFor(String countryDescription) {
        return Observable.just(countries)
                .flatMapIterable(CountryListIdentity.INSTANCE)
                .filter((country) -> {
                    return country.description().equals(countryDescription);
                })
                .map(CountryBrite::code);
    }

    /**
     * Same lookup over the cached states, emitting nothing when no description matches.
     */
    public Observable<String> stateCodeFor(String stateDescription) {
        return Observable.just(states)
                .flatMapIterable(StateListIdentity.INSTANCE)
                .filter((state) -> {
                    return state.description().equals(stateDescription);
                })
                .map(StateBrite::getCode);
    }

    public void loadData() {
        // A load that is still subscribed is left alone, so repeated calls do not start parallel
        // loads.
        if (!RxUtils.isSubscribed(subscription)) {
            // zip waits for one list from each source and bundles them with the user in a Triplet;
            // results are observed on the main thread.
            subscription = Observable
                    .zip(loadCountries(), loadStates(), Observable.just(user), org.javatuples.Triplet::with)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::showInitialData, this::onError);
        }
    }

    public void onDoneClicked(Void ignored) {
        // The address is written into the user that userStore.getUser() returns, not into
        // this.user.
        FSUser userApi = userStore.getUser();

        final List<String> lines = new ArrayList<>();
        // There are always two address lines, address1 then address2, even when address2 is blank.
        lines.add(address1);
        lines.add(address2);

        userApi.getAddress().setAddressLines(lines);
        userApi.getAddress().setCity(city);
        userApi.getAddress().getCountry().setName(country);
        // countryCode and stateCode come from the last bindForm update and stay null if no
        // description has matched yet.
        userApi.getAddress().getCountry().setCode(countryCode);
        userApi.getAddress().getState().setName(state);
        userApi.getAddress().getState().setCode(stateCode);
        userApi.getAddress().setPostalCode(postalCode);

        try {
            // A live token saves at once; an expired one is refreshed first, the new access token
            // is stored, and the save then runs from the callback.
            if (!authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                saveUser(userApi);
            } else {
                authClient.getSessionClient().refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        userStore.setAccessToken(result.getAccessToken());
                        saveUser(userApi);
                    }

                    @Override
                    public void onError(String error, AuthorizationException exception) {
                        if (view != null) {
                            // An error description containing "400 bad request", compared in lower
                            // case, finishes the screen as an inactive user; any other failure
                            // goes to handleError.
                            if (exception != null && exception.errorDescription != null && exception.errorDescription.toLowerCase().contains("400 bad request")) {
                                view.finishWithUserInactive();
                            } else {
                                EditAddressPresenter.this.handleError(new Throwable(error));
                            }
                        }
                    }
                });

            }
        } catch (Exception e) {
            // Any exception while reading the session tokens or starting the refresh is reported
            // here like other errors.
            e.printStackTrace();
            handleError(e);
        }
    }

    /**
     * Finds the cached country with this code, shows its description in the spinner, and keeps it
     * as the current country; an unknown code changes nothing.
     */
    public void selectCountry(String countryCode) {
        Observable.just(countries)
                .flatMapIterable(CountryListUnwrapper.INSTANCE)
                .filter(country -> {
                    return country.code().equals(countryCode);
                })
                .map(CountryBrite::getDescription)
                .doOnNext(view::setCountryText)
                .subscribe(description -> {
                    country = description;
                });
    }

    /**
     * Same as selectCountry, but for the cached states and the state spinner.
     */
    public void selectState(String stateCode) {
        Observable.just(states)
                .flatMapIterable(StateListUnwrapper.INSTANCE)
                .filter(state -> {
                    return state.code().equals(stateCode);
                })
                .map(StateBrite::getDescription)
                .doOnNext(view::setStateText)
                .subscribe(description -> {
                    state = description;
                });
    }

    /**
     * After the update, a non-empty guest list from getUser makes its first entry the stored user,
     * reloads the data and navigates back; a null or empty list leaves the screen open.
     */
    private void saveUser(FSUser userApi) {
        if (view != null) {
            view.showError(view.getContext().getString(R.string.loading));
        }

        saveSubscription = this.apiClient.updateGuest(userApi, userApi.getGuid())
                .subscribe(response -> {
                    if (response == null) {
                        apiClient.getUser(userApi.getGuestProfileInfo().getProfileId()).subscribe(response1 -> {
                                    if (response1 != null && response1.getGuestList() != null && response1.getGuestList().size() > 0) {
                                        this.user = response1.getGuestList().get(0);
                                        userStore.setUser(this.user);
                                        loadData();
                                        if (view != null) {
                                            view.navigateBack();
                                        }
                                    }
                                },
                                e -> {
                                    handleError(e);
                                });
                    }
                }, e -> handleError(e));
    }

    private Observable<List<CountryBrite>> loadCountries() {
        // Countries are sorted with CountrySorter once, before caching, and only a fresh fetch
        // goes through schedulers.applySchedulers.
        return !countries.isEmpty()
                ? Observable.just(countries)
                : countryRepository.getAll()
                .doOnNext(sorted -> {
                    CountrySorter.sortCountries(sorted);
                    countries.addAll(sorted);
                })
                .compose(schedulers.applySchedulers());
    }

    private Observable<List<StateBrite>> loadStates() {
        // States are cached unsorted and without the scheduler transformer used for countries.
        return !states.isEmpty()
                ? Observable.just(states)
                : stateRepository.getAll().doOnNext((rx.functions.Action1<List<StateBrite>>) states::addAll);
    }

    /**
     * Besides the base onError, each error is tracked through trackEditAddress and shown in a
     * snackbar with its message, which can be null for a Throwable.
     */
    public void handleError(Throwable e) {
        onError(e);
        sessionStore.trackEditAddress();
        if (view != null) {
            view.showSnackbar(e.getMessage());
        }
    }

    /**
     * showUser runs last because it maps the user's country and state codes through the lists the
     * first two calls have just shown.
     */
    private void showInitialData(org.javatuples.Triplet<List<CountryBrite>, List<StateBrite>, FSUser> data) {
        if (view != null) {
            view.showCountries(data.getValue0());
            view.showStates(data.getValue1());
            view.showUser(data.getValue2());
        }
    }

    @Override
    protected String getErrorTag() {
        return "Profile";
    }

    public void bindForm(Observable<CharSequence> address1Changes,
                         Observable<CharSequence> address2Changes,
                         Observable<CharSequence> cityChanges,
                         Observable<CharSequence> countryChanges,
                         Observable<CharSequence> stateChanges,
                         Observable<CharSequence> postalCodeChanges) {

        // address2 is optional: its predicate always passes, so this stream only records the text
        // and stays out of the validity check.
        address2Binding(address2Changes).observeOn(AndroidSchedulers.mainThread()).subscribe();

        // combineLatest emits only after each of the five required streams has emitted at least
        // once, then again on every change; allTrue turns the five results into one flag for the
        // done item.
        Observable.combineLatest(
                address1Binding(address1Changes),
                cityBinding(cityChanges),
                countryBinding(countryChanges),
                stateBinding(stateChanges),
                postalCodeBinding(postalCodeChanges),
                RxUtils::allTrue)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(isValid -> {
                    setDoneEnabled(isValid);

                    // Codes are looked up again on every emission, so they follow the latest
                    // country and state text.
                    countryCodeFor(country).subscribe(cc -> countryCode = cc);
                    stateCodeFor(state).subscribe(sc -> stateCode = sc);
                }, this::onError);
    }

    /**
     * Each binding stores its field's text in the matching string field and turns it into the
     * Boolean, built from the given predicate, that goes into combineLatest.
     */
    private Observable<Boolean> postalCodeBinding(Observable<CharSequence> postalCodeChanges) {
        return postalCodeChanges.compose(RxUtils.filterTrimmedText(text -> postalCode = text, StringUtils::isNotBlank));
    }

    private Observable<Boolean> address1Binding(Observable<CharSequence> address1Changes) {
        return address1Changes.compose(RxUtils.filterTrimmedText(text -> address1 = text, StringUtils::isNotBlank));
    }

    private Observable<Boolean> address2Binding(Observable<CharSequence> address2Changes) {
        return address2Changes.compose(RxUtils.filterTrimmedText(text -> address2 = text, text -> true));
    }

    private Observable<Boolean> countryBinding(Observable<CharSequence> countryChanges) {
        return countryChanges.compose(RxUtils.filterTrimmedText(text -> country = text, StringUtils::isNotBlank));
    }

    private Observable<Boolean> stateBinding(Observable<CharSequence> stateChanges) {
        return stateChanges.compose(RxUtils.filterTrimmedText(text -> state = text, StringUtils::isNotBlank));
    }

    private Observable<Boolean> cityBinding(Observable<CharSequence> cityChanges) {
        return cityChanges.compose(RxUtils.filterTrimmedText(text -> city = text, StringUtils::isNotBlank));
    }

    /**
     * Does nothing when no view is attached.
     */
    private void setDoneEnabled(boolean enabled) {
        if (view != null) {
            view.setDoneEnabled(enabled);
        }
    }

    // Return the given list unchanged.
    static Iterable countriesForSelection(List list) {
        return list;
    }

    /**
     * These four helpers are called by the list Func1 classes, which ignore the returned value and
     * return their own argument.
     */
    static Iterable statesForSelection(List list) {
        return list;
    }

    static Iterable countriesForCodeLookup(List list) {
        return list;
    }

    static Iterable statesForCodeLookup(List list) {
        return list;
    }
}
