/*
 * Starts a stub server before each test and stops it after. The test launches the app against it
 * through AppLauncher for at most two screens, then checks that the splash screen leads to the
 * landing screen and that start-up stored properties.
 */
package com.my6.android.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.my6.android.AppDatabase;
import com.my6.android.data.repository.PropertyRepository;
import com.squareup.sqldelight.android.AndroidSqliteDriver;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    private StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void launcherLoadsThePropertiesAndReachesTheLandingScreen() throws Exception {
        // With a limit of two, the launcher stops after the second screen without waiting further,
        // and a null folder means no pictures are taken.
        List<Activity> screens = AppLauncher.launch(server.baseUrl(), 2, null);

        assertEquals(SplashScreenActivity.class, screens.get(0).getClass());
        assertEquals(LandingActivity.class, screens.get(1).getClass());
        // Opens the app's own database file my6.db rather than an in-memory one, so it sees the
        // rows that start-up saved.
        AppDatabase db = AppDatabase.Companion.invoke(new AndroidSqliteDriver(
            AppDatabase.Companion.getSchema(), RuntimeEnvironment.getApplication(), "my6.db"));
        assertTrue(new PropertyRepository(db).count() > 0);
    }
}
