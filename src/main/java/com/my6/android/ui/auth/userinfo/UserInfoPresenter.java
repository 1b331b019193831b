/*
 * Drives the user-information form. When a view attaches, it loads the country and state lists
 * into it. bindFields subscribes to the form's text-change streams and stores, for each field, the
 * latest value and a validity flag. onSubmit reads those flags: when all twelve are true it
 * overlays the stored values on the relay's LocalUserInfo, publishes the result back to the relay,
 * reports it to the SessionTracker and shows it in the view; otherwise it asks the view to show an
 * error for each failing field.
 */
package com.my6.android.ui.auth.userinfo;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.R;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.custom.FormattedAddress;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.data.db.model.CountryBrite;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.CountrySorter;
import com.my6.android.util.StringUtils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

import java.util.List;

import javax.inject.Inject;

public class UserInfoPresenter extends BasePresenter<UserInfoView> {

  /**
   * The repositories supply the picker lists and the by-name lookups. The relay holds the
   * LocalUserInfo that buildUserInfo starts from and then replaces.
   */
  private final CountryRepository countryRepository;
  private final StateRepository stateRepository;
  private final SchedulerTransformer schedulerProvider;
  private final SessionTracker userInfoRepository;
  private final BehaviorRelay<LocalUserInfo> localUserInfoCache;
  private final PhoneTypeMapper textNormalizer;
  /**
   * These subscriptions are kept so that a repeated load cancels the earlier request before
   * starting a new one.
   */
  private rx.Subscription countriesSubscription;
  private rx.Subscription statesSubscription;

  /**
   * The latest text captured from each bound stream. Each stays null until its stream first emits,
   * and buildUserInfo copies whatever is current at submit time.
   */
  private String stateName;
  private String countryName;
  private String stateCode;
  private String countryCode;
  private String firstName;
  private String lastName;
  private String email;
  private String phoneType;
  private String phoneNumber;
  private String phoneNumber2;
  private String phoneNumber3;
  private String address;
  private String address2;
  private String city;
  private String postalCode;

  /**
   * Codes produced by PhoneTypeMapper.codeForLabel from the four label streams. buildUserInfo
   * always copies googleAddress, but keeps each of the other three only when its paired text field
   * is non-blank.
   */
  private String googleAddress;
  private String googleAddress2;
  private String googleCity;
  private String googlePostalCode;

  /**
   * All flags start false, and each is written by exactly one stream in bindFields, so a field
   * whose stream has not emitted fails the submit check. phone2Valid is set from the third phone
   * stream and phone3Valid from the country stream; the second phone stream sets no flag.
   */
  private boolean firstNameValid;
  private boolean lastNameValid;
  private boolean emailValid;
  private boolean phoneValid;
  private boolean phone2Valid;
  private boolean phone3Valid;
  private boolean phone4Valid;
  private boolean stateValid;
  private boolean addressValid;
  private boolean address2Valid;
  private boolean cityValid;
  private boolean postalCodeValid;

  @Inject
  public UserInfoPresenter(SchedulerTransformer schedulerProvider, CountryRepository countryRepository,
                           StateRepository stateRepository, SessionTracker userInfoRepository,
                           BehaviorRelay<LocalUserInfo> localUserInfoCache, PhoneTypeMapper textNormalizer) {

    this.schedulerProvider = schedulerProvider;
    this.countryRepository = countryRepository;
    this.stateRepository = stateRepository;
    this.userInfoRepository = userInfoRepository;

    this.localUserInfoCache = localUserInfoCache;

    this.textNormalizer = textNormalizer;
  }

  @Override
  protected void setup() {

  }

  @Override
  protected void attachView(UserInfoView view) {
    // super.attachView runs first so that view is set before both loads check it for null.
    super.attachView(view);

    loadCountries();
    loadStates();
  }

  /**
   * Returns null for anything StringUtils.isBlank accepts, so optional slots are stored as absent
   * rather than as blank text.
   */
  private String nullIfBlank(String input) {
    return StringUtils.isBlank(input) ? null : input;
  }

  public void loadCountries() {
    if (view == null) return;

    // Cancels any earlier country request, so repeated calls leave only one subscription feeding
    // the view.
    RxUtils.unsubscribeQuietly(countriesSubscription);
    countriesSubscription = countryRepository.getAll()
        .compose(schedulerProvider.applySchedulers())
        .subscribe(list -> {
          // The view is checked again on delivery because it can detach while the query is in
          // flight; a list that arrives after that is dropped.
          if (view != null) {

            // Countries are ordered by CountrySorter just before display, whereas loadStates shows
            // its list in repository order.
            CountrySorter.sortCountries(list);

            view.showCountries(list);
          }
        }, this::onError);
  }

