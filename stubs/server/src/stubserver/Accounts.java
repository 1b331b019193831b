/*
 * Part of the replacement server (stubs/server), not app code: accounts kept in memory while it
 * runs, with the account service the app's AccountApiClient calls (account/..., outcome in the
 * body's statusCode), the Okta stand-in's token endpoints (oauth2/v1/...: session tokens from the
 * account service become access, id and refresh tokens) and the card tokenizer (payment/tokens).
 */
package stubserver;

import static stubserver.Http.blank;
import static stubserver.Http.obj;
import static stubserver.Http.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Accounts {

    static final int TOKEN_SECONDS = 3600;
    private static final SecureRandom RANDOM = new SecureRandom();

    static final class Account {
        String id;
        String email;
        String passwordHash;
        /** What verify-email tells of the password: USER_CREATED_PASSWORD, NOT_FOUND (social sign-in only) or MIGRATION_USER (migrated, none of its own). */
        String passwordStatus;
        String firstName;
        String lastName;
        boolean guest;
        String facebookEmail;
        String googleEmail;
        boolean emailUnsubscribe;
        /** The profile form's fields (address1, city, state, zip, country, phone1, phoneType1, ...). */
        final Map<String, String> contact = new HashMap<>();
        Card card;
        int resetMails;

        String username() {
            return guest ? "guest-" + id : email;
        }
    }

    static final class Card {
        String masked;
        String issuer;
        String type;
        YearMonth expiry;
        String name;

        boolean expired() {
            return YearMonth.now().isAfter(expiry);
        }
    }

    private static final class Grant {
        final Account account;
        final long expires;

        Grant(Account account, long expires) {
            this.account = account;
            this.expires = expires;
        }
    }

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> sessionTokens = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Account> refreshTokens = new HashMap<>();
    private final Map<String, Card> cardTokens = new HashMap<>();
    private final byte[] signingKey = new byte[32];
    private int nextId = 100001;
    String issuer = "";

    Accounts() {
        RANDOM.nextBytes(signingKey);
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    private static String hash(String id, String password) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest((id + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(digest);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The password rules of the sign-in service: 8 or more characters, upper and lower case and a digit, no spaces. */
    static String passwordProblem(String password) {
        if (password == null || password.length() < 8) return "Password requirements were not met: at least 8 characters.";
        if (!password.matches("\\S+")) return "Password requirements were not met: no spaces.";
        if (!password.matches(".*[A-Z].*") || !password.matches(".*[a-z].*") || !password.matches(".*[0-9].*")) {
            return "Password requirements were not met: an upper case letter, a lower case letter and a digit.";
        }
        return null;
    }

    static boolean validEmail(String email) {
        return email != null && email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    }

    synchronized Account byEmail(String email) {
        if (blank(email)) return null;
        for (Account a : accounts) if (!a.guest && a.email.equalsIgnoreCase(email.trim())) return a;
        return null;
    }

    synchronized Account byId(String id) {
        for (Account a : accounts) if (a.id.equals(id)) return a;
        return null;
    }

    /** The account a Facebook or Google sign-in with this email is linked to. */
    synchronized Account linkedTo(String provider, String email) {
        if (email == null) return null;
        for (Account a : accounts) {
            String linked = "facebook".equalsIgnoreCase(provider) ? a.facebookEmail : "google".equalsIgnoreCase(provider) ? a.googleEmail : null;
            if (email.equalsIgnoreCase(linked)) return a;
        }
        return null;
    }

    /**
     * The email a social sign-in token names, or null for a token that is not one: a Google id
     * token or server auth code is a JWT whose payload holds it; a Facebook access token is "EAA"
     * and the URL-safe Base64 of a JSON object holding it.
     */
    static String socialEmail(String provider, String token) {
        if (blank(token)) return null;
        try {
            String payload;
            if ("google".equalsIgnoreCase(provider)) {
                String[] parts = token.split("\\.");
                if (parts.length < 2) return null;
                payload = parts[1];
            } else if ("facebook".equalsIgnoreCase(provider) && token.startsWith("EAA")) {
                payload = token.substring(3);
            } else {
                return null;
            }
            return str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(payload), StandardCharsets.UTF_8)), "email");
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A new account; password null for one that signs in through a social provider only. */
    synchronized Account create(String email, String password, String firstName, String lastName) {
        Account a = new Account();
        a.id = String.valueOf(nextId++);
        a.guest = email == null;
        a.email = email == null ? null : email.trim();
        a.passwordHash = password == null ? null : hash(a.id, password);
        a.passwordStatus = password == null ? "NOT_FOUND" : "USER_CREATED_PASSWORD";
        a.firstName = firstName;
        a.lastName = lastName;
        accounts.add(a);
        return a;
    }

    boolean checkPassword(Account a, String password) {
        return a.passwordHash != null && password != null && a.passwordHash.equals(hash(a.id, password));
    }

    // ---------------------------------------------------------------------------------------------
    // Account service: HTTP 200 always, the outcome in statusCode.

    private static JsonObject outcome(int statusCode, Account a, String sessionToken, String errorCode, String errorSummary) {
        return obj("statusCode", statusCode, "body", obj("id", a == null ? null : a.id, "sessionToken", sessionToken,
                "errorCode", errorCode, "errorSummary", errorSummary));
    }

    /** POST account/users: the id of the email's account (200), or a new account (201), or 400. */
    synchronized JsonObject users(JsonObject request) {
        String email = str(request, "email");
        Account existing = byEmail(email);
        if (existing != null) return outcome(200, existing, null, null, null);
        String password = str(request, "password");
        String first = str(request, "firstName");
        String last = str(request, "lastName");
        if (!validEmail(email) || blank(first) || blank(last) || password == null) {
            return outcome(400, null, null, "E0000001", "Api validation failed: firstName, lastName, a valid email and password are required.");
        }
        String problem = passwordProblem(password);
        if (problem != null) return outcome(400, null, null, "E0000001", "Api validation failed: password: " + problem);
        return outcome(201, create(email, password, first.trim(), last.trim()), null, null, null);
    }

    /** POST account/users/lookup. */
    JsonObject lookup(JsonObject request) {
        return obj("status", "success", "statusCode", byEmail(str(request, "email")) != null ? 200 : 404);
    }

    private synchronized String sessionToken(Account a) {
        String token = random(24);
        sessionTokens.put(token, a);
        return token;
    }

    /** POST account/sessions: a session token for the email and password, or 401. */
    JsonObject sessions(JsonObject request) {
        Account a = byEmail(str(request, "email"));
        if (a == null || !checkPassword(a, str(request, "password"))) {
            return outcome(401, null, null, "E0000004", "Authentication failed");
        }
        return outcome(200, a, sessionToken(a), null, null);
    }

    /** POST account/guests: a new anonymous account and its session token. */
    JsonObject guest() {
        Account a = create(null, null, null, null);
        return outcome(200, a, sessionToken(a), null, null);
    }

    /** POST account/password/reset: 200 (the reset mail is counted as sent) or 404. */
    synchronized JsonObject reset(JsonObject request) {
        Account a = byEmail(str(request, "email"));
        if (a == null) return outcome(404, null, null, "E0000007", "Not found: Resource not found: " + str(request, "email"));
        a.resetMails++;
        return outcome(200, a, null, null, null);
    }

    /** POST account/password: changes the password when the old one is right, else 403. */
    synchronized JsonObject password(JsonObject request) {
        Account a = byId(str(request, "profileId"));
        if (a == null || !checkPassword(a, str(request, "oldPassword"))) {
            return outcome(403, null, null, "E0000014", "Update of credentials failed: the old password is not correct.");
        }
        String problem = passwordProblem(str(request, "newPassword"));
        if (problem != null) return outcome(403, a, null, "E0000014", "Update of credentials failed: " + problem);
        a.passwordHash = hash(a.id, str(request, "newPassword"));
        return outcome(200, a, null, null, null);
    }

    // ---------------------------------------------------------------------------------------------
    // Okta stand-in's endpoints

    /** A new access token for the account (the form endpoints take it as their session too). */
    synchronized String grant(Account a) {
        String token = random(32);
        accessTokens.put(token, new Grant(a, System.currentTimeMillis() + TOKEN_SECONDS * 1000L));
        return token;
    }

    synchronized Account byAccessToken(String token) {
        Grant g = token == null ? null : accessTokens.get(token);
        return g == null || g.expires < System.currentTimeMillis() ? null : g.account;
    }

    private synchronized JsonObject tokens(Account a) {
        String refresh = random(32);
        refreshTokens.put(refresh, a);
        return obj("token_type", "Bearer", "expires_in", TOKEN_SECONDS, "scope", "openid profile email offline_access",
                "access_token", grant(a), "id_token", idToken(a), "refresh_token", refresh, "uid", a.id, "username", a.username());
    }

    private String idToken(Account a) {
        long now = Instant.now().getEpochSecond();
        String header = obj("alg", "HS256", "typ", "JWT").toString();
        String claims = obj("sub", a.id, "email", a.email, "given_name", a.firstName, "family_name", a.lastName,
                "preferred_username", a.username(), "iss", issuer, "aud", "my6-android", "iat", now, "exp", now + TOKEN_SECONDS).toString();
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String signed = b64.encodeToString(header.getBytes(StandardCharsets.UTF_8)) + "." + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8));
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(signingKey, "HmacSHA256"));
            return signed + "." + b64.encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.US_ASCII)));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /** POST oauth2/v1/session: a session token (used once) for tokens, or 401. */
    synchronized JsonObject oktaSession(JsonObject request) {
        Account a = sessionTokens.remove(str(request, "sessionToken"));
        if (a == null) throw new Http.Fail(401, obj("errorCode", "E0000004", "errorSummary", "Authentication failed"));
        return tokens(a);
    }

    /**
     * POST oauth2/v1/idp: tokens for the account a Google or Facebook sign-in on the hosted page
     * names: the one linked to that sign-in, else the member with its email (then linked), else a
     * new account without a password, made and linked on first use.
     */
    synchronized JsonObject oktaIdp(JsonObject request) {
        String idp = str(request, "idp");
        String email = str(request, "email");
        boolean google = "google".equalsIgnoreCase(idp);
        if (!google && !"facebook".equalsIgnoreCase(idp)) {
            throw new Http.Fail(400, obj("error", "invalid_request", "error_description", "Unknown identity provider " + idp + "."));
        }
        if (!validEmail(email)) {
            throw new Http.Fail(400, obj("error", "invalid_request", "error_description", "The identity provider gave no valid email."));
        }
        Account a = linkedTo(idp, email.trim());
        if (a == null) a = byEmail(email);
        if (a == null) {
            String first = str(request, "given_name");
            String last = str(request, "family_name");
            a = create(email, null, blank(first) ? null : first.trim(), blank(last) ? null : last.trim());
        }
        if (google && a.googleEmail == null) a.googleEmail = email.trim();
        if (!google && a.facebookEmail == null) a.facebookEmail = email.trim();
        return tokens(a);
    }

    /** POST oauth2/v1/refresh: a refresh token (used once) for new tokens, or 400 (invalid_grant). */
    synchronized JsonObject oktaRefresh(JsonObject request) {
        Account a = refreshTokens.remove(str(request, "refresh_token"));
        if (a == null) throw new Http.Fail(400, obj("error", "invalid_grant", "error_description", "The refresh token is invalid or expired."));
        return tokens(a);
    }

    /** GET oauth2/v1/userinfo with the bearer access token. */
    JsonObject userinfo(String bearer) {
        Account a = byAccessToken(bearer);
        if (a == null) throw new Http.Fail(401, obj("error", "invalid_token", "error_description", "The access token is invalid."));
        return obj("sub", a.id, "email", a.email, "given_name", a.firstName, "family_name", a.lastName, "preferred_username", a.username());
    }

    /** POST oauth2/v1/revoke: the access or refresh token stops working. */
    synchronized JsonObject revoke(JsonObject request) {
        String token = str(request, "token");
        accessTokens.remove(token);
        refreshTokens.remove(token);
        return new JsonObject();
    }

    // ---------------------------------------------------------------------------------------------
    // Card tokenizer

    static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** {issuer name, type code} from the card number's leading digits, or null for a brand not taken. */
    static String[] brand(String digits) {
        int two = Integer.parseInt(digits.substring(0, 2));
        int four = Integer.parseInt(digits.substring(0, 4));
        if (digits.startsWith("4")) return new String[] {"VISA", "VI"};
        if ((two >= 51 && two <= 55) || (four >= 2221 && four <= 2720)) return new String[] {"MASTERCARD", "MC"};
        if (two == 34 || two == 37) return new String[] {"AMEX", "AX"};
        if (digits.startsWith("6011") || two == 65) return new String[] {"DISCOVER", "DS"};
        return null;
    }

    /** The card described by number and expiry, or the reason it is refused: {reasonCode, message}. */
    static Object card(String number, String month, String year, String name) {
        String digits = number == null ? "" : number.replaceAll("[\\s-]", "");
        if (!digits.matches("\\d{13,19}") || !luhn(digits)) return new String[] {"231", "Invalid account number."};
        String[] brand = brand(digits);
        if (brand == null) return new String[] {"240", "The card type is not accepted."};
        int m = month == null ? 0 : Catalog.parseInt(month);
        int y = year == null ? -1 : Catalog.parseInt(year);
        if (m < 1 || m > 12 || y < 0) return new String[] {"102", "The expiry date is missing or not valid."};
        Card c = new Card();
        c.expiry = YearMonth.of(y < 100 ? 2000 + y : y, m);
        if (c.expired()) return new String[] {"202", "Expired card."};
        c.masked = "X".repeat(digits.length() - 4) + digits.substring(digits.length() - 4);
        c.issuer = brand[0];
        c.type = brand[1];
        c.name = name;
        return c;
    }

    /** POST payment/tokens: request.Token -> TokenResponse. */
    synchronized JsonObject tokenize(JsonObject request) {
        String requestId = String.valueOf(1000000000L + (long) (RANDOM.nextDouble() * 9000000000L));
        Object checked = card(str(request, "cardNumber"), str(request, "expiryMonth"), str(request, "expiryYear"), str(request, "nameOnCard"));
        if (checked instanceof String[]) {
            String[] refusal = (String[]) checked;
            return obj("requestId", requestId, "result", obj("decision", "REJECT", "reasonCode", refusal[0], "responseMessage", refusal[1]));
        }
        Card c = (Card) checked;
        String token = random(18);
        cardTokens.put(token, c);
        return obj("requestId", requestId,
                "result", obj("decision", "ACCEPT", "reasonCode", "100", "responseMessage", "Successful transaction."),
                "creditCard", obj("numberMasked", c.masked, "issuerName", c.issuer, "type", c.type, "nameOnCard", c.name,
                        "expiryMonth", String.format("%02d", c.expiry.getMonthValue()), "expiryYear", String.valueOf(c.expiry.getYear()),
                        "token", obj("value", token, "expiration", c.expiry.toString(), "newToken", "Y")));
    }

    synchronized boolean validCardToken(String token) {
        Card c = token == null ? null : cardTokens.get(token);
        return c != null && !c.expired();
    }
}
