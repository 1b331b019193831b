/*
 * Builds and holds the app's dependency graph with Dagger. A root component keeps bindings that
 * live as long as it does, and inner subcomponents, one per screen family, add shorter-lived
 * bindings on top. The Builder collects modules and supplies a default for every module except
 * AppModule. The constructor then runs initialize, which only wires Provider objects together, so
 * nothing is built until a provider's first get(). Each DoubleCheck-wrapped provider keeps its
 * first result, so root values are shared across screens while each subcomponent instance keeps
 * its own presenters, relays and adapters. The inject methods pass these values into activities,
 * fragments and dialogs, base-class fields first.
 */
package com.my6.android;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.location.Geocoder;
import android.location.Location;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.InputMethodManager;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;
import com.my6.android.util.KeyEventListener;
import com.my6.android.data.NetworkModule;
import com.my6.android.data.CookieJarProvider;
import com.my6.android.data.GsonProvider;
import com.my6.android.data.PropertyCacheProvider;
import com.my6.android.data.OkHttpClientProvider;
import com.my6.android.data.PicassoProvider;
import com.my6.android.data.ErrorHandler;
import com.my6.android.data.repository2.DealTitle;
import com.my6.android.data.PropertyCache;
import com.my6.android.data.CurrencyFormatterFactory;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.SessionManagerFactory;
import com.my6.android.data.analytics.SessionTracker;
import com.my6.android.data.analytics.ProfileTrackerFactory;
import com.my6.android.data.analytics.FeedbackTracker;
import com.my6.android.data.analytics.FeedbackTrackerFactory;
import com.my6.android.data.analytics.MotelTracker;
import com.my6.android.data.analytics.MotelTrackerFactory;
import com.my6.android.data.analytics.ProfileTracker;
import com.my6.android.data.analytics.SessionTrackerFactory;
import com.my6.android.data.analytics.ReservationTracker;
import com.my6.android.data.analytics.ReservationTrackerFactory;
import com.my6.android.data.analytics.ScreenViewTracker;
import com.my6.android.data.analytics.ScreenViewTrackerFactory;
import com.my6.android.data.analytics.SearchTracker;
import com.my6.android.data.analytics.SearchTrackerFactory;
import com.my6.android.data.analytics2.NetworkConfig;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.analytics2.NetworkConfig_Factory;
import com.my6.android.data.analytics.sink.EventSinkConfig;
import com.my6.android.data.analytics.sink.EventSinkConfig_Factory;
import com.my6.android.data.api.ApiModule;
import com.my6.android.data.api.ApiModule_ProvideClientFactory;
import com.my6.android.data.api.ApiModule_ProvideStoreFactory;
import com.my6.android.data.api.ApiModule_ProvideGoogleApiClientBuilderFactory;
import com.my6.android.data.api.MotelSixApiClient;
import com.my6.android.data.api.Responses;
import com.my6.android.data.api.ApiModule_ProvideLocationRequestFactory;
import com.my6.android.data.api.aemcache.AEMCacheApi;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.aemcache.AEMCacheModule;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideAEMCacheApiClientFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideAEMCacheApiFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideHttpUrlFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideOkHttpClientFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvidePropertySummeryInterceptorFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideRetrofitFactory;
import com.my6.android.data.api.aemcache.PropertySummeryInterceptor;
import com.my6.android.data.api.ApiModule_ProvideMotelSixApiClientFactory;
import com.my6.android.data.api.ProfileApi;
import com.my6.android.data.api.ApiModule_ProvideMotelSixApiFactory;
import com.my6.android.data.api.AccountApiClient;
import com.my6.android.data.api.ApiModule_ProvideProfileApiClientFactory;
import com.my6.android.data.api.ApiModule_ProvideProfileApiFactory;
import com.my6.android.data.api.entities.KillSwitch;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.ApiModule_ProvideAuthClientFactory;
import com.my6.android.data.api.PaymentApi;
import com.my6.android.data.api.ApiModule_ProvideProfileOkHttpClientFactory;
import com.my6.android.data.api.TokenApiClient;
import com.my6.android.data.api.ApiModule_ProvideProfileUrlFactory;
import com.my6.android.data.api.ApiModule_ProvideProfileHttpUrlFactory;
import com.my6.android.data.api.ApiModule_ProvideRetrofitFactory;
import com.my6.android.data.api.ApiModule_ProvideProfileRetrofitFactory;
import com.my6.android.data.api.ApiModule_ProvidePaymentRetrofitFactory;
import com.my6.android.data.api.ApiModule_ProvideSchedulerTransformerFactory;
import com.my6.android.data.api.ApiModule_ProvidePaymentApiClientFactory;
import com.my6.android.data.api.ApiModule_ProvidePaymentApiFactory;
import com.my6.android.data.api.ApiModule_ProvidePaymentOkHttpClientFactory;
import com.my6.android.data.api.places.PlacesApi;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.places.PlacesApiModule;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesApiClientFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesApiFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesClientFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesHttpUrlFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesKeyFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesRetrofitFactory;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.api.ApiModule_ProvidePaymentUrlFactory;
import com.my6.android.data.api.ApiModule_ProvidePaymentHttpUrlFactory;
import com.my6.android.data.api.ApiModule_ProvideWebAuthClientFactory;
import com.my6.android.data.api.KillSwitchRepository;
import com.my6.android.data.api.KillSwitchRepository_Factory;
import com.my6.android.data.api.RemoteDataSourceFactory;
import com.my6.android.data.api.MyApiService;
import com.my6.android.data.api.ApiErrorInterceptor;
import com.my6.android.data.api.ApiModule_ProvideTransportFactory;
import com.my6.android.data.api.ApiErrorInterceptor_Factory;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PhoneTypeMapper;
import com.my6.android.data.custom.PhoneTypeMapperFactory;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.di.DatabaseModule;
import com.my6.android.data.di.DatabaseModule_ProvideDatabaseFactory;
import com.my6.android.data.di.DatabaseModule_ProvideSqlDriverFactory;
import com.my6.android.data.repository.PropertyRepository;
import com.my6.android.data.repository.PropertyRepository_Factory;
import com.my6.android.data.repository.ConversionRateRepository;
import com.my6.android.data.repository.ConversionRateRepository_Factory;
import com.my6.android.data.repository.CountryRepository;
import com.my6.android.data.repository.CountryRepository_Factory;
import com.my6.android.data.repository.DatabaseInitializer;
import com.my6.android.data.repository.DatabaseInitializer_Factory;
import com.my6.android.data.repository.StateRepository;
import com.my6.android.data.repository.StateRepositoryFactory;
import com.my6.android.data.preferences.BooleanPreference;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.preferences.LongPreference;
import com.my6.android.data.preferences.FloatPreference;
import com.my6.android.data.preferences.PreferencesModule;
import com.my6.android.data.preferences.LanguagePreferenceFactory;
import com.my6.android.data.preferences.TimeZonePreferenceFactory;
import com.my6.android.data.preferences.DistancePreferenceFactory;
import com.my6.android.data.preferences.EnableCustomLocationPreferenceFactory;
import com.my6.android.data.preferences.CustomLocationPreferenceFactory;
import com.my6.android.data.preferences.LocalePreferenceFactory;
import com.my6.android.data.preferences.CurrencyPreferenceFactory;
import com.my6.android.data.preferences.RatePreferenceFactory;
import com.my6.android.data.preferences.TimeSinceUpdatePreferenceFactory;
import com.my6.android.data.preferences.LastReviewPreferenceFactory;
import com.my6.android.data.preferences.LastReviewTimerPreferenceFactory;
import com.my6.android.data.preferences.SharedPreferencesFactory;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.CurrencyFormatter;
import com.my6.android.data.repository2.DistancePreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.data.search.SearchStore;
import com.my6.android.data.search.SearchStore_Factory;
import com.my6.android.data.search.Search;
import com.my6.android.ui.SharedModule;
import com.my6.android.ui.SharedModule_ProvideValueFactory;
import com.my6.android.ui.auth.AuthActivity;
import com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity;
import com.my6.android.ui.auth.login.LoginFragment;
import com.my6.android.ui.auth.login.reset.ResetPasswordActivity;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragmentInjector;
import com.my6.android.ui.auth.userinfo.UserInfoPresenter;
import com.my6.android.ui.auth.userinfo.UserInfoPresenterFactory;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.base.BaseActivityMembersInjector;
import com.my6.android.ui.base.BaseBottomSheetFragmentMembersInjector;
import com.my6.android.ui.base.BaseFragmentMembersInjector;
import com.my6.android.ui.base.BaseScreenFragmentMembersInjector;
import com.my6.android.ui.base2.LoaderActivityInjector;
import com.my6.android.ui.base2.LoaderFragmentInjector;
import com.my6.android.ui.base2.LoaderSupportFragmentInjector;
import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.booking.cpcode.CPCodeActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity;
import com.my6.android.ui.booking.info.GuestInfoActivity_MembersInjector;
import com.my6.android.ui.booking.info.GuestInfoComponent;
import com.my6.android.ui.booking.info.GuestInfoModule;
import com.my6.android.ui.booking.info.GuestInfoPresenter;
import com.my6.android.ui.booking.info.GuestInfoPresenterFactory;
import com.my6.android.ui.booking.nightlycost.NightlyCostDialog;
import com.my6.android.ui.booking.optionals.GuestCommentsActivity;
import com.my6.android.ui.booking.payment.PaymentActivity;
import com.my6.android.ui.gallery.GalleryActivity;
import com.my6.android.ui.gallery.GalleryFragment;
import com.my6.android.ui.home.BookingConfirmationActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.HomeFragment;
import com.my6.android.ui.home.brandinfo.BrandInfoFragment;
import com.my6.android.ui.home.brandinfo.PolicyWebViewFragment;
import com.my6.android.ui.home.calendar.CalendarActivity;
import com.my6.android.ui.home.calendar.CalendarAdapter;
import com.my6.android.ui.home.BookingConfirmationActivity_MembersInjector;
import com.my6.android.ui.home.HomeActivity_MembersInjector;
import com.my6.android.ui.home.HomeComponent;
import com.my6.android.ui.home.HomeFragment_MembersInjector;
import com.my6.android.ui.home.HomeModule;
import com.my6.android.ui.home.HomeModule_ProvideAccessibilityManagerFactory;
import com.my6.android.ui.home.HomeModule_ProvideActivityFactory;
import com.my6.android.ui.home.HomeModule_ProvideContextFactory;
import com.my6.android.ui.home.HomeModule_ProvideBooleanRelayFactory;
import com.my6.android.ui.home.list.MapListFragment;
import com.my6.android.ui.home.maps.MapsFragment;
import com.my6.android.ui.home.HomeModule_ProvidePropertyMapRelayFactory;
import com.my6.android.ui.home.HomeModule_ProvideReservationsAdapterFactory;
import com.my6.android.ui.home.HomeModule_ProvideAccessTimeFactory;
import com.my6.android.ui.home.reservations.FindReservationFragment;
import com.my6.android.ui.home.reservations.PastFragment;
import com.my6.android.ui.home.reservations.ReservationsFragment;
import com.my6.android.ui.home.reservations.UpcomingFragment;
import com.my6.android.ui.home.reservations.detail.CancelReservationDialog;
import com.my6.android.ui.home.reservations.detail.ReservationDetailActivity;
import com.my6.android.ui.home.reservations.ReservationsFragment_MembersInjector;
import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;
import com.my6.android.ui.home.reservations.ReservationsPresenter;
import com.my6.android.ui.home.reservations.ReservationsPresenter_Factory;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.home.HomePresenter;
import com.my6.android.ui.home.settings.LogoutDialog;
import com.my6.android.ui.home.settings.SettingsFragment;
import com.my6.android.ui.home.settings.VerifyIdentityDialog;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.home.settings.payment.AddPaymentActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationActivity;
import com.my6.android.ui.home.settings.personal.PersonalInformationInjector;
import com.my6.android.ui.home.settings.personal.PersonalInformationModule;
import com.my6.android.ui.home.settings.personal.PersonalInformationPresenter_Factory;
import com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity;
import com.my6.android.ui.home.settings.social.LinkedAccountsActivity;
import com.my6.android.ui.home.HomePresenter_Factory;
import com.my6.android.ui.killswitch.KillSwitchActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.pdp.HeaderGalleryFragment;
import com.my6.android.ui.pdp.PropertyDetailActivity;
import com.my6.android.ui.pdp.details.PropertyDetailsFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment;
import com.my6.android.ui.pdp.reviews.PropertyReviewsFragment;
import com.my6.android.ui.pdp.rooms.PropertyRoomsFragment;
import com.my6.android.ui.search.SearchActivity;
import com.my6.android.ui.search.SearchResultFragment;
import com.my6.android.ui.splashscreen.SplashScreenActivity;
import com.my6.android.ui.util.DateHolder;
import com.my6.android.ui.widget.HelpDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewDialog_MembersInjector;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper;
import com.my6.android.ui.widget.proactivedialog.ProactiveReviewHelper_Factory;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.branch.referral.Branch;

