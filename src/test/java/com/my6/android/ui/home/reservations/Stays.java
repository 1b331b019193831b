package com.my6.android.ui.home.reservations;

import static com.my6.android.test.AppServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;

/** Test setup: the properties the splash screen stores, and stays booked on the server directly. */
public final class Stays {

    private Stays() {
    }

    /** Runs the launcher until it leaves the splash screen, so the property table is filled. */
    public static void loadProperties() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        waitFor(() -> shadowOf(app).getNextStartedActivity() != null, 20_000);
    }

    /** Books motel 101 (brand MS) on the server; returns its {confirmationNumber, reservationId}. */
    public static String[] book(String base, String email, String lastName, int daysAhead, int nights, int adults) throws Exception {
        String token = post(base + "payment/tokens", "{\"cardNumber\":\"4111111111111111\",\"nameOnCard\":\"A B\","
                + "\"expiryMonth\":\"12\",\"expiryYear\":\"" + (LocalDate.now().getYear() + 2) + "\"}")
                .getAsJsonObject("creditCard").getAsJsonObject("token").get("value").getAsString();
        LocalDate arrival = LocalDate.now().plusDays(daysAhead);
        JsonObject booked = post(base + "reservations", "{\"arrivalDate\":\"" + arrival + "\",\"departureDate\":\""
                + arrival.plusDays(nights) + "\",\"propertyId\":{\"propertyNumber\":\"101\",\"brandCode\":\"MS\"},"
                + "\"roomTypeCode\":\"2Q\",\"ratePlanCode\":\"RACK\",\"occupancy\":{\"numberOfAdults\":\"" + adults + "\"},"
                + "\"guest\":{\"name\":{\"firstName\":\"Ann\",\"lastName\":\"" + lastName + "\"},"
                + "\"contactInfo\":{\"email\":[{\"value\":\"" + email + "\"}]}},"
                + "\"guarantee\":{\"guranteeMethod\":{\"guaranteeCode\":\"CreditCard\",\"creditCard\":{\"token\":{\"value\":\""
                + token + "\"}}}}}");
        return new String[] {booked.get("confirmationNumber").getAsString(), booked.get("reservationId").getAsString()};
    }

    static JsonObject post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
