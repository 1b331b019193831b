/*
 * The replacement server (stubs/server), not app code: one small HTTP server on 127.0.0.1 that
 * stands in for every back end the app calls, each under its own path of one base URL: the
 * booking API (MyApiService), the content host (AEMCacheApi), Google Places (PlacesApi), the
 * platform's geocoder, the account, card-token and kill-switch services, the corporate-account
 * lookup and the Okta stand-in's token endpoints. It works over its own small data set
 * (data/motels.json, placeholder images) and keeps bookings, guests and accounts in memory while
 * it runs. Tests and the start run it in-process (start() on a free port); main() runs it alone.
 */
package stubserver;

import static stubserver.Http.arr;
import static stubserver.Http.obj;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StubServer {

    static final Gson GSON = new Gson();

    private interface Handler {
        Object handle(Http h, Matcher path);
    }

    /** A path of the base URL. Paths match at the end of the request path, so a client base URL with a path of its own still reaches them. */
    private static final class Route {
        final String method;
        final Pattern pattern;
        final boolean bookingApi;
        final Handler handler;

        Route(String method, String path, boolean bookingApi, Handler handler) {
            this.method = method;
            this.pattern = Pattern.compile("^(?:/.*)?/" + path + "$");
            this.bookingApi = bookingApi;
            this.handler = handler;
        }
    }

    private final Catalog catalog = new Catalog();
    private final Accounts accounts = new Accounts();
    private final Bookings bookings = new Bookings(catalog, accounts);
    private final Shop shop = new Shop(catalog, bookings);
    private final Profiles profiles = new Profiles(accounts);
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private volatile String forceUpdateBelow;
    private volatile boolean apiInactive;

    private StubServer() {
        for (JsonElement member : catalog.members) profiles.addMember(member.getAsJsonObject());
        // booking API (MyApiService)
        route("POST", "shop/property", true, (h, m) -> shop.list(h.json()));
        route("POST", "shop/property/([^/]+)", true, (h, m) -> shop.rates(m.group(1), h.json()));
        route("POST", "customer/api/guest", true, (h, m) -> profiles.createGuest(h.json()));
        route("PUT", "customer/api/guest/([^/]+)", true, (h, m) -> {
            profiles.updateGuest(m.group(1), h.json());
            h.status = 204;
            return null;
        });
        route("GET", "customer/api/guest", true, (h, m) -> profiles.guestsByProfile(h.query.get("profileId")));
        route("POST", "reservations", true, (h, m) -> bookings.book(h.json()));
        route("GET", "reservations", true, (h, m) -> bookings.search(h.query.get("guestEmail"),
                h.query.get("guestLastName"), h.query.get("confirmationNumber")));
        route("GET", "reservations/([^/]+)", true, (h, m) -> bookings.fetch(m.group(1)));
        route("PUT", "reservations/([^/]+)/cancel", true, (h, m) -> bookings.cancel(m.group(1), h.json()));
        route("POST", "g6m/my6/create-new-customer-ap\\.do", true, (h, m) -> profiles.createCustomer(h.form()));
        route("POST", "g6m/my6/verify-customer-ap\\.do", true, (h, m) -> profiles.verifyCustomer(h.form(), h));
        route("POST", "g6m/my6/verify-email-ap\\.do", true, (h, m) -> profiles.verifyEmail(h.form()));
        route("POST", "g6m/my6/update-social-link-ap\\.do", true, (h, m) -> profiles.updateSocialLink(h.form(), h));
        route("GET", "g6m/my6/get-profile-ap\\.do", true, (h, m) -> profiles.getProfile(h));
        route("POST", "g6m/my6/reset-password-ap\\.do", true, (h, m) -> profiles.resetPassword(h.form()));
        route("GET", "customer/api/corpAccounts", true, (h, m) -> {
            JsonObject account = catalog.corporateAccount(h.query.get("corpNumber"));
            if (account == null) throw Http.refuse(404, "No corporate account " + h.query.get("corpNumber") + ".");
            return obj("corporateAccountList", arr(account));
        });
        route("GET", "config/killswitch\\.json", false, (h, m) -> killSwitch());
        // content host (AEMCacheApi)
        route("GET", "content/g6-cache/property-summary\\.1\\.json", false, (h, m) -> catalog.summary());
        route("GET", "bin/g6/propertydata\\.(\\d+)\\.json", false, (h, m) -> catalog.property(motel(m.group(1)), h.query.get("lng")));
        route("GET", "content/g6-cache/hotel-reviews/(\\d+)\\.1\\.json", false, (h, m) -> catalog.reviews(motel(m.group(1))));
        route("GET", "content/dam/images/([a-z]+\\.png)", false, (h, m) -> image(m.group(1)));
        route("GET", "content/dam/properties/(\\d+)/([a-z]+)\\.png", false, (h, m) -> {
            motel(m.group(1));
            return image("exterior.png");
        });
        // Unlike the Google Static Maps API, which draws a map from the center, zoom, size and
        // markers in the query, this stub reads no query parameter and answers every request with
        // the same map.png.
        route("GET", "maps/api/staticmap", false, (h, m) -> image("map.png"));
        // Google Places (PlacesApi)
        route("GET", "place/autocomplete/json", false, (h, m) -> catalog.autocomplete(h.query.get("input"),
                h.query.get("types"), h.query.get("components"), h.query.get("key")));
        route("GET", "place/details/json", false, (h, m) -> catalog.details(h.query.get("placeid"), h.query.get("key")));
        // the platform's geocoder (android.location.Geocoder, through its test shadow)
        route("GET", "geocoder/location", false, (h, m) -> catalog.fromLocation(Double.parseDouble(h.query.get("lat")),
                Double.parseDouble(h.query.get("lng")), Catalog.parseInt(h.query.get("max"))));
        // account service and card tokens (AccountApiClient, TokenApiClient)
        route("POST", "account/users", false, (h, m) -> accounts.users(h.json()));
        route("POST", "account/users/lookup", false, (h, m) -> accounts.lookup(h.json()));
        route("POST", "account/sessions", false, (h, m) -> accounts.sessions(h.json()));
        route("POST", "account/guests", false, (h, m) -> accounts.guest());
        route("POST", "account/password/reset", false, (h, m) -> accounts.reset(h.json()));
        route("POST", "account/password", false, (h, m) -> accounts.password(h.json()));
        route("POST", "payment/tokens", false, (h, m) -> accounts.tokenize(h.json()));
        // Okta stand-in
        route("GET", "oauth2/default/\\.well-known/openid-configuration", false, (h, m) -> discovery());
        route("POST", "oauth2/v1/session", false, (h, m) -> accounts.oktaSession(h.json()));
        route("POST", "oauth2/v1/idp", false, (h, m) -> accounts.oktaIdp(h.json()));
        route("POST", "oauth2/v1/refresh", false, (h, m) -> accounts.oktaRefresh(h.json()));
        route("GET", "oauth2/v1/userinfo", false, (h, m) -> accounts.userinfo(h.bearer()));
        route("POST", "oauth2/v1/revoke", false, (h, m) -> accounts.revoke(h.json()));
    }

    private void route(String method, String path, boolean bookingApi, Handler handler) {
        routes.add(new Route(method, path, bookingApi, handler));
    }

    /** Starts a server on a free port of 127.0.0.1. */
    public static StubServer start() throws IOException {
        return start(0);
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer();
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.server.createContext("/", s::serve);
        s.server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        s.server.start();
        s.accounts.issuer = s.baseUrl() + "oauth2/default";
        return s;
    }

    /** The base URL every client of the app is pointed at, e.g. http://127.0.0.1:41234/. */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The kill switch forces app builds older than minAndroid to update; null turns that off. */
    public void setForceUpdate(String minAndroid) {
        forceUpdateBelow = minAndroid;
    }

    /** How many reset mails the member with this email was sent. */
    public int resetMails(String email) {
        Accounts.Account a = accounts.byEmail(email);
        return a == null ? 0 : a.resetMails;
    }

    /** An inactive API: the kill switch says so and the booking API answers 503. */
    public void setApiInactive(boolean on) {
        apiInactive = on;
    }

    private JsonObject killSwitch() {
        JsonObject k = catalog.killSwitch.deepCopy();
        String below = forceUpdateBelow;
        if (below != null) k.addProperty("minAndroid", below);
        k.addProperty("forceUpdateAndroid", below != null);
        k.addProperty("apiInactiveAndroid", apiInactive);
        return k;
    }

    /**
     * The discovery document has no jwks_uri, a field that OpenID Connect discovery requires and
     * Okta serves, so a client cannot fetch signing keys through it.
     */
    private JsonObject discovery() {
        String issuer = accounts.issuer;
        String root = baseUrl();
        // Unlike Okta, whose discovery document for a custom authorization server lists the
        // userinfo and revocation endpoints under the issuer path, this stub points them at
        // oauth2/v1 directly under the base URL, where its own routes answer them.
        return obj("issuer", issuer, "authorization_endpoint", issuer + "/v1/authorize", "token_endpoint", issuer + "/v1/token",
                "userinfo_endpoint", root + "oauth2/v1/userinfo", "revocation_endpoint", root + "oauth2/v1/revoke",
                "response_types_supported", arr("code"), "subject_types_supported", arr("public"),
                "id_token_signing_alg_values_supported", arr("HS256"));
    }

    private Catalog.Motel motel(String id) {
        Catalog.Motel m = catalog.byId(Catalog.parseInt(id));
        if (m == null) throw Http.refuse(404, "There is no property " + id + ".");
        return m;
    }

    private static byte[] image(String name) {
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream("stubserver/images/" + name)) {
            if (in == null) throw Http.refuse(404, "No image " + name + ".");
            return in.readAllBytes();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            Http h = new Http(exchange);
            Object reply;
            try {
                reply = dispatch(h);
            } catch (Http.Fail fail) {
                h.status = fail.status;
                reply = fail.body;
            } catch (RuntimeException e) {
                h.status = 400;
                reply = Http.error(400, "Bad request: " + e.getMessage()).body;
            }
            if (reply == null) {
                exchange.sendResponseHeaders(h.status, -1);
                return;
            }
            byte[] bytes;
            if (reply instanceof byte[]) {
                bytes = (byte[]) reply;
                exchange.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                bytes = ((JsonElement) reply).toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            exchange.sendResponseHeaders(h.status, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
    }

    private Object dispatch(Http h) {
        boolean pathKnown = false;
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(h.path);
            if (!m.matches()) continue;
            pathKnown = true;
            if (!route.method.equals(h.method)) continue;
            if (route.bookingApi && apiInactive) {
                throw Http.error(503, catalog.killSwitch.getAsJsonArray("content").get(0).getAsJsonObject().get("message").getAsString());
            }
            return route.handler.handle(h, m);
        }
        throw Http.refuse(pathKnown ? 405 : 404, "No " + h.method + " " + h.path + " here.");
    }

    public static void main(String[] args) throws IOException {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Replacement server at " + s.baseUrl() + " (stop with Ctrl-C)");
        try {
            Thread.currentThread().join();
        } catch (InterruptedException ignored) {
            s.stop();
        }
    }
}