import java.io.InputStream;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements AppComponent with one Provider field per root binding. The inner component classes
 * are non-static, so they reach these fields through DaggerAppComponent.this and share the same
 * cached instances instead of building their own.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * The concrete application instance from AppModule, a separate binding from applicationProvider.
   * The web and auth clients, the GoogleApiClient builder and the CurrencyFormatter are built from
   * this one, while Picasso, the Geocoder and the SQL driver use applicationProvider.
   */
  private Provider<MotelSixApp> motelSixAppProvider;
  /**
   * Cached CurrencyFormatter built from the currency and rate preferences, Resources,
   * ConversionRateRepository and the application instance. Room adapters, reservation detail, maps
   * and settings all read prices through this one instance.
   */
  private Provider<CurrencyFormatter> propertyCacheProvider;
  /**
   * WebAuthClient built from the application instance and the environment preference.
   * SessionManager and the signup and login presenters take it.
   */
  private Provider<WebAuthClient> webAuthClientProvider;
  /**
   * IntPreference from PreferencesModule's DistancePreferenceFactory, over SharedPreferences and
   * Locale. The repository2 DistancePreference wraps it, and PropertyDetailsFragment also receives
   * it directly.
   */
  private Provider<IntPreference> detailsLocalePreferenceProvider;
  /**
   * AuthClient built from the same two inputs as the web client. SessionManager and most account,
   * booking, home and reservation presenters take it.
   */
  private Provider<AuthClient> authClientProvider;
  /**
   * DistancePreference combining the distance IntPreference with Resources. The property list
   * adapter, maps, property details and settings read it.
   */
  private Provider<DistancePreference> distanceFormatterProvider;
  /**
   * The app's single SessionManager, built from both auth clients, SharedPreferences and Gson. The
   * main and payment OkHttp clients are built with it, so it has to be assigned before either
   * network chain.
   */
  private Provider<SessionManager> sessionManagerProvider;
  /**
   * ProfileTracker over the EventDispatcher. Account-settings presenters and activities take it.
   */
  private Provider<ProfileTracker> accountTrackerProvider;
  /**
   * KillSwitchRepository built from Gson, the base OkHttpClient and the environment preference.
   * ApiErrorInterceptor, the splash presenter and KillSwitchActivity all use this same instance.
   */
  private Provider<KillSwitchRepository> killSwitchClientProvider;
  private Provider<ReservationTracker> reservationTrackerProvider;
  /**
   * ApiErrorInterceptor built from Gson and the KillSwitchRepository. Only the main API
   * OkHttpClient is given it here; the profile, payment, places and AEM clients are not.
   */
  private Provider<ApiErrorInterceptor> killSwitchInterceptorProvider;
  private Provider<CountryRepository> countryRepositoryProvider;
  /**
   * OkHttpClient for the main API, derived from the base client, the environment preference,
   * SessionManager and ApiErrorInterceptor.
   */
  private Provider<OkHttpClient> apiOkHttpClientProvider;
  /**
   * DatabaseInitializer over AppDatabase. The splash presenter and the booking payment presenter
   * take it.
   */
  private Provider<DatabaseInitializer> creditCardRepositoryProvider;
  /**
   * Retrofit for the main API, combining its base URL, its OkHttpClient and the shared Gson.
   */
  private Provider<Retrofit> apiRetrofitProvider;
  /**
   * StateRepository over AppDatabase. The address, guest-info, user-info, auth payment and splash
   * presenters read it.
   */
  private Provider<StateRepository> stateRepositoryProvider;
  /**
   * MyApiService built from the main Retrofit. The main API client wraps it, and the splash
   * deep-link handler also takes it directly.
   */
  private Provider<MyApiService> motelSixApiProvider;
  /**
   * Branch instance from AppModule. Only the splash DeepLinkInitializer receives it.
   */
  private Provider<Branch> branchProvider;
  /**
   * Main API client wrapping MyApiService with the scheduler transformer, application, environment
   * preference, Gson and EventDispatcher. Most presenters take it.
   */
  private Provider<MotelSixApiClient> motelSixApiClientProvider;
  /**
   * InputMethodManager from AppModule. It is given to the forgot-password, address autocomplete,
   * CP code, search, signup and user-info screens.
   */
  private Provider<InputMethodManager> inputMethodManagerProvider;
  /**
   * The data.api PropertyRepository, not the data.repository one held in
   * conversionRateRepositoryProvider. RemoteDataSourceFactory builds it from the
   * LanguagePreference, the AEM and main API clients, Gson, the base OkHttpClient, the scheduler
   * transformer and the environment preference.
   */
  private Provider<com.my6.android.data.api.PropertyRepository> reservationManagerProvider;
  /**
   * One NumberFormat from AppModule, shared by BookingPresenter and the booking bottom sheet.
   */
  private Provider<NumberFormat> numberFormatProvider;
  /**
   * StringPreference from LastReviewPreferenceFactory. It is the first argument to
   * ProactiveReviewHelper.
   */
  private Provider<StringPreference> reviewPreferenceProvider;
  private Provider<String> paymentUrlProvider;
  /**
   * LongPreference from TimeSinceUpdatePreferenceFactory. It is the second argument to
   * ProactiveReviewHelper.
   */
  private Provider<LongPreference> reviewFlagPreferenceProvider;
  /**
   * Payment base URL, parsed from the String held in paymentUrlProvider.
   */
  private Provider<HttpUrl> paymentHttpUrlProvider;
  /**
   * StringPreference from LastReviewTimerPreferenceFactory. It is the third argument to
   * ProactiveReviewHelper.
   */
  private Provider<StringPreference> reviewVersionPreferenceProvider;
  /**
   * Payment OkHttpClient built from SessionManager and the base client.
   */
  private Provider<OkHttpClient> paymentOkHttpClientProvider;
  /**
   * The app's single ProactiveReviewHelper. Booking confirmation, the review dialog, HomeActivity
   * and the splash screen all work on this same instance.
   */
  private Provider<ProactiveReviewHelper> proactiveReviewHelperProvider;
  private Provider<Retrofit> paymentRetrofitProvider;
  /**
   * FeedbackTracker over the EventDispatcher. ProactiveReviewDialog and HelpDialog use it.
   */
  private Provider<FeedbackTracker> feedbackTrackerProvider;
  private Provider<PaymentApi> paymentApiProvider;
  /**
   * SessionTracker built from the EventDispatcher and SessionManager. The signup, login, user-info
   * and auth payment presenters, the splash presenter, AuthPaymentFragment and LandingActivity
   * take it.
   */
  private Provider<SessionTracker> profileTrackerProvider;
  /**
   * TokenApiClient for the payment API, wrapping PaymentApi with the scheduler transformer.
   */
  private Provider<TokenApiClient> paymentApiClientProvider;
  private Provider<String> profileUrlProvider;
  private Provider<HttpUrl> profileHttpUrlProvider;
  /**
   * Profile OkHttpClient derived only from the base client. Unlike the main and payment clients,
   * it is not given SessionManager here.
   */
  private Provider<OkHttpClient> profileOkHttpClientProvider;
  private Provider<Retrofit> profileRetrofitProvider;
  /**
   * ProfileApi built from the profile Retrofit. AccountApiClient wraps it.
   */
  private Provider<ProfileApi> profileApiProvider;
  /**
   * AccountApiClient used by the password, auth, booking and landing flows.
   */
  private Provider<AccountApiClient> profileApiClientProvider;
  /**
   * One Picasso built from the application and the base OkHttpClient. Every screen here that takes
   * Picasso receives this instance.
   */
  private Provider<Picasso> picassoProvider;
  private Provider<SearchTracker> searchTrackerProvider;
  /**
   * App-wide search relay shared by the home screens, the search and map presenters and
   * LogoutDialog. As a BehaviorRelay it replays the latest Search to each new subscriber, so a
   * value set from one screen is seen by screens that subscribe later.
   */
  private Provider<BehaviorRelay<Search>> searchRelayProvider;
  /**
   * Android Application from AppModule. It is the root input for SharedPreferences, the cookie
   * jar, the base OkHttpClient, Picasso, the SQL driver, the Geocoder, NetworkConfig and the AEM
   * and main API clients.
   */
  private Provider<Application> applicationProvider;
  /**
   * SQLDelight SqlDriver from DatabaseModule over the application. AppDatabase is its only
   * consumer here.
   */
  private Provider<com.squareup.sqldelight.db.SqlDriver> sqlDriverProvider;
  /**
   * One SharedPreferences for the app. The typed preferences below, SessionManager, the
   * recent-search store and the splash and home preferences read from it.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;
  /**
   * AppDatabase over the SQL driver. PropertyRepository, ConversionRateRepository,
   * CountryRepository, StateRepository and DatabaseInitializer are each built on it.
   */
  private Provider<AppDatabase> appDatabaseProvider;
  /**
   * Locale from PreferencesModule with no inputs. The language, currency and distance
   * IntPreferences are built with it.
   */
  private Provider<Locale> localeProvider;
  /**
   * The data.repository PropertyRepository over AppDatabase. The search, home, splash, payment and
   * reservation-detail flows read it.
   */
  private Provider<PropertyRepository> conversionRateRepositoryProvider;
  /**
   * Language IntPreference over SharedPreferences and Locale. The application object receives it
   * when injected, and the LanguagePreference wraps it.
   */
  private Provider<IntPreference> appLocalePreferenceProvider;
  /**
   * Places base URL, chosen from the environment preference.
   */
  private Provider<HttpUrl> placesHttpUrlProvider;
  /**
   * EventSinkConfig with no inputs. Only NetworkConfig uses it.
   */
  private Provider<EventSinkConfig> eventSinkConfigProvider;
  /**
   * Places OkHttpClient derived from the base client.
   */
  private Provider<OkHttpClient> placesOkHttpClientProvider;
  /**
   * NetworkConfig built from the application and EventSinkConfig. The EventDispatcher is its only
   * consumer.
   */
  private Provider<NetworkConfig> eventDispatcherProvider;
  /**
   * Places Retrofit from the Places URL, the Places client and Gson.
   */
  private Provider<Retrofit> placesRetrofitProvider;
  /**
   * EventDispatcher built from AppModule and NetworkConfig. Every tracker and most presenters send
   * events through this one instance.
   */
  private Provider<EventDispatcher> analyticsManagerProvider;
  /**
   * PlacesApi built from the Places Retrofit.
   */
  private Provider<PlacesApi> placesApiProvider;
  /**
   * ScreenViewTracker over the EventDispatcher. The lifecycle callbacks are built on it.
   */
  private Provider<ScreenViewTracker> screenViewTrackerProvider;
  /**
   * PlacesApiClient wrapping PlacesApi with the scheduler transformer. The search, autocomplete,
   * home, map and reservation-detail presenters use it alongside the Places key.
   */
  private Provider<PlacesApiClient> placesApiClientProvider;
  /**
   * ActivityLifecycleCallbacks from AppModule, built over ScreenViewTracker. They are handed to
   * the application object when it is injected.
   */
  private Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;
  /**
   * App-wide BehaviorRelay of Location. It is shared by the home, map, list and search presenters,
   * the property list adapter, the splash handler and LogoutDialog.
   */
  private Provider<BehaviorRelay<Location>> locationRelayProvider;
  /**
   * KeyEventListener from SharedModule. Every activity injected through
   * BaseActivityMembersInjector receives this same instance first.
   */
  private Provider<KeyEventListener> viewContainerProvider;
  /**
   * StringPreference from TimeZonePreferenceFactory. The DateHolder is built from it.
   */
  private Provider<StringPreference> dateFormatPreferenceProvider;
  /**
   * ErrorHandler from AppModule. Every injected screen and nearly every presenter gets this one
   * instance.
   */
  private Provider<ErrorHandler> errorHandlerProvider;
  /**
   * DateHolder from AppModule and the time-zone StringPreference. It is also the source of the
   * cached ZonedDateTime in clockProvider.
   */
  private Provider<DateHolder> dateHolderProvider;
  /**
   * Application Resources from AppModule. Formatters, mappers, adapters, sign-in options and the
   * Places key lookup read them.
   */
  private Provider<Resources> resourcesProvider;
  /**
   * Geocoder from AppModule over the application.
   */
  private Provider<Geocoder> geocoderProvider;
  /**
   * LanguagePreference combining the language IntPreference with Resources. The environment
   * preference and the main base URL are derived from it, and every BaseActivity injection
   * receives it.
   */
  private Provider<LanguagePreference> localeManagerProvider;
  /**
   * DealTitle from AppModule, built from SessionManager, the environment preference and the
   * LanguagePreference.
   */
  private Provider<DealTitle> currencyFormatterProvider;
  /**
   * MotelTracker over the EventDispatcher. Booking, property-detail and home screens take it.
   */
  private Provider<MotelTracker> motelTrackerProvider;
  /**
   * One GoogleApiClient.Builder for the app. HomePresenter, SearchActivity and MapsFragment each
   * receive this same Builder object, not separate ones.
   */
  private Provider<GoogleApiClient.Builder> googleApiClientBuilderProvider;
  /**
   * AEM base URL, chosen from the environment preference.
   */
  private Provider<HttpUrl> aemHttpUrlProvider;
  /**
   * LocationRequest from ApiModule with no inputs. HomePresenter, SearchActivity and MapsFragment
   * share it.
   */
  private Provider<LocationRequest> locationRequestProvider;
  /**
   * Persistent cookie jar over the application. The base OkHttpClient is built with it, and
   * LogoutDialog receives this same instance.
   */
  private Provider<ClearableCookieJar> cookieJarProvider;
  /**
   * PropertyCache from NetworkModule with no inputs. The home, map and list presenters share it.
   */
  private Provider<PropertyCache> locationSettingsProvider;
  /**
   * Base OkHttpClient built from the application and the cookie jar. Every other OkHttpClient,
   * Picasso, the kill-switch repository and the remote property repository are derived from it.
   */
  private Provider<OkHttpClient> okHttpClientProvider;
  /**
   * Places key String, read through Resources.
   */
  private Provider<String> placesKeyProvider;
  /**
   * Single Gson shared by every Retrofit, the AEM interceptor, ApiErrorInterceptor,
   * SessionManager, the kill-switch and remote repositories, the recent-search store,
   * BookingPresenter and PaymentActivity.
   */
  private Provider<Gson> gsonProvider;
  /**
   * BooleanPreference from EnableCustomLocationPreferenceFactory. HomePresenter reads it together
   * with homeStringPreferenceProvider.
   */
  private Provider<BooleanPreference> homeIntPreferenceProvider;
  /**
   * PropertySummeryInterceptor built with Gson. Only the AEM OkHttpClient takes it.
   */
  private Provider<PropertySummeryInterceptor> propertySummeryInterceptorProvider;
  /**
   * StringPreference from CustomLocationPreferenceFactory, read by HomePresenter.
   */
  private Provider<StringPreference> homeStringPreferenceProvider;
  /**
   * AEM OkHttpClient combining the base client with the PropertySummeryInterceptor.
   */
  private Provider<OkHttpClient> aemOkHttpClientProvider;
  /**
   * Rooms BehaviorRelay<Integer> from OptionalIntegerFactory. It is shared by the home, map, list
   * and reservation-detail presenters.
   */
  private Provider<BehaviorRelay<Integer>> roomsRelayProvider;
  private Provider<Retrofit> aemRetrofitProvider;
  /**
   * Guests BehaviorRelay<Integer> from the same factory as rooms, but behind its own DoubleCheck,
   * so each of the two providers caches its own result.
   */
  private Provider<BehaviorRelay<Integer>> guestsRelayProvider;
  /**
   * AEMCacheApi built from the AEM Retrofit.
   */
  private Provider<AEMCacheApi> aemCacheApiProvider;
  /**
   * ZonedDateTime built from AppModule and DateHolder. Because it is cached, it is computed at the
   * first get() and then reused, so every later consumer sees that same instant rather than the
   * current time.
   */
  private Provider<ZonedDateTime> clockProvider;
  /**
   * SchedulerTransformer with no inputs. Every API client and several presenters share it.
   */
  private Provider<SchedulerTransformer> schedulerTransformerProvider;
  /**
   * BehaviorRelay<LocalDate> built from AppModule and the cached ZonedDateTime. The home, map,
   * list and reservation-detail presenters and LogoutDialog share it.
   */
  private Provider<BehaviorRelay<LocalDate>> dateRelayProvider;
  /**
   * AEMCacheApiClient wrapping AEMCacheApi with the scheduler transformer, the application and the
   * EventDispatcher.
   */
  private Provider<AEMCacheApiClient> aemCacheApiClientProvider;
  /**
   * Currency IntPreference over SharedPreferences and Locale. It is the first argument to the
   * CurrencyFormatter.
   */
  private Provider<IntPreference> propertyLocalePreferenceProvider;
  /**
   * StringPreference from ApiModule over SharedPreferences and the LanguagePreference. Every base
   * URL, both auth clients, the kill-switch repository, the main API client, the remote property
   * repository and DealTitle read it, and SettingsFragment receives it.
   */
  private Provider<StringPreference> environmentPreferenceProvider;
  /**
   * FloatPreference from RatePreferenceFactory. It is the second argument to the
   * CurrencyFormatter.
   */
  private Provider<FloatPreference> propertyLongPreferenceProvider;
  /**
   * Main API base URL, from the LanguagePreference and the environment preference.
   */
  private Provider<HttpUrl> apiHttpUrlProvider;
  /**
   * ConversionRateRepository over AppDatabase. The CurrencyFormatter, the splash and
   * reservation-result presenters and SettingsFragment take it.
   */
  private Provider<ConversionRateRepository> amenityRepositoryProvider;

  /**
   * Private, so only Builder.build can call it. By that point build has filled every module, so
   * none of the modules passed on is null.
   */
  private DaggerAppComponent(AppModule appModule, NetworkModule dataModule, ApiModule apiModule,
      PlacesApiModule placesApiModule, SharedModule uiModule, DatabaseModule databaseModule,
      PreferencesModule preferencesModule, AEMCacheModule aemCacheModule) {
    // All wiring happens here. Because every root binding sits behind a DoubleCheck, this step
    // only allocates Provider wrappers and defers real construction to each first get().
    initialize(appModule, dataModule, apiModule, placesApiModule, uiModule, databaseModule,
        preferencesModule, aemCacheModule);
  }

  /**
   * Entry point: call the module setters, then build(). Only appModule is required; leaving it
   * unset makes build fail.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Fetching these two values is what triggers their chains. The language IntPreference pulls in
   * SharedPreferences, the Application and the Locale. The callbacks pull in ScreenViewTracker,
   * the EventDispatcher, NetworkConfig and EventSinkConfig.
   */
  private MotelSixApp injectMotelSixApp(MotelSixApp app) {
    MotelSixApp_MembersInjector.injectAppLocalePreference(app, appLocalePreferenceProvider.get());
    MotelSixApp_MembersInjector.injectActivityLifecycleCallbacks(app, activityLifecycleCallbacksProvider.get());
    return app;
  }

  /**
   * Assignments run in dependency order. Each factory receives whatever Provider objects the
   * fields hold at the moment of its call, so a field passed before it is assigned would reach
   * that factory as null. When reordering, keep every field below all the fields it is built from.
   * The unchecked suppression covers the raw Provider cast used for NetworkConfig.
   */
  @SuppressWarnings("unchecked")
  private void initialize(AppModule appModule, NetworkModule dataModule, ApiModule apiModule,
      PlacesApiModule placesApiModule, SharedModule uiModule, DatabaseModule databaseModule,
      PreferencesModule preferencesModule, AEMCacheModule aemCacheModule) {
    // The Application comes first because most of the root chain hangs off it.
    applicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(appModule));
    // SharedPreferences needs the application, and every typed preference and SessionManager need
    // SharedPreferences, so it has to precede them.
    sharedPreferencesProvider = DoubleCheck.provider(
        SharedPreferencesFactory.create(preferencesModule, applicationProvider));
    // The Locale is cached like everything else. Whatever value the first get() returns stays for
    // the component's life, so a Locale change after that point is not seen by this binding or by
    // the preferences built from it.
    localeProvider = DoubleCheck.provider(LocalePreferenceFactory.create(preferencesModule));
    // The language IntPreference needs both SharedPreferences and the Locale assigned above.
    appLocalePreferenceProvider = DoubleCheck.provider(LanguagePreferenceFactory.create(
        preferencesModule, sharedPreferencesProvider, localeProvider));
    eventSinkConfigProvider = DoubleCheck.provider(EventSinkConfig_Factory.create());
    // The raw Provider cast passes the EventSinkConfig provider without a generic type check
    // against the factory's parameter. NetworkConfig then feeds only the dispatcher below.
    eventDispatcherProvider = DoubleCheck.provider(
        NetworkConfig_Factory.create(applicationProvider, (Provider) eventSinkConfigProvider));
    // RepositoryFactory yields the EventDispatcher from AppModule and NetworkConfig. Every tracker
    // below is built on it, so it must precede them.
    analyticsManagerProvider = DoubleCheck.provider(
        RepositoryFactory.create(appModule, eventDispatcherProvider));
    screenViewTrackerProvider = DoubleCheck.provider(ScreenViewTrackerFactory.create(analyticsManagerProvider));
    // The callbacks depend on ScreenViewTracker, so both are assigned before the application
    // injection can read them.
    activityLifecycleCallbacksProvider = DoubleCheck.provider(
        LifecycleCallbacksFactory.create(appModule, screenViewTrackerProvider));
    // The KeyEventListener and ErrorHandler come straight from their modules with no other inputs;
    // the base activity injection reads both.
    viewContainerProvider = DoubleCheck.provider(SharedModule_ProvideValueFactory.create(uiModule));
    errorHandlerProvider = DoubleCheck.provider(AppModule_ProvideErrorHandlerFactory.create(appModule));
    resourcesProvider = DoubleCheck.provider(AppModule_ProvideResourcesFactory.create(appModule));
    // Fully qualified because the imported LanguagePreferenceFactory is the data.preferences one.
    // This one, from repository2, turns the language IntPreference plus Resources into the
    // LanguagePreference.
    localeManagerProvider = DoubleCheck.provider(
        com.my6.android.data.repository2.LanguagePreferenceFactory.create(appLocalePreferenceProvider, resourcesProvider));
    motelTrackerProvider = DoubleCheck.provider(MotelTrackerFactory.create(analyticsManagerProvider));
    // The environment preference is built from the LanguagePreference, so localeManagerProvider
    // must precede it. Every URL, auth client and API client after this depends on the
    // environment.
    environmentPreferenceProvider = DoubleCheck.provider(ApiModule_ProvideStoreFactory.create(
        apiModule, sharedPreferencesProvider, localeManagerProvider));
    // The URL is computed once. Changing the environment preference later does not alter this
    // cached HttpUrl, or the Retrofit built on it, within the same component.
    aemHttpUrlProvider = DoubleCheck.provider(AEMCacheModule_ProvideHttpUrlFactory.create(aemCacheModule, environmentPreferenceProvider));
    // The cookie jar must come before the base client, which is built with it.
    cookieJarProvider = DoubleCheck.provider(CookieJarProvider.create(dataModule, applicationProvider));
    okHttpClientProvider = DoubleCheck.provider(
        OkHttpClientProvider.create(dataModule, applicationProvider, cookieJarProvider));
    gsonProvider = DoubleCheck.provider(GsonProvider.create(dataModule));
    // Interceptor first, then the AEM client, which joins it with the base client.
    propertySummeryInterceptorProvider = DoubleCheck.provider(
        AEMCacheModule_ProvidePropertySummeryInterceptorFactory.create(aemCacheModule, gsonProvider));
    aemOkHttpClientProvider = DoubleCheck.provider(AEMCacheModule_ProvideOkHttpClientFactory.create(
        aemCacheModule, okHttpClientProvider, propertySummeryInterceptorProvider));
    // The AEM Retrofit needs the URL, the AEM client and Gson, all assigned above.
    aemRetrofitProvider = DoubleCheck.provider(AEMCacheModule_ProvideRetrofitFactory.create(
        aemCacheModule, aemHttpUrlProvider, aemOkHttpClientProvider, gsonProvider));
    aemCacheApiProvider = DoubleCheck.provider(
        AEMCacheModule_ProvideAEMCacheApiFactory.create(aemCacheModule, aemRetrofitProvider));
    // The scheduler transformer is assigned just before its first consumer, the AEM API client.
    schedulerTransformerProvider = DoubleCheck.provider(ApiModule_ProvideSchedulerTransformerFactory.create(apiModule));
    aemCacheApiClientProvider = DoubleCheck.provider(AEMCacheModule_ProvideAEMCacheApiClientFactory.create(
        aemCacheModule, aemCacheApiProvider, schedulerTransformerProvider, applicationProvider,
        analyticsManagerProvider));
    // Main base URL from language and environment. Like the AEM URL, it is fixed after its first
    // get().
    apiHttpUrlProvider = DoubleCheck.provider(
        ApiModule_ProvideTransportFactory.create(apiModule, localeManagerProvider, environmentPreferenceProvider));
    // The application instance is needed by both auth clients built next.
    motelSixAppProvider = DoubleCheck.provider(AppModule_ProvideMotelSixAppFactory.create(appModule));
    webAuthClientProvider = DoubleCheck.provider(
        ApiModule_ProvideWebAuthClientFactory.create(apiModule, motelSixAppProvider, environmentPreferenceProvider));
    authClientProvider = DoubleCheck.provider(ApiModule_ProvideAuthClientFactory.create(apiModule, motelSixAppProvider, environmentPreferenceProvider));
    // SessionManager needs both auth clients, SharedPreferences and Gson, all assigned above.
    sessionManagerProvider = DoubleCheck.provider(SessionManagerFactory.create(
        webAuthClientProvider, authClientProvider, sharedPreferencesProvider, gsonProvider));
    // The kill-switch repository uses the plain base client. The interceptor is then built from
    // the repository, and the main client from the interceptor, so the chain runs in one
    // direction.
    killSwitchClientProvider = DoubleCheck.provider(KillSwitchRepository_Factory.create(
        gsonProvider, okHttpClientProvider, environmentPreferenceProvider));
    killSwitchInterceptorProvider = DoubleCheck.provider(
        ApiErrorInterceptor_Factory.create(gsonProvider, killSwitchClientProvider));
    // Main API OkHttpClient: base client plus environment, SessionManager and the interceptor. It
    // therefore comes after all four.
    apiOkHttpClientProvider = DoubleCheck.provider(ApiModule_ProvideClientFactory.create(apiModule,
        okHttpClientProvider, environmentPreferenceProvider, sessionManagerProvider, killSwitchInterceptorProvider));
    apiRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideRetrofitFactory.create(
        apiModule, apiHttpUrlProvider, apiOkHttpClientProvider, gsonProvider));
    motelSixApiProvider = DoubleCheck.provider(ApiModule_ProvideMotelSixApiFactory.create(apiModule, apiRetrofitProvider));
    // Main API client over MyApiService; nearly every presenter below depends on it.
    motelSixApiClientProvider = DoubleCheck.provider(ApiModule_ProvideMotelSixApiClientFactory.create(apiModule,
        motelSixApiProvider, schedulerTransformerProvider, applicationProvider, environmentPreferenceProvider,
        gsonProvider, analyticsManagerProvider));
    // The remote property repository joins the AEM and main API clients, so both must already be
    // assigned.
    reservationManagerProvider = DoubleCheck.provider(RemoteDataSourceFactory.create(localeManagerProvider,
        aemCacheApiClientProvider, motelSixApiClientProvider, gsonProvider, okHttpClientProvider,
        schedulerTransformerProvider, environmentPreferenceProvider));
    // The three review preferences are passed to ProactiveReviewHelper in this order: last-review
    // String, time-since-update Long, review-timer String.
    reviewPreferenceProvider = DoubleCheck.provider(
        LastReviewPreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    reviewFlagPreferenceProvider = DoubleCheck.provider(
        TimeSinceUpdatePreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    reviewVersionPreferenceProvider = DoubleCheck.provider(
        LastReviewTimerPreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    proactiveReviewHelperProvider = DoubleCheck.provider(ProactiveReviewHelper_Factory.create(
        reviewPreferenceProvider, reviewFlagPreferenceProvider, reviewVersionPreferenceProvider));
    feedbackTrackerProvider = DoubleCheck.provider(FeedbackTrackerFactory.create(analyticsManagerProvider));
    // SessionTracker needs SessionManager as well as the dispatcher.
    profileTrackerProvider = DoubleCheck.provider(
        SessionTrackerFactory.create(analyticsManagerProvider, sessionManagerProvider));
    // The profile URL is kept as a plain String as well as parsed into an HttpUrl.
    profileUrlProvider = DoubleCheck.provider(ApiModule_ProvideProfileUrlFactory.create(apiModule, environmentPreferenceProvider));
    // Profile HttpUrl parsed from the String above. The profile Retrofit is built on this value,
    // not on the String.
    profileHttpUrlProvider = DoubleCheck.provider(
        ApiModule_ProvideProfileHttpUrlFactory.create(apiModule, profileUrlProvider));
    // The profile client gets only the base client.
    profileOkHttpClientProvider = DoubleCheck.provider(
        ApiModule_ProvideProfileOkHttpClientFactory.create(apiModule, okHttpClientProvider));
    profileRetrofitProvider = DoubleCheck.provider(ApiModule_ProvideProfileRetrofitFactory.create(
        apiModule, profileHttpUrlProvider, profileOkHttpClientProvider, gsonProvider));
    profileApiProvider = DoubleCheck.provider(ApiModule_ProvideProfileApiFactory.create(apiModule, profileRetrofitProvider));
    profileApiClientProvider = DoubleCheck.provider(ApiModule_ProvideProfileApiClientFactory.create(apiModule,
        profileApiProvider, schedulerTransformerProvider));
    // Picasso is built over the base OkHttpClient, so it comes after it.
    picassoProvider = DoubleCheck.provider(
        PicassoProvider.create(dataModule, applicationProvider, okHttpClientProvider));
    searchTrackerProvider = DoubleCheck.provider(SearchTrackerFactory.create(analyticsManagerProvider));
    // Search relay from AppModule, shared app-wide by home, search and LogoutDialog.
    searchRelayProvider = DoubleCheck.provider(AppModule_ProvideSearchRelayFactory.create(appModule));
    // SQL driver, then AppDatabase, then every repository; each repository must come after
    // appDatabaseProvider.
    sqlDriverProvider = DoubleCheck.provider(
        DatabaseModule_ProvideSqlDriverFactory.create(databaseModule, applicationProvider));
    appDatabaseProvider = DoubleCheck.provider(
        DatabaseModule_ProvideDatabaseFactory.create(databaseModule, sqlDriverProvider));
    // The data.repository PropertyRepository over the database.
    conversionRateRepositoryProvider = DoubleCheck.provider(PropertyRepository_Factory.create(appDatabaseProvider));
    // Places chain: URL, client, Retrofit, API and client, each built from the one before it.
    placesHttpUrlProvider = DoubleCheck.provider(PlacesApiModule_ProvidePlacesHttpUrlFactory.create(placesApiModule, environmentPreferenceProvider));
    placesOkHttpClientProvider = DoubleCheck.provider(
        PlacesApiModule_ProvidePlacesClientFactory.create(placesApiModule, okHttpClientProvider));
    placesRetrofitProvider = DoubleCheck.provider(PlacesApiModule_ProvidePlacesRetrofitFactory.create(
        placesApiModule, placesHttpUrlProvider, placesOkHttpClientProvider, gsonProvider));
    placesApiProvider = DoubleCheck.provider(
        PlacesApiModule_ProvidePlacesApiFactory.create(placesApiModule, placesRetrofitProvider));
    placesApiClientProvider = DoubleCheck.provider(PlacesApiModule_ProvidePlacesApiClientFactory.create(
        placesApiModule, placesApiProvider, schedulerTransformerProvider));
    locationRelayProvider = DoubleCheck.provider(AppModule_ProvideLocationRelayFactory.create(appModule));
    // DateHolder depends on the time-zone StringPreference, so that preference comes first.
    dateFormatPreferenceProvider = DoubleCheck.provider(
        TimeZonePreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    dateHolderProvider = DoubleCheck.provider(
        ScreenHelperFactory.create(appModule, dateFormatPreferenceProvider));
    geocoderProvider = DoubleCheck.provider(AppModule_ProvideGeocoderFactory.create(appModule, applicationProvider));
    // DealTitle needs SessionManager, the environment preference and the LanguagePreference.
    currencyFormatterProvider = DoubleCheck.provider(AppModule_ProvideCurrencyFormatterFactory.create(
        appModule, sessionManagerProvider, environmentPreferenceProvider, localeManagerProvider));
    // Every consumer receives this same Builder object, not a fresh one.
    googleApiClientBuilderProvider = DoubleCheck.provider(
        ApiModule_ProvideGoogleApiClientBuilderFactory.create(apiModule, motelSixAppProvider));
    locationRequestProvider = DoubleCheck.provider(ApiModule_ProvideLocationRequestFactory.create(apiModule));
    locationSettingsProvider = DoubleCheck.provider(PropertyCacheProvider.create(dataModule));
    // The Places key is read through Resources, so resourcesProvider must already be set.
    placesKeyProvider = DoubleCheck.provider(
        PlacesApiModule_ProvidePlacesKeyFactory.create(placesApiModule, resourcesProvider));
    // Custom-location flag and value, both read by HomePresenter.
    homeIntPreferenceProvider = DoubleCheck.provider(
        EnableCustomLocationPreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    homeStringPreferenceProvider = DoubleCheck.provider(
        CustomLocationPreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    // Rooms and guests come from the same factory through two separate DoubleCheck wrappers, so
    // each caches its own result. Both are BehaviorRelay<Integer>, so swapping them at a call site
    // would still type-check.
    roomsRelayProvider = DoubleCheck.provider(OptionalIntegerFactory.create(appModule));
    guestsRelayProvider = DoubleCheck.provider(OptionalIntegerFactory.create(appModule));
    // The clock depends on DateHolder, and the date relay depends on the clock, so these three
    // stay in this order. The date relay is built from the single cached instant.
    clockProvider = DoubleCheck.provider(ClockFactory.create(appModule, dateHolderProvider));
    dateRelayProvider = DoubleCheck.provider(OptionalDateFactory.create(appModule, clockProvider));
    // The currency IntPreference and rate FloatPreference feed the CurrencyFormatter, together
    // with Resources, ConversionRateRepository and the application instance. That is why
    // amenityRepositoryProvider is assigned just before it.
    propertyLocalePreferenceProvider = DoubleCheck.provider(CurrencyPreferenceFactory
        .create(preferencesModule, sharedPreferencesProvider, localeProvider));
    propertyLongPreferenceProvider = DoubleCheck.provider(
        RatePreferenceFactory.create(preferencesModule, sharedPreferencesProvider));
    amenityRepositoryProvider = DoubleCheck.provider(ConversionRateRepository_Factory.create(appDatabaseProvider));
    propertyCacheProvider = DoubleCheck.provider(CurrencyFormatterFactory.create(propertyLocalePreferenceProvider,
        propertyLongPreferenceProvider, resourcesProvider, amenityRepositoryProvider, motelSixAppProvider));
    // Distance IntPreference, then the repository2 DistancePreference over it. It is qualified for
    // the same reason as the language factory.
    detailsLocalePreferenceProvider = DoubleCheck.provider(DistancePreferenceFactory
        .create(preferencesModule, sharedPreferencesProvider, localeProvider));
    distanceFormatterProvider = DoubleCheck.provider(
        com.my6.android.data.repository2.DistancePreferenceFactory.create(detailsLocalePreferenceProvider, resourcesProvider));
    accountTrackerProvider = DoubleCheck.provider(ProfileTrackerFactory.create(analyticsManagerProvider));
    reservationTrackerProvider = DoubleCheck.provider(ReservationTrackerFactory.create(analyticsManagerProvider));
    // Country, DatabaseInitializer and State repositories need only the database.
    countryRepositoryProvider = DoubleCheck.provider(CountryRepository_Factory.create(appDatabaseProvider));
    creditCardRepositoryProvider = DoubleCheck.provider(DatabaseInitializer_Factory.create(appDatabaseProvider));
    stateRepositoryProvider = DoubleCheck.provider(StateRepositoryFactory.create(appDatabaseProvider));
    // Branch, InputMethodManager and NumberFormat come straight from AppModule with no other
    // inputs.
    branchProvider = DoubleCheck.provider(AppModule_ProvideBranchFactory.create(appModule));
    inputMethodManagerProvider = DoubleCheck.provider(AppModule_ProvideInputMethodManagerFactory.create(appModule));
    numberFormatProvider = DoubleCheck.provider(AppModule_ProvideNumberFormatFactory.create(appModule));
    // The payment chain follows the profile chain's shape: String URL, HttpUrl, client, Retrofit,
    // API and client. Unlike the profile client, its OkHttpClient also gets SessionManager.
    paymentUrlProvider = DoubleCheck.provider(ApiModule_ProvidePaymentUrlFactory.create(apiModule, environmentPreferenceProvider));
    paymentHttpUrlProvider = DoubleCheck.provider(
        ApiModule_ProvidePaymentHttpUrlFactory.create(apiModule, paymentUrlProvider));
    paymentOkHttpClientProvider = DoubleCheck.provider(
        ApiModule_ProvidePaymentOkHttpClientFactory.create(apiModule, sessionManagerProvider, okHttpClientProvider));
    paymentRetrofitProvider = DoubleCheck.provider(ApiModule_ProvidePaymentRetrofitFactory.create(
        apiModule, paymentHttpUrlProvider, paymentOkHttpClientProvider, gsonProvider));
    paymentApiProvider = DoubleCheck.provider(ApiModule_ProvidePaymentApiFactory.create(apiModule, paymentRetrofitProvider));
    paymentApiClientProvider = DoubleCheck.provider(ApiModule_ProvidePaymentApiClientFactory.create(apiModule,
        paymentApiProvider, schedulerTransformerProvider));
  }

  /**
   * Base-activity fields first, then the screen's own: MotelTracker, the remote property
   * repository, ProactiveReviewHelper and SessionManager, all root-wide instances.
   */
  private BookingConfirmationActivity injectBookingConfirmationActivity(BookingConfirmationActivity activity) {
    BaseActivityMembersInjector.injectViewContainer(activity, viewContainerProvider.get());
    BaseActivityMembersInjector.injectErrorHandler(activity, errorHandlerProvider.get());
    BaseActivityMembersInjector.injectLocaleManager(activity, localeManagerProvider.get());
    BookingConfirmationActivity_MembersInjector.injectBookingStore(activity, motelTrackerProvider.get());
    BookingConfirmationActivity_MembersInjector.injectApiService(activity, reservationManagerProvider.get());
    BookingConfirmationActivity_MembersInjector.injectProactiveReviewPolicy(activity, proactiveReviewHelperProvider.get());
    BookingConfirmationActivity_MembersInjector.injectUserSession(activity, sessionManagerProvider.get());
    return activity;
  }

  /**
   * Dialogs use the base-fragment injector, which here sets only the ErrorHandler. The review
   * helper is the same instance the splash and home screens receive.
   */
  private ProactiveReviewDialog injectProactiveReviewDialog(ProactiveReviewDialog dialog) {
    BaseFragmentMembersInjector.injectErrorHandler(dialog, errorHandlerProvider.get());
    ProactiveReviewDialog_MembersInjector.injectReviewHelper(dialog, proactiveReviewHelperProvider.get());
    ProactiveReviewDialog_MembersInjector.injectReviewAnalytics(dialog, feedbackTrackerProvider.get());
    return dialog;
  }

  /**
   * Each public inject method delegates to its private helper. The helper returns its argument,
   * which these void methods drop.
   */
  @Override
  public void inject(MotelSixApp app) {
    injectMotelSixApp(app);
  }

  @Override
  public void inject(BookingConfirmationActivity activity) {
    injectBookingConfirmationActivity(activity);
  }

  @Override
  public void inject(ProactiveReviewDialog dialog) {
    injectProactiveReviewDialog(dialog);
  }

  /**
   * Every plus call builds a new subcomponent, so its cached bindings start fresh each time. A
   * null module throws NullPointerException from checkNotNull before anything is built.
   */
  @Override
  public com.my6.android.ui.landing.LandingComponent plus(com.my6.android.ui.landing.LandingModule module) {
    Preconditions.checkNotNull(module);
    return new LandingComponentImpl(module);
  }

  /**
   * The home presenters and home relays live as long as the caller keeps the returned component. A
   * second call gives an entirely separate set.
   */
  @Override
  public HomeComponent plus(HomeModule module) {
    Preconditions.checkNotNull(module);
    return new HomeComponentImpl(module);
  }

  /**
   * Splash subcomponent. The module is read only by the factories created in its initialize.
   */
  @Override
  public com.my6.android.ui.splashscreen.SplashScreenComponent plus(
      com.my6.android.ui.splashscreen.SplashScreenModule module) {
    Preconditions.checkNotNull(module);
    return new SplashScreenComponentImpl(module);
  }

  /**
   * Declared to return SearchInjector, which SearchComponentImpl implements.
   */
  @Override
  public com.my6.android.ui.search.SearchInjector plus(com.my6.android.ui.search.SearchModule module) {
    Preconditions.checkNotNull(module);
    return new SearchComponentImpl(module);
  }

  /**
   * The property-detail subcomponent holds the property, dates, counts and room relays taken from
   * this module.
   */
  @Override
  public com.my6.android.ui.pdp.PropertyDetailComponent plus(com.my6.android.ui.pdp.PropertyDetailModule module) {
    Preconditions.checkNotNull(module);
    return new PropertyDetailComponentImpl(module);
  }

  /**
   * The gallery subcomponent takes its adapter and start position from this module.
   */
  @Override
  public com.my6.android.ui.gallery.GalleryComponent plus(com.my6.android.ui.gallery.GalleryActivityModule module) {
    Preconditions.checkNotNull(module);
    return new GalleryComponentImpl(module);
  }

  /**
   * Named activityComponent rather than plus, but it follows the same pattern: check the module,
   * then build PaymentComponentImpl.
   */
  @Override
  public com.my6.android.ui.booking.payment.PaymentActivityComponent activityComponent(
      com.my6.android.ui.booking.payment.PaymentActivityModule module) {
    Preconditions.checkNotNull(module);
    return new PaymentComponentImpl(module);
  }

  /**
   * The guest-info subcomponent adds only a presenter; the module is not passed to any factory
   * there.
   */
  @Override
  public GuestInfoComponent plus(GuestInfoModule module) {
    Preconditions.checkNotNull(module);
    return new GuestInfoComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.booking.cpcode.CPCodeComponent plus(com.my6.android.ui.booking.cpcode.CPCodeModule module) {
    Preconditions.checkNotNull(module);
    return new CPCodeComponentImpl(module);
  }

  /**
   * The reservation-result subcomponent takes its three Strings and two lists from this module.
   */
  @Override
  public com.my6.android.ui.home.reservations.result.ReservationResultComponent plus(
      com.my6.android.ui.home.reservations.result.ReservationResultModule module) {
    Preconditions.checkNotNull(module);
    return new ReservationResultComponentImpl(module);
  }

  /**
   * One AuthComponentImpl per call. Its user-info relay links the auth activity and its fragments,
   * so they must be injected from the same returned component.
   */
  @Override
  public com.my6.android.ui.auth.AuthComponent plus(com.my6.android.ui.auth.AuthModule module) {
    Preconditions.checkNotNull(module);
    return new AuthComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.auth.login.reset.ResetPasswordComponent plus(
      com.my6.android.ui.auth.login.reset.ResetPasswordModule module) {
    Preconditions.checkNotNull(module);
    return new ResetPasswordComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.autocomplete.AddressAutocompleteComponent plus(
      com.my6.android.ui.autocomplete.AddressAutocompleteModule module) {
    Preconditions.checkNotNull(module);
    return new AddressAutocompleteComponentImpl(module);
  }

  /**
   * The kill-switch subcomponent takes its KillSwitch value from this module.
   */
  @Override
  public com.my6.android.ui.killswitch.KillSwitchInjector plus(com.my6.android.ui.killswitch.KillSwitchModule module) {
    Preconditions.checkNotNull(module);
    return new KillSwitchComponentImpl(module);
  }

  /**
   * Takes ReservationDetailArgs where the other methods take a module. Its values back the
   * reservation, property, confirmation number, brand id and user info bindings.
   */
  @Override
  public com.my6.android.ui.home.reservations.detail.ReservationDetailComponent plus(
      com.my6.android.ui.home.reservations.detail.ReservationDetailArgs module) {
    Preconditions.checkNotNull(module);
    return new ReservationDetailComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.auth.forgotpassword.EmailPasswordComponent plus(
      com.my6.android.ui.auth.forgotpassword.EmailPasswordModule module) {
    Preconditions.checkNotNull(module);
    return new EmailPasswordComponentImpl(module);
  }

  /**
   * Declared to return PersonalInformationInjector, whose method is injectActivity rather than
   * inject.
   */
  @Override
  public PersonalInformationInjector plus(PersonalInformationModule module) {
    Preconditions.checkNotNull(module);
    return new PersonalInformationComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.booking.optionals.GuestCommentsComponent plus(
      com.my6.android.ui.booking.optionals.GuestCommentsModule module) {
    Preconditions.checkNotNull(module);
    return new GuestCommentsComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.home.settings.payment.AddPaymentComponent plus(
      com.my6.android.ui.home.settings.payment.AddPaymentModule module) {
    Preconditions.checkNotNull(module);
    return new AddPaymentComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivitySubcomponent plus(
      com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivityModule module) {
    Preconditions.checkNotNull(module);
    return new UpdatePasswordComponentImpl(module);
  }

  /**
   * Also named differently; it builds LinkedAccountsComponentImpl.
   */
  @Override
  public com.my6.android.ui.home.settings.social.LinkedAccountsComponent linkedAccountsComponent(
      com.my6.android.ui.home.settings.social.LinkedAccountsModule module) {
    Preconditions.checkNotNull(module);
    return new LinkedAccountsComponentImpl(module);
  }

  /**
   * Declared to return the address package's ActivityInjector, implemented by
   * EditAddressComponentImpl.
   */
  @Override
  public com.my6.android.ui.home.settings.address.ActivityInjector plus(
      com.my6.android.ui.home.settings.address.ActivityModule module) {
    Preconditions.checkNotNull(module);
    return new EditAddressComponentImpl(module);
  }

  @Override
  public com.my6.android.ui.home.calendar.CalendarComponent plus(com.my6.android.ui.home.calendar.CalendarModule module) {
    Preconditions.checkNotNull(module);
    return new CalendarComponentImpl(module);
  }

  /**
   * Calendar subcomponent: one presenter and one adapter per instance, both reading the root
   * DateHolder.
   */
  private final class CalendarComponentImpl implements com.my6.android.ui.home.calendar.CalendarComponent {
    private Provider<com.my6.android.ui.home.calendar.CalendarPresenter> calendarPresenterProvider;
    private Provider<CalendarAdapter> calendarAdapterProvider;

    /**
     * The presenter gets the DateHolder, ErrorHandler and EventDispatcher. The adapter also gets
     * the module, its only use here.
     */
    private void initialize(com.my6.android.ui.home.calendar.CalendarModule module) {
      calendarPresenterProvider = DoubleCheck.provider(com.my6.android.ui.home.calendar.CalendarPresenter_Factory.create(
          DaggerAppComponent.this.dateHolderProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      calendarAdapterProvider = DoubleCheck.provider(com.my6.android.ui.home.calendar.CalendarAdapter_Factory
          .create(module, DaggerAppComponent.this.dateHolderProvider));
    }

    /**
     * Base-activity fields, then the presenter through LoaderActivityInjector, then the adapter.
     * The order matches the other activity injections.
     */
    private CalendarActivity injectCalendarActivity(CalendarActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, calendarPresenterProvider.get());
      com.my6.android.ui.home.calendar.CalendarActivity_MembersInjector.injectCalendarAdapter(activity,
          calendarAdapterProvider.get());
      return activity;
    }

    /**
     * The constructor only wires providers; the presenter and adapter are built on the first
     * inject.
     */
    private CalendarComponentImpl(com.my6.android.ui.home.calendar.CalendarModule module) {
      initialize(module);
    }

    @Override
    public void inject(CalendarActivity activity) {
      injectCalendarActivity(activity);
    }
  }

  /**
   * Edit-address subcomponent with a single presenter binding.
   */
  private final class EditAddressComponentImpl implements com.my6.android.ui.home.settings.address.ActivityInjector {
    private Provider<com.my6.android.ui.home.settings.address.EditAddressPresenter> editAddressPresenterProvider;

    private void initialize(com.my6.android.ui.home.settings.address.ActivityModule module) {
      // The presenter combines the auth client, country and state repositories, the scheduler,
      // SessionManager, the main API client, ProfileTracker, ErrorHandler and EventDispatcher. No
      // factory here reads the module.
      editAddressPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.home.settings.address.EditAddressPresenter_Factory.create(
              DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.countryRepositoryProvider,
              DaggerAppComponent.this.stateRepositoryProvider, DaggerAppComponent.this.schedulerTransformerProvider,
              DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.motelSixApiClientProvider,
              DaggerAppComponent.this.accountTrackerProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
    }

    private EditAddressActivity injectEditAddressActivity(EditAddressActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, editAddressPresenterProvider.get());
      return activity;
    }

    private EditAddressComponentImpl(com.my6.android.ui.home.settings.address.ActivityModule module) {
      initialize(module);
    }

    @Override
    public void inject(EditAddressActivity activity) {
      injectEditAddressActivity(activity);
    }
  }

  /**
   * Linked-accounts subcomponent with a single presenter binding.
   */
  private final class LinkedAccountsComponentImpl
      implements com.my6.android.ui.home.settings.social.LinkedAccountsComponent {
    private Provider<com.my6.android.ui.home.settings.social.LinkedAccountsPresenter> linkedAccountsPresenterProvider;

    private void initialize(com.my6.android.ui.home.settings.social.LinkedAccountsModule module) {
      // The presenter uses the main API client, SessionManager, Resources, ErrorHandler and
      // EventDispatcher.
      linkedAccountsPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.home.settings.social.LinkedAccountsPresenterFactory.create(
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.resourcesProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
    }

    private LinkedAccountsActivity injectLinkedAccountsActivity(LinkedAccountsActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, linkedAccountsPresenterProvider.get());
      return activity;
    }

    private LinkedAccountsComponentImpl(com.my6.android.ui.home.settings.social.LinkedAccountsModule module) {
      initialize(module);
    }

    @Override
    public void inject(LinkedAccountsActivity activity) {
      injectLinkedAccountsActivity(activity);
    }
  }

  /**
   * Update-password subcomponent; its presenter holds both the profile and the main API clients.
   */
  private final class UpdatePasswordComponentImpl
      implements com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivitySubcomponent {
    private Provider<com.my6.android.ui.home.settings.personal.password.UpdatePasswordPresenter> updatePasswordPresenterProvider;

    private void initialize(com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivityModule module) {
      updatePasswordPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.home.settings.personal.password.UpdatePasswordPresenter_Factory.create(
              DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.profileApiClientProvider,
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.accountTrackerProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * The ProfileTracker handed to the activity is the same root instance the presenter was built
     * with.
     */
    private UpdatePasswordActivity injectUpdatePasswordActivity(UpdatePasswordActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, updatePasswordPresenterProvider.get());
      com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity_MembersInjector.injectProfileTracker(
          activity, DaggerAppComponent.this.accountTrackerProvider.get());
      return activity;
    }

    private UpdatePasswordComponentImpl(com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivityModule module) {
      initialize(module);
    }

    @Override
    public void inject(UpdatePasswordActivity activity) {
      injectUpdatePasswordActivity(activity);
    }
  }

  /**
   * Add-payment subcomponent built around the settings payment presenter.
   */
  private final class AddPaymentComponentImpl implements com.my6.android.ui.home.settings.payment.AddPaymentComponent {
    private Provider<com.my6.android.ui.home.settings.payment.AddPaymentPresenter> addPaymentPresenterProvider;

    private void initialize(com.my6.android.ui.home.settings.payment.AddPaymentModule module) {
      // This is the settings.payment PaymentPresenterFactory, distinct from the auth.payment and
      // booking.payment factories of the same name used below. It takes TokenApiClient, both
      // property repositories, the auth client, the main API client, the clock, SessionManager,
      // ProfileTracker, LanguagePreference, ErrorHandler and EventDispatcher.
      addPaymentPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.home.settings.payment.PaymentPresenterFactory.create(
              DaggerAppComponent.this.paymentApiClientProvider, DaggerAppComponent.this.conversionRateRepositoryProvider,
              DaggerAppComponent.this.reservationManagerProvider, DaggerAppComponent.this.authClientProvider,
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.clockProvider,
              DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.accountTrackerProvider,
              DaggerAppComponent.this.localeManagerProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * The activity receives the same cached ZonedDateTime as the presenter, so both work from one
     * instant.
     */
    private AddPaymentActivity injectAddPaymentActivity(AddPaymentActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, addPaymentPresenterProvider.get());
      com.my6.android.ui.home.settings.payment.AddPaymentActivityInjector.injectClock(activity,
          DaggerAppComponent.this.clockProvider.get());
      com.my6.android.ui.home.settings.payment.AddPaymentActivityInjector.injectTracker(activity,
          DaggerAppComponent.this.accountTrackerProvider.get());
      com.my6.android.ui.home.settings.payment.AddPaymentActivityInjector.injectSession(activity,
          DaggerAppComponent.this.sessionManagerProvider.get());
      return activity;
    }

    private AddPaymentComponentImpl(com.my6.android.ui.home.settings.payment.AddPaymentModule module) {
      initialize(module);
    }

    @Override
    public void inject(AddPaymentActivity activity) {
      injectAddPaymentActivity(activity);
    }
  }

  /**
   * Guest-comments subcomponent: a comments String from the module plus its presenter.
   */
  private final class GuestCommentsComponentImpl implements com.my6.android.ui.booking.optionals.GuestCommentsComponent {
    private Provider<String> commentsProvider;
    private Provider<com.my6.android.ui.booking.optionals.GuestCommentsPresenter> guestCommentsPresenterProvider;

    private void initialize(com.my6.android.ui.booking.optionals.GuestCommentsModule module) {
      // The comments String comes from the module and is cached. The presenter takes its provider,
      // so it must be assigned first.
      commentsProvider = DoubleCheck.provider(
          com.my6.android.ui.booking.optionals.CommentsFactory.create(module));
      guestCommentsPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.booking.optionals.GuestCommentsPresenter_Factory.create(commentsProvider,
              DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
    }

    private GuestCommentsActivity injectGuestCommentsActivity(GuestCommentsActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, guestCommentsPresenterProvider.get());
      com.my6.android.ui.booking.optionals.GuestCommentsActivity_MembersInjector.injectSession(activity,
          DaggerAppComponent.this.sessionManagerProvider.get());
      return activity;
    }

    private GuestCommentsComponentImpl(com.my6.android.ui.booking.optionals.GuestCommentsModule module) {
      initialize(module);
    }

    @Override
    public void inject(GuestCommentsActivity activity) {
      injectGuestCommentsActivity(activity);
    }
  }

  /**
   * Personal-information subcomponent with a mapper and a presenter.
   */
  private final class PersonalInformationComponentImpl implements PersonalInformationInjector {
    private Provider<PhoneTypeMapper> phoneTypeMapperProvider;
    private Provider<com.my6.android.ui.home.settings.personal.PersonalInformationPresenter> personalInformationPresenterProvider;

    private void initialize(PersonalInformationModule module) {
      // This PhoneTypeMapper belongs to the subcomponent: the presenter and activity share it,
      // while AuthComponentImpl builds its own separate one.
      phoneTypeMapperProvider = DoubleCheck.provider(
          PhoneTypeMapperFactory.create(DaggerAppComponent.this.resourcesProvider));
      personalInformationPresenterProvider = DoubleCheck.provider(PersonalInformationPresenter_Factory.create(
          DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.motelSixApiClientProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.accountTrackerProvider,
          phoneTypeMapperProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * The activity gets the shared SessionManager through injectUserRepository and this
     * component's mapper through injectPhoneFormatter.
     */
    private PersonalInformationActivity injectPersonalInformationActivity(PersonalInformationActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, personalInformationPresenterProvider.get());
      com.my6.android.ui.home.settings.personal.PersonalInformationActivity_MembersInjector.injectUserRepository(
          activity, DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.home.settings.personal.PersonalInformationActivity_MembersInjector.injectPhoneFormatter(
          activity, phoneTypeMapperProvider.get());
      return activity;
    }

    private PersonalInformationComponentImpl(PersonalInformationModule module) {
      initialize(module);
    }

    @Override
    public void injectActivity(PersonalInformationActivity activity) {
      injectPersonalInformationActivity(activity);
    }
  }

  /**
   * Forgot-password subcomponent with one presenter.
   */
  private final class EmailPasswordComponentImpl implements com.my6.android.ui.auth.forgotpassword.EmailPasswordComponent {
    private Provider<com.my6.android.ui.auth.forgotpassword.EmailPasswordPresenter> emailPasswordPresenterProvider;

    private void initialize(com.my6.android.ui.auth.forgotpassword.EmailPasswordModule module) {
      // The presenter takes SessionManager, the auth client, the profile and main API clients,
      // ErrorHandler and EventDispatcher.
      emailPasswordPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.forgotpassword.EmailPasswordPresenter_Factory.create(
              DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.authClientProvider,
              DaggerAppComponent.this.profileApiClientProvider, DaggerAppComponent.this.motelSixApiClientProvider,
              DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
    }

    private EmailPasswordActivity injectEmailPasswordActivity(EmailPasswordActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, emailPasswordPresenterProvider.get());
      com.my6.android.ui.auth.forgotpassword.EmailPasswordActivity_MembersInjector.injectInputMethodManager(activity,
          DaggerAppComponent.this.inputMethodManagerProvider.get());
      return activity;
    }

    private EmailPasswordComponentImpl(com.my6.android.ui.auth.forgotpassword.EmailPasswordModule module) {
      initialize(module);
    }

    @Override
    public void inject(EmailPasswordActivity activity) {
      injectEmailPasswordActivity(activity);
    }
  }

  /**
   * Reservation-detail subcomponent: values from ReservationDetailArgs plus one presenter shared
   * by the activity.
   */
  private final class ReservationDetailComponentImpl
      implements com.my6.android.ui.home.reservations.detail.ReservationDetailComponent {
    private Provider<LocalUserInfo> localUserInfoProvider;
    private Provider<Reservation> reservationProvider;
    private Provider<String> confirmationNumberProvider;
    private Provider<com.my6.android.ui.home.reservations.detail.ReservationDetailPresenter> reservationDetailPresenterProvider;
    private Provider<Property> propertyProvider;
    private Provider<String> lastNameProvider;

    /**
     * Five bindings come from ReservationDetailArgs through the .of(module) providers. The
     * presenter needs user info, reservation and confirmation number, so those three are assigned
     * before it. Property and lastNameProvider serve only the activity and come after.
     */
    private void initialize(com.my6.android.ui.home.reservations.detail.ReservationDetailArgs module) {
      localUserInfoProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.detail.UserInfoProvider.of(module));
      reservationProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.detail.ReservationProvider.of(module));
      confirmationNumberProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.detail.ConfirmationNumberProvider
              .of(module));
      // The presenter mixes these local bindings with root ones, including the Places client and
      // key, the location relay and the rooms, guests and date relays. It therefore works on the
      // same relay instances as the home presenters.
      reservationDetailPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.detail.ReservationDetailPresenterFactory.create(
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.schedulerTransformerProvider,
              DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.reservationManagerProvider,
              DaggerAppComponent.this.reservationTrackerProvider, localUserInfoProvider, reservationProvider,
              confirmationNumberProvider, DaggerAppComponent.this.currencyFormatterProvider,
              DaggerAppComponent.this.conversionRateRepositoryProvider, DaggerAppComponent.this.placesApiClientProvider,
              DaggerAppComponent.this.placesKeyProvider, DaggerAppComponent.this.locationRelayProvider,
              DaggerAppComponent.this.localeManagerProvider, DaggerAppComponent.this.aemCacheApiClientProvider,
              DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.propertyCacheProvider,
              DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider,
              DaggerAppComponent.this.guestsRelayProvider, DaggerAppComponent.this.dateRelayProvider,
              DaggerAppComponent.this.roomsRelayProvider));
      propertyProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.detail.PropertyProvider.of(module));
      // lastNameProvider holds the BrandIdProvider value and is injected as the brand id.
      lastNameProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.detail.BrandIdProvider.of(module));
    }

    /**
     * Base fields, presenter, then reservation data and root helpers. The activity's reservation
     * and confirmation number are the same cached values the presenter received.
     */
    private ReservationDetailActivity injectReservationDetailActivity(ReservationDetailActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, reservationDetailPresenterProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectReservation(activity,
          reservationProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectProperty(activity,
          propertyProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectConfirmationNumber(
          activity, confirmationNumberProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectBrandId(activity,
          lastNameProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectPicasso(activity,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectClock(activity,
          DaggerAppComponent.this.dateHolderProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectPriceFormatter(activity,
          DaggerAppComponent.this.propertyCacheProvider.get());
      com.my6.android.ui.home.reservations.detail.ReservationDetailMembersInjector.injectReservationActions(
          activity, DaggerAppComponent.this.reservationTrackerProvider.get());
      return activity;
    }

    private ReservationDetailComponentImpl(com.my6.android.ui.home.reservations.detail.ReservationDetailArgs module) {
      initialize(module);
    }

    @Override
    public void inject(ReservationDetailActivity activity) {
      injectReservationDetailActivity(activity);
    }

    @Override
    public void inject(CancelReservationDialog dialog) {
      injectCancelReservationDialog(dialog);
    }

    /**
     * The cancel dialog gets only the ErrorHandler from this component.
     */
    private CancelReservationDialog injectCancelReservationDialog(CancelReservationDialog dialog) {
      BaseFragmentMembersInjector.injectErrorHandler(dialog, DaggerAppComponent.this.errorHandlerProvider.get());
      return dialog;
    }
  }

  /**
   * Kill-switch subcomponent; the KillSwitch value is its only local binding.
   */
  private final class KillSwitchComponentImpl implements com.my6.android.ui.killswitch.KillSwitchInjector {
    private Provider<KillSwitch> killSwitchProvider;

    private void initialize(com.my6.android.ui.killswitch.KillSwitchModule module) {
      killSwitchProvider = DoubleCheck.provider(
          com.my6.android.ui.killswitch.KillSwitchModule_ProvideKillSwitchFactory.create(module));
    }

    /**
     * The LanguagePreference is set twice: once through the base injector and once through the
     * activity's own injector, both with the same root instance. injectSessionManager receives the
     * SearchTracker, and injectApiService the KillSwitchRepository.
     */
    private KillSwitchActivity injectKillSwitchActivity(KillSwitchActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      com.my6.android.ui.killswitch.KillSwitchActivityMembersInjector.injectPicasso(activity,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.killswitch.KillSwitchActivityMembersInjector.injectApiService(activity,
          DaggerAppComponent.this.killSwitchClientProvider.get());
      com.my6.android.ui.killswitch.KillSwitchActivityMembersInjector.injectSessionManager(activity,
          DaggerAppComponent.this.searchTrackerProvider.get());
      com.my6.android.ui.killswitch.KillSwitchActivityMembersInjector.injectKillSwitch(activity,
          killSwitchProvider.get());
      com.my6.android.ui.killswitch.KillSwitchActivityMembersInjector.injectLocaleManager(activity,
          DaggerAppComponent.this.localeManagerProvider.get());
      return activity;
    }

    private KillSwitchComponentImpl(com.my6.android.ui.killswitch.KillSwitchModule module) {
      initialize(module);
    }

    @Override
    public void injectInto(KillSwitchActivity activity) {
      injectKillSwitchActivity(activity);
    }
  }

  /**
   * Address-autocomplete subcomponent with one presenter.
   */
  private final class AddressAutocompleteComponentImpl
      implements com.my6.android.ui.autocomplete.AddressAutocompleteComponent {
    private Provider<com.my6.android.ui.autocomplete.AddressAutocompletePresenter> addressAutocompletePresenterProvider;

    private void initialize(com.my6.android.ui.autocomplete.AddressAutocompleteModule module) {
      // The presenter combines PlacesApiClient and the Places key with the LanguagePreference and
      // the Geocoder.
      addressAutocompletePresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.autocomplete.AddressAutocompletePresenter_Factory.create(
              DaggerAppComponent.this.placesApiClientProvider, DaggerAppComponent.this.placesKeyProvider,
              DaggerAppComponent.this.localeManagerProvider, DaggerAppComponent.this.geocoderProvider,
              DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
    }

    private AddressAutocompleteActivity injectAddressAutocompleteActivity(AddressAutocompleteActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, addressAutocompletePresenterProvider.get());
      com.my6.android.ui.autocomplete.AddressAutocompleteActivity_MembersInjector.injectInputMethodManager(activity,
          DaggerAppComponent.this.inputMethodManagerProvider.get());
      return activity;
    }

    private AddressAutocompleteComponentImpl(com.my6.android.ui.autocomplete.AddressAutocompleteModule module) {
      initialize(module);
    }

    @Override
    public void inject(AddressAutocompleteActivity activity) {
      injectAddressAutocompleteActivity(activity);
    }
  }

  /**
   * Password-reset subcomponent; its presenter needs only the main API client and the shared error
   * and event services.
   */
  private final class ResetPasswordComponentImpl implements com.my6.android.ui.auth.login.reset.ResetPasswordComponent {
    private Provider<com.my6.android.ui.auth.login.reset.ResetPasswordPresenter> resetPasswordPresenterProvider;

    private void initialize(com.my6.android.ui.auth.login.reset.ResetPasswordModule module) {
      resetPasswordPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.login.reset.ResetPasswordPresenter_Factory.create(
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
    }

    private ResetPasswordActivity injectResetPasswordActivity(ResetPasswordActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, resetPasswordPresenterProvider.get());
      return activity;
    }

    private ResetPasswordComponentImpl(com.my6.android.ui.auth.login.reset.ResetPasswordModule module) {
      initialize(module);
    }

    @Override
    public void inject(ResetPasswordActivity activity) {
      injectResetPasswordActivity(activity);
    }
  }

  /**
   * Auth subcomponent: one pair of relays, one GoogleApiClient and one PhoneTypeMapper, shared by
   * the auth activity and its fragments.
   */
  private final class AuthComponentImpl implements com.my6.android.ui.auth.AuthComponent {
    private Provider<BehaviorRelay<LocalUserInfo>> userInfoRelayProvider;
    private Provider<BehaviorRelay<Boolean>> newAccountRelayProvider;
    private Provider<com.my6.android.ui.auth.signup.SignupPresenter> signUpPresenterProvider;
    private Provider<GoogleSignInOptions> googleSignInOptionsProvider;
    private Provider<GoogleApiClient> googleApiClientProvider;
    private Provider<com.my6.android.ui.auth.login.LoginPresenter> loginPresenterProvider;
    private Provider<PhoneTypeMapper> phoneTypeMapperProvider;
    private Provider<UserInfoPresenter> userInfoPresenterProvider;
    private Provider<com.my6.android.ui.auth.payment.SignUpPresenter> authPaymentPresenterProvider;

    /**
     * The two relays come first because the signup, user-info and auth payment presenters take
     * them.
     */
    private void initialize(com.my6.android.ui.auth.AuthModule module) {
      userInfoRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.AuthModule_ProvideUserInfoFactory.create(module));
      // Boolean relay from ProvideSignedInFactory, given only to SignupPresenter.
      newAccountRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.AuthModule_ProvideSignedInFactory.create(module));
      signUpPresenterProvider = DoubleCheck.provider(com.my6.android.ui.auth.signup.SignupPresenter_Factory.create(
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.webAuthClientProvider,
          DaggerAppComponent.this.profileApiClientProvider, DaggerAppComponent.this.motelSixApiClientProvider,
          newAccountRelayProvider, userInfoRelayProvider, DaggerAppComponent.this.profileTrackerProvider,
          DaggerAppComponent.this.resourcesProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      // The sign-in options read Resources, and the GoogleApiClient is built from them, so these
      // two stay in this order.
      googleSignInOptionsProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.AuthModule_ProvideSignInOptionsFactory.create(module,
              DaggerAppComponent.this.resourcesProvider));
      googleApiClientProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.AuthModule_ProvideGoogleApiClientFactory.create(module, googleSignInOptionsProvider));
      loginPresenterProvider = DoubleCheck.provider(com.my6.android.ui.auth.login.LoginPresenter_Factory.create(
          DaggerAppComponent.this.webAuthClientProvider, DaggerAppComponent.this.authClientProvider,
          DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.profileApiClientProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.profileTrackerProvider,
          DaggerAppComponent.this.resourcesProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      phoneTypeMapperProvider = DoubleCheck.provider(
          PhoneTypeMapperFactory.create(DaggerAppComponent.this.resourcesProvider));
      // UserInfoPresenter takes the same user-info relay as SignupPresenter, the auth payment
      // presenter and the fragments, so all the auth steps share one object.
      userInfoPresenterProvider = DoubleCheck.provider(UserInfoPresenterFactory.create(
          DaggerAppComponent.this.schedulerTransformerProvider, DaggerAppComponent.this.countryRepositoryProvider,
          DaggerAppComponent.this.stateRepositoryProvider, DaggerAppComponent.this.profileTrackerProvider,
          userInfoRelayProvider, phoneTypeMapperProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      // The auth.payment PaymentPresenterFactory; its output type is that package's
      // SignUpPresenter.
      authPaymentPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.auth.payment.PaymentPresenterFactory.create(
              DaggerAppComponent.this.paymentApiClientProvider, DaggerAppComponent.this.conversionRateRepositoryProvider,
              DaggerAppComponent.this.aemCacheApiClientProvider, DaggerAppComponent.this.reservationManagerProvider,
              DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.motelSixApiClientProvider,
              DaggerAppComponent.this.profileApiClientProvider, DaggerAppComponent.this.sessionManagerProvider,
              DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.profileTrackerProvider,
              DaggerAppComponent.this.stateRepositoryProvider, userInfoRelayProvider,
              DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * Besides the base fields, the activity gets only the user-info relay.
     */
    private AuthActivity injectAuthActivity(AuthActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      com.my6.android.ui.auth.AuthActivity_MembersInjector.injectUserInfo(activity, userInfoRelayProvider.get());
      return activity;
    }

    private AuthComponentImpl(com.my6.android.ui.auth.AuthModule module) {
      initialize(module);
    }

    /**
     * Fragments use the base-screen injector for the ErrorHandler, then LoaderFragmentInjector for
     * the presenter.
     */
    private SignUpFragment injectSignUpFragment(SignUpFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, signUpPresenterProvider.get());
      // SignUpFragment and AuthPaymentFragment receive the same GoogleApiClient instance from this
      // component.
      com.my6.android.ui.auth.signup.SignUpFragment_MembersInjector.injectGoogleApiClient(fragment,
          googleApiClientProvider.get());
      com.my6.android.ui.auth.signup.SignUpFragment_MembersInjector.injectInputMethodManager(fragment,
          DaggerAppComponent.this.inputMethodManagerProvider.get());
      com.my6.android.ui.auth.signup.SignUpFragment_MembersInjector.injectLocalUserInfoStore(fragment,
          userInfoRelayProvider.get());
      return fragment;
    }

    private LoginFragment injectLoginFragment(LoginFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, loginPresenterProvider.get());
      return fragment;
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(UserInfoFragment fragment) {
      injectUserInfoFragment(fragment);
    }

    /**
     * UserInfoFragment gets this component's PhoneTypeMapper as its text normalizer, plus the
     * shared user-info relay.
     */
    private UserInfoFragment injectUserInfoFragment(UserInfoFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, userInfoPresenterProvider.get());
      UserInfoFragmentInjector.injectInputMethodManager(fragment,
          DaggerAppComponent.this.inputMethodManagerProvider.get());
      UserInfoFragmentInjector.injectTextNormalizer(fragment, phoneTypeMapperProvider.get());
      UserInfoFragmentInjector.injectLocalUserInfoProvider(fragment, userInfoRelayProvider.get());
      return fragment;
    }

    @Override
    public void inject(AuthPaymentFragment fragment) {
      injectAuthPaymentFragment(fragment);
    }

    /**
     * AuthPaymentFragment receives the cached ZonedDateTime through injectZoneId, alongside
     * Picasso, the shared GoogleApiClient and the SessionTracker.
     */
    private AuthPaymentFragment injectAuthPaymentFragment(AuthPaymentFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, authPaymentPresenterProvider.get());
      com.my6.android.ui.auth.payment.AuthPaymentFragmentMembersInjector.injectZoneId(fragment,
          DaggerAppComponent.this.clockProvider.get());
      com.my6.android.ui.auth.payment.AuthPaymentFragmentMembersInjector.injectPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.auth.payment.AuthPaymentFragmentMembersInjector.injectGoogleApiClient(fragment,
          googleApiClientProvider.get());
      com.my6.android.ui.auth.payment.AuthPaymentFragmentMembersInjector.injectAnalytics(fragment,
          DaggerAppComponent.this.profileTrackerProvider.get());
      return fragment;
    }
  }

  /**
   * Reservation-result subcomponent: three Strings and two lists from the module, and one
   * presenter.
   */
  private final class ReservationResultComponentImpl
      implements com.my6.android.ui.home.reservations.result.ReservationResultComponent {
    private Provider<String> confirmationNumberProvider;
    private Provider<String> lastNameProvider;
    private Provider<String> emailProvider;
    private Provider<com.my6.android.ui.home.reservations.result.ReservationResultPresenter> reservationResultPresenterProvider;
    private Provider<List<Reservation>> reservationsProvider;
    private Provider<List<Property>> propertiesProvider;

    /**
     * Not cached: each call builds a new ReservationAdapter over the shared Picasso.
     */
    private com.my6.android.ui.home.reservations.result.ReservationAdapter reservationAdapter() {
      return new com.my6.android.ui.home.reservations.result.ReservationAdapter(
          DaggerAppComponent.this.picassoProvider.get());
    }

    /**
     * injectReservationNumber receives the value cached in emailProvider, which comes from
     * ProvideReservationNumberFactory.
     */
    private ReservationResultActivity injectReservationResultActivity(ReservationResultActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, reservationResultPresenterProvider.get());
      com.my6.android.ui.home.reservations.result.ReservationResultActivity_MembersInjector.injectAdapter(activity,
          reservationAdapter());
      com.my6.android.ui.home.reservations.result.ReservationResultActivity_MembersInjector.injectReservations(activity,
          reservationsProvider.get());
      com.my6.android.ui.home.reservations.result.ReservationResultActivity_MembersInjector.injectProperties(activity,
          propertiesProvider.get());
      com.my6.android.ui.home.reservations.result.ReservationResultActivity_MembersInjector.injectReservationNumber(activity,
          emailProvider.get());
      return activity;
    }

    private ReservationResultComponentImpl(com.my6.android.ui.home.reservations.result.ReservationResultModule module) {
      initialize(module);
    }

    /**
     * The presenter receives the three module Strings in this order: confirmationNumberProvider,
     * lastNameProvider, emailProvider. The reservations and properties lists go only to the
     * activity.
     */
    private void initialize(com.my6.android.ui.home.reservations.result.ReservationResultModule module) {
      // confirmationNumberProvider is filled from ProvideFirstNameFactory.
      confirmationNumberProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideFirstNameFactory
              .create(module));
      lastNameProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideLastNameFactory.create(module));
      emailProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideReservationNumberFactory.create(module));
      // The presenter also takes ConversionRateRepository and the remote property repository.
      reservationResultPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.result.ReservationResultPresenter_Factory.create(
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.schedulerTransformerProvider,
              DaggerAppComponent.this.amenityRepositoryProvider,
              DaggerAppComponent.this.reservationManagerProvider, confirmationNumberProvider, lastNameProvider,
              emailProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
      reservationsProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvideReservationsFactory.create(module));
      propertiesProvider = DoubleCheck.provider(
          com.my6.android.ui.home.reservations.result.ReservationResultModule_ProvidePropertiesFactory.create(module));
    }

    @Override
    public void inject(ReservationResultActivity activity) {
      injectReservationResultActivity(activity);
    }
  }

  /**
   * CP-code subcomponent with one presenter.
   */
  private final class CPCodeComponentImpl implements com.my6.android.ui.booking.cpcode.CPCodeComponent {
    private Provider<com.my6.android.ui.booking.cpcode.CPCodePresenter> cpCodePresenterProvider;

    private void initialize(com.my6.android.ui.booking.cpcode.CPCodeModule module) {
      cpCodePresenterProvider = DoubleCheck.provider(com.my6.android.ui.booking.cpcode.CPCodePresenterFactory.create(
          DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.authClientProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * Besides the presenter, the activity gets the shared InputMethodManager.
     */
    private CPCodeActivity injectCPCodeActivity(CPCodeActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, cpCodePresenterProvider.get());
      com.my6.android.ui.booking.cpcode.CPCodeActivityMembersInjector.injectInputMethodManager(activity,
          DaggerAppComponent.this.inputMethodManagerProvider.get());
      return activity;
    }

    private CPCodeComponentImpl(com.my6.android.ui.booking.cpcode.CPCodeModule module) {
      initialize(module);
    }

    @Override
    public void inject(CPCodeActivity activity) {
      injectCPCodeActivity(activity);
    }
  }

  /**
   * Guest-info subcomponent with one presenter.
   */
  private final class GuestInfoComponentImpl implements GuestInfoComponent {
    private Provider<GuestInfoPresenter> guestInfoPresenterProvider;

    private void initialize(GuestInfoModule module) {
      guestInfoPresenterProvider = DoubleCheck.provider(GuestInfoPresenterFactory.create(
          DaggerAppComponent.this.schedulerTransformerProvider, DaggerAppComponent.this.stateRepositoryProvider,
          DaggerAppComponent.this.countryRepositoryProvider, DaggerAppComponent.this.motelSixApiClientProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * injectAnalytics gets MotelTracker, injectUserStore the LanguagePreference, and
     * injectUserManager the SessionManager.
     */
    private GuestInfoActivity injectGuestInfoActivity(GuestInfoActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, guestInfoPresenterProvider.get());
      GuestInfoActivity_MembersInjector.injectAnalytics(activity, DaggerAppComponent.this.motelTrackerProvider.get());
      GuestInfoActivity_MembersInjector.injectUserStore(activity,
          DaggerAppComponent.this.localeManagerProvider.get());
      GuestInfoActivity_MembersInjector.injectUserManager(activity,
          DaggerAppComponent.this.sessionManagerProvider.get());
      return activity;
    }

    private GuestInfoComponentImpl(GuestInfoModule module) {
      initialize(module);
    }

    @Override
    public void inject(GuestInfoActivity activity) {
      injectGuestInfoActivity(activity);
    }
  }

  /**
   * Booking payment subcomponent with one presenter.
   */
  private final class PaymentComponentImpl implements com.my6.android.ui.booking.payment.PaymentActivityComponent {
    private Provider<com.my6.android.ui.booking.payment.PaymentPresenter> paymentPresenterProvider;

    private void initialize(com.my6.android.ui.booking.payment.PaymentActivityModule module) {
      // The booking.payment presenter takes TokenApiClient, the remote property repository,
      // SessionManager, DatabaseInitializer, LanguagePreference, the main API client, the clock,
      // the auth client, ErrorHandler and EventDispatcher.
      paymentPresenterProvider = DoubleCheck.provider(com.my6.android.ui.booking.payment.PaymentPresenterFactory.create(
          DaggerAppComponent.this.paymentApiClientProvider, DaggerAppComponent.this.reservationManagerProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.creditCardRepositoryProvider,
          DaggerAppComponent.this.localeManagerProvider, DaggerAppComponent.this.motelSixApiClientProvider,
          DaggerAppComponent.this.clockProvider, DaggerAppComponent.this.authClientProvider,
          DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * The activity also gets Gson and the same cached ZonedDateTime the presenter holds.
     */
    private PaymentActivity injectPaymentActivity(PaymentActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, paymentPresenterProvider.get());
      com.my6.android.ui.booking.payment.PaymentActivityMembersInjector.injectTracker(activity,
          DaggerAppComponent.this.motelTrackerProvider.get());
      com.my6.android.ui.booking.payment.PaymentActivityMembersInjector.injectClock(activity,
          DaggerAppComponent.this.clockProvider.get());
      com.my6.android.ui.booking.payment.PaymentActivityMembersInjector.injectUserSession(activity,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.booking.payment.PaymentActivityMembersInjector.injectGson(activity,
          DaggerAppComponent.this.gsonProvider.get());
      return activity;
    }

    private PaymentComponentImpl(com.my6.android.ui.booking.payment.PaymentActivityModule module) {
      initialize(module);
    }

    @Override
    public void inject(PaymentActivity activity) {
      injectPaymentActivity(activity);
    }
  }

  /**
   * Gallery subcomponent: an adapter and a start position from the module, and no presenter.
   */
  private final class GalleryComponentImpl implements com.my6.android.ui.gallery.GalleryComponent {
    private Provider<com.my6.android.ui.gallery.GalleryPagerAdapter> galleryPagerAdapterProvider;
    private Provider<Integer> startPositionProvider;

    private void initialize(com.my6.android.ui.gallery.GalleryActivityModule module) {
      galleryPagerAdapterProvider = DoubleCheck.provider(
          com.my6.android.ui.gallery.GalleryAdapterProvider.create(module));
      startPositionProvider = DoubleCheck.provider(
          com.my6.android.ui.gallery.GalleryIndexProvider.create(module));
    }

    private GalleryActivity injectGalleryActivity(GalleryActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      com.my6.android.ui.gallery.GalleryActivityInjector.injectAdapter(activity,
          galleryPagerAdapterProvider.get());
      // intValue() unboxes the cached Integer, so a null start position from the module would
      // throw NullPointerException here.
      com.my6.android.ui.gallery.GalleryActivityInjector.injectIndex(activity,
          startPositionProvider.get().intValue());
      return activity;
    }

    private GalleryComponentImpl(com.my6.android.ui.gallery.GalleryActivityModule module) {
      initialize(module);
    }

    @Override
    public void inject(GalleryActivity activity) {
      injectGalleryActivity(activity);
    }

    @Override
    public void inject(GalleryFragment fragment) {
      injectGalleryFragment(fragment);
    }

    /**
     * The fragment gets only the ErrorHandler and Picasso; the adapter and index go to the
     * activity.
     */
    private GalleryFragment injectGalleryFragment(GalleryFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.gallery.GalleryFragmentInjector.injectPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      return fragment;
    }
  }

  /**
   * Property-detail subcomponent. The module's property, dates and counts, plus local relays, are
   * shared by the detail activity and all its fragments and dialogs, so these must be injected
   * from one instance.
   */
  private final class PropertyDetailComponentImpl implements com.my6.android.ui.pdp.PropertyDetailComponent {
    private Provider<PropertyInfo> propertyInfoProvider;
    private Provider<BehaviorRelay<Property>> propertyRelayProvider;
    private Provider<String> checkInProvider;
    private Provider<String> checkOutProvider;
    private Provider<Integer> adultsProvider;
    private Provider<com.my6.android.ui.pdp.PropertyDetailPresenter> propertyDetailPresenterProvider;
    private Provider<com.my6.android.ui.pdp.HeaderPagerAdapter> pagerAdapterProvider;
    private Provider<BehaviorRelay<Boolean>> bookableRelayProvider;
    private Provider<PublishRelay<RoomRate>> roomRateRelayProvider;
    private Provider<com.my6.android.ui.pdp.reviews.PropertyReviewsPresenter> propertyReviewsPresenterProvider;
    private Provider<com.my6.android.ui.pdp.reviews.PropertyReviewsAdapter> reviewsAdapterProvider;
    private Provider<Integer> roomsProvider;
    private Provider<com.my6.android.ui.pdp.rooms.RoomRatesPresenter> propertyRoomsPresenterProvider;
    private Provider<com.my6.android.ui.pdp.rooms.PropertyRoomsAdapter> roomsAdapterProvider;
    private Provider<Location> locationProvider;
    private Provider<com.my6.android.ui.pdp.details.AmenityAdapter> amenitiesAdapterProvider;
    private Provider<com.my6.android.ui.booking.BookingPresenter> bookingPresenterProvider;

    /**
     * Module-backed values come first because every presenter below takes some of them.
     */
    private void initialize(com.my6.android.ui.pdp.PropertyDetailModule module) {
      propertyInfoProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.PropertyInfoProvider.create(module));
      propertyRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.PropertyObservableProvider.create(module));
      checkInProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.CheckInDateProvider.create(module));
      checkOutProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.CheckOutDateProvider.create(module));
      // adultsProvider and roomsProvider are both Provider<Integer>, from AdultsProvider and
      // NightsProvider. Swapping them at a call site would still type-check.
      adultsProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.AdultsProvider.create(module));
      roomsProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.NightsProvider.create(module));
      // The detail presenter must follow propertyInfo, propertyRelay, checkIn, checkOut and
      // rooms, which it takes. The guests relay it takes is the app-wide one.
      propertyDetailPresenterProvider = DoubleCheck.provider(com.my6.android.ui.pdp.PropertyDetailPresenter_Factory.create(
          propertyInfoProvider, DaggerAppComponent.this.motelSixApiClientProvider, propertyRelayProvider,
          DaggerAppComponent.this.schedulerTransformerProvider, DaggerAppComponent.this.guestsRelayProvider,
          checkInProvider, checkOutProvider, DaggerAppComponent.this.reservationManagerProvider,
          DaggerAppComponent.this.currencyFormatterProvider, roomsProvider,
          DaggerAppComponent.this.aemCacheApiClientProvider, DaggerAppComponent.this.localeManagerProvider,
          DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
      // The pager adapter, the deal-flag relay and the room-rate relay come from the module. The
      // deal-flag relay goes to the activity, RoomRatesPresenter and the rooms adapter, so all
      // three share it.
      pagerAdapterProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.PagerAdapterProvider.create(module));
      bookableRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.DealFlagProvider.create(module));
      // roomRateRelayProvider holds a PublishRelay, which, unlike the BehaviorRelays here, does
      // not replay past values to late subscribers.
      roomRateRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.RoomRatesProvider.create(module));
      // The reviews presenter needs only the property info and the shared error and event
      // services.
      propertyReviewsPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.reviews.PropertyReviewsPresenter_Factory.create(propertyInfoProvider,
              DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
      // The reviews adapter uses Resources, the cached clock and MotelTracker.
      reviewsAdapterProvider = DoubleCheck.provider(com.my6.android.ui.pdp.reviews.PropertyReviewsAdapter_Factory.create(
          DaggerAppComponent.this.resourcesProvider, DaggerAppComponent.this.clockProvider,
          DaggerAppComponent.this.motelTrackerProvider));
      // RoomRatesPresenter takes adults, check-in, check-out, property info, rooms and the deal
      // flag from this component. It prices through both DealTitle and CurrencyFormatter.
      propertyRoomsPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.rooms.RoomRatesPresenter_Factory.create(
              DaggerAppComponent.this.motelSixApiClientProvider, adultsProvider, checkInProvider, checkOutProvider,
              propertyInfoProvider, DaggerAppComponent.this.currencyFormatterProvider,
              DaggerAppComponent.this.motelTrackerProvider, DaggerAppComponent.this.sessionManagerProvider,
              propertyRelayProvider, roomsProvider, DaggerAppComponent.this.propertyCacheProvider,
              DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider, bookableRelayProvider));
      roomsAdapterProvider = DoubleCheck.provider(com.my6.android.ui.pdp.rooms.PropertyRoomsAdapter_Factory.create(
          DaggerAppComponent.this.propertyCacheProvider, DaggerAppComponent.this.picassoProvider,
          DaggerAppComponent.this.currencyFormatterProvider, DaggerAppComponent.this.motelTrackerProvider,
          DaggerAppComponent.this.sessionManagerProvider, bookableRelayProvider));
      // The location and the amenities adapter serve only PropertyDetailsFragment.
      locationProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.LocationProvider.create(module));
      amenitiesAdapterProvider = DoubleCheck.provider(
          com.my6.android.ui.pdp.details.AmenityAdapterFactory.create(DaggerAppComponent.this.errorHandlerProvider));
      // BookingPresenter is created on the bottom sheet's first injection. It reads the same
      // cached dates and counts as the detail presenter.
      bookingPresenterProvider = DoubleCheck.provider(com.my6.android.ui.booking.BookingPresenterFactory.create(
          DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.numberFormatProvider,
          propertyInfoProvider, checkInProvider, checkOutProvider, adultsProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.currencyFormatterProvider,
          DaggerAppComponent.this.localeManagerProvider, DaggerAppComponent.this.motelTrackerProvider, roomsProvider,
          DaggerAppComponent.this.propertyCacheProvider, DaggerAppComponent.this.authClientProvider,
          DaggerAppComponent.this.gsonProvider, DaggerAppComponent.this.profileApiClientProvider,
          DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
    }

    /**
     * The activity gets the detail presenter plus the pager adapter, deal flag and room-rate
     * relays; injectSession receives MotelTracker.
     */
    private PropertyDetailActivity injectPropertyDetailActivity(PropertyDetailActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, propertyDetailPresenterProvider.get());
      com.my6.android.ui.pdp.PropertyDetailActivity_MembersInjector.injectPicasso(activity,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.pdp.PropertyDetailActivity_MembersInjector.injectSession(activity,
          DaggerAppComponent.this.motelTrackerProvider.get());
      com.my6.android.ui.pdp.PropertyDetailActivity_MembersInjector.injectPagerAdapter(activity,
          pagerAdapterProvider.get());
      com.my6.android.ui.pdp.PropertyDetailActivity_MembersInjector.injectDealFlag(activity,
          bookableRelayProvider.get());
      com.my6.android.ui.pdp.PropertyDetailActivity_MembersInjector.injectRoomRates(activity,
          roomRateRelayProvider.get());
      return activity;
    }

    private PropertyDetailComponentImpl(com.my6.android.ui.pdp.PropertyDetailModule module) {
      initialize(module);
    }

    private PropertyReviewsFragment injectPropertyReviewsFragment(PropertyReviewsFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, propertyReviewsPresenterProvider.get());
      com.my6.android.ui.pdp.reviews.PropertyReviewsFragment_MembersInjector.injectRepository(fragment,
          DaggerAppComponent.this.motelTrackerProvider.get());
      com.my6.android.ui.pdp.reviews.PropertyReviewsFragment_MembersInjector.injectAdapter(fragment,
          reviewsAdapterProvider.get());
      return fragment;
    }

    /**
     * In the rooms fragment, injectRoomIndex gets the unboxed rooms value (a null would throw
     * here), injectPropertyId the check-in String and injectRoomDate the check-out String.
     */
    private PropertyRoomsFragment injectPropertyRoomsFragment(PropertyRoomsFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, propertyRoomsPresenterProvider.get());
      com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_MembersInjector.injectAdapter(fragment,
          roomsAdapterProvider.get());
      com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_MembersInjector.injectPropertyInfo(fragment,
          propertyInfoProvider.get());
      com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_MembersInjector.injectRoomIndex(fragment,
          roomsProvider.get().intValue());
      com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_MembersInjector.injectPropertyId(fragment, checkInProvider.get());
      com.my6.android.ui.pdp.rooms.PropertyRoomsFragment_MembersInjector.injectRoomDate(fragment, checkOutProvider.get());
      return fragment;
    }

    @Override
    public void inject(PropertyDetailActivity activity) {
      injectPropertyDetailActivity(activity);
    }

    @Override
    public void inject(PropertyReviewsFragment fragment) {
      injectPropertyReviewsFragment(fragment);
    }

    @Override
    public void inject(PropertyRoomsFragment fragment) {
      injectPropertyRoomsFragment(fragment);
    }

    /**
     * The details fragment gets the DistancePreference, MotelTracker and distance IntPreference
     * through the first, second and third setting setters. It also gets the property relay shared
     * with the presenters.
     */
    private PropertyDetailsFragment injectPropertyDetailsFragment(PropertyDetailsFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectLocation(fragment,
          locationProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectFirstSetting(fragment,
          DaggerAppComponent.this.distanceFormatterProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectSecondSetting(fragment,
          DaggerAppComponent.this.motelTrackerProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectAdapter(fragment,
          amenitiesAdapterProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectPropertyStream(fragment,
          propertyRelayProvider.get());
      com.my6.android.ui.pdp.details.PropertyDetailsMembersInjector.injectThirdSetting(fragment,
          DaggerAppComponent.this.detailsLocalePreferenceProvider.get());
      return fragment;
    }

    @Override
    public void inject(PropertyDetailsFragment fragment) {
      injectPropertyDetailsFragment(fragment);
    }

    @Override
    public void inject(PropertyReviewsDialogFragment fragment) {
      injectPropertyReviewsDialogFragment(fragment);
    }

    @Override
    public void inject(BookingBottomSheetFragment fragment) {
      injectBookingBottomSheetFragment(fragment);
    }

    @Override
    public void inject(NightlyCostDialog dialog) {
      injectNightlyCostDialog(dialog);
    }

    @Override
    public void inject(HeaderGalleryFragment fragment) {
      injectHeaderGalleryFragment(fragment);
    }

    /**
     * The reviews dialog uses the base-fragment injector, then Picasso, DateHolder and
     * MotelTracker.
     */
    private PropertyReviewsDialogFragment injectPropertyReviewsDialogFragment(PropertyReviewsDialogFragment fragment) {
      BaseFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment_MembersInjector.injectPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment_MembersInjector.injectClockProvider(fragment,
          DaggerAppComponent.this.dateHolderProvider.get());
      com.my6.android.ui.pdp.reviews.PropertyReviewsDialogFragment_MembersInjector.injectRepository(fragment,
          DaggerAppComponent.this.motelTrackerProvider.get());
      return fragment;
    }

    /**
     * Bottom sheets use their own base injector for the ErrorHandler and
     * LoaderSupportFragmentInjector for the presenter. setTitle gets check-in, setCode check-out,
     * setStep the unboxed adults count, setReservation SessionManager, setUser MotelTracker and
     * setRoom DealTitle.
     */
    private BookingBottomSheetFragment injectBookingBottomSheetFragment(BookingBottomSheetFragment fragment) {
      BaseBottomSheetFragmentMembersInjector.injectErrorHandler(fragment,
          DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderSupportFragmentInjector.injectPresenter(fragment, bookingPresenterProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setReservation(fragment,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setUser(fragment,
          DaggerAppComponent.this.motelTrackerProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setRoom(fragment,
          DaggerAppComponent.this.currencyFormatterProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setTitle(fragment,
          checkInProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setCode(fragment,
          checkOutProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setStep(fragment,
          adultsProvider.get().intValue());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setLanguageProvider(fragment,
          DaggerAppComponent.this.localeManagerProvider.get());
      com.my6.android.ui.booking.BookingBottomSheetFragmentInjector.setPriceFormat(fragment,
          DaggerAppComponent.this.numberFormatProvider.get());
      return fragment;
    }

    /**
     * The nightly-cost dialog gets only the ErrorHandler.
     */
    private NightlyCostDialog injectNightlyCostDialog(NightlyCostDialog dialog) {
      BaseFragmentMembersInjector.injectErrorHandler(dialog, DaggerAppComponent.this.errorHandlerProvider.get());
      return dialog;
    }

    /**
     * The header gallery gets Picasso and MotelTracker through injectSession.
     */
    private HeaderGalleryFragment injectHeaderGalleryFragment(HeaderGalleryFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.pdp.HeaderGalleryFragment_MembersInjector.injectPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.pdp.HeaderGalleryFragment_MembersInjector.injectSession(fragment,
          DaggerAppComponent.this.motelTrackerProvider.get());
      return fragment;
    }
  }

  /**
   * Search subcomponent. The presenter and the suggestions adapter are cached; the recent-search
   * store is not.
   */
  private final class SearchComponentImpl implements com.my6.android.ui.search.SearchInjector {
    private Provider<SearchStore> recentSearchesProvider;
    private Provider<com.my6.android.ui.search.SearchPresenter> searchPresenterProvider;
    private Provider<com.my6.android.ui.search.SearchPagerAdapter> suggestionsAdapterProvider;

    private void initialize(com.my6.android.ui.search.SearchModule module) {
      // No DoubleCheck here, so this component adds no caching. Each get() goes to
      // SearchStore_Factory, and the presenter is given this provider itself.
      recentSearchesProvider = SearchStore_Factory.create(DaggerAppComponent.this.sharedPreferencesProvider,
          DaggerAppComponent.this.gsonProvider);
      // The presenter ties together the Places client, the search and location relays, the
      // recent-search store, the Geocoder, the data.repository PropertyRepository and the Places
      // key.
      searchPresenterProvider = DoubleCheck.provider(com.my6.android.ui.search.SearchPresenter_Factory.create(
          DaggerAppComponent.this.placesApiClientProvider, DaggerAppComponent.this.searchRelayProvider,
          DaggerAppComponent.this.locationRelayProvider, recentSearchesProvider,
          DaggerAppComponent.this.geocoderProvider, DaggerAppComponent.this.conversionRateRepositoryProvider,
          DaggerAppComponent.this.placesKeyProvider, DaggerAppComponent.this.localeManagerProvider,
          DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
      // The suggestions adapter is built from the module and Resources.
      suggestionsAdapterProvider = DoubleCheck.provider(
          com.my6.android.ui.search.PagerAdapterFactory.create(module,
              DaggerAppComponent.this.resourcesProvider));
    }

    /**
     * The activity gets the shared GoogleApiClient.Builder and LocationRequest, the same objects
     * HomePresenter and MapsFragment receive.
     */
    private SearchActivity injectSearchActivity(SearchActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, searchPresenterProvider.get());
      com.my6.android.ui.search.SearchActivity_MembersInjector.injectInputMethodManager(activity,
          DaggerAppComponent.this.inputMethodManagerProvider.get());
      com.my6.android.ui.search.SearchActivity_MembersInjector.injectSuggestionsAdapter(activity,
          suggestionsAdapterProvider.get());
      com.my6.android.ui.search.SearchActivity_MembersInjector.injectSearchTracker(activity,
          DaggerAppComponent.this.searchTrackerProvider.get());
      com.my6.android.ui.search.SearchActivity_MembersInjector.injectGoogleApiClientBuilder(activity,
          DaggerAppComponent.this.googleApiClientBuilderProvider.get());
      com.my6.android.ui.search.SearchActivity_MembersInjector.injectLocationRequest(activity,
          DaggerAppComponent.this.locationRequestProvider.get());
      return activity;
    }

    private SearchComponentImpl(com.my6.android.ui.search.SearchModule module) {
      initialize(module);
    }

    @Override
    public void inject(SearchActivity activity) {
      injectSearchActivity(activity);
    }

    @Override
    public void inject(SearchResultFragment fragment) {
      injectSearchResultFragment(fragment);
    }

    /**
     * The result fragment receives only the ErrorHandler.
     */
    private SearchResultFragment injectSearchResultFragment(SearchResultFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      return fragment;
    }
  }

  /**
   * Splash subcomponent: cached preference, presenter and context, plus deep-link objects built
   * fresh on every call.
   */
  private final class SplashScreenComponentImpl implements com.my6.android.ui.splashscreen.SplashScreenComponent {
    private Provider<StringPreference> onboardingPreferenceProvider;
    private Provider<InputStream> configStreamProvider;
    private Provider<com.my6.android.ui.splashscreen.SplashPresenter> splashScreenPresenterProvider;
    private Provider<Context> contextProvider;

    /**
     * Builds a new DeepLinkInitializer on each call, with Branch and a new handler set.
     */
    private com.my6.android.ui.splashscreen.deeplink.DeepLinkInitializer deepLinkRouter() {
      return new com.my6.android.ui.splashscreen.deeplink.DeepLinkInitializer(DaggerAppComponent.this.branchProvider.get(),
          deepLinkHandlers());
    }

    /**
     * Builds a new AppLinkHandler on each call over this component's Context and SessionManager.
     * It relies on contextProvider, which initialize assigns before any inject can run.
     */
    private com.my6.android.ui.splashscreen.deeplink.AppLinkHandler appShortcutHandler() {
      return new com.my6.android.ui.splashscreen.deeplink.AppLinkHandler(contextProvider.get(),
          DaggerAppComponent.this.sessionManagerProvider.get());
    }

    /**
     * Builds a new LocationTracker on each call from root bindings, including MyApiService itself,
     * the Places client and key, the location relay and the AEM client.
     */
    private com.my6.android.ui.splashscreen.deeplink.LocationTracker propertyDeepLinkHandler() {
      return new com.my6.android.ui.splashscreen.deeplink.LocationTracker(contextProvider.get(),
          DaggerAppComponent.this.clockProvider.get(), DaggerAppComponent.this.conversionRateRepositoryProvider.get(),
          DaggerAppComponent.this.motelSixApiProvider.get(), DaggerAppComponent.this.placesApiClientProvider.get(),
          DaggerAppComponent.this.currencyFormatterProvider.get(), DaggerAppComponent.this.placesKeyProvider.get(),
          DaggerAppComponent.this.errorHandlerProvider.get(), DaggerAppComponent.this.locationRelayProvider.get(),
          DaggerAppComponent.this.aemCacheApiClientProvider.get());
    }

    /**
     * Collections.singleton gives an immutable set of exactly one handler. Each call makes a new
     * set and a new LocationTracker, so the activity's startup initializers and the router's
     * handlers are separate instances.
     */
    private Set<com.my6.android.ui.splashscreen.deeplink.DeepLinkHandler> deepLinkHandlers() {
      return Collections.singleton(propertyDeepLinkHandler());
    }

    private SplashScreenComponentImpl(com.my6.android.ui.splashscreen.SplashScreenModule module) {
      initialize(module);
    }

    /**
     * onboardingPreferenceProvider comes from ProvideTimeStampStoreFactory over SharedPreferences.
     */
    private void initialize(com.my6.android.ui.splashscreen.SplashScreenModule module) {
      onboardingPreferenceProvider = DoubleCheck.provider(
          com.my6.android.ui.splashscreen.SplashScreenModule_ProvideTimeStampStoreFactory.create(module,
              DaggerAppComponent.this.sharedPreferencesProvider));
      // Not cached: each get() goes back to the module's factory for an InputStream, and the
      // presenter receives this provider rather than a stream.
      configStreamProvider = com.my6.android.ui.splashscreen.SplashScreenModule_ProvideCountryDataStreamFactory.create(module);
      // The splash presenter draws on all five database-backed repositories, the main API client,
      // SessionTracker, DateHolder, the kill-switch repository, the two local bindings, the AEM
      // client and the shared error and event services.
      splashScreenPresenterProvider = DoubleCheck.provider(
          com.my6.android.ui.splashscreen.SplashPresenterFactory.create(
              DaggerAppComponent.this.countryRepositoryProvider, DaggerAppComponent.this.creditCardRepositoryProvider,
              DaggerAppComponent.this.conversionRateRepositoryProvider, DaggerAppComponent.this.stateRepositoryProvider,
              DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.amenityRepositoryProvider,
              DaggerAppComponent.this.profileTrackerProvider, DaggerAppComponent.this.dateHolderProvider,
              DaggerAppComponent.this.killSwitchClientProvider, onboardingPreferenceProvider, configStreamProvider,
              DaggerAppComponent.this.aemCacheApiClientProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
      // Context is assigned last. Nothing in initialize uses it, and the methods that do run only
      // from inject.
      contextProvider = DoubleCheck.provider(
          com.my6.android.ui.splashscreen.SplashScreenModule_ProvideContextFactory.create(module));
    }

    /**
     * injectConfigLoader receives the AppLinkHandler, injectStartupInitializers the handler set
     * and injectStartupTasks the DeepLinkInitializer.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      LoaderActivityInjector.injectPresenter(activity, splashScreenPresenterProvider.get());
      com.my6.android.ui.splashscreen.SplashScreenActivity_MembersInjector.injectPicasso(activity,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.splashscreen.SplashScreenActivity_MembersInjector.injectConfigLoader(activity,
          appShortcutHandler());
      com.my6.android.ui.splashscreen.SplashScreenActivity_MembersInjector.injectStartupInitializers(activity,
          deepLinkHandlers());
      com.my6.android.ui.splashscreen.SplashScreenActivity_MembersInjector.injectSessionManager(activity,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.splashscreen.SplashScreenActivity_MembersInjector.injectProactiveDialogManager(activity,
          DaggerAppComponent.this.proactiveReviewHelperProvider.get());
      com.my6.android.ui.splashscreen.SplashScreenActivity_MembersInjector.injectStartupTasks(activity,
          deepLinkRouter());
      return activity;
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }
  }

  /**
   * Home subcomponent: map and list relays scoped to one home instance, plus presenters for the
   * home, map, list, settings and reservation screens.
   */
  private final class HomeComponentImpl implements HomeComponent {
    private Provider<Activity> activityProvider;
    private Provider<Context> contextProvider;
    private Provider<BehaviorRelay<LatLng>> latLngRelayProvider;
    private Provider<BehaviorRelay<Map<Integer, PropertyInfo>>> propertyMapRelayProvider;
    private Provider<BehaviorRelay<LatLngBounds>> boundsRelayProvider;
    private Provider<BehaviorRelay<Boolean>> mapVisibleRelayProvider;
    private Provider<HomePresenter> homePresenterProvider;
    private Provider<com.my6.android.ui.home.maps.MapPresenter> mapsPresenterProvider;
    private Provider<AccessibilityManager> accessibilityManagerProvider;
    private Provider<com.my6.android.ui.home.list.PropertyListPresenter> mapListPresenterProvider;
    private Provider<LongPreference> settingsPreferenceProvider;
    private Provider<com.my6.android.ui.home.settings.ProfilePresenter> settingsPresenterProvider;
    private Provider<ReservationsPresenter> findReservationPresenterProvider;
    private Provider<BehaviorRelay<Responses.ReservationsResponse>> reservationsRelayProvider;
    private Provider<com.my6.android.ui.home.reservations.UpcomingPresenter> reservationsPresenterProvider;
    private Provider<ReservationsPagerAdapter> reservationsPagerAdapterProvider;

    /**
     * Builds a new SideNavAdapter on each call, over this component's Activity and the shared
     * Picasso.
     */
    private com.my6.android.ui.home.sidenav.SideNavAdapter sideNavAdapter() {
      return new com.my6.android.ui.home.sidenav.SideNavAdapter(activityProvider.get(),
          DaggerAppComponent.this.picassoProvider.get());
    }

    /**
     * Builds a new PropertyListAdapter on each call, so MapsFragment and MapListFragment each get
     * their own adapter while sharing the relays and formatters inside it.
     */
    private com.my6.android.ui.home.list.adapter.PropertyListAdapter propertyListAdapter() {
      return new com.my6.android.ui.home.list.adapter.PropertyListAdapter(DaggerAppComponent.this.picassoProvider.get(),
          DaggerAppComponent.this.resourcesProvider.get(), DaggerAppComponent.this.propertyCacheProvider.get(),
          DaggerAppComponent.this.distanceFormatterProvider.get(), DaggerAppComponent.this.locationRelayProvider.get(),
          latLngRelayProvider.get(), DaggerAppComponent.this.errorHandlerProvider.get(),
          DaggerAppComponent.this.currencyFormatterProvider.get(), DaggerAppComponent.this.sessionManagerProvider.get());
    }

    /**
     * Builds a new ReservationAdapter on each call; PastFragment and UpcomingFragment each get
     * one.
     */
    private com.my6.android.ui.home.reservations.result.ReservationAdapter reservationAdapter() {
      return new com.my6.android.ui.home.reservations.result.ReservationAdapter(
          DaggerAppComponent.this.picassoProvider.get());
    }

    private HomeComponentImpl(HomeModule module) {
      initialize(module);
    }

    /**
     * The Activity, Context and four home relays come first because the presenters below take
     * them.
     */
    private void initialize(HomeModule module) {
      activityProvider = DoubleCheck.provider(HomeModule_ProvideActivityFactory.create(module));
      contextProvider = DoubleCheck.provider(HomeModule_ProvideContextFactory.create(module));
      latLngRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.home.HomeModule_ProvideLatLngRelayFactory.create(module));
      // Map of Integer to PropertyInfo, shared by the home, map and list presenters.
      propertyMapRelayProvider = DoubleCheck.provider(HomeModule_ProvidePropertyMapRelayFactory.create(module));
      boundsRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.home.HomeModule_ProvideBoundsRelayFactory.create(module));
      // Map-visibility Boolean relay, shared by HomePresenter, MapsFragment and MapListFragment.
      mapVisibleRelayProvider = DoubleCheck.provider(HomeModule_ProvideBooleanRelayFactory.create(module));
      // HomePresenter is the widest consumer here. It joins the home relays with the root search,
      // location, rooms, guests and date relays, both formatters, the location services, Places,
      // the custom-location preferences and the AEM and main API clients.
      homePresenterProvider = DoubleCheck.provider(HomePresenter_Factory.create(contextProvider,
          DaggerAppComponent.this.resourcesProvider, DaggerAppComponent.this.conversionRateRepositoryProvider,
          DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.placesApiClientProvider,
          DaggerAppComponent.this.locationRelayProvider, latLngRelayProvider, propertyMapRelayProvider,
          DaggerAppComponent.this.searchRelayProvider, boundsRelayProvider, DaggerAppComponent.this.dateHolderProvider,
          DaggerAppComponent.this.geocoderProvider, DaggerAppComponent.this.currencyFormatterProvider,
          DaggerAppComponent.this.googleApiClientBuilderProvider, DaggerAppComponent.this.locationRequestProvider,
          DaggerAppComponent.this.locationSettingsProvider, DaggerAppComponent.this.searchTrackerProvider,
          DaggerAppComponent.this.placesKeyProvider, DaggerAppComponent.this.homeIntPreferenceProvider,
          DaggerAppComponent.this.homeStringPreferenceProvider, DaggerAppComponent.this.roomsRelayProvider,
          DaggerAppComponent.this.guestsRelayProvider, DaggerAppComponent.this.dateRelayProvider,
          mapVisibleRelayProvider, DaggerAppComponent.this.aemCacheApiClientProvider,
          DaggerAppComponent.this.propertyCacheProvider, DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      // The map presenter reads the same relay instances as HomePresenter, so both observe one set
      // of values.
      mapsPresenterProvider = DoubleCheck.provider(com.my6.android.ui.home.maps.MapPresenterFactory.create(
          DaggerAppComponent.this.locationRelayProvider, latLngRelayProvider, DaggerAppComponent.this.searchRelayProvider,
          propertyMapRelayProvider, DaggerAppComponent.this.guestsRelayProvider,
          DaggerAppComponent.this.roomsRelayProvider, DaggerAppComponent.this.dateRelayProvider, boundsRelayProvider,
          DaggerAppComponent.this.placesApiClientProvider, DaggerAppComponent.this.motelSixApiClientProvider,
          DaggerAppComponent.this.locationSettingsProvider, DaggerAppComponent.this.placesKeyProvider,
          DaggerAppComponent.this.currencyFormatterProvider, DaggerAppComponent.this.propertyCacheProvider,
          DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
      // AccessibilityManager depends on the Activity, so activityProvider must be set first. Only
      // the list presenter uses it.
      accessibilityManagerProvider = DoubleCheck.provider(
          HomeModule_ProvideAccessibilityManagerFactory.create(module, activityProvider));
      mapListPresenterProvider = DoubleCheck.provider(com.my6.android.ui.home.list.PropertyListPresenterFactory.create(
          DaggerAppComponent.this.searchTrackerProvider, DaggerAppComponent.this.locationRelayProvider,
          latLngRelayProvider, propertyMapRelayProvider, DaggerAppComponent.this.locationSettingsProvider,
          DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.currencyFormatterProvider,
          DaggerAppComponent.this.guestsRelayProvider, DaggerAppComponent.this.roomsRelayProvider,
          DaggerAppComponent.this.dateRelayProvider, accessibilityManagerProvider,
          DaggerAppComponent.this.aemCacheApiClientProvider, DaggerAppComponent.this.propertyCacheProvider,
          DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.authClientProvider,
          DaggerAppComponent.this.errorHandlerProvider, DaggerAppComponent.this.analyticsManagerProvider));
      // LongPreference from ProvideAccessTimeFactory. The settings presenter and LogoutDialog
      // share it.
      settingsPreferenceProvider = DoubleCheck.provider(
          HomeModule_ProvideAccessTimeFactory.create(module, DaggerAppComponent.this.sharedPreferencesProvider));
      settingsPresenterProvider = DoubleCheck.provider(com.my6.android.ui.home.settings.ProfilePresenter_Factory.create(
          settingsPreferenceProvider, DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.motelSixApiClientProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      // findReservationPresenterProvider holds a ReservationsPresenter and is given to
      // FindReservationFragment.
      findReservationPresenterProvider = DoubleCheck.provider(
          ReservationsPresenter_Factory.create(
              DaggerAppComponent.this.sessionManagerProvider, DaggerAppComponent.this.authClientProvider,
              DaggerAppComponent.this.reservationManagerProvider, DaggerAppComponent.this.motelSixApiClientProvider,
              DaggerAppComponent.this.reservationTrackerProvider, DaggerAppComponent.this.errorHandlerProvider,
              DaggerAppComponent.this.analyticsManagerProvider));
      // Reservations-response relay from the module, shared by UpcomingPresenter and the past and
      // upcoming fragments.
      reservationsRelayProvider = DoubleCheck.provider(
          com.my6.android.ui.home.HomeModule_ProvideResponsesRelayFactory.create(module));
      // reservationsPresenterProvider holds an UpcomingPresenter and is given to
      // ReservationsFragment.
      reservationsPresenterProvider = DoubleCheck.provider(com.my6.android.ui.home.reservations.UpcomingPresenter_Factory.create(
          DaggerAppComponent.this.authClientProvider, DaggerAppComponent.this.motelSixApiClientProvider,
          reservationsRelayProvider, DaggerAppComponent.this.sessionManagerProvider,
          DaggerAppComponent.this.reservationTrackerProvider, DaggerAppComponent.this.errorHandlerProvider,
          DaggerAppComponent.this.analyticsManagerProvider));
      // The reservations pager adapter is built from the module and Resources.
      reservationsPagerAdapterProvider = DoubleCheck.provider(
          HomeModule_ProvideReservationsAdapterFactory.create(module, DaggerAppComponent.this.resourcesProvider));
    }

    /**
     * HomeActivity has no presenter. It gets a fresh SideNavAdapter and the shared SessionManager,
     * SearchTracker, review helper and search relay.
     */
    private HomeActivity injectHomeActivity(HomeActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      HomeActivity_MembersInjector.injectSideNavAdapter(activity, sideNavAdapter());
      HomeActivity_MembersInjector.injectSessionManager(activity, DaggerAppComponent.this.sessionManagerProvider.get());
      HomeActivity_MembersInjector.injectSearchTracker(activity, DaggerAppComponent.this.searchTrackerProvider.get());
      HomeActivity_MembersInjector.injectProactiveReviewHelper(activity,
          DaggerAppComponent.this.proactiveReviewHelperProvider.get());
      HomeActivity_MembersInjector.injectSearchRelay(activity, DaggerAppComponent.this.searchRelayProvider.get());
      return activity;
    }

    /**
     * HomeFragment gets HomePresenter plus the search relay, DateHolder and both trackers.
     */
    private HomeFragment injectHomeFragment(HomeFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, homePresenterProvider.get());
      HomeFragment_MembersInjector.injectSearchTracker(fragment, DaggerAppComponent.this.searchTrackerProvider.get());
      HomeFragment_MembersInjector.injectSearchRelay(fragment, DaggerAppComponent.this.searchRelayProvider.get());
      HomeFragment_MembersInjector.injectDateHolder(fragment, DaggerAppComponent.this.dateHolderProvider.get());
      HomeFragment_MembersInjector.injectMotelTracker(fragment, DaggerAppComponent.this.motelTrackerProvider.get());
      return fragment;
    }

    /**
     * In MapsFragment, injectCurrencyFormatter gets the CurrencyFormatter and
     * injectLocationRepository gets DealTitle, next to the home relays and location services.
     */
    private MapsFragment injectMapsFragment(MapsFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, mapsPresenterProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectPropertyListAdapter(fragment, propertyListAdapter());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectPicasso(fragment,
          DaggerAppComponent.this.picassoProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectSearchTracker(fragment,
          DaggerAppComponent.this.searchTrackerProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectCurrencyFormatter(fragment,
          DaggerAppComponent.this.propertyCacheProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectDistanceFormatter(fragment,
          DaggerAppComponent.this.distanceFormatterProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectSessionManager(fragment,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectLocationRepository(fragment,
          DaggerAppComponent.this.currencyFormatterProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectLatLngRelay(fragment, latLngRelayProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectLocationRelay(fragment,
          DaggerAppComponent.this.locationRelayProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectMapVisibleRelay(fragment,
          mapVisibleRelayProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectGoogleApiClientBuilder(fragment,
          DaggerAppComponent.this.googleApiClientBuilderProvider.get());
      com.my6.android.ui.home.maps.MapsFragmentInjector.injectLocationRequest(fragment,
          DaggerAppComponent.this.locationRequestProvider.get());
      return fragment;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(MapsFragment fragment) {
      injectMapsFragment(fragment);
    }

    @Override
    public void inject(MapListFragment fragment) {
      injectMapListFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(FindReservationFragment fragment) {
      injectFindReservationFragment(fragment);
    }

    @Override
    public void inject(ReservationsFragment fragment) {
      injectReservationsFragment(fragment);
    }

    @Override
    public void inject(PastFragment fragment) {
      injectPastFragment(fragment);
    }

    @Override
    public void inject(UpcomingFragment fragment) {
      injectUpcomingFragment(fragment);
    }

    @Override
    public void inject(LogoutDialog dialog) {
      injectLogoutDialog(dialog);
    }

    @Override
    public void inject(VerifyIdentityDialog dialog) {
      injectVerifyIdentityDialog(dialog);
    }

    @Override
    public void inject(BrandInfoFragment fragment) {
      injectBrandInfoFragment(fragment);
    }

    /**
     * MapListFragment gets the list presenter, its own PropertyListAdapter and the map-visibility
     * relay shared with MapsFragment.
     */
    private MapListFragment injectMapListFragment(MapListFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, mapListPresenterProvider.get());
      com.my6.android.ui.home.list.MapListFragmentMembersInjector.injectPropertyListAdapter(fragment,
          propertyListAdapter());
      com.my6.android.ui.home.list.MapListFragmentMembersInjector.injectSearchTracker(fragment,
          DaggerAppComponent.this.searchTrackerProvider.get());
      com.my6.android.ui.home.list.MapListFragmentMembersInjector.injectMapVisibleRelay(fragment,
          mapVisibleRelayProvider.get());
      return fragment;
    }

    @Override
    public void inject(HelpDialog dialog) {
      injectHelpDialog(dialog);
    }

    @Override
    public void inject(PolicyWebViewFragment fragment) {
      injectPolicyWebViewFragment(fragment);
    }

    /**
     * In SettingsFragment, injectUserPrefs gets the LanguagePreference, injectLanguagePrefs the
     * DistancePreference, injectPaymentStore the ConversionRateRepository, injectHospitalityInfo
     * the cached ZonedDateTime and injectSessionManager the environment StringPreference.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, settingsPresenterProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectUserPrefs(fragment,
          DaggerAppComponent.this.localeManagerProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectLanguagePrefs(fragment,
          DaggerAppComponent.this.distanceFormatterProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectCurrencyPrefsStore(fragment,
          DaggerAppComponent.this.propertyCacheProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectUserStore(fragment,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectPaymentStore(fragment,
          DaggerAppComponent.this.amenityRepositoryProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectAnalyticsTracker(fragment,
          DaggerAppComponent.this.accountTrackerProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectHospitalityInfo(fragment,
          DaggerAppComponent.this.clockProvider.get());
      com.my6.android.ui.home.settings.SettingsFragment_MembersInjector.injectSessionManager(fragment,
          DaggerAppComponent.this.environmentPreferenceProvider.get());
      return fragment;
    }

    /**
     * FindReservationFragment gets ReservationsPresenter and the ReservationTracker.
     */
    private FindReservationFragment injectFindReservationFragment(FindReservationFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, findReservationPresenterProvider.get());
      com.my6.android.ui.home.reservations.FindReservationFragment_MembersInjector.injectRepository(fragment,
          DaggerAppComponent.this.reservationTrackerProvider.get());
      return fragment;
    }

    /**
     * ReservationsFragment gets UpcomingPresenter and the pager adapter built from Resources.
     */
    private ReservationsFragment injectReservationsFragment(ReservationsFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      LoaderFragmentInjector.injectPresenter(fragment, reservationsPresenterProvider.get());
      ReservationsFragment_MembersInjector.injectPagerAdapter(fragment, reservationsPagerAdapterProvider.get());
      ReservationsFragment_MembersInjector.injectRepository(fragment,
          DaggerAppComponent.this.reservationTrackerProvider.get());
      return fragment;
    }

    /**
     * PastFragment gets its own ReservationAdapter, the remote property repository and the shared
     * reservations relay.
     */
    private PastFragment injectPastFragment(PastFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.home.reservations.PastFragment_MembersInjector.injectResultStore(fragment,
          reservationAdapter());
      com.my6.android.ui.home.reservations.PastFragment_MembersInjector.injectMapper(fragment,
          DaggerAppComponent.this.reservationManagerProvider.get());
      com.my6.android.ui.home.reservations.PastFragment_MembersInjector.injectRepository(fragment,
          DaggerAppComponent.this.reservationTrackerProvider.get());
      com.my6.android.ui.home.reservations.PastFragment_MembersInjector.injectCache(fragment,
          reservationsRelayProvider.get());
      return fragment;
    }

    /**
     * UpcomingFragment gets the same items as PastFragment, plus SessionManager.
     */
    private UpcomingFragment injectUpcomingFragment(UpcomingFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.home.reservations.UpcomingFragment_MembersInjector.injectResultStore(fragment,
          reservationAdapter());
      com.my6.android.ui.home.reservations.UpcomingFragment_MembersInjector.injectMapper(fragment,
          DaggerAppComponent.this.reservationManagerProvider.get());
      com.my6.android.ui.home.reservations.UpcomingFragment_MembersInjector.injectRepository(fragment,
          DaggerAppComponent.this.reservationTrackerProvider.get());
      com.my6.android.ui.home.reservations.UpcomingFragment_MembersInjector.injectCache(fragment,
          reservationsRelayProvider.get());
      com.my6.android.ui.home.reservations.UpcomingFragment_MembersInjector.injectTokenStore(fragment,
          DaggerAppComponent.this.sessionManagerProvider.get());
      return fragment;
    }

    /**
     * LogoutDialog receives the cookie jar, the LanguagePreference, the access-time
     * LongPreference, the clock and the search, location, bounds and date relays. The bounds relay
     * belongs to this home component; the rest are root-wide.
     */
    private LogoutDialog injectLogoutDialog(LogoutDialog dialog) {
      BaseFragmentMembersInjector.injectErrorHandler(dialog, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectUserRepository(dialog,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectCookieJar(dialog,
          DaggerAppComponent.this.cookieJarProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectAnalyticsTracker(dialog,
          settingsPreferenceProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectSessionStore(dialog,
          DaggerAppComponent.this.localeManagerProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectLocationSubject(dialog,
          DaggerAppComponent.this.locationRelayProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectBoundsSubject(dialog, boundsRelayProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectSearchSubject(dialog,
          DaggerAppComponent.this.searchRelayProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectTimeZoneSubject(dialog,
          DaggerAppComponent.this.dateRelayProvider.get());
      com.my6.android.ui.home.settings.LogoutDialog_MembersInjector.injectClock(dialog,
          DaggerAppComponent.this.clockProvider.get());
      return dialog;
    }

    /**
     * The verify-identity dialog gets the ErrorHandler and SessionManager.
     */
    private VerifyIdentityDialog injectVerifyIdentityDialog(VerifyIdentityDialog dialog) {
      BaseFragmentMembersInjector.injectErrorHandler(dialog, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.home.settings.VerifyIdentityDialog_MembersInjector.injectDataManager(dialog,
          DaggerAppComponent.this.sessionManagerProvider.get());
      return dialog;
    }

    private BrandInfoFragment injectBrandInfoFragment(BrandInfoFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      return fragment;
    }

    /**
     * HelpDialog uses the bottom-sheet base injector and gets the FeedbackTracker.
     */
    private HelpDialog injectHelpDialog(HelpDialog dialog) {
      BaseBottomSheetFragmentMembersInjector.injectErrorHandler(dialog, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.widget.HelpDialogMembersInjector.injectDialog(dialog,
          DaggerAppComponent.this.feedbackTrackerProvider.get());
      return dialog;
    }

    /**
     * The policy web view receives the LanguagePreference in addition to the ErrorHandler.
     */
    private PolicyWebViewFragment injectPolicyWebViewFragment(PolicyWebViewFragment fragment) {
      BaseScreenFragmentMembersInjector.injectErrorHandler(fragment, DaggerAppComponent.this.errorHandlerProvider.get());
      com.my6.android.ui.home.brandinfo.PolicyWebViewFragment_MembersInjector.injectLocaleManager(fragment,
          DaggerAppComponent.this.localeManagerProvider.get());
      return fragment;
    }
  }

  /**
   * No fields: every value LandingActivity receives comes from the root component.
   */
  private final class LandingComponentImpl implements com.my6.android.ui.landing.LandingComponent {
    private LandingActivity injectLandingActivity(LandingActivity activity) {
      BaseActivityMembersInjector.injectViewContainer(activity, DaggerAppComponent.this.viewContainerProvider.get());
      BaseActivityMembersInjector.injectErrorHandler(activity, DaggerAppComponent.this.errorHandlerProvider.get());
      BaseActivityMembersInjector.injectLocaleManager(activity, DaggerAppComponent.this.localeManagerProvider.get());
      // injectPresenter receives the SessionTracker and injectApiService the AccountApiClient.
      com.my6.android.ui.landing.LandingActivity_MembersInjector.injectSession(activity,
          DaggerAppComponent.this.sessionManagerProvider.get());
      com.my6.android.ui.landing.LandingActivity_MembersInjector.injectPresenter(activity,
          DaggerAppComponent.this.profileTrackerProvider.get());
      com.my6.android.ui.landing.LandingActivity_MembersInjector.injectApiService(activity,
          DaggerAppComponent.this.profileApiClientProvider.get());
      com.my6.android.ui.landing.LandingActivity_MembersInjector.injectAuthClient(activity,
          DaggerAppComponent.this.authClientProvider.get());
      com.my6.android.ui.landing.LandingActivity_MembersInjector.injectPicasso(activity,
          DaggerAppComponent.this.picassoProvider.get());
      return activity;
    }

    @Override
    public void inject(LandingActivity activity) {
      injectLandingActivity(activity);
    }

    private LandingComponentImpl(com.my6.android.ui.landing.LandingModule module) {}
  }

  /**
   * Holds the modules until build. There are no setters here for placesApiModule or
   * preferencesModule, so build always creates those two with their no-argument constructors.
   */
  public static final class Builder {
    private AppModule appModule;
    private NetworkModule dataModule;
    private ApiModule apiModule;
    private PlacesApiModule placesApiModule;
    private SharedModule uiModule;
    private DatabaseModule databaseModule;
    private PreferencesModule preferencesModule;
    private AEMCacheModule aemCacheModule;

    /**
     * Each setter rejects null at once through checkNotNull and returns this for chaining. Setting
     * a module twice keeps the last one.
     */
    public Builder appModule(AppModule appModule) {
      Preconditions.checkNotNull(appModule);
      this.appModule = appModule;
      return this;
    }

    /**
     * Private; obtain an instance through DaggerAppComponent.builder().
     */
    private Builder() {}

    public Builder dataModule(NetworkModule dataModule) {
      Preconditions.checkNotNull(dataModule);
      this.dataModule = dataModule;
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      Preconditions.checkNotNull(apiModule);
      this.apiModule = apiModule;
      return this;
    }

    public Builder uiModule(SharedModule uiModule) {
      Preconditions.checkNotNull(uiModule);
      this.uiModule = uiModule;
      return this;
    }

    public Builder databaseModule(DatabaseModule databaseModule) {
      Preconditions.checkNotNull(databaseModule);
      this.databaseModule = databaseModule;
      return this;
    }

    public Builder aemCacheModule(AEMCacheModule aemCacheModule) {
      Preconditions.checkNotNull(aemCacheModule);
      this.aemCacheModule = aemCacheModule;
      return this;
    }

    /**
     * checkBuilderRequirement throws IllegalStateException if appModule was never set. Every other
     * module falls back to a new instance when left null.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (dataModule == null) {
        dataModule = new NetworkModule();
      }
      if (apiModule == null) {
        apiModule = new ApiModule();
      }
      if (placesApiModule == null) {
        placesApiModule = new PlacesApiModule();
      }
      if (uiModule == null) {
        uiModule = new SharedModule();
      }
      if (databaseModule == null) {
        databaseModule = new DatabaseModule();
      }
      if (preferencesModule == null) {
        preferencesModule = new PreferencesModule();
      }
      if (aemCacheModule == null) {
        aemCacheModule = new AEMCacheModule();
      }
      // Modules are passed in the order initialize expects, and the constructor then wires
      // everything.
      return new DaggerAppComponent(appModule, dataModule, apiModule, placesApiModule, uiModule, databaseModule,
          preferencesModule, aemCacheModule);
    }
  }
}
