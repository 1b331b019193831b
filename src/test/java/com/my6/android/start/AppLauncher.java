/*
 * Drives the app under Robolectric from its launcher intent through each screen that the previous
 * one starts. launch points the host at the server first, then repeatedly builds and sets up the
 * activity named by the current intent. It waits on the main looper for the next started activity,
 * and stops at the screen limit or when none starts in time. When a folder is given, each screen's
 * visible view tree is printed and its decor view is drawn to a numbered PNG.
 */
package com.my6.android.start;

import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.pointAppAt;
import static com.my6.android.test.AppServer.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app from the launcher activity its manifest names, with the host setting pointed at
 * the replacement server, and follows each screen it opens, letting the start-up run.
 */
final class AppLauncher {

    private AppLauncher() {
    }

    /** Points the app at the server, starts the launcher and returns the screens it opens, in order. */
    static List<Activity> launch(String serverBase, int maxScreens, File shots) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Done before the first activity is created, so its start-up requests go to the given
        // server.
        pointAppAt(serverBase);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        List<Activity> screens = new ArrayList<>();
        while (intent != null) {
            Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup runs create, start, post-create, resume and visible, so the screen's start-up
            // code runs.
            Activity screen = Robolectric.buildActivity(type, intent).setup().get();
            screens.add(screen);
            // Reaching the limit ends the loop without waiting. Otherwise the wait lasts up to 20
            // seconds, and a null result ends it. With a limit of 2, the loop waits once, after
            // the first screen.
            intent = screens.size() < maxScreens ? awaitNextScreen(app, 20_000) : null;
            // Taken after the wait, so the picture shows the screen as start-up left it.
            if (shots != null) {
                show(screen, screens.size(), shots);
            }
        }
        return screens;
    }

    /** Runs the main looper until an activity is started, or the time is up (null). */
    private static Intent awaitNextScreen(Application app, long millis) {
        // A one-element array lets the lambda hand back the intent it found, because a lambda can
        // only capture effectively final locals.
        Intent[] next = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started activity is seen
        // once.
        waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    private static void show(Activity screen, int number, File shots) throws IOException {
        View root = screen.getWindow().getDecorView();
        System.out.println("== screen " + number + ": " + screen.getClass().getSimpleName());
        print(root, "  ");
        // A view that has not been laid out has zero size, and createBitmap rejects zero, so a
        // 1080 by 1920 canvas is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        shots.mkdirs();
        // The two-digit number comes first so the files sort in screen order, for example
        // 01-SplashScreenActivity.png.
        File png = new File(shots, String.format("%02d-%s.png", number, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   (picture: " + png + ")");
    }

    private static void print(View view, String indent) {
        // Views that are not visible are skipped together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
        // Only positive ids are looked up, and the lookup throws for an id with no resource entry,
        // which the catch skips.
        if (view.getId() != View.NO_ID && view.getId() > 0) {
            try {
                line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException ignored) {
                // an id without a name
            }
        }
        // Text is shown only when non-empty, wrapped in quotes after the class and id.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line.append(" \"").append(((TextView) view).getText()).append('"');
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