  /**
   * Same pattern as loadCountries, but with its own subscription, so the two loads run side by
   * side without cancelling each other.
   */
  public void loadStates() {
    if (view == null) return;

    RxUtils.unsubscribeQuietly(statesSubscription);
    statesSubscription = stateRepository.getAll()
        .compose(schedulerProvider.applySchedulers())
        .subscribe(list -> {
          if (view != null) {
            view.showStates(list);
          }
        }, this::onError);
  }

  public void showSavedUserInfo() {
    if (view == null) return;

    // The relay may not hold a value yet; in that case null is logged and passed to the view
    // unchanged.
    LocalUserInfo userInfo = localUserInfoCache.getValue();
    Timber.d("## LocalUserInfo -> %s", userInfo != null ? userInfo.toString() : null);
    view.showUserInfo(userInfo);
  }

  /**
   * Requires a non-null userInfo, since toBuilder is called on it. onSubmit passes the relay's
   * current value, so the relay must hold one before a valid submit. Builder fields not set below
   * keep their values from userInfo.
   */
  public LocalUserInfo buildUserInfo(LocalUserInfo userInfo) {
    LocalUserInfo.Builder owner = userInfo.toBuilder();
    owner.setEmail(email);
    owner.setFirstName(firstName);
    owner.setLastName(lastName);
    owner.setAddress1(phoneNumber);
    owner.setAddress2(phoneNumber2);
    owner.setCity(phoneNumber3);
    owner.setCountryName(countryName);
    owner.setStateName(stateName);
    owner.setPostalCode(phoneType);
    owner.setPhone1(address);
    owner.setStateCode(stateCode);
    owner.setCountryCode(countryCode);
    owner.setPhoneType1(googleAddress);

    // The second to fourth slots are optional. When the source text is blank, both the slot and
    // its paired code are set to null. For example, a blank address2 with googleAddress2 set gives
    // null and null, while a non-blank address2 keeps googleAddress2.
    owner.setPhone2(nullIfBlank(address2));
    owner.setPhoneType2(pickIfNotBlank(address2, googleAddress2));

    owner.setPhone3(nullIfBlank(city));
    owner.setPhoneType3(pickIfNotBlank(city, googleCity));

    owner.setPhone4(nullIfBlank(postalCode));
    owner.setPhoneType4(pickIfNotBlank(postalCode, googlePostalCode));

    LocalUserInfo build = owner.build();
    // Publishing the result to the relay means a later showSavedUserInfo call, or the next build,
    // starts from it.
    localUserInfoCache.call(build);
    return build;
  }

  /**
   * Static entry point to the same CountrySorter ordering that loadCountries applies.
   */
  static void sortList(List<CountryBrite> list) {
    CountrySorter.sortCountries(list);
  }

  public Observable<String> lookupCountryDescription(String code) {
    // Re-reads all countries, splits each result into single countries through UserInfoListMapper,
    // passes each one through unchanged, and keeps only those whose code equals the argument. An
    // unknown or null code emits nothing, so the stream completes empty.
    return countryRepository.getAll()
        .flatMapIterable(UserInfoListMapper.INSTANCE)
        .flatMap(Observable::just)
        .filter(countryBrite -> countryBrite.code().equals(code))
        .map(CountryBrite::getDescription);
  }

  public Observable<FormattedAddress> formatAddress(LocalUserInfo userInfo) {
    // Both guards return FormattedAddress.EMPTY to the caller without touching the view; only the
    // lookup path below calls showFormattedAddress.
    if (userInfo == null || userInfo.getCountryCode() == null) {
      return Observable.just(FormattedAddress.EMPTY);
    }

    if (userInfo.getProfileId2() == null || userInfo.getSecurityQuestion() == null) {
      return Observable.just(FormattedAddress.EMPTY);
    }


    // The code looked up comes from getLastName2. If no country matches, nothing is emitted and
    // the view is not updated. The observeOn runs the build and the view call on the main thread.
    return lookupCountryDescription(userInfo.getLastName2())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(s -> {
          FormattedAddress.FormattedAddressBuilder builder = FormattedAddress.newBuilder();
          builder.setLine1(userInfo.getCountryCode());
          builder.setCity(s);
          builder.setCountry(userInfo.getSecurityQuestion());
          builder.setPostalCode(userInfo.getUserRole());
          builder.setState(userInfo.getFirstName2());
          FormattedAddress build = builder.build();
          return Observable.just(build);
        })
        .doOnNext(formattedAddress -> {
          if (view != null) {
            view.showFormattedAddress(formattedAddress);
          }
        });
  }

