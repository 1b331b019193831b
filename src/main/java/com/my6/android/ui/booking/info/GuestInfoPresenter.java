/*
 * Backs a guest-details booking form. When a view attaches, it loads the country and state lists
 * for the view's pickers. It also turns ten text-change streams into one combined validity stream,
 * and as a side effect of validation it stores each field's latest accepted text in a member
 * field. submit then copies those stored values into a LocalUserInfo and hands it to the view. The
 * optional flag is read while validateForm builds its streams, so setOptional must be called
 * before that. Country and state lists are cached in member lists after the first load and reused
 * by later loads and the description lookups.
 */
package com.my6.android.ui.booking.info;

import android.util.Pair;
import android.util.Patterns;

import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.db.model.StateBrite;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.CountrySorter;
import com.my6.android.util.StringUtils;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.inject.Inject;

public class GuestInfoPresenter extends BasePresenter<GuestInfoView> {

  private final Pattern emailPattern = Patterns.EMAIL_ADDRESS;
  /**
   * These caches are filled on the first repository load. While they are empty, getCountries and
   * getStates go back to the repositories, the description lookups find no match and setCountry
   * changes nothing.
   */
  private final List<CountryBrite> countries = new ArrayList<>();
  private final List<StateBrite> states = new ArrayList<>();

  private final SchedulerTransformer schedulers;
  private final StateRepository stateRepository;
  private final CountryRepository countryRepository;

  private String firstName;
  private String lastName;
  private String email;
  private String phone;
  private String address;
  private String address2;
  private String city;
  private String zip;
  private String countryName;
  private String stateCode;
  private String countryCode;
  private String stateName;

  private boolean optional;
  /**
   * Holds only the location load, so starting a new load or calling setup cancels the previous
   * one.
   */
  private Subscription subscription;
  /**
   * Starts empty rather than null, so getSpecialRequestsText never begins with the text null.
   */
  private String specialRequests = "";
  private boolean travelingWithPets;

  @Inject
  public GuestInfoPresenter(SchedulerTransformer schedulers, StateRepository stateRepository, CountryRepository countryRepository,
                            MotelSixApiClient apiClient, SessionManager sessionManager) {
    super();
    this.schedulers = schedulers;
    this.stateRepository = stateRepository;
    this.countryRepository = countryRepository;
  }

  private Observable<List<CountryBrite>> getCountries() {
    // On a cache miss the loaded list is sorted and stored before it is emitted, and only this
    // path gets the schedulers from SchedulerTransformer. A hit emits the cached list object
    // itself, at once and on the subscribing thread.
    return !countries.isEmpty()
        ? Observable.just(countries)
        : countryRepository.getAll().doOnNext(loaded -> {
          CountrySorter.sortCountries(loaded);
          countries.addAll(loaded);
        }).compose(schedulers.applySchedulers());
  }

  private Observable<List<StateBrite>> getStates() {
    return !states.isEmpty()
        ? Observable.just(states)
        : stateRepository.getAll().doOnNext((Action1<List<StateBrite>>) states::addAll).compose(schedulers.applySchedulers());
  }

  private void loadLocations() {
    RxUtils.unsubscribeQuietly(subscription);
    // combineLatest emits a pair only after both sources have emitted, and again whenever either
    // emits later. Each pair goes to onLocationsLoaded and any error goes to onError2.
    subscription = Observable.combineLatest(getCountries(), getStates(), Pair::create)
        .subscribe(this::onLocationsLoaded, (Action1<Throwable>) this::onError2);
  }

  private void setLastName(String lastName) {
    this.lastName = lastName;
  }

  private void setPhone(String phone) {
    this.phone = phone;
  }

  private void setStateCode(String stateCode) {
    this.stateCode = stateCode;
  }

  private void setZip(String zip) {
    this.zip = zip;
  }

  public Observable<String> getStateDescription(String stateCode) {
    // first with a predicate signals an error rather than completing empty when no loaded state
    // has this code, which includes any call made before the states list is loaded.
    return Observable.from(states)
        .first(state -> {
          return stateCode.equals(state.code());
        })
        .map(StateBrite::getDescription);
  }

  @Override
  protected void setup() {
    // Cancels any location load still in flight; the next attachView starts a new one through
    // loadLocations.
    RxUtils.unsubscribeQuietly(subscription);
  }

  public void setSpecialRequests(String specialRequests) {
    this.specialRequests = specialRequests;
  }

  /**
   * Merges the travelling with pets text with the special requests text
   */
  public String getSpecialRequestsText() {
    // Example: requests "Late arrival" with pets gives "Late arrival Traveling with pets Maximum
    // of two (2) per room.". With empty requests the result starts with that leading space.
    return specialRequests + (travelingWithPets
        ? " Traveling with pets Maximum of two (2) per room."
        : "");
  }

  public String getSpecialRequests() {
    return specialRequests;
  }

  public boolean isTravelingWithPets() {
    return travelingWithPets;
  }

