package com.my6.android.ui.home.reservations;

import static com.my6.android.test.AppServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.result.ReservationResultActivity;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;
import java.util.function.Predicate;

/** Test setup: the properties the splash screen stores, and stays booked on the server directly. */
public final class Stays {

    private Stays() {
    }

    /**
     * Starts the app from its splash screen (which fills the property table) and goes on as a
     * guest from the landing screen; returns the home screen it opens.
     */
    public static HomeActivity enterAsGuest() {
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        Activity landing = Robolectric.buildActivity(LandingActivity.class, next(20_000)).setup().get();
        landing.findViewById(R.id.btn_no_thanks).performClick();
        return Robolectric.buildActivity(HomeActivity.class, next(20_000)).setup().get();
    }

    /** Signs Ann Lee in and starts the app from its splash screen; returns the home screen it opens. */
    public static HomeActivity enterAsMember(AppServer app) throws Exception {
        app.signIn("ann@example.com", "Secret123", "Ann", "Lee");
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        return Robolectric.buildActivity(HomeActivity.class, next(20_000)).setup().get();
    }

    /** As a guest, finds a stay from the reservations item of the side nav; returns the result screen. */
    public static ReservationResultActivity findAsGuest(String lastName, String code) {
        View screen = openDrawerItem(enterAsGuest(), 2, R.id.btn_find_reservation);
        ((EditText) screen.findViewById(R.id.last_name)).setText(lastName);
        ((EditText) screen.findViewById(R.id.confirmation_cc_number)).setText(code);
        screen.findViewById(R.id.btn_find_reservation).performClick();
        ReservationResultActivity result = Robolectric.buildActivity(ReservationResultActivity.class, next(5_000)).setup().get();
        waitFor(() -> !result.findViewById(R.id.progress).isShown(), 5_000);
        return result;
    }

    /** Clicks a side nav row and waits for a view of the screen it shows. */
    public static View openDrawerItem(HomeActivity home, int row, int viewId) {
        RecyclerView nav = home.findViewById(R.id.side_nav);
        waitFor(() -> nav.findViewHolderForAdapterPosition(row) != null, 5_000);
        nav.findViewHolderForAdapterPosition(row).itemView.performClick();
        waitFor(() -> home.findViewById(viewId) != null, 5_000);
        return home.getWindow().getDecorView();
    }

    /** Lays out a list and returns the view of one of its rows. */
    public static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The next screen of the app that it starts, waiting for it on the main looper. */
    public static Intent next(long millis) {
        // A permission request the home screen makes is an intent without a component: skipped.
        return next(millis, intent -> intent.getComponent() != null);
    }

    /** The next intent the app starts that passes the test, waiting for it on the main looper. */
    public static Intent next(long millis, Predicate<Intent> wanted) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] next = new Intent[1];
        waitFor(() -> {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (wanted.test(started)) {
                    next[0] = started;
                    return true;
                }
            }
            return false;
        }, millis);
        if (next[0] == null) {
            return null;
        }
        // The extras reach the next screen through a parcel, as on a device.
        Parcel parcel = Parcel.obtain();
        next[0].writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    /** Books a 2 Queen room at motel 101 (brand MS) on the server; returns {confirmationNumber, reservationId}. */
    public static String[] book(AppServer app, String email, String lastName, int daysAhead, int nights, int adults) throws Exception {
        String token = app.post("payment/tokens", JsonParser.parseString("{cardNumber:'4111111111111111',nameOnCard:'A B',"
                + "expiryMonth:'12',expiryYear:'" + (LocalDate.now().getYear() + 2) + "'}").getAsJsonObject())
                .getAsJsonObject("creditCard").getAsJsonObject("token").get("value").getAsString();
        LocalDate arrival = LocalDate.now().plusDays(daysAhead);
        JsonObject booked = app.post("reservations", JsonParser.parseString("{arrivalDate:'" + arrival
                + "',departureDate:'" + arrival.plusDays(nights) + "',propertyId:{propertyNumber:'101',brandCode:'MS'},"
                + "channelSource:{channelType:'DIGEX',subBookingSource:{code:'M='}},roomTypeCode:'2Q',ratePlanCode:'RACK',"
                + "occupancy:{numberOfAdults:" + adults + "},guest:{name:{firstName:'Ann',lastName:'" + lastName + "'},"
                + "contactInfo:{email:[{value:'" + email + "'}]}},guarantee:{guranteeMethod:{guaranteeCode:'CreditCard',"
                + "creditCard:{token:{value:'" + token + "'}}}}}").getAsJsonObject());
        return new String[] {booked.get("confirmationNumber").getAsString(), booked.get("reservationId").getAsString()};
    }

    /**
     * Moves a stay booked on the server back by some days (the server books no past arrivals):
     * its private reservation record is changed in place.
     */
    public static void moveBack(AppServer app, String confirmation, int days) throws Exception {
        Object bookings = field(app.server, "bookings");
        for (Object r : (List<?>) field(bookings, "reservations")) {
            if (confirmation.equals(field(r, "confirmation"))) {
                for (String date : new String[] {"arrival", "departure"}) {
                    Field f = r.getClass().getDeclaredField(date);
                    f.setAccessible(true);
                    f.set(r, ((LocalDate) f.get(r)).minusDays(days));
                }
            }
        }
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    /** Cancels a stay on the server directly, as another device would. */
    public static void cancelOnServer(AppServer app, String reservationId) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + "reservations/" + reservationId + "/cancel").openConnection();
        http.setRequestMethod("PUT");
        http.setDoOutput(true);
        http.getOutputStream().write("{}".getBytes(StandardCharsets.UTF_8));
        http.getInputStream().close();
    }

    /** The status code the server holds for a reservation. */
    public static String status(String base, String confirmation) {
        try (InputStream in = new URL(base + "reservations/" + confirmation).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject()
                    .getAsJsonArray("reservationList").get(0).getAsJsonObject()
                    .getAsJsonObject("reservationStatus").get("code").getAsString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Whether a shown view under root (a snackbar too) has this text. */
    public static boolean shows(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
