/*
 * Runs the splash screen's startup checks and its local data refresh for a SplashScreenView.
 * fetchKillSwitch asks the API for a kill switch, retrying I/O failures, and then either shows it
 * or asks the view to reload config. refreshData goes straight to the next screen when the
 * database holds properties, states and countries and the stored refresh date equals today's.
 * Otherwise it clears the tables, loads properties from the AEM cache client and reparses
 * countries and states from the static stream. propertiesSubscription keeps that reload from
 * starting twice, and sessionStore holds the date of the last finished property load.
 */
package com.my6.android.ui.splashscreen;

import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.Country;
import com.my6.android.data.api.entities.State;
import com.my6.android.data.api.KillSwitchRepository;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.repository.ConversionRateRepository;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.DatabaseInitializer;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.core.RxUtils;
import com.my6.android.ui.base2.BasePresenter;
import com.my6.android.ui.util.DateHolder;
import com.my6.android.util.StringUtils;

import dagger.Lazy;

import rx.Single;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

import timber.log.Timber;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import javax.inject.Inject;

import rx.schedulers.Schedulers;

public class SplashPresenter extends BasePresenter<SplashScreenView> {

    private final CountryRepository countryRepository;
    private final PropertyRepository propertyRepository;
    private final StateRepository stateRepository;
    private final DateHolder configProvider;
    private final MotelSixApiClient apiClient;
    private final StringPreference sessionStore;
    private final SessionTracker errorReporter;
    /**
     * Wrapped in Lazy so the stream is obtained only when refreshData takes the reload path.
     */
    private final Lazy<InputStream> staticDataStream;
    private final KillSwitchRepository killSwitchEvaluator;

    /**
     * Non-null while a property load may be running; refreshData and insertStaticProperties check
     * it through RxUtils.isSubscribed so a second load is never started alongside it.
     */
    private Subscription propertiesSubscription;
    private Subscription retrySubscription;
    private AEMCacheApiClient aemCacheApiClient;

    @Inject
    public SplashPresenter(CountryRepository countryRepository,
                    DatabaseInitializer databaseInitializer,
                    PropertyRepository propertyRepository,
                    StateRepository stateRepository,
                    MotelSixApiClient apiClient,
                    ConversionRateRepository conversionRateRepository,
                    SessionTracker errorReporter,
                    DateHolder configProvider,
                    KillSwitchRepository killSwitchEvaluator,
                    StringPreference sessionStore,
                    Lazy<InputStream> staticDataStream,
                    AEMCacheApiClient aemCacheApiClient) {
        this.countryRepository = countryRepository;
        this.propertyRepository = propertyRepository;
        this.stateRepository = stateRepository;
        this.errorReporter = errorReporter;
        this.apiClient = apiClient;
        this.configProvider = configProvider;
        this.sessionStore = sessionStore;
        this.killSwitchEvaluator = killSwitchEvaluator;
        this.staticDataStream = staticDataStream;
        this.aemCacheApiClient = aemCacheApiClient;

    }

    @Override
    protected void setup() {
    }

    @Override
    protected String getErrorTag() {
        return "Other";
    }

    public void onResume() {

    }

    /**
     * Runs on an io thread and empties the country and state tables before the stream is parsed,
     * so the clear cannot delete new rows. Each parsed config reaches storeStaticData on that same
     * thread, and failures go to onError.
     */
    private void importStaticData(InputStream raw) {

        clearCountriesAndStates()
                .flatMapObservable(dontCare -> apiClient.parseConfig(raw))
                .subscribeOn(Schedulers.io())
                .subscribe(configResponse -> storeStaticData(configResponse),
                        throwable -> onError(throwable));
    }

    private void clearStaticProperties() {
        propertyRepository.clear();
    }

    /**
     * Wraps both clears in a Single so they run on the subscribing thread when subscribed, not at
     * call time; the true value only triggers the next step.
     */
    private Single<Boolean> clearCountriesAndStates() {
        return Single.fromCallable(() -> {
            countryRepository.clear();
            stateRepository.clear();
            return true;
        });
    }

    /**
     * True only when all three tables hold rows; for example 500 properties, 0 states and 3
     * countries gives false, so refreshData reloads everything.
     */
    private boolean hasStaticData() {
        int countOfProperties = propertyRepository.count();
        Timber.d("Total Properties -> %s", countOfProperties);
        int countOfState = stateRepository.count();
        Timber.d("Total States -> %s", countOfState);
        int countOfCountries = countryRepository.count();
        Timber.d("Total Countries -> %s", countOfCountries);
        return countOfProperties != 0 && countOfState != 0 && countOfCountries != 0;
    }

