/*
 * Drives the sign-up flow of AuthActivity under Robolectric against the replacement server: the
 * email and password step (SignUpFragment), the personal-info step (UserInfoFragment) and the card
 * step (AuthPaymentFragment), plus a hosted sign-in with an identity provider and the address
 * search. Before each test the splash screen runs so the data the form needs is loaded, then the
 * activity is built and kept in controller and auth, which every helper reads. Helpers chain:
 * signUpToTheInfoStep feeds signUpToTheCardStep, which feeds signUpWithCard, while signUpWith goes
 * through the hosted page instead of the first step. Requests and delayed inputs finish on the
 * main looper, so waiting goes through AppServer.waitFor or an explicit idle, and results are
 * checked in the stored session, field errors, dialogs and the next started screen.
 */
package com.my6.android.ui.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import static com.my6.android.test.AppServer.session;
import static com.my6.android.test.AppServer.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonParser;

import com.my6.android.R;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.test.AppServer;
import com.my6.android.ui.auth.payment.AuthPaymentFragment;
import com.my6.android.ui.auth.signup.SignUpFragment;
import com.my6.android.ui.auth.userinfo.UserInfoFragment;
import com.my6.android.ui.autocomplete.AddressAutocompleteActivity;
import com.my6.android.ui.home.HomeActivity;
import com.my6.android.ui.splashscreen.SplashScreenActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.ZonedDateTime;

