package com.my6.android.ui.pdp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.waitFor;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.my6.android.R;
import com.my6.android.data.api.AutoValueGsonFactory;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyId;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.ui.booking.BookingBottomSheetFragment;
import com.my6.android.ui.landing.LandingActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Test fixtures: a guest session, a motel of the server's data set as the home hands it on, and its detail screen. */
public final class Stays {

    private static final Gson GSON = new GsonBuilder().registerTypeAdapterFactory(new AutoValueGsonFactory()).create();

    private Stays() {
    }

    /** Starts the app from its launcher and continues as a guest on the landing screen, until it moves on to home. */
    public static void startAsGuest() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(SplashScreenActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup();
        Intent[] next = new Intent[1];
        assertTrue(waitFor(() -> (next[0] = shadowOf(app).getNextStartedActivity()) != null, 20_000));
        Robolectric.buildActivity(LandingActivity.class, next[0]).setup().get().findViewById(R.id.btn_no_thanks).performClick();
        assertTrue(waitFor(() -> shadowOf(app).getNextStartedActivity() != null, 15_000));
    }

    /** The server's motel with its row, reviews and list rate, as the home screen builds it. */
    public static PropertyInfo property(String base, String guid, int roomsAvailable) throws Exception {
        JsonObject row = get(base + "content/g6-cache/property-summary.1.json").getAsJsonObject(guid);
        PropertyBrite brite = new Gson().fromJson(row, PropertyBrite.class);
        int id = brite.getProperty_id();
        PlaceDetails details = GSON.fromJson(get(base + "content/g6-cache/hotel-reviews/" + id + ".1.json"), PlaceDetails.class);
        PropertyListItem item = new PropertyListItem(null, new PropertyId(brite.getBrand_id(), guid, String.valueOf(id), id),
                brite.getName(), null, roomsAvailable, null, null);
        return PropertyInfo.builder().setPropertyBrite(brite).setPlaceDetails(details).setListItem(item).build();
    }

    /** An arrival a week or more ahead on a Monday, so that a stay of up to four nights has no weekend rates. */
    public static org.threeten.bp.LocalDate aMondayAhead() {
        return org.threeten.bp.LocalDate.now().plusDays(7).with(org.threeten.bp.temporal.TemporalAdjusters.next(org.threeten.bp.DayOfWeek.MONDAY));
    }

    /** Opens the detail screen as the home list does, for a stay of nights from arrival (yyyy-MM-dd). */
    public static ActivityController<PropertyDetailActivity> open(PropertyInfo property, org.threeten.bp.LocalDate arrival, int nights, int adults) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PropertyDetailActivity.start(home, null, property, adults, arrival.toString(),
                arrival.plusDays(nights).format(org.threeten.bp.format.DateTimeFormatter.ofPattern("MM-dd-yyyy")), nights);
        return Robolectric.buildActivity(PropertyDetailActivity.class, shadowOf(home).getNextStartedActivity()).setup();
    }

    /** Books the first room of the detail screen's list: the booking sheet, once it shows the room's rate. */
    public static View bookFirstRoom(PropertyDetailActivity pdp) {
        assertTrue(waitFor(() -> PropertyDetailJobTest.count(pdp, R.id.room_list) > 0, 15_000));
        ((RecyclerView) pdp.findViewById(R.id.room_list)).getChildAt(0).findViewById(R.id.room_book_button).performClick();
        Fragment[] sheet = new Fragment[1];
        assertTrue(waitFor(() -> (sheet[0] = pdp.getSupportFragmentManager().findFragmentByTag(
                BookingBottomSheetFragment.class.getCanonicalName())) != null && sheet[0].getView() != null
                && sheet[0].getView().findViewById(R.id.cost_breakdown_grid).isShown(), 10_000));
        return sheet[0].getView();
    }

    /** The screen the host started (the host goes to the background), running. */
    public static <A extends Activity> ActivityController<A> next(ActivityController<? extends Activity> host, Class<A> type) {
        Intent[] started = new Intent[1];
        assertTrue(type.getSimpleName() + " was not started",
                waitFor(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 5_000));
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        host.pause().stop();
        ActivityController<A> screen = Robolectric.buildActivity(type, started[0]).setup();
        waitFor(() -> false, 600);
        return screen;
    }

    /** Waits for the screen to finish, then hands its result to the host, which comes back to the front. */
    public static void back(ActivityController<? extends Activity> host, ActivityController<? extends Activity> screen) {
        assertTrue(waitFor(() -> screen.get().isFinishing(), 10_000));
        host.restart();
        shadowOf(host.get()).receiveResult(screen.get().getIntent(), shadowOf(screen.get()).getResultCode(),
                shadowOf(screen.get()).getResultIntent());
        screen.pause().stop().destroy();
        host.resume();
        waitFor(() -> false, 300);
    }

    public static JsonObject get(String url) throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(url).openStream(), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, JsonObject.class);
        }
    }

    /** The texts of the visible views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