  public void bindFields(Observable<CharSequence> firstNameChanges, Observable<CharSequence> lastNameChanges,
                  Observable<CharSequence> emailChanges, Observable<CharSequence> phone1Changes,
                  Observable<CharSequence> phone2Changes, Observable<CharSequence> phone3Changes,
                  Observable<CharSequence> phone4Changes, Observable<CharSequence> addressChanges,
                  Observable<CharSequence> address2Changes, Observable<CharSequence> cityChanges,
                  Observable<CharSequence> zipChanges, Observable<CharSequence> countryChanges,
                  Observable<CharSequence> stateChanges, Observable<CharSequence> googleAddress,
                  Observable<CharSequence> googleAddress2, Observable<CharSequence> googleCity,
                  Observable<CharSequence> googleZip) {

    // view is dereferenced here to form the error-setter method references, so bindFields must be
    // called while a view is attached, or it throws NullPointerException. The subscriptions are
    // not stored, so they end only when their source streams complete or fail.
    firstNameChanges
        .compose(bindTextField(view::showZipError, firstName -> this.firstName = firstName, true))
        .subscribe(valid -> firstNameValid = valid, this::onError);

    lastNameChanges
        .compose(bindTextField(view::showLastNameError, lastName -> this.lastName = lastName, true))
        .subscribe(valid -> lastNameValid = valid, this::onError);

    // Email clears its error through showAddressError(0) on each change, and is valid only when
    // StringUtils.isEmail accepts the latest text.
    emailChanges
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showAddressError(0);
        })
        .map(CharSequence::toString)
        .doOnNext(email -> this.email = email)
        .map(StringUtils::isEmail)
        .subscribe(valid -> emailValid = valid, this::onError);

    bindContactFields(phone1Changes, phone2Changes, phone3Changes, phone4Changes, stateChanges, countryChanges);

    bindAddressFields(addressChanges, googleAddress, address2Changes, googleAddress2, cityChanges, googleCity, zipChanges, googleZip);
  }

  /**
   * The argument is ignored; the Void parameter lets this method serve as an Action1 for a click
   * stream.
   */
  public void onSubmit(Void aVoid) {

    // Validity reflects only each stream's latest emission, so a field that was corrected after a
    // failed submit passes here without being rechecked.
    if (firstNameValid && lastNameValid && emailValid && addressValid && address2Valid &&
        cityValid && postalCodeValid && phoneValid && phone2Valid && phone3Valid && stateValid && phone4Valid) {

      LocalUserInfo infoToSave = localUserInfoCache.getValue();

      LocalUserInfo userInfo = buildUserInfo(infoToSave);

      userInfoRepository.trackPersonalInfo(userInfo);

      view.showSavedUserInfo(userInfo);

    } else {
      // Each false flag shows error_required through its own view method, so several fields can be
      // marked in one submit.
      if (!phone4Valid) {
        view.showPhoneError(R.string.error_required);
      }

      if (!stateValid) {
        view.showPasswordError(R.string.error_required);
      }

      if (!phone3Valid) {
        view.showEmailError(R.string.error_required);
      }

      if (!phone2Valid) {
        view.showUpdateError(R.string.error_required);
      }

      if (!phoneValid) {
        view.showBirthdayError(R.string.error_required);
      }

      // The extra save error appears only when all five of these flags are false together; for
      // example, four false and stateValid true shows no save error.
      if (!phoneValid && !phone2Valid && !phone3Valid && !stateValid && !phone4Valid) {
        view.showSaveError(R.string.error_required);
      }

      // For these four fields, text that StringUtils.isBlank accepts gets error_required, while
      // non-blank text that failed validation gets invalid.
      if (!postalCodeValid) {
        view.showFirstNameError(StringUtils.isBlank(postalCode) ? R.string.error_required : R.string.invalid);
      }

      if (!cityValid) {
        view.showCountryError(StringUtils.isBlank(city) ? R.string.error_required : R.string.invalid);
      }

      if (!address2Valid) {
        view.showCityError(StringUtils.isBlank(address2) ? R.string.error_required : R.string.invalid);
      }

      if (!addressValid) {
        view.showStateError(StringUtils.isBlank(address) ? R.string.error_required : R.string.invalid);
      }

      if (!emailValid) {
        view.showAddressError(R.string.error_required);
      }

      if (!lastNameValid) {
        view.showLastNameError(R.string.error_required);
      }

      if (!firstNameValid) {
        view.showZipError(R.string.error_required);
      }
    }
  }

  private void bindContactFields(Observable<CharSequence> phone1Changes, Observable<CharSequence> phone2Changes,
                                 Observable<CharSequence> phone3Changes, Observable<CharSequence> phone4Changes,
                                 Observable<CharSequence> stateChanges, Observable<CharSequence> countryChanges) {
    // Each change of the first phone clears two errors: showSaveError here and showBirthdayError
    // inside bindTextField.
    phone1Changes
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showSaveError(0);
        })
        .compose(bindTextField(view::showBirthdayError, phone -> phoneNumber = phone, true))
        .subscribe(valid -> phoneValid = valid, this::onError);


    // The second phone is stored as typed, with no validation, no flag and no switch to the main
    // thread.
    phone2Changes.map(CharSequence::toString).subscribe(phoneNumber2 -> this.phoneNumber2 = phoneNumber2, this::onError);

    phone3Changes
        .compose(bindTextField(view::showUpdateError, phoneNumber3 -> this.phoneNumber3 = phoneNumber3, true))
        .subscribe(valid -> phone2Valid = valid, this::onError);

    phone4Changes
        .compose(bindTextField(view::showPhoneError, s -> this.phoneType = s, true))
        .subscribe(valid -> phone4Valid = valid, this::onError);

    // State text is resolved by name through the repository. The mapping sets stateName as a side
    // effect and returns the code, and the flag is true when that code is non-blank. If getByName
    // emits nothing, none of these values change.
    stateChanges
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showPasswordError(0);
        })
        .map(CharSequence::toString)
        .flatMap(stateRepository::getByName)
        .map(state -> {
          stateName = state.getDescription();
          return state.code();
        })
        .doOnNext(stateCode -> this.stateCode = stateCode)
        .map(StringUtils::isNotBlank)
        .subscribe(valid -> stateValid = valid, this::onError);

    // Country takes the same path, writing countryName, countryCode and phone3Valid.
    countryChanges
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showEmailError(0);
        })
        .map(CharSequence::toString)
        .flatMap(countryRepository::getByName)
        .map(country -> {
          countryName = country.getDescription();
          return country.code();
        })
        .doOnNext(countryCode -> this.countryCode = countryCode)
        .map(StringUtils::isNotBlank)
        .subscribe(valid -> phone3Valid = valid, this::onError);
  }

  private void bindAddressFields(Observable<CharSequence> addressChanges, Observable<CharSequence> googleAddress,
                                 Observable<CharSequence> address2Changes, Observable<CharSequence> googleAddress2,
                                 Observable<CharSequence> cityChanges, Observable<CharSequence> googleCity,
                                 Observable<CharSequence> zipChanges, Observable<CharSequence> googleZip) {

    // The first address stream is checked with StringUtils.isTenDigitPhone, while the next three
    // use StringUtils.isBlankOrPhone.
    addressChanges
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showStateError(0);
        })
        .map(CharSequence::toString)
        .doOnNext(address -> this.address = address)
        .map(StringUtils::isTenDigitPhone)
        .subscribe(valid -> addressValid = valid, this::onError);

    // Label streams are mapped to codes through codeForLabel, with no main-thread switch and no
    // validity flag; the latest code is kept in the matching google field.
    googleAddress.map(textNormalizer::codeForLabel)
        .subscribe(code -> this.googleAddress = code, this::onError);

    address2Changes
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showCityError(0);
        })
        .map(CharSequence::toString)
        .doOnNext(address2 -> this.address2 = address2)
        .map(StringUtils::isBlankOrPhone)
        .subscribe(valid -> address2Valid = valid, this::onError);

    googleAddress2.map(textNormalizer::codeForLabel)
        .subscribe(code -> this.googleAddress2 = code, this::onError);


    cityChanges
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showCountryError(0);
        })
        .map(CharSequence::toString)
        .doOnNext(city -> this.city = city)
        .map(StringUtils::isBlankOrPhone)
        .subscribe(valid -> cityValid = valid, this::onError);

    googleCity.map(textNormalizer::codeForLabel)
        .subscribe(code -> this.googleCity = code, this::onError);


    zipChanges
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(charSequence -> {
          if (view != null) view.showFirstNameError(0);
        })
        .map(CharSequence::toString)
        .doOnNext(postalCode -> this.postalCode = postalCode)
        .map(StringUtils::isBlankOrPhone)
        .subscribe(valid -> postalCodeValid = valid, this::onError);

    googleZip.map(textNormalizer::codeForLabel)
        .subscribe(code -> googlePostalCode = code, this::onError);
  }

  /**
   * Returns valueToPick only when value is non-blank, so a code is never kept for a slot whose
   * text is blank.
   */
  private String pickIfNotBlank(String value, String valueToPick) {
    return StringUtils.isBlank(value) ? null : valueToPick;
  }

  /**
   * The shared transformer works on the main thread: it calls errorSetter with 0, stores the
   * string through valueSetter, then emits StringUtils.isNotBlank when required is true or
   * RxUtils.alwaysTrue otherwise. Every caller here passes true.
   */
  private Observable.Transformer<CharSequence, Boolean> bindTextField(Action1<Integer> errorSetter, Action1<String> valueSetter, boolean required) {
    return c -> c
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(stringCharSequence -> {
          if (view != null) errorSetter.call(0);
        })
        .map(CharSequence::toString)
        .doOnNext(valueSetter)
        .map(required ? StringUtils::isNotBlank : RxUtils::alwaysTrue);
  }
}