  public void updateSubmitButton() {
    if (view != null) {
      // The button follows the special requests text, so an empty string disables it and "crib"
      // enables it.
      view.setSubmitEnabled(!StringUtils.isBlank(specialRequests));
    }
  }

  private boolean isValidEmail(String email) {
    if (StringUtils.isBlank(email)) {
      return false;
    }
    // Blank input is rejected before the matcher runs. Otherwise matches() requires the whole
    // string to fit Android's EMAIL_ADDRESS pattern, not just contain an address.
    return emailPattern.matcher(email).matches();
  }

  private void setAddress2(String address2) {
    this.address2 = address2;
  }

  private void setAddress(String address) {
    this.address = address;
  }

  @Override
  protected void attachView(GuestInfoView view) {
    super.attachView(view);
    // Every attach reloads locations, but after the first load the cached lists make the reload
    // immediate.
    loadLocations();
  }

  private Observable<Boolean> validateCountry(Observable<CharSequence> observable) {
    // The text is looked up by name in the repository, and its description goes to setCountry,
    // which fills countryName and countryCode from the loaded list only when an entry has that
    // same description. The field counts as valid when the description is not blank.
    return observable
        .compose(RxUtils.toStringTransformer())
        .flatMap(countryRepository::getByName)
        .map(CountryBrite::getDescription)
        .doOnNext(this::setCountry)
        .map(StringUtils::isNotBlank)
        .doOnNext(b -> {
          Timber.d("### validateCountry: [%s]", b);
        });
  }

  private void setCity(String city) {
    this.city = city;
  }

  private void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  private Observable<Boolean> validateCity(Observable<CharSequence> observable) {
    return observable
        .compose(RxUtils.filterText(this::setCity, StringUtils::isNotBlank, optional))
        .skip(!optional ? 1 : 0)
        .doOnNext(b -> {
          Timber.d("### validateCity: [%s]", b);
        });
  }

  private Observable<Boolean> validateFirstName(Observable<CharSequence> observable) {
    // With no view attached, this single false stays the latest value for the field, so the
    // combined form result stays false.
    if (view == null) return Observable.just(false);

    return observable
        .compose(validationTransformer(view::setFirstNameValid, this::setFirstName, StringUtils::isNotBlank,
            !optional))
        .doOnNext(b -> {
          Timber.d("### validateFirstName: [%s]", b);
        });
  }

  private Observable<Boolean> validateLastName(Observable<CharSequence> observable) {
    if (view == null) return Observable.just(false);

    return observable
        .compose(validationTransformer(view::setLastNameValid, this::setLastName, StringUtils::isNotBlank,
            !optional))
        .doOnNext(b -> {
          Timber.d("### validateLastName: [%s]", b);
        });
  }

  public void setTravelingWithPets(Boolean travelingWithPets) {
    this.travelingWithPets = travelingWithPets;
  }

  private Observable<Boolean> validatePhone(Observable<CharSequence> observable) {
    if (view == null) return Observable.just(false);

    return observable
        .compose(validationTransformer(view::setPhoneValid, this::setPhone, StringUtils::isTenDigitPhone, !optional))
        .doOnNext(b -> {
          Timber.d("### validatePhone: [%s]", b);
        });
  }

  public Observable<String> getCountryDescription(String countryCode) {
    // Works like getStateDescription: it errors when no loaded country has this code, including
    // before the countries list is loaded.
    return Observable.from(countries)
        .first(country -> {
          return countryCode.equals(country.code());
        })
        .map(CountryBrite::getDescription);
  }

  /**
   * Read only when validateForm builds its streams, so a change after that call does not affect a
   * form already being validated.
   */
  void setOptional(boolean optional) {
    this.optional = optional;
  }

  private Observable<Boolean> validateEmail(Observable<CharSequence> observable) {
    if (view == null) return Observable.just(false);

    return observable
        .debounce(500L, TimeUnit.MILLISECONDS)
        .compose(validationTransformer(view::setEmailValid, this::setEmail, this::isValidEmail, false))
        .doOnNext(b -> {
          Timber.d("### validateEmail: [%s]", b);
        });
  }

  private void setCountry(String description) {
    // Runs at once, because the source is a plain list. Every entry whose description equals the
    // given one is applied, so with duplicates the last match wins, and with no match the previous
    // countryName and countryCode stay.
    Observable.just(countries)
        .flatMapIterable(list -> list)
        .filter(s -> {
          return s.description().equals(description);
        })
        .doOnNext(s -> {
          countryName = s.description();
        })
        .map(CountryBrite::code)
        .subscribe(s -> {
          countryCode = s;
        });
  }

  private void setEmail(String email) {
    this.email = email;
  }

  private Observable<Boolean> validateAddress2(Observable<CharSequence> observable) {
    return observable
        .compose(RxUtils.filterText(this::setAddress2, RxUtils::alwaysTrue, false))
        .doOnNext(b -> {
          Timber.d("### validateAddress2: [%s]", b);
        });
  }

