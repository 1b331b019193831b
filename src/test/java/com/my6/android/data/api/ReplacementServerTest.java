package com.my6.android.data.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.my6.android.data.CookieJarProvider;
import com.my6.android.data.GsonProvider;
import com.my6.android.data.NetworkModule;
import com.my6.android.data.OkHttpClientProvider;
import com.my6.android.data.SchedulerTransformer;
import com.my6.android.data.SessionManager;
import com.my6.android.data.analytics.sink.EventDispatcher;
import com.my6.android.data.api.aemcache.AEMCacheApiClient;
import com.my6.android.data.api.aemcache.AEMCacheModule;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideAEMCacheApiClientFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideAEMCacheApiFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideHttpUrlFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideOkHttpClientFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvidePropertySummeryInterceptorFactory;
import com.my6.android.data.api.aemcache.AEMCacheModule_ProvideRetrofitFactory;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.places.PlacesApi;
import com.my6.android.data.api.places.PlacesApiClient;
import com.my6.android.data.api.places.PlacesApiModule;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesApiClientFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesApiFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesClientFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesHttpUrlFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesKeyFactory;
import com.my6.android.data.api.places.PlacesApiModule_ProvidePlacesRetrofitFactory;
import com.my6.android.data.api.places.entities.PlacePrediction;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.api.property.PropertyRateRequestHelper;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.api.property.ShopPropertyRequestHelper;
import com.my6.android.data.api.request.CancelReservationRequestHelper;
import com.my6.android.data.api.request.CreateUserRequest;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.api.request.Token;
import com.my6.android.data.api.reservation.BookReservationRequestHelper;
import com.my6.android.data.api.reservation.BookReservationResponse;
import com.my6.android.data.api.responses.OktaResponse;
import com.my6.android.data.api.responses.Reservations;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.data.repository2.LanguagePreference;
import com.my6.android.ui.killswitch.KillSwitchActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Collections;

import okhttp3.OkHttpClient;
import rx.Observable;
import stubserver.StubServer;

