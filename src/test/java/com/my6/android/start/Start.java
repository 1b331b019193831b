package com.my6.android.start;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import stubserver.StubServer;

/**
 * The start (README): runs the replacement server on a free loopback port, then the app under
 * Robolectric from its launcher activity, printing each screen it opens and writing a picture of
 * it under target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) throws Exception {
        StubServer server = StubServer.start();
        // A system property, because Robolectric loads this class again in its own class loader.
        System.setProperty("start.base", server.baseUrl());
        System.out.println("replacement server at " + server.baseUrl());
        Result result = new JUnitCore().run(Start.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppLauncher.launch(System.getProperty("start.base"), 4, new File("target/start"));
    }
}
