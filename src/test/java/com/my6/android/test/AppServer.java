package com.my6.android.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.my6.android.data.preferences.StringPreference;
import com.securepreferences.SecurePreferences;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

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

    /** Sets the host setting, the app's environment preference, to the given base URL. */
    public static void pointAppAt(String baseUrl) {
        Application app = RuntimeEnvironment.getApplication();
        new StringPreference(new SecurePreferences(app, "", "app_preferences"), "api_endpoint").set(baseUrl);
    }

    /** Runs the main looper until the condition holds (true) or the time is up (false). */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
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
