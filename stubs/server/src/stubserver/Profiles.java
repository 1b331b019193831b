/*
 * Part of the replacement server (stubs/server), not app code: the booking API's guest profiles
 * (customer/api/guest: FSUser records kept in memory while it runs) and its member form
 * endpoints (g6m/my6/*.do: create customer, verify customer, verify email, social link, get
 * profile, reset password), answered in the BaseResponse envelope. The form endpoints' session is
 * the access token, sent as a bearer token or the JSESSIONID cookie that verify-customer sets.
 */
package stubserver;

import static stubserver.Http.arr;
import static stubserver.Http.blank;
import static stubserver.Http.obj;
import static stubserver.Http.str;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

final class Profiles {

    private static final String[] CONTACT_FIELDS = {"address1", "address2", "city", "state", "zip", "country",
            "phone1", "phoneType1", "phone2", "phoneType2", "phone3", "phoneType3", "phone4", "phoneType4"};

    private final Accounts accounts;
    private final Map<String, JsonObject> guests = new LinkedHashMap<>();

    Profiles(Accounts accounts) {
        this.accounts = accounts;
    }

    // ---------------------------------------------------------------------------------------------
    // customer/api/guest

    private static String profileId(JsonObject guest) {
        return str(guest, "guestProfileInfo", "profileId");
    }

    /** A guest as the back end keeps it: always with guestPrivateInfo, and with a card only when it has a number. */
    private static JsonObject kept(JsonObject guest) {
        JsonObject stored = guest.deepCopy();
        if (!(stored.get("guestPrivateInfo") instanceof JsonObject)) stored.add("guestPrivateInfo", new JsonObject());
        if (blank(str(stored, "guestPrivateInfo", "creditCard", "numberMasked"))) stored.getAsJsonObject("guestPrivateInfo").remove("creditCard");
        return stored;
    }

    /** A member of the data set: an account without a password of its own, its password status as the data gives it, and its guest profile. */
    void addMember(JsonObject member) {
        JsonObject guest = member.getAsJsonObject("guest").deepCopy();
        Accounts.Account a = accounts.create(str(member, "email"), null, str(guest, "name", "firstName"), str(guest, "name", "lastName"));
        a.passwordStatus = str(member, "passwordStatus");
        guest.add("guestProfileInfo", obj("profileId", a.id));
        createGuest(guest);
    }

    /** POST customer/api/guest: stores the FSUser under a new guid and returns it. */
    synchronized JsonObject createGuest(JsonObject guest) {
        String profileId = profileId(guest);
        if (blank(profileId)) throw Http.error(400, "guestProfileInfo.profileId is required.");
        if (byProfile(profileId) != null) throw Http.error(400, "A guest already exists for profile " + profileId + ".");
        JsonObject stored = kept(guest);
        stored.addProperty("guid", UUID.randomUUID().toString());
        guests.put(stored.get("guid").getAsString(), stored);
        return stored;
    }

    /** PUT customer/api/guest/{guid}: replaces the record; the app reads an empty 204 as success. */
    synchronized void updateGuest(String guid, JsonObject guest) {
        JsonObject old = guests.get(guid);
        if (old == null) throw Http.refuse(424, "No guest " + guid + " was found.");
        String profileId = profileId(guest);
        if (profileId != null && !profileId.equals(profileId(old))) throw Http.error(400, "The profileId of a guest cannot change.");
        JsonObject stored = kept(guest);
        stored.addProperty("guid", guid);
        if (profileId == null) stored.add("guestProfileInfo", old.get("guestProfileInfo"));
        guests.put(guid, stored);
    }

    /** GET customer/api/guest?profileId=: UserResponse{guestList}; 424 when there is none. */
    synchronized JsonObject guestsByProfile(String profileId) {
        JsonObject guest = byProfile(profileId);
        if (guest == null) throw Http.refuse(424, "No guest was found for profile " + profileId + ".");
        return obj("guestList", arr(guest));
    }