/**
 * Every back end's client, built by the app's modules under the host setting, against the
 * replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplacementServerTest {

    /** Calls run on the test's thread: the modules' main-thread delivery would wait on the paused main looper. */
    private static final SchedulerTransformer NOW = new SchedulerTransformer() {
        @Override public <T> Observable.Transformer<T, T> applySchedulers() {
            return observable -> observable;
        }
    };

    private final ApiModule module = new ApiModule();
    private StubServer server;
    private Application app;
    private SharedPreferences preferences;
    private StringPreference environment;
    private Gson gson;
    private OkHttpClient http;
    private SessionManager session;
    private KillSwitchRepository killSwitches;
    private MotelSixApiClient api;

    @Before
    public void setUp() throws IOException {
        server = StubServer.start();
        app = RuntimeEnvironment.getApplication();
        preferences = app.getSharedPreferences("server", 0);
        environment = module.provideEnvironmentStore(preferences, null);
        environment.set(server.baseUrl());
        NetworkModule network = new NetworkModule();
        gson = GsonProvider.provideGson(network);
        http = OkHttpClientProvider.provideHttpClient(network, app, CookieJarProvider.provideCookieJar(network, app));
        session = new SessionManager(null, null, preferences, gson);
        killSwitches = new KillSwitchRepository(gson, http, environment);
        OkHttpClient client = module.buildInterceptedClient(http, environment, session, new ApiErrorInterceptor(gson, killSwitches));
        api = module.provideMotelSixApiClient(module.provideMotelSixApi(module.provideRetrofit(
                module.buildStatusRetrofit(null, environment), client, gson)), NOW, app, environment, gson, new EventDispatcher());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T get(Observable<T> call) {
        return call.toBlocking().single();
    }

    @Test
    public void shopTokenizeBookFetchAndCancel() {
        LocalDate arrival = LocalDate.now().plusDays(30);
        PropertyBrite brite = new PropertyBrite(0, 101, "MS", "Austin", "1 Main St", "Austin", "TX", "78701",
                "US", "555", null, false, null, null, -97.7, 30.3, null, null, null, null, null, null, null, null);
        PropertyListItem listed = get(api.listProperties(ShopPropertyRequestHelper.getPropertyListRequest(arrival.toString(), 2, 1,
                Collections.singletonList(PropertyInfo.builder().setPropertyBrite(brite).build()), "USD")))
                .getPropertyListItemList().get(0);
        RoomRate room = get(api.fetchPropertyRate(PropertyRateRequestHelper.getPropertyRateRequest(arrival.toString(), 2, 1,
                "USD", "MS"), brite.brandPlusId())).getRoomRates().get(0);

        TokenApiClient payment = module.providePaymentApiClient(module.providePaymentApi(module.providePaymentRetrofit(
                module.providePaymentHttpUrl(module.providePaymentUrl(environment)),
                module.providePaymentOkHttpClient(session, http), gson)), NOW);
        String year = String.valueOf(arrival.getYear() + 2);
        assertEquals("REJECT", get(payment.getToken(new Token("4111 1111 1111 1112", "12", year, "101", null)))
                .getResult().getDecision());
        FSUser.CreditCard card = get(payment.getToken(new Token("4111 1111 1111 1111", "12", year, "101", null))).getCreditCard();
        assertEquals("XXXXXXXXXXXX1111", card.getNumberMasked());

        LocalUserInfo guest = LocalUserInfo.emptyBuilder().setEmail("ann@example.com").setFirstName("Ann").setLastName("Lee")
                .setAddress1("1 Main").setAddress2("Apt 2").setCity("Austin").setCountryName("United States")
                .setCountryCode("US").setStateName("Texas").setStateCode("TX").setPostalCode("78701").setPhone1("5551234").build();
        LocalCardInfo cardInfo = LocalCardInfo.builder().setNumberMasked(card.getNumberMasked()).setType(card.getType())
                .setIssuerName(card.getIssuerName()).setExpiryMonth("12").setExpiryYear(year).setPrimary(true)
                .setDetails(gson.toJson(card)).build();
        LanguagePreference language = new LanguagePreference(new IntPreference(preferences, "language", 0), app.getResources());
        BookReservationResponse booked = get(api.bookReservation(BookReservationRequestHelper.getBookReservationRequest(
                arrival.toString(), arrival.plusDays(2).toString(), 1, session, guest, cardInfo, false, room,
                PropertyInfo.builder().setPropertyBrite(brite).setListItem(listed).build(), null, language, "Policy", null, gson)));

        Reservations.FSReservation stored = get(api.fetchReservation(booked.getConfirmationNumber())).getFSReservation().get(0);
        assertEquals(booked.getReservationId(), stored.getReservationId());
        assertEquals(room.getRoomTypeCode(), stored.getRoomTypeCode());
        assertEquals("CONFIRMED", stored.getReservationStatus().getCode());
        Reservation reservation = Reservation.builder().brandId("MS").reservationId(stored.getReservationId())
                .index(0).numberOfAdults(1).numberOfNights(2).totalRate(0).build();
        reservation.setRes(stored);
        get(api.cancelReservation(CancelReservationRequestHelper.getCancellationRequest(reservation, ""), reservation.reservationId()));
        stored = get(api.fetchReservation(booked.getConfirmationNumber())).getFSReservation().get(0);
        assertEquals("CANCELLED", stored.getReservationStatus().getCode());
        assertNotNull(stored.getCancellation().getCancellationNumber());
    }

    @Test
    public void createLogInAndResetAnAccount() {
        AccountApiClient accounts = module.provideProfileApiClient(module.provideProfileApi(module.provideProfileRetrofit(
                module.provideProfileHttpUrl(module.provideProfileUrl(environment)), module.provideProfileOkHttpClient(http), gson)), NOW);
        OktaResponse created = get(accounts.createAccount(new CreateUserRequest("Ann", "Lee", "ann@example.com", "Secret123")));
        assertEquals(201, created.getStatusCode());
        OktaResponse login = get(accounts.loginAccount(new CreateUserRequest("ann@example.com", "Secret123")));
        assertEquals(200, login.getStatusCode());
        assertEquals(created.getBody().getId(), login.getBody().getId());
        assertNotNull(login.getBody().getSessionToken());
        assertEquals(401, get(accounts.loginAccount(new CreateUserRequest("ann@example.com", "Wrong1234"))).getStatusCode());

        assertEquals("success", get(api.resetPassword("ann@example.com")).status);
        try {
            get(api.resetPassword("bob@example.com"));
            fail();
        } catch (ApiException e) {
            assertEquals("404", e.getCode());
        }
    }

    @Test
    public void contentAndPlaces() {
        AEMCacheModule content = new AEMCacheModule();
        OkHttpClient contentClient = AEMCacheModule_ProvideOkHttpClientFactory.provideOkHttpClient(content, http,
                AEMCacheModule_ProvidePropertySummeryInterceptorFactory.providePropertySummeryInterceptor(content, gson));
        AEMCacheApiClient aem = AEMCacheModule_ProvideAEMCacheApiClientFactory.provideAEMCacheApiClient(content,
                AEMCacheModule_ProvideAEMCacheApiFactory.provideAEMCacheApi(content, AEMCacheModule_ProvideRetrofitFactory.provideRetrofit(
                        content, AEMCacheModule_ProvideHttpUrlFactory.provideHttpUrl(content, environment), contentClient, gson)),
                NOW, app, new EventDispatcher());
        assertEquals(101, get(aem.getProperties()).properties.get(0).getProperty_id());
        assertEquals("Wi-Fi gratis", get(aem.getPropertyById("101", "es")).additionalAmenities().get(0).shortDescription());
        assertEquals(2, get(aem.getReviews("101")).reviews().size());

        PlacesApiModule places = new PlacesApiModule();
        PlacesApiClient placesApi = PlacesApiModule_ProvidePlacesApiClientFactory.providePlacesApiClient(places,
                PlacesApiModule_ProvidePlacesApiFactory.providePlacesApi(places, PlacesApiModule_ProvidePlacesRetrofitFactory.providePlacesRetrofit(
                        places, PlacesApiModule_ProvidePlacesHttpUrlFactory.providePlacesHttpUrl(places, environment),
                        PlacesApiModule_ProvidePlacesClientFactory.providePlacesClient(places, http), gson)), NOW);
        String key = PlacesApiModule_ProvidePlacesKeyFactory.providePlacesKey(places, app.getResources());
        PlacePrediction dallas = get(placesApi.autocomplete("Dall", PlacesApi.CITIES_FILTER, PlacesApi.COUNTRIES_FILTER, key, "en"))
                .predictions.get(0);
        assertEquals("Dallas, TX, USA", dallas.description());
        assertEquals(32.78, get(placesApi.placeDetails(dallas.placeId(), key)).result.geometry().location().lat(), 0.01);
    }

    @Test
    public void killSwitchForcesUpdateAndStopsTheApi() {
        assertFalse(killSwitches.isUpdateRequired(get(api.fetchKillSwitch(null))));
        server.setForceUpdate("99.0");
        assertTrue(killSwitches.isUpdateRequired(get(api.fetchKillSwitch(null))));

        server.setApiInactive(true);
        assertTrue(get(api.fetchReservation("MS12345678").isEmpty()));
        assertEquals(KillSwitchActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
