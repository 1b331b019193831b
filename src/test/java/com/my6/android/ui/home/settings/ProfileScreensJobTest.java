/*
 * Robolectric tests that drive the profile screens reached from Settings against the fake backend
 * of the AppServer rule, then read back what the server and the app's session stored. Each test
 * signs a member in and opens the settings drawer page. It taps a row and builds the activity from
 * the intent that row fired, keeping that intent so the finished screen's result can later be
 * handed back to the home screen. The static helpers fill and submit forms through text fields,
 * picker dialogs, popup menus and the toolbar check mark. The server is also queried directly over
 * HTTP for the stored guest profile and linked-account status.
 */
package com.my6.android.ui.home.settings;

import static com.my6.android.test.AppServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.my6.android.R;
import com.my6.android.test.AppServer;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.home.reservations.Stays;
import com.my6.android.ui.home.settings.address.EditAddressActivity;
import com.my6.android.ui.widget.YesNoDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProfileScreensJobTest {

    /**
     * A new rule instance serves each test; its server URL backs the direct HTTP reads, and its
     * session holds the signed-in user the app stored.
     */
    @Rule public final AppServer app = new AppServer();

    /**
     * Both fields are set by start: settingsShows needs the home screen and the request intent, so
     * it can only be called after start or open.
     */
    private HomeActivity home;
    private Intent next;

    /** Signs Ann in, opens a settings row and returns the screen it starts. */
    private <T extends Activity> T open(int row, Class<T> screen) throws Exception {
        return start(row, screen).get();
    }

    /**
     * Drawer row 3 is opened and waited on until btn_language exists, which yields the settings
     * page. The clicked row must start exactly the expected activity, or the assertion fails
     * before anything is built. setup() runs the new activity through create, start and resume, so
     * its views can be queried at once.
     */
    private <T extends Activity> ActivityController<T> start(int row, Class<T> screen) throws Exception {
        home = Stays.enterAsMember(app);
        Stays.openDrawerItem(home, 3, R.id.btn_language).findViewById(row).performClick();
        next = Stays.next(3_000);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup();
    }

    /**
     * Hands the finished screen's result back to the home screen; whether Settings then shows this
     * message. Frames then run only as the clock moves, so that an animation running meanwhile
     * can't carry the clock past the whole snackbar in one wait.
     */
    private boolean settingsShows(Activity screen, String message) {
        ShadowChoreographer.setPaused(true);
        // The result is paired with the original request intent next, so home sees the request it
        // sent; the code and data are whatever the finished screen set as its result.
        shadowOf(home).receiveResult(next, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return waitFor(() -> Stays.shows(home.getWindow().getDecorView(), message), 3_000);
    }

    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** Taps the check mark once it is enabled and the text fields' debounced input has arrived. */
    static void done(Activity screen) {
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // The first wait returns as soon as action_done exists and is enabled, or after 3 s. The
        // second condition never holds, so it always runs to its 700 ms limit, giving debounced
        // text time to reach the form before the tap.
        waitFor(() -> menu.findItem(R.id.action_done) != null && menu.findItem(R.id.action_done).isEnabled(), 3_000);
        waitFor(() -> false, 700);
        menu.performIdentifierAction(R.id.action_done, 0);
    }

    /** The guest profile the server holds for Ann. */
    private JsonObject guest() throws Exception {
        // The profile id comes from the stored session, so this only works after sign-in; the
        // first entry of the response's guestList is returned.
        String id = AppServer.session().getUser().getGuestProfileInfo().getProfileId();
        try (InputStreamReader in = new InputStreamReader(new URL(app.server.baseUrl() + "customer/api/guest?profileId=" + id).openStream())) {
            return JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("guestList").get(0).getAsJsonObject();
        }
    }

    /**
     * Opens Personal information, renames Ann to Annie, adds a second phone of the type labelled
     * second (the first keeps its starting type) and saves; the server then holds the two phones
     * with their type codes.
     */
    private Activity savePhones(String second) throws Exception {
        Activity screen = open(R.id.btn_personal_info, com.my6.android.ui.home.settings.personal.PersonalInformationActivity.class);
        type(screen, R.id.first_name, "Annie");
        type(screen, R.id.phone, "5125550199");
        screen.findViewById(R.id.btn_add_phone_number).performClick();
        // The second phone row only shows after the add button is tapped; up to 3 s is allowed
        // before typing into it.
        assertTrue(waitFor(() -> screen.findViewById(R.id.phone_layout_2).isShown(), 3_000));
        type(screen, R.id.phone2, "5125550123");
        pick(screen, R.id.phone_spinner_2, second);
        done(screen);

        // The server is read only once the screen is finishing, within 5 s, so the saved values
        // are there to check.
        assertTrue(waitFor(screen::isFinishing, 5_000));
        // Index 0 of contactInfo is not checked. Indexes 1 and 2 are rendered by phone() as value,
        // space and type code: the replaced first number keeps its starting code M, and the second
        // gets W from the label picked.
        JsonArray contacts = guest().getAsJsonArray("contactInfo");
        assertEquals("5125550199 M", phone(contacts.get(1)));
        assertEquals("5125550123 W", phone(contacts.get(2)));
        return screen;
    }

    @Test
    public void personalInformationIsSavedToTheGuestProfile() throws Exception {
        Activity screen = savePhones("Work");
        // The first picker still shows its starting label, so picking for the second phone left
        // the first unchanged.
        assertEquals("Mobile", text(screen, R.id.phone_spinner_1));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Annie", guest().getAsJsonObject("name").get("firstName").getAsString());
        // Both the server copy and the app's session must carry the new name.
        assertEquals("Annie", AppServer.session().getUser().getName().getFirstName());
        // The message is looked up from resources, so the check follows the device language.
        assertTrue(settingsShows(screen, screen.getString(R.string.successful_update)));
    }

    /** On a Spanish device the app starts in Spanish: the phone fields start on, and are read by, the Spanish labels. */
    @Test
    @Config(qualifiers = "es")
    public void inSpanishEachPhoneKeepsItsType() throws Exception {
        // Under es the labels differ, but savePhones still asserts the codes M and W, so the
        // stored codes do not depend on the display language.
        assertEquals("Móvil", text(savePhones("Trabajo"), R.id.phone_spinner_1));
    }

    private static String phone(JsonElement contact) {
        // Example: value 5125550123 with type W gives "5125550123 W".
        return contact.getAsJsonObject().get("value").getAsString() + " " + contact.getAsJsonObject().get("type").getAsString();
    }

    /** Opens Personal information > Change password and submits this old password with "Better456". */
    private FragmentActivity changePassword(String oldPassword) throws Exception {
        Activity personal = open(R.id.btn_personal_info, com.my6.android.ui.home.settings.personal.PersonalInformationActivity.class);
        personal.findViewById(R.id.btn_change).performClick();
        // The password screen is built from the intent that Personal information's change button
        // started.
        FragmentActivity screen = Robolectric.buildActivity(
                com.my6.android.ui.home.settings.personal.password.UpdatePasswordActivity.class, Stays.next(3_000)).setup().get();
        type(screen, R.id.old_password, oldPassword);
        type(screen, R.id.password, "Better456");
        done(screen);
        return screen;
    }

    @Test
    public void thePasswordIsChangedOnTheAccountService() throws Exception {
        Activity screen = changePassword("Secret123");

        assertTrue(waitFor(screen::isFinishing, 5_000));
        // A fresh sign-in with the new password returning statusCode 200 shows the account service
        // stored it; Gson's lenient parser accepts the single-quoted, unquoted-key JSON.
        JsonObject login = JsonParser.parseString("{email:'ann@example.com',password:'Better456'}").getAsJsonObject();
        assertEquals(200, app.post("account/sessions", login).get("statusCode").getAsInt());
    }

    /** Opens a picker field's list and picks the item with this text. */
    static void pick(Activity screen, int field, String item) {
        screen.findViewById(field).performClick();
        // Polls up to 3 s for the picker dialog to be showing.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 3_000);
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Entries match by their toString text, which must equal the label exactly.
        // performItemClick with position and id both i acts as a tap on row i. If nothing matches,
        // the AssertionError names the missing text.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(list.getAdapter().getItem(i).toString())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    @Test
    public void theAddressIsFilledBySearchThenSavedWithTheCountryAndStatePicked() throws Exception {
        ActivityController<EditAddressActivity> edit = start(R.id.btn_address, EditAddressActivity.class);
        Activity screen = edit.get();
        // Intents started while the edit screen opened are dropped, so earlier starts cannot be
        // taken for the search screen.
        shadowOf(screen.getApplication()).clearNextStartedActivities();
        screen.findViewById(R.id.btn_add_address).performClick();
        ActivityController<AddressAutocompleteActivity> search = com.my6.android.ui.pdp.Stays.next(edit, AddressAutocompleteActivity.class);
        type(search.get(), R.id.search_text, "Colfax");
        RecyclerView suggestions = search.get().findViewById(R.id.suggestion_list);
        // The suggestion list may fill some time after typing, so up to 10 s is allowed before the
        // first row is tapped.
        assertTrue(waitFor(() -> suggestions.getChildCount() > 0, 10_000));
        suggestions.getChildAt(0).performClick();
        // Back on the edit screen, the five fields must hold the suggestion's street, city,
        // country, state and postal code, in that order.
        com.my6.android.ui.pdp.Stays.back(edit, search);
        assertEquals(List.of("1050 W Colfax Ave", "Denver", "United States", "Colorado", "80204"), List.of(text(screen, R.id.address),
                text(screen, R.id.city), text(screen, R.id.country), text(screen, R.id.state), text(screen, R.id.postal_code)));

        // Every value from the search is then overwritten, so the saved address shows what the
        // form sent, not the suggestion.
        type(screen, R.id.address, "12 Elm St");
        type(screen, R.id.city, "Austin");
        pick(screen, R.id.country, "United States");
        pick(screen, R.id.state, "Texas");
        type(screen, R.id.postal_code, "78701");
        done(screen);

        assertTrue(waitFor(screen::isFinishing, 5_000));
        JsonObject address = guest().getAsJsonObject("address");
        assertEquals("12 Elm St", address.getAsJsonArray("addressLines").get(0).getAsString());
        assertEquals("Austin", address.get("city").getAsString());
        // The pickers show full names, while the server stores codes: Texas is saved as TX and
        // United States as US.
        assertEquals("TX", address.getAsJsonObject("state").get("code").getAsString());
        assertEquals("US", address.getAsJsonObject("country").get("code").getAsString());
        assertEquals("78701", address.get("postalCode").getAsString());
        assertTrue(settingsShows(screen, screen.getString(R.string.successful_update)));
    }

    /** Opens a field's popup menu and picks the item with this title. */
    static void pickFromMenu(Activity screen, int field, String item) {
        screen.findViewById(field).performClick();
        // A one-element array lets the lambda record the popup it found, since locals captured by
        // a lambda must be effectively final.
        PopupWindow[] popup = new PopupWindow[1];
        waitFor(() -> (popup[0] = shadowOf(screen.getApplication()).getLatestPopupWindow()) != null && popup[0].isShowing(), 3_000);
        ListView list = list(popup[0].getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Menu titles are CharSequence, so contentEquals compares their text whatever their
            // concrete type.
            if (item.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    /**
     * Depth-first search returning the first ListView at or below view, in child order; when none
     * exists it returns null.
     */
    private static ListView list(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof check sits in the loop condition, so a plain View ends the loop before
        // any cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void aCardIsTokenizedSavedAndDeleted() throws Exception {
        Activity screen = open(R.id.btn_add_payment, com.my6.android.ui.home.settings.payment.AddPaymentActivity.class);
        type(screen, R.id.card_number, "4111111111111111");
        pickFromMenu(screen, R.id.month, "12");
        // The year is two ahead of the current one, so with month 12 the expiry stays in the
        // future on any day it runs.
        pickFromMenu(screen, R.id.year, String.valueOf(LocalDate.now().getYear() + 2));
        done(screen);

        assertTrue(waitFor(screen::isFinishing, 5_000));
        JsonObject card = guest().getAsJsonObject("guestPrivateInfo").getAsJsonObject("creditCard");
        // A 16-digit number comes back as 12 X characters plus its last four digits, 1111; the
        // app's session copy must match the server's.
        assertEquals("XXXXXXXXXXXX1111", card.get("numberMasked").getAsString());
        assertEquals("XXXXXXXXXXXX1111", AppServer.session().getUser().getGuestPrivateInfo().getCreditCard().getNumberMasked());
        // Here the snackbar text comes from the result intent's message extra rather than a fixed
        // resource.
        assertTrue(settingsShows(screen, shadowOf(screen).getResultIntent().getStringExtra("message")));

        // Reopened without an intent, the screen's delete removes the saved card: guestPrivateInfo
        // then has no creditCard member, so get returns null.
        Activity again = Robolectric.buildActivity(com.my6.android.ui.home.settings.payment.AddPaymentActivity.class).setup().get();
        again.findViewById(R.id.delete).performClick();
        assertTrue(waitFor(again::isFinishing, 5_000));
        assertEquals(null, guest().getAsJsonObject("guestPrivateInfo").get("creditCard"));
    }

    /** Signs in through a stand-in's sign-in screen: the app's request comes back answered. */
    private static void signInWith(Activity screen, String action) {
        // Intents with other actions are skipped; the matching request is answered with RESULT_OK
        // and an empty data intent.
        Intent request = Stays.next(3_000, intent -> action.equals(intent.getAction()));
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, new Intent());
    }

    @Test
    public void googleAndFacebookSignInsAreLinkedFromSettingsAndOneIsRemoved() throws Exception {
        Activity screen = open(R.id.btn_linked_accounts, com.my6.android.ui.home.settings.social.LinkedAccountsActivity.class);
        // A linked account's button reads the remove label and an unlinked one reads connect; the
        // later checks rely on this.
        String remove = screen.getString(R.string.remove);

        screen.findViewById(R.id.btn_google).performClick();
        signInWith(screen, "com.google.android.gms.auth.GOOGLE_SIGN_IN");
        assertTrue(waitFor(() -> remove.equals(text(screen, R.id.btn_google)), 5_000));
        screen.findViewById(R.id.btn_facebook).performClick();
        signInWith(screen, "com.facebook.login.LOGIN");
        assertTrue(waitFor(() -> remove.equals(text(screen, R.id.btn_facebook)), 5_000));

        // The verify-email endpoint reports each provider's status in its response text. The whole
        // response is the assertion message, so a failure shows it.
        String linked = form("g6m/my6/verify-email-ap.do", "email=traveler%40example.com");
        assertTrue(linked, linked.contains("\"google_account_status\":\"ENABLED\"") && linked.contains("\"facebook_account_status\":\"ENABLED\""));

        // A fresh screen opened again from home must start with both buttons already on remove.
        home.findViewById(R.id.btn_linked_accounts).performClick();
        FragmentActivity again = Robolectric.buildActivity(
                com.my6.android.ui.home.settings.social.LinkedAccountsActivity.class, Stays.next(3_000)).setup().get();
        assertEquals(remove, text(again, R.id.btn_google));
        assertEquals(remove, text(again, R.id.btn_facebook));
        // Tapping a linked provider and completing its sign-in removes that link: the button
        // returns to connect and a YesNoDialog reports the removal.
        again.findViewById(R.id.btn_google).performClick();
        signInWith(again, "com.google.android.gms.auth.GOOGLE_SIGN_IN");
        assertTrue(waitFor(() -> again.getString(R.string.connect).equals(text(again, R.id.btn_google)), 5_000));
        // The dialog fragment, its Dialog and the body view can appear at different moments, so
        // each is null-checked inside the poll.
        assertTrue(waitFor(() -> {
            YesNoDialog done = (YesNoDialog) again.getSupportFragmentManager().findFragmentByTag(YesNoDialog.class.getCanonicalName());
            return done != null && done.getDialog() != null && done.getDialog().findViewById(R.id.dialog_body) != null
                && "Google account removed.".contentEquals(((TextView) done.getDialog().findViewById(R.id.dialog_body)).getText());
        }, 3_000));

        String left = form("g6m/my6/verify-email-ap.do", "email=traveler%40example.com");
        // Only Google's status turns NOT_FOUND while Facebook stays ENABLED, so the removal
        // touched one provider.
        assertTrue(left, left.contains("\"google_account_status\":\"NOT_FOUND\"") && left.contains("\"facebook_account_status\":\"ENABLED\""));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String form(String path, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(app.server.baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // The body must be written before getInputStream, which sends the request, as POST because
        // output is enabled, and reads the reply.
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /**
     * Returns the error text shown under a TextInputLayout, or null when none is set.
     */
    private static CharSequence error(Activity screen, int layout) {
        return ((TextInputLayout) screen.findViewById(layout)).getError();
    }

    @Test
    public void personalInformationNeedsANameAndATenDigitPhone() throws Exception {
        Activity screen = open(R.id.btn_personal_info, com.my6.android.ui.home.settings.personal.PersonalInformationActivity.class);
        // A single space must be rejected as a missing name, and three digits fall short of the
        // ten a phone needs.
        type(screen, R.id.first_name, " ");
        type(screen, R.id.phone, "555");
        done(screen);

        assertEquals(screen.getString(R.string.error_required), error(screen, R.id.first_name_til));
        assertEquals(screen.getString(R.string.invalid), error(screen, R.id.phone_til));
        // Validation errors keep the screen open and send nothing: the server's first name is
        // still the original.
        assertFalse(screen.isFinishing());
        assertEquals("Ann", guest().getAsJsonObject("name").get("firstName").getAsString());
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        FragmentActivity screen = changePassword("Wrong1234");

        // A wrong old password must bring up a YesNoDialog within 5 s and leave the screen open;
        // the old password still signs in afterwards.
        assertTrue(waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(YesNoDialog.class.getCanonicalName()) != null, 5_000));
        assertFalse(screen.isFinishing());
        JsonObject login = JsonParser.parseString("{email:'ann@example.com',password:'Secret123'}").getAsJsonObject();
        assertEquals(200, app.post("account/sessions", login).get("statusCode").getAsInt());
    }

    @Test
    public void aCardNumberFailingTheCheckIsNotSent() throws Exception {
        Activity screen = open(R.id.btn_add_payment, com.my6.android.ui.home.settings.payment.AddPaymentActivity.class);
        // This differs from the number saved in the card test only in its last digit, which is
        // enough to fail the card check before anything is sent.
        type(screen, R.id.card_number, "4111111111111112");
        pickFromMenu(screen, R.id.month, "12");
        pickFromMenu(screen, R.id.year, String.valueOf(LocalDate.now().getYear() + 2));
        done(screen);

        assertEquals(screen.getString(R.string.invalid_card_number), error(screen, R.id.card_number_til));
        assertFalse(screen.isFinishing());
        // The whole profile JSON is searched, so no creditCard member may appear anywhere in it.
        assertFalse(guest().toString().contains("creditCard"));
    }
}