    private JsonObject byProfile(String profileId) {
        for (JsonObject g : guests.values()) if (profileId != null && profileId.equals(profileId(g))) return g;
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // g6m/my6 form endpoints

    private static JsonObject success(Object data) {
        return obj("status", "success", "messages", arr(), "data", data);
    }

    /** The member the request's session belongs to; 401 with the error envelope without one. */
    Accounts.Account member(Http h) {
        Accounts.Account a = accounts.byAccessToken(h.bearer());
        if (a == null) a = accounts.byAccessToken(h.cookie("JSESSIONID"));
        if (a == null || a.guest) throw Http.error(401, "Please sign in again.");
        return a;
    }

    /** create-new-customer-ap.do: a member account with its profile, signed in by password or a social provider. */
    JsonObject createCustomer(Map<String, String> form) {
        String email = form.get("email");
        if (!Accounts.validEmail(email)) throw Http.error(400, "A valid email is required.");
        if (accounts.byEmail(email) != null) throw Http.error(400, "An account already exists for " + email + ".");
        String provider = form.getOrDefault("providerName", "").toLowerCase(Locale.US);
        String password = form.get("password");
        boolean social = provider.equals("facebook") || provider.equals("google");
        String socialEmail = Accounts.socialEmail(provider,
                provider.equals("facebook") ? form.get("facebookAccessToken") : form.get("googleAuthCode"));
        if (social && socialEmail == null) throw Http.error(400, "The " + provider + " sign-in could not be verified.");
        if (social && accounts.linkedTo(provider, socialEmail) != null) throw Http.error(400, "This " + provider + " sign-in is linked to another account.");
        if (!social) {
            String problem = Accounts.passwordProblem(password);
            if (problem != null) throw Http.error(400, problem);
        }
        Accounts.Card card = null;
        if (!blank(form.get("creditCardNumber"))) {
            Object checked = Accounts.card(form.get("creditCardNumber"), form.get("expirationMonth"), form.get("expirationYear"), null);
            if (checked instanceof String[]) throw Http.error(400, ((String[]) checked)[1]);
            card = (Accounts.Card) checked;
        }
        Accounts.Account a = accounts.create(email, social ? null : password, form.get("firstName"), form.get("lastName"));
        synchronized (accounts) {
            for (String field : CONTACT_FIELDS) if (!blank(form.get(field))) a.contact.put(field, form.get(field));
            a.emailUnsubscribe = Boolean.parseBoolean(form.get("emailUnsubscribe"));
            a.card = card;
            if (provider.equals("facebook")) a.facebookEmail = socialEmail;
            if (provider.equals("google")) a.googleEmail = socialEmail;
        }
        return success(obj("profile_id", Integer.parseInt(a.id)));
    }

    private static String socialToken(Map<String, String> form) {
        return blank(form.get("accessToken")) ? form.get("googleAuthCode") : form.get("accessToken");
    }

    /** verify-customer-ap.do: signs in the member a Facebook or Google sign-in is linked to, and sets the session cookie. */
    JsonObject verifyCustomer(Map<String, String> form, Http h) {
        String provider = form.getOrDefault("providerName", "");
        String socialEmail = Accounts.socialEmail(provider, socialToken(form));
        if (socialEmail == null) throw Http.error(400, "The " + provider + " sign-in could not be verified.");
        Accounts.Account a = accounts.linkedTo(provider, socialEmail);
        if (a == null) throw Http.error(400, "No account is linked to the " + provider + " sign-in of " + socialEmail + ".");
        String access = accounts.grant(a);
        h.setHeader("Set-Cookie", "JSESSIONID=" + access + "; Path=/; HttpOnly");
        return success(profile(a, access));
    }

    /** verify-email-ap.do: how the email signs in: its own account's password, and the accounts its Facebook and Google sign-ins are linked to. */
    JsonObject verifyEmail(Map<String, String> form) {
        String email = form.get("email");
        Accounts.Account a = accounts.byEmail(email);
        boolean facebook = accounts.linkedTo("facebook", email) != null;
        boolean google = accounts.linkedTo("google", email) != null;
        String none = "NOT_FOUND";
        boolean password = a != null && a.passwordHash != null;
        return success(obj("primary_account_status", a == null ? none : "ENABLED",
                "primary_password_status", a == null ? none : a.passwordStatus,
                "stormpath_account_status", password ? "ENABLED" : none, "is_in_stormpath_directory", password,
                "facebook_account_status", facebook ? "ENABLED" : none, "is_in_facebook_directory", facebook,
                "google_account_status", google ? "ENABLED" : none, "is_in_google_directory", google));
    }

    /** update-social-link-ap.do: links (ADD) or unlinks (DELETE) a Facebook or Google sign-in of the signed-in member. */
    JsonObject updateSocialLink(Map<String, String> form, Http h) {
        Accounts.Account a = member(h);
        String provider = form.getOrDefault("providerName", "").toLowerCase(Locale.US);
        if (!provider.equals("facebook") && !provider.equals("google")) throw Http.error(400, "Unknown provider " + provider + ".");
        String socialEmail = Accounts.socialEmail(provider, socialToken(form));
        if (socialEmail == null) throw Http.error(400, "The " + provider + " sign-in could not be verified.");
        String name = provider.equals("facebook") ? "Facebook" : "Google";
        synchronized (accounts) {
            String linked = provider.equals("facebook") ? a.facebookEmail : a.googleEmail;
            if ("ADD".equalsIgnoreCase(form.get("action"))) {
                if (linked != null) throw Http.error(400, "A " + name + " account is already linked.");
                if (accounts.linkedTo(provider, socialEmail) != null) throw Http.error(400, "This " + name + " account is linked to another member.");
                if (provider.equals("facebook")) a.facebookEmail = socialEmail;
                else a.googleEmail = socialEmail;
                return success(obj("message", name + " account linked."));
            }
            if (!"DELETE".equalsIgnoreCase(form.get("action"))) throw Http.error(400, "action is ADD or DELETE.");
            if (linked == null) throw Http.error(400, "No " + name + " account is linked.");
            boolean other = provider.equals("facebook") ? a.googleEmail != null : a.facebookEmail != null;
            if (a.passwordHash == null && !other) throw Http.error(400, "The only way to sign in cannot be removed.");
            if (provider.equals("facebook")) a.facebookEmail = null;
            else a.googleEmail = null;
            return success(obj("message", name + " account removed."));
        }
    }

    /** reset-password-ap.do: the mail to set a new password goes to the member with this email. */
    JsonObject resetPassword(Map<String, String> form) {
        String email = form.get("email");
        Accounts.Account a = accounts.byEmail(email);
        if (a == null) throw Http.error(404, "There is no account for " + (blank(email) ? "an empty email" : email.trim()) + ".");
        synchronized (accounts) {
            a.resetMails++;
        }
        return success(obj("message", "We sent a link to set a new password to " + a.email + "."));
    }

    /** get-profile-ap.do: the signed-in member's profile. */
    JsonObject getProfile(Http h) {
        Accounts.Account a = member(h);
        String token = h.bearer() != null ? h.bearer() : h.cookie("JSESSIONID");
        return success(profile(a, token));
    }

    private static String orEmpty(String s) {
        return s == null ? "" : s;
    }

    /** entities.My6Profile of a member. */
    private JsonObject profile(Accounts.Account a, String accessToken) {
        // The app's ContactInfo needs these keys present; a member may not have given them all.
        JsonObject contact = obj("email", a.email, "username", a.email, "first_name", orEmpty(a.firstName), "last_name", orEmpty(a.lastName),
                "selected_state", orEmpty(a.contact.get("state")), "selected_country", orEmpty(a.contact.get("country")),
                "address1", "", "city", "", "zip", "", "phone1", "", "phoneType1", "");
        for (String field : CONTACT_FIELDS) {
            if (!field.equals("state") && !field.equals("country") && a.contact.containsKey(field)) contact.addProperty(field, a.contact.get(field));
        }
        Accounts.Card c = a.card;
        JsonObject guest;
        synchronized (this) {
            guest = byProfile(a.id);
        }
        return obj("access_token", accessToken, "ready_to_check_out", c != null && !c.expired() && a.contact.containsKey("address1"),
                "profile", obj("profile_id", Integer.parseInt(a.id), "guest_id", guest == null ? null : guest.get("guid"),
                        "email_unsubscribe", a.emailUnsubscribe, "contact_info", contact,
                        "creditcard_info", c == null ? null : obj("creditcard_number", c.masked, "selected_creditcard_type", c.type,
                                "expire_month", String.format("%02d", c.expiry.getMonthValue()), "expire_year", String.valueOf(c.expiry.getYear())),
                        "linked_social_account", obj("is_facebook_linked", a.facebookEmail != null, "is_google_linked", a.googleEmail != null,
                                "facebook_account_email", a.facebookEmail, "google_account_email", a.googleEmail)));
    }
}