import java.util.function.Consumer;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {

    @Rule public final AppServer app = new AppServer();

    private final ShadowApplication shadowApp = shadowOf(RuntimeEnvironment.getApplication());
    /**
     * Kept so tests can move the activity through pause, stop, restart and resume, as when another
     * screen covers it and goes away.
     */
    private ActivityController<AuthActivity> controller;
    private AuthActivity auth;

    private Intent nextScreen() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowApp.getNextStartedActivity()) != null, 20_000);
        return next[0];
    }

    /** The start-up loads the properties, countries and states the sign-up uses. */
    @Before
    public void startUp() {
        // nextScreen waits up to 20 s for the splash screen to start its next screen and drops
        // that intent; only then is the sign-up form built, so it finds the loaded data.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        nextScreen();
        // State 1 opens the sign-up form, whose first step the tests find as SignUpFragment.
        controller = Robolectric.buildActivity(AuthActivity.class, new Intent().putExtra("state", 1)).setup();
        auth = controller.get();
    }

    /**
     * One setText call, so the field sees a single change, unlike press.
     */
    private void type(int id, String text) {
        ((TextView) auth.findViewById(id)).setText(text);
    }

    /** Types the text a key at a time, letting the main looper run after each key as a device does. */
    private void press(int id, String keys) {
        for (char key : keys.toCharArray()) {
            ((TextView) auth.findViewById(id)).append(String.valueOf(key));
            // idle() runs what is due now without moving the clock, so each key's immediate
            // reactions run before the next key while delayed ones still wait.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Fragment shown() {
        // The fragment in the container is the step now on screen.
        return auth.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Lets the form's debounced text streams deliver, then clicks. */
    private void click(int id) {
        // 600 ms of looper clock so the delayed text streams emit before the click reads them.
        waitFor(() -> false, 600);
        auth.findViewById(id).performClick();
    }

    private String error(int til) {
        CharSequence error = ((TextInputLayout) auth.findViewById(til)).getError();
        // A String or null, so tests can use assertEquals and assertNull directly.
        return error == null ? null : error.toString();
    }

    private void signUpToTheInfoStep(String email) {
        press(R.id.username, email);
        // A password the form accepts; the next line checks it enabled the Next button.
        press(R.id.password, "harbor5Q");
        assertTrue(auth.findViewById(R.id.btn_next).isEnabled());
        click(R.id.btn_next);
        // Resumed as well as of the right type, so the step's fields are live before they are
        // typed into.
        assertTrue(waitFor(() -> shown() instanceof UserInfoFragment && shown().isResumed(), 10_000));
    }

    /**
     * Only the first name and phone vary, so one test can hand in an empty name and a short phone
     * while the other fields stay valid.
     */
    private void fillTheInfoStep(String firstName, String phone) {
        type(R.id.first_name, firstName);
        type(R.id.last_name, "Ray");
        type(R.id.phone, phone);
        type(R.id.address, "1 Main St");
        type(R.id.city, "Austin");
        type(R.id.country, "United States");
        type(R.id.state, "Texas");
        type(R.id.postal_code, "78701");
        click(R.id.btn_next);
    }

    private void signUpToTheCardStep(String email) {
        signUpToTheInfoStep(email);
        // A ten-digit phone the info step takes.
        fillTheInfoStep("Bob", "5125550100");
        assertTrue(waitFor(() -> shown() instanceof AuthPaymentFragment && shown().isResumed(), 10_000));
    }

    /** Signs up through Okta's hosted page with the identity provider's account, skipping the card. */
    private void signUpWith(int button, String idp, String account) {
        // The account is given as "email|first|last"; the property is cleared in finally so no
        // later test sees it, even when an assertion fails.
        System.setProperty("stubs." + idp + ".account", account);
        try {
            click(button);
            // The hosted page covers the app, as on a device.
            controller.pause().stop().restart().resume();
            // Back from the hosted page, the flow skips the first step and lands on the info step.
            assertTrue(waitFor(() -> shown() instanceof UserInfoFragment && shown().isResumed(), 10_000));
        } finally {
            System.clearProperty("stubs." + idp + ".account");
        }
        // No dialog left showing once the info step is up.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        // Index 1 of the split is the first name: "x@y|First|Last" gives "First", which the info
        // step must show prefilled.
        assertEquals(account.split("\\|")[1], ((TextView) auth.findViewById(R.id.first_name)).getText().toString());
        fillTheInfoStep(account.split("\\|")[1], "5125550100");
        assertTrue(waitFor(() -> shown() instanceof AuthPaymentFragment && shown().isResumed(), 10_000));
        // The card step is left empty, so the sign-up goes through without a card.
        click(R.id.btn_sign_up);
        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
    }

    @Test
    public void googleSignInMakesTheMemberFromTheGoogleAccount() {
        signUpWith(R.id.btn_google, "google", "gail@example.com|Gail|Moss");

        assertTrue(session().isLoggedIn());
        assertEquals("gail@example.com", session().getUserEmail());
    }

    @Test
    public void facebookSignInOfAMemberKeepsTheirGuestProfile() throws Exception {
        // The email already has a member with a guest profile before the hosted sign-in.
        String id = app.createMember("fay@example.com", "Secret123", "Fay", "Lin");
        signUpWith(R.id.btn_facebook, "facebook", "fay@example.com|Fay|Lin");

        // The session's user carries the id of the existing guest profile, so the sign-in joined
        // that profile instead of making a new one.
        assertEquals(id, session().getUser().getGuestProfileInfo().getProfileId());
        assertEquals("Fay", session().getUser().getName().getFirstName());
    }

    @Test
    public void backingOutOfTheHostedSignInLeavesTheFormAsItWas() {
        press(R.id.username, "bob@example.com");
        press(R.id.password, "harbor5Q");
        // An empty account stands for leaving the hosted page without signing in.
        System.setProperty("stubs.google.account", "");
        try {
            click(R.id.btn_google);
            controller.pause().stop().restart().resume();
            // Gives any reaction to the return 500 ms of clock before the checks.
            waitFor(() -> false, 500);
        } finally {
            System.clearProperty("stubs.google.account");
        }
        assertTrue(shown() instanceof SignUpFragment);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("bob@example.com", ((TextView) auth.findViewById(R.id.username)).getText().toString());
        assertEquals("harbor5Q", ((TextView) auth.findViewById(R.id.password)).getText().toString());
        // The password field is usable again after the abandoned attempt.
        assertTrue(auth.findViewById(R.id.password).isEnabled());
    }

    @Test
    public void signUpWithoutACardCreatesTheAccountAndOpensHome() {
        signUpToTheCardStep("bob@example.com");
        click(R.id.btn_sign_up);

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        FSUser user = session().getUser();
        assertTrue(session().isLoggedIn());
        assertEquals("Bob", user.getName().getFirstName());
        assertEquals("bob@example.com", session().getUserEmail());
        // Number and phone type are checked together: "5125550100" + " " + "M".
        assertEquals("5125550100 M", user.getPhone1() + " " + user.getPhoneType1());
    }

    /** Signs Bob up to the card step and submits this card number, expiring 12/2031. */
    private void signUpWithCard(String number) {
        signUpToTheCardStep("bob@example.com");
        type(R.id.card_number, number);
        type(R.id.month, "12");
        type(R.id.year, "2031");
        click(R.id.btn_sign_up);
    }

    @Test
    public void signUpWithACardKeepsTheTokenizedCard() {
        signUpWithCard("4111111111111111");

        assertEquals(HomeActivity.class.getName(), nextScreen().getComponent().getClassName());
        // Only the masked number is kept: twelve X's and the last four digits, "1111".
        assertEquals("XXXXXXXXXXXX1111", session().getUser().getGuestPrivateInfo().getCreditCard().getNumberMasked());
    }

    /** Opens the address search from the info step, lets the user act there and brings its result back. */
    private void searchAddress(Consumer<AddressAutocompleteActivity> user) {
        click(R.id.google_address);
        // Robolectric records the started screen instead of running it, so the test builds it
        // itself from the recorded intent.
        Intent search = shadowOf(auth).getNextStartedActivityForResult().intent;
        // The sign-up screen is paused and stopped as the search screen would cover it on a
        // device.
        controller.pause().stop();
        AddressAutocompleteActivity places = Robolectric.buildActivity(AddressAutocompleteActivity.class, search).setup().get();
        user.accept(places);
        assertTrue(waitFor(places::isFinishing, 10_000));
        // The result is delivered before restart and resume, the order a device keeps, so the step
        // sees it on return.
        shadowOf(auth).receiveResult(search, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
        controller.restart().resume();
    }

    @Test
    public void anAddressPickedFromPlacesFillsTheAddressFields() {
        signUpToTheInfoStep("bob@example.com");
        searchAddress(places -> {
            ((TextView) places.findViewById(R.id.search_text)).setText("1200 N Lamar");
            RecyclerView suggestions = places.findViewById(R.id.suggestion_list);
            // The server answers exactly one suggestion for this text.
            assertTrue(waitFor(() -> suggestions.getChildCount() == 1, 10_000));
            assertEquals("1200 N Lamar Blvd, Austin, TX, USA",
                ((TextView) suggestions.getChildAt(0).findViewById(android.R.id.text1)).getText().toString());
            suggestions.getChildAt(0).performClick();
        });

        // The fields fill after the result is handled, so the test waits on the state field before
        // reading the rest.
        assertTrue(waitFor(() -> "Texas".equals(((TextView) auth.findViewById(R.id.state)).getText().toString()), 10_000));
        assertEquals("1200 N Lamar Blvd", ((TextView) auth.findViewById(R.id.address)).getText().toString());
        assertEquals("Austin", ((TextView) auth.findViewById(R.id.city)).getText().toString());
        assertEquals("United States", ((TextView) auth.findViewById(R.id.country)).getText().toString());
        assertEquals("78703", ((TextView) auth.findViewById(R.id.postal_code)).getText().toString());
    }

    @Test
    public void enteringTheAddressByHandOpensTheAddressFields() {
        signUpToTheInfoStep("bob@example.com");
        // The address fields stay hidden until the user enters the address by hand.
        assertEquals(View.GONE, auth.findViewById(R.id.address_til).getVisibility());
        searchAddress(places -> places.findViewById(R.id.btn_enter_manually).performClick());

        assertEquals(View.VISIBLE, auth.findViewById(R.id.address_til).getVisibility());
        assertEquals(View.GONE, auth.findViewById(R.id.google_address).getVisibility());
    }

    @Test
    public void anEmailThatHasAnAccountIsTurnedAway() throws Exception {
        // The account is made directly on the account service with no guest profile, unlike
        // createMember.
        app.post("account/users", JsonParser.parseString("{\"email\":\"ann@example.com\",\"password\":\"Secret123\","
            + "\"firstName\":\"Ann\",\"lastName\":\"Lee\"}").getAsJsonObject());
        type(R.id.username, "ann@example.com");
        type(R.id.password, "Secret123");
        click(R.id.btn_next);

        // The wait's result is not asserted; the next line fails if no alert dialog appeared.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 10_000);
        assertEquals(auth.getString(R.string.email_in_use),
            ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // Turned away on the first step.
        assertTrue(shown() instanceof SignUpFragment);
    }

    @Test
    public void theInfoStepMarksTheFieldsItCannotTake() {
        signUpToTheInfoStep("bob@example.com");
        fillTheInfoStep("", "512555");

        // An empty name gets the required error, a six-digit phone the invalid one, and the valid
        // city none.
        assertEquals(auth.getString(R.string.error_required), error(R.id.first_name_til));
        assertEquals(auth.getString(R.string.invalid), error(R.id.phone_til));
        assertNull(error(R.id.city_til));
        assertTrue(shown() instanceof UserInfoFragment);
    }

    @Test
    public void theCardStepTurnsAwayABadNumberAndAnExpiredCard() {
        // Differs from the number accepted elsewhere only in its last digit, and the card step
        // refuses it.
        signUpWithCard("4111111111111112");
        assertEquals(auth.getString(R.string.invalid_card_number), error(R.id.card_number_til));

        type(R.id.card_number, "4111111111111111");
        // Retyping the good number clears the error within 2 s.
        assertTrue(waitFor(() -> error(R.id.card_number_til) == null, 2_000));
        // A year before the current one makes the card expired; the error again shows on the card
        // number field and no account is signed in.
        type(R.id.year, String.valueOf(ZonedDateTime.now().getYear() - 1));
        click(R.id.btn_sign_up);
        assertTrue(waitFor(() -> error(R.id.card_number_til) != null, 10_000));
        assertFalse(session().isLoggedIn());
    }
}
