/*
 * Checks, under Robolectric, that signing out clears the login state, the access token and the
 * location relay it is given, and leaves the stored API endpoint in the same preferences alone.
 * The session is built over real Okta clients whose configuration points at a local discovery
 * address.
 */
package com.my6.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;

import com.google.gson.Gson;
import com.jakewharton.rxrelay.BehaviorRelay;
import com.my6.android.data.api.request.FSUser;
import com.okta.oidc.OIDCConfig;
import com.okta.oidc.clients.AuthClient;
import com.okta.oidc.clients.web.WebAuthClient;
import com.okta.oidc.net.OktaServer;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionManagerTest {
    private SharedPreferences prefs;
    private SessionManager session;

    @Before
    public void createSession() {
        Application app = RuntimeEnvironment.getApplication();
        // The session is given this same preferences object, so the test can seed the endpoint key
        // before sign-out and read it back afterwards.
        prefs = app.getSharedPreferences("session", Context.MODE_PRIVATE);
        OktaServer server = new OktaServer(app, new OIDCConfig.Builder().clientId("app")
                .discoveryUri("http://127.0.0.1:9/").create());
        session = new SessionManager(new WebAuthClient(server), new AuthClient(server), prefs, new Gson());
    }

    /**
     * ContactInfo is an inner class, so it is created through the user instance. It is then
     * attached as the only contact entry.
     */
    private FSUser user() {
        FSUser user = new FSUser();
        user.setGuid("guest-1");
        FSUser.ContactInfo email = user.new ContactInfo();
        email.setCategory("Email");
        email.setValue("ann@example.com");
        user.setContactInfo(Collections.singletonList(email));
        return user;
    }

    @Test
    public void signOutForgetsTheSessionButKeepsTheHostSetting() {
        // Seeded before sign-out, so the last assertion can show that this key outlives the
        // session values.
        prefs.edit().putString("api_endpoint", "http://127.0.0.1:9/").apply();
        session.setUser(user());
        session.setAccessToken("token-1");
        BehaviorRelay<Location> location = BehaviorRelay.create(new Location("gps"));

        session.signOut(location, null, null);

        assertFalse(session.isLoggedIn());
        assertEquals("", session.getAccessToken());
        // The relay started with a gps Location. A null value here shows that sign-out reset the
        // relay it was handed.
        assertNull(location.getValue());
        assertEquals("http://127.0.0.1:9/", prefs.getString("api_endpoint", null));
    }
}