  private Observable<Boolean> validateZip(Observable<CharSequence> observable) {
    return observable
        .compose(RxUtils.filterText(this::setZip, StringUtils::isNotBlank, optional))
        .skip(!optional ? 1 : 0)
        .doOnNext(b -> {
          Timber.d("### validateZip: [%s]", b);
        });
  }

  public Observable<Boolean> validateForm(Observable<CharSequence> fName,
                                          Observable<CharSequence> lName,
                                          Observable<CharSequence> email,
                                          Observable<CharSequence> phone,
                                          Observable<CharSequence> address,
                                          Observable<CharSequence> address2,
                                          Observable<CharSequence> city,
                                          Observable<CharSequence> zip,
                                          Observable<CharSequence> country,
                                          Observable<CharSequence> state) {
    // Each field stream is built once here, reading optional and view at this moment. The combined
    // stream emits only after all ten have emitted at least once, then again on every later
    // change, with allValid combining the latest values.
    return Observable.combineLatest(
        Arrays.asList(
            validateFirstName(fName),
            validateLastName(lName),
            validateEmail(email),
            validatePhone(phone),
            validateAddress(address),
            validateAddress2(address2),
            validateCity(city),
            validateZip(zip),
            validateState(state),
            validateCountry(country)
        ), this::allValid
    );
  }

  private Observable<Boolean> validateState(Observable<CharSequence> observable) {
    // A state found by name gives its description to stateName and its code to stateCode. The
    // field is valid when that code is not blank.
    return observable
        .compose(RxUtils.toStringTransformer())
        .flatMap(stateRepository::getByName)
        .doOnNext(s -> {
          stateName = s.description();
        })
        .map(StateBrite::getCode)
        .doOnNext(this::setStateCode)
        .map(StringUtils::isNotBlank)
        .doOnNext(b -> {
          Timber.d("### validateState: [%s]", b);
        });
  }

  /**
   * Builds the record from whatever validation last stored, so a field that never emitted stays
   * null in it. It needs an attached view because view is used without a check, and its Void
   * parameter lets it serve as an Action1<Void>.
   */
  public void submit(Void aVoid) {
    Timber.d("## submit updated guest info");

    final LocalUserInfo.Builder userInfoBuilder = LocalUserInfo.emptyBuilder();
    userInfoBuilder.setAddress1(address);
    userInfoBuilder.setAddress2(address2);
    userInfoBuilder.setCity(city);
    userInfoBuilder.setCountryName(countryName);
    userInfoBuilder.setCountryCode(countryCode);
    userInfoBuilder.setEmail(email);
    userInfoBuilder.setFirstName(firstName);
    userInfoBuilder.setLastName(lastName);
    userInfoBuilder.setPhone1(phone);
    userInfoBuilder.setStateName(stateName);
    userInfoBuilder.setStateCode(stateCode);
    userInfoBuilder.setPostalCode(zip);

    final LocalUserInfo guestInfo = userInfoBuilder.build();
    Timber.d("## built user info object: %s", guestInfo.toString());

    view.showUserInfo(guestInfo);
  }

  private void onLocationsLoaded(Pair<List<CountryBrite>, List<StateBrite>> locations) {
    // The view may have detached before the load finished; in that case the result is dropped.
    if (view != null) view.showLocations(locations.first, locations.second);
  }

  private boolean allValid(Object[] validations) {
    boolean allValid = true;
    // Example: latest values true, true, false, then seven true, give false. Each entry must be a
    // Boolean or the cast throws.
    for (Object validation : validations) allValid &= (boolean) validation;
    return allValid;
  }

  private Observable<Boolean> validateAddress(Observable<CharSequence> observable) {
    return observable
        .compose(RxUtils.filterText(this::setAddress, StringUtils::isNotBlank, optional))
        .skip(!optional ? 1 : 0)
        .doOnNext(b -> {
          Timber.d("### validateAddress: [%s]", b);
        });
  }

  private Observable.Transformer<CharSequence, Boolean> validationTransformer(Action1<Boolean> onNext,
                                                                              Action1<? super String> captor,
                                                                              Func1<String, Boolean> notBlank,
                                                                              boolean ignoreFirst) {
    // Subscribes on the main thread, hands the captor, predicate and flag to RxUtils.filterText,
    // then switches back to the main thread before onNext marks the field in the view. This keeps
    // view updates on the UI thread even after debounce moves email events to another scheduler.
    return observable -> observable
        .subscribeOn(AndroidSchedulers.mainThread())
        .compose(RxUtils.filterText(captor, notBlank, ignoreFirst))
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(onNext);
  }

  /**
   * Passes the country list on unchanged (the flattening step of setCountry).
   */
  static List<CountryBrite> refreshViews(List<CountryBrite> countries) {
    // Returns the same list object it receives, with no copy, sort or filter.
    return countries;
  }
}