    public void refreshData() {
        Timber.d("refreshData");
        if (view == null) {
            return;
        }
        // A property load is already running, so only the spinner is shown; that load's completion
        // will still call showNextScreen.
        if (RxUtils.isSubscribed(propertiesSubscription)) {
            view.showLoading();
            return;
        }
        if (hasStaticData() && !isDataStale()) {
            showNextScreen();
        } else {
            view.showLoading();
            clearStaticProperties();
            insertStaticProperties();
            // Country and state import runs independently of the property load; showNextScreen is
            // triggered by property completion alone and does not wait for this import.
            if (staticDataStream!=null)
                importStaticData(staticDataStream.get());
        }
    }

    private void insertStaticProperties() {

        Timber.d("### 3: insertStaticProperties() called");
        if (!RxUtils.isSubscribed(propertiesSubscription)){
            propertiesSubscription = aemCacheApiClient.getProperties()
                    .map(propertiesResponses -> propertiesResponses.properties)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .doOnNext((Action1<List>) propertyRepository::insertAll)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(motel6Properties -> Timber.d("Property values inserted in DB"),
                            throwable -> {
                                Timber.e(throwable,"error loading static property data");
                                if (view != null) {
                                    view.showError(throwable.getMessage());
                                }
                            },
                            () -> {
                                Timber.d("onCompleted -> get static property data");
                                sessionStore.set(configProvider.getDate().toLocalDate().toString());
                                showNextScreen();

                            });



        }
    }

    /**
     * Stale when no date is stored or the stored string differs from today's, so a value saved on
     * an earlier day makes the data stale.
     */
    private boolean isDataStale() {
        String lastRefereshTime = sessionStore.get();
        boolean isNull = StringUtils.isBlank(lastRefereshTime);
        boolean isOld = !configProvider.getDate().toLocalDate().toString().equals(lastRefereshTime);
        return isNull || isOld;
    }

    private void showNextScreen() {
        if (view != null) {
            view.onSplashDone();
        }
    }

    /**
     * Writes nothing when the response or either list is null; because clearCountriesAndStates
     * already ran, those tables stay empty and hasStaticData reports false next time.
     */
    private void storeStaticData(BaseResponse<Responses.ConfigResponse> response) {
        if (response == null || response.data == null || response.data.countries == null
                || response.data.states == null) {
            return;
        }

        // Sorts the response's lists in place, ignoring case; "canada", "Mexico", "United States"
        // keep that order, while plain compareTo would put "canada" last.
        Collections.sort(response.data.countries, new Comparator<Country>() {
            @Override public int compare(Country country1, Country country2) {
                return country1.description.compareToIgnoreCase(country2.description);
            }
        });
        countryRepository.insertAll(response.data.countries);

        Collections.sort(response.data.states, new Comparator<State>() {
            @Override public int compare(State state1, State state2) {
                return state1.description.compareToIgnoreCase(state2.description);
            }
        });
        stateRepository.insertAll(response.data.states);
    }

    /**
     * Makes no request without a view or a network, showing a dialog in the second case. The
     * spinner is shown before the subscription check, so a repeated call during a pending request
     * only redisplays it.
     */
    void fetchKillSwitch() {
        if (view == null) return;

        if (!view.isNetworkAvailable()) {
            view.showDialog("Please check connectivity.");
            return;
        }

        if (view != null) view.showLoading();

        if (RxUtils.isSubscribed(retrySubscription)) return;

        retrySubscription = apiClient.fetchKillSwitch(null)
                .retry((integer, throwable) -> {
                    Timber.d("Retry called for the %d th time", integer);
                    return throwable instanceof IOException && integer <= 3;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(killSwitch -> {
                    // The kill switch is shown, and config reload skipped, only for a non-null
                    // result that requires an update or reports the API inactive; a null result
                    // reloads config.
                    if (killSwitch != null && (killSwitchEvaluator.isUpdateRequired(
                            killSwitch) || killSwitch.apiInactive())) {
                        if (view != null) view.showKillSwitch(killSwitch);
                        return;
                    }
                    if (view != null) view.reloadConfig();
                }, throwable -> {
                    if (view != null) view.reloadConfig();
                    errorReporter.trackError(throwable.getMessage());
                });
    }
}
