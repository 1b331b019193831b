package com.my6.android.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.R;
import com.my6.android.data.SessionManager;
import com.my6.android.data.preferences.StringPreference;
import com.my6.android.ui.auth.AuthActivity;
import com.securepreferences.SecurePreferences;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the replacement server for a test and points the app's host setting at it; waits on the
 * main looper for what the app does in the background.
 */
public final class AppServer extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Throwable {
        server = StubServer.start();
        pointAppAt(server.baseUrl());
    }

    @Override
    protected void after() {
        server.stop();
    }

    /**
     * A member signed in the way the app does it: the account (account service) and its guest
     * profile are made on the server, then the app's log-in screen (AuthActivity, LoginFragment)
     * logs in with the email and password. Returns the account's id (the guest's profileId) once
     * the session holds the user; the log-in screen and the Home screen it started are gone.
     */
    public String signIn(String email, String password, String firstName, String lastName) throws IOException {
        String id = createMember(email, password, firstName, lastName);
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<AuthActivity> auth = Robolectric.buildActivity(AuthActivity.class,
            new Intent(app, AuthActivity.class).putExtra("state", 0)).setup();
        ((TextView) auth.get().findViewById(R.id.username)).setText(email);
        ((TextView) auth.get().findViewById(R.id.password)).setText(password);
        auth.get().findViewById(R.id.btn_login).performClick();
        if (!waitFor(() -> id.equals(session().getUser().getGuestProfileInfo().getProfileId()), 20_000)) {
            throw new IllegalStateException("the app did not sign in " + email);
        }
        auth.pause().stop().destroy();
        shadowOf(app).clearNextStartedActivities();
        return id;
    }

    /** A member on the server as sign-up leaves it (account and guest profile); returns the account id. */
    public String createMember(String email, String password, String firstName, String lastName) throws IOException {
        JsonObject account = new JsonObject();
        account.addProperty("firstName", firstName);
        account.addProperty("lastName", lastName);
        account.addProperty("email", email);
        account.addProperty("password", password);
        String id = post("account/users", account).getAsJsonObject("body").get("id").getAsString();
        JsonObject guest = JsonParser.parseString("{\"name\":{},\"guestProfileInfo\":{},\"contactInfo\":[{"
            + "\"category\":\"Email\",\"type\":\"Home Email\",\"preferred\":true}]}").getAsJsonObject();
        guest.getAsJsonObject("name").addProperty("firstName", firstName);
        guest.getAsJsonObject("name").addProperty("lastName", lastName);
        guest.getAsJsonObject("guestProfileInfo").addProperty("profileId", id);
        guest.getAsJsonArray("contactInfo").get(0).getAsJsonObject().addProperty("value", email);
        post("customer/api/guest", guest);
        return id;
    }

    /** The app's session as it is stored (a SessionManager over the app's preferences). */
    public static SessionManager session() {
        return new SessionManager(null, null, new SecurePreferences(RuntimeEnvironment.getApplication(), "", "app_preferences"), new Gson());
    }

    /** POSTs the JSON body to the server (path under its base URL) and returns its JSON answer. */
    public JsonObject post(String path, JsonObject body) throws IOException {
        HttpURLConnection http = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = http.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStreamReader in = new InputStreamReader(http.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    /** Sets the host setting, the app's environment preference, to the given base URL. */
    public static void pointAppAt(String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        new StringPreference(new SecurePreferences(app, "", "app_preferences"), "api_endpoint").set(baseUrl);
    }

    /**
     * Runs the main looper, its clock moving on with the time waited so that delayed work (frames,
     * image loads waiting for a layout) runs too, until the condition holds (true) or the time is
     * up (false).
     */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
