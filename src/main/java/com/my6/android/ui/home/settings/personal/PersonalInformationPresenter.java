/*
 * Backs the personal-information settings screen. bindInputs subscribes to the view's text and
 * checkbox streams, copies each latest value into a field, records a validity flag and clears that
 * field's error as the user types. submit checks all seven flags and either reports per-field
 * errors or calls saveProfile. saveProfile writes the stored values into the session user,
 * refreshes the access token first if it has expired, then hands the user to updateUser. All of
 * these share the fields below, so bindInputs must run before submit; until a stream emits, its
 * flag stays false.
 */
package com.my6.android.ui.home.settings.personal;

import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.core.RxUtils;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.util.StringUtils;
import com.okta.oidc.RequestCallback;
import com.okta.oidc.Tokens;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.sessions.SessionClient;
import com.okta.oidc.util.AuthorizationException;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class PersonalInformationPresenter extends BasePresenter<PersonalInformationView> {

    //region injected fields
    private final AuthClient authClient;
    private final MotelSixApiClient apiClient;
    private final SessionManager userRepository;
    /**
     * trackEditPersonalInfo is called on every failed update or reload, whether or not a view is
     * attached.
     */
    private final ProfileTracker errorReporter;
    private final PhoneTypeMapper phoneFormatter;
    //endregion

    //region presenter stuff
    private String firstName;
    /**
     * These fields, together with firstName above, hold the latest text from each input.
     * saveProfile copies them into the user, and submit reads phone to phone4 to choose between
     * the required and invalid messages.
     */
    private String lastName;
    private String email;
    private String phone;
    /**
     * Each extension field holds phoneFormatter.codeForLabel of the selected label, not raw text,
     * and stays null until its stream emits.
     */
    private String phone1Extension;
    private String phone2;
    private String phone2Extension;
    private String phone3;
    private String phone3Extension;
    private String phone4;
    private String phone4Extension;
    /**
     * Stays null until the promo stream emits, and in that case null is what saveProfile passes to
     * setEmailPromo.
     */
    private Boolean emailPromo;

    /**
     * All validity flags start false (emailValid explicitly), so submit rejects any field whose
     * stream has not emitted yet.
     */
    private boolean firstNameValid;
    private boolean lastNameValid;
    private Boolean emailValid = false;
    private boolean phoneValid;

    private boolean phone2Valid;
    private boolean phone3Valid;
    private boolean phone4Valid;
    /**
     * Holds the pending updateGuest call; setup and saveProfile unsubscribe it before anything
     * else, so only the latest update is tracked.
     */
    private Subscription subscription;


    //endregion

    @Inject
    public PersonalInformationPresenter(AuthClient authClient,
                                        MotelSixApiClient apiClient,
                                        SessionManager userRepository,
                                        ProfileTracker errorReporter,
                                        PhoneTypeMapper phoneFormatter
    ) {
        this.authClient = authClient;
        this.apiClient = apiClient;
        this.userRepository = userRepository;
        this.errorReporter = errorReporter;
        this.phoneFormatter = phoneFormatter;
    }

    @Override
    protected void setup() {
        // Drops any updateGuest call still pending in subscription.
        RxUtils.unsubscribeQuietly(subscription);
    }

    /**
     * Numbers come before extensions in this signature, but bindAddressInputs takes them
     * interleaved, so the call below reorders the arguments.
     */
    public void bindInputs(Observable<CharSequence> firstNameInput,
                           Observable<CharSequence> lastNameInput,
                           Observable<CharSequence> emailInput,
                           Observable<CharSequence> phoneNumber,
                           Observable<CharSequence> phone2Number,
                           Observable<CharSequence> phone3Number,
                           Observable<CharSequence> phone4Number,
                           Observable<CharSequence> phone1Ext,
                           Observable<CharSequence> phone2Ext,
                           Observable<CharSequence> phone3Ext,
                           Observable<CharSequence> phone4Ext,
                           Observable<Boolean> emailPromo

    ) {
        // Both name fields use bindTextField with required = true, so an entry that
        // StringUtils.isNotBlank rejects leaves the flag false.
        firstNameInput
                .compose(bindTextField(view::showFirstNameError, s -> firstName = s, true))
                .subscribe(valid -> firstNameValid = valid, this::onError);
        lastNameInput
                .compose(bindTextField(view::showLastNameError, s -> lastName = s, true))
                .subscribe(valid -> lastNameValid = valid, this::onError);
        // Email follows the same clear-store-validate steps inline, but its validity comes from
        // StringUtils.isEmail.
        emailInput
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showEmailError(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(s -> email = s)
                .map(StringUtils::isEmail)
                .subscribe(valid -> emailValid = valid, this::onError);

        // Each phone number is followed by its own extension stream.
        bindAddressInputs(phoneNumber, phone1Ext, phone2Number,phone2Ext, phone3Number, phone3Ext, phone4Number, phone4Ext);

        // Stored as emitted; emailPromo has no validity flag and never blocks submit.
        emailPromo.subscribe(valid -> this.emailPromo = valid, this::onError);
    }

    /**
     * Binds the four phone number inputs and their extension labels, each with its own field and
     * flag.
     */
    private void bindAddressInputs(Observable<CharSequence> phoneNumberInput,
                                   Observable<CharSequence> phoneExtInput,
                                   Observable<CharSequence> phone2NumberInput,
                                   Observable<CharSequence> phone2ExtInput,
                                   Observable<CharSequence> phone3NumberInput,
                                   Observable<CharSequence> phone3ExtInput,
                                   Observable<CharSequence> phone4NumberInput,
                                   Observable<CharSequence> phone4ExtInput) {

        // The first phone is checked with isTenDigitPhone, while phones two to four use
        // isBlankOrPhone.
        phoneNumberInput
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showPhone1Error(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(s -> phone = s)
                .map(StringUtils::isTenDigitPhone)
                .subscribe(valid -> phoneValid = valid, this::onError);


        // Extension streams carry no validity; each emitted label is mapped to a code by
        // phoneFormatter and stored for saveProfile.
        phoneExtInput
                .map(phoneFormatter::codeForLabel)
                .subscribe(s -> phone1Extension = s, this::onError);



        phone2NumberInput
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showPhone2Error(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(s -> phone2 = s)
                .map(StringUtils::isBlankOrPhone)
                .subscribe(valid -> phone2Valid = valid, this::onError);


        phone2ExtInput
                .map(phoneFormatter::codeForLabel)
                .subscribe(s -> phone2Extension = s, this::onError);


        phone3NumberInput
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showPhone3Error(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(s -> phone3 = s)
                .map(StringUtils::isBlankOrPhone)
                .subscribe(valid -> phone3Valid = valid, this::onError);


        phone3ExtInput
                .map(phoneFormatter::codeForLabel)
                .subscribe(s -> phone3Extension = s, this::onError);

        // The fourth phone clears and later reports its error through showPostalCodeError, since
        // the view declares no phone-four setter.
        phone4NumberInput
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        view.showPostalCodeError(0);
                    }
                })
                .map(CharSequence::toString)
                .doOnNext(s -> phone4 = s)
                .map(StringUtils::isBlankOrPhone)
                .subscribe(valid -> phone4Valid = valid, this::onError);


        phone4ExtInput
                .map(phoneFormatter::codeForLabel)
                .subscribe(s -> phone4Extension = s, this::onError);
    }


    @Override
    protected String getErrorTag() {
        return "Profile";
    }

    /**
     * Shared pipeline for plain text fields. On the main thread it clears the error with 0 while a
     * view is attached, stores the text through valueSetter, then emits isNotBlank when required
     * or always true otherwise.
     */
    private Observable.Transformer<CharSequence, Boolean> bindTextField(final Action1<Integer> errorSetter, final Action1<String> valueSetter, final boolean required) {
        return input -> input.observeOn(AndroidSchedulers.mainThread())
                .doOnNext(s -> {
                    if (view != null) {
                        errorSetter.call(0);
                    }

                })
                .map(CharSequence::toString)
                .doOnNext(valueSetter::call)
                .map(required ? StringUtils::isNotBlank : RxUtils::alwaysTrue);
    }

    /**
     * Saves only when all seven flags are true; otherwise each failing field gets an error and
     * nothing is sent. view is not null-checked here, so it must be attached when submit runs.
     */
    public void submit(Void aVoid) {

        if (firstNameValid && lastNameValid && emailValid && phoneValid && phone2Valid && phone3Valid && phone4Valid) {
            saveProfile();
        } else {
            if (!firstNameValid) {
                view.showFirstNameError(R.string.error_required);
            }
            if (!lastNameValid) {
                view.showLastNameError(R.string.error_required);
            }
            if (!emailValid) {
                view.showEmailError(R.string.error_required);
            }

            // Phone errors separate empty from malformed input. For example, phone2 = "555" with
            // phone2Valid false shows R.string.invalid, while phone2 = "" shows
            // R.string.error_required.
            if (!phoneValid) {
                view.showPhone1Error(StringUtils.isBlank(phone) ? R.string.error_required : R.string.invalid);

            }
            if (!phone2Valid) {
                view.showPhone2Error(StringUtils.isBlank(phone2) ? R.string.error_required : R.string.invalid);

            }
            if (!phone3Valid) {
                view.showPhone3Error(StringUtils.isBlank(phone3) ? R.string.error_required : R.string.invalid);

            }
            if (!phone4Valid) {
                view.showPostalCodeError(StringUtils.isBlank(phone4) ? R.string.error_required : R.string.invalid);

            }
        }
    }

    private void saveProfile() {
        // The session user is edited in place with the values collected by bindInputs before it is
        // sent.
        FSUser user = userRepository.getUser();


        user.getName().setFirstName(firstName);
        user.getName().setLastName(lastName);
        user.getGuestProfileInfo().getMarketingPreferences().setEmailPromo(emailPromo);

        // Rebuilds the contact list. The email entry always comes first with true as the fourth
        // argument, then each non-blank phone in order with its extension code and false. For
        // example, phone = "5551234567", phone2 = "  ", and phone3 and phone4 null yield two
        // entries: email, then phone.
        List<FSUser.ContactInfo> contactInfoList = new ArrayList<FSUser.ContactInfo>();
        contactInfoList.add(Objects.requireNonNull(user).new  ContactInfo("Email",email,"Home Email", true ));
        if (phone != null && phone.trim().length() > 0) {
            contactInfoList.add(Objects.requireNonNull(user).new  ContactInfo("Phone",phone,phone1Extension, false ));
        }

        if (phone2 != null && phone2.trim().length() > 0) {
            contactInfoList.add(Objects.requireNonNull(user).new  ContactInfo("Phone",phone2,phone2Extension, false ));
        }

        if (phone3 != null && phone3.trim().length() > 0) {
            contactInfoList.add(Objects.requireNonNull(user).new  ContactInfo("Phone",phone3,phone3Extension, false ));
        }

        if (phone4 != null && phone4.trim().length() > 0) {
            contactInfoList.add(Objects.requireNonNull(user).new  ContactInfo("Phone",phone4,phone4Extension, false ));
        }


        user.setContactInfo(contactInfoList);



        // Cancels any earlier update still in flight, then shows loading; every path below has to
        // turn loading off again when a view is attached.
        RxUtils.unsubscribeQuietly(subscription);
        if (view != null) {
            view.setLoading(true);
        }

        try {
            // An expired access token is refreshed first and the new token stored through
            // setAccessToken before updateUser runs; an unexpired token goes straight to
            // updateUser.
            if (authClient.getSessionClient().getTokens().isAccessTokenExpired()) {
                ((SessionClient) (authClient.getSessionClient())).refreshToken(new RequestCallback<Tokens, AuthorizationException>() {
                    @Override
                    public void onSuccess(Tokens result) {
                        userRepository.setAccessToken(result.getAccessToken());
                        updateUser(user);

                    }

                    @Override
                    public void onError(String msg, AuthorizationException e) {
                        if (view != null) {
                            view.setLoading(false);
                            // Prefers the exception's errorDescription and falls back to msg. Any
                            // text containing "400 bad request" in any letter case is shortened to
                            // that phrase, so "HTTP 400 Bad Request: invalid_grant" becomes "400
                            // bad request".
                            String description = e != null && e.errorDescription != null ? e.errorDescription : msg;
                            String msgString = description != null && description.toLowerCase().contains("400 bad request") ? "400 bad request" : description;

                            view.showError(msgString);
                        }
                    }
                });
            } else {
                updateUser(user);
            }
        } catch (Exception e) {

            // Any exception thrown while reading or refreshing the tokens ends here with a generic
            // message instead of propagating.
            e.printStackTrace();
            if (view != null) {
                view.setLoading(false);
                view.showError("Something went wrong");
            }
        }

    }

    /**
     * Sends the edited user with its guid and keeps the subscription so a later save or setup can
     * cancel it. A null response triggers a reload by profile id, whose first guest is shown and
     * stored in the session; a non-null response only ends loading. If the view has detached, a
     * successful response does nothing.
     */
    private void updateUser(FSUser user) {
        subscription = apiClient.updateGuest(user, user.getGuid())

                .subscribe(response -> {
                            if (view != null) {
                                if(response == null)
                                {
                                    apiClient.getUser(user.getGuestProfileInfo().getProfileId())
                                            .subscribe(

                                                    userResponse -> {
                                                        if (view != null) view.setLoading(false);
                                                        // An empty or missing guest list still ends loading
                                                        // but leaves the view and the stored user unchanged.
                                                        if(userResponse!=null && userResponse.getGuestList()!=null && userResponse.getGuestList().size()>0) {
                                                            if (view != null) view.showUser(userResponse.getGuestList().get(0));
                                                            userRepository.setUser(userResponse.getGuestList().get(0));
                                                        }
                                                    },

                                                    error -> {
                                                        // The reload failure is tracked first, then shown
                                                        // only if a view is still attached.
                                                        errorReporter.trackEditPersonalInfo();
                                                        if (view != null) {
                                                            view.setLoading(false);
                                                            view.showError(error.getLocalizedMessage());
                                                        }
                                                    }
                                            );


                                } else
                                {

                                    view.setLoading(false);
                                }

                            }
                        },

                        error -> {
                            // The update failure is tracked whether or not a view is attached.
                            errorReporter.trackEditPersonalInfo();
                            if (view != null) {
                                view.setLoading(false);
                                view.showError(error.getLocalizedMessage());
                            }
                        }
                );
    }

}
