package com.my6.android.ui.pdp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.my6.android.ui.landing.LandingActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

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

    /** "Continue as guest" on the landing screen, until it moves on to home. */
    public static void signInAsGuest() {
        Robolectric.buildActivity(LandingActivity.class).setup().get().findViewById(R.id.btn_no_thanks).performClick();
        assertTrue(waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null, 15_000));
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

    /** Opens the detail screen as the home list does, for a stay of nights from arrival (yyyy-MM-dd). */
    public static PropertyDetailActivity open(PropertyInfo property, org.threeten.bp.LocalDate arrival, int nights, int adults) {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        PropertyDetailActivity.start(home, null, property, adults, arrival.toString(),
                arrival.plusDays(nights).format(org.threeten.bp.format.DateTimeFormatter.ofPattern("MM-dd-yyyy")), nights);
        Intent intent = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(PropertyDetailActivity.class, intent).setup().get();
    }

    static JsonObject get(String url) throws Exception {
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
