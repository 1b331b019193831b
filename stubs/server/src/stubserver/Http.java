/*
 * Part of the replacement server (stubs/server), not app code: one HTTP exchange as the handlers
 * see it (path, query, form or JSON body, bearer token, cookies), the failures they throw and the
 * JSON helpers they answer with.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Http {

    final String method;
    final String path;
    final Map<String, String> query;
    final String body;
    private final HttpExchange exchange;
    int status = 200;

    Http(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        method = exchange.getRequestMethod();
        path = exchange.getRequestURI().getRawPath();
        query = params(exchange.getRequestURI().getRawQuery());
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    void setHeader(String name, String value) {
        exchange.getResponseHeaders().add(name, value);
    }

    /** The JSON object in the body; 400 with the error envelope when there is none. */
    JsonObject json() {
        try {
            JsonElement element = JsonParser.parseString(body);
            if (element.isJsonObject()) return element.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw error(400, "The request body must be a JSON object.");
    }

    Map<String, String> form() {
        return params(body);
    }

    String bearer() {
        String value = header("Authorization");
        return value != null && value.regionMatches(true, 0, "Bearer ", 0, 7) ? value.substring(7).trim() : null;
    }

    String cookie(String name) {
        List<String> cookies = exchange.getRequestHeaders().get("Cookie");
        if (cookies == null) return null;
        for (String line : cookies) {
            for (String part : line.split(";")) {
                String[] pair = part.trim().split("=", 2);
                if (pair.length == 2 && pair[0].equals(name)) return pair[1];
            }
        }
        return null;
    }

    static Map<String, String> params(String raw) {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return map;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            map.put(decode(kv[0]), kv.length > 1 ? decode(kv[1]) : "");
        }
        return map;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** A refusal: its status and JSON body are what the caller gets. */
    static final class Fail extends RuntimeException {
        final int status;
        final JsonObject body;

        Fail(int status, JsonObject body) {
            super(body.toString());
            this.status = status;
            this.body = body;
        }
    }

    /** The booking API's error envelope, which the app's ApiErrorInterceptor turns into ApiException. */
    static Fail error(int status, String message) {
        return new Fail(status, obj("status", "error", "messages", arr(message)));
    }

    /** A refusal without the error envelope, so that the app sees the HTTP status itself. */
    static Fail refuse(int status, String message) {
        return new Fail(status, obj("messages", arr(message)));
    }

    /** A JSON object from key, value pairs; null values are left out, as the app's Gson does. */
    static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            if (keysAndValues[i + 1] != null) o.add((String) keysAndValues[i], tree(keysAndValues[i + 1]));
        }
        return o;
    }

    static JsonArray arr(Object... items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static JsonArray arr(Iterable<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) a.add(tree(item));
        return a;
    }

    static JsonElement tree(Object value) {
        if (value == null) return JsonNull.INSTANCE;
        if (value instanceof JsonElement) return (JsonElement) value;
        if (value instanceof String) return new JsonPrimitive((String) value);
        if (value instanceof Number) return new JsonPrimitive((Number) value);
        if (value instanceof Boolean) return new JsonPrimitive((Boolean) value);
        if (value instanceof Iterable) return arr((Iterable<?>) value);
        throw new IllegalArgumentException("not JSON: " + value.getClass());
    }

    /** The string at the given path of keys and array indexes, or null where any step is missing. */
    static String str(JsonElement root, Object... steps) {
        JsonElement e = at(root, steps);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static JsonElement at(JsonElement root, Object... steps) {
        JsonElement e = root;
        for (Object step : steps) {
            if (e == null || e.isJsonNull()) return null;
            if (step instanceof Integer) {
                if (!e.isJsonArray() || e.getAsJsonArray().size() <= (Integer) step) return null;
                e = e.getAsJsonArray().get((Integer) step);
            } else {
                if (!e.isJsonObject()) return null;
                e = e.getAsJsonObject().get((String) step);
            }
        }
        return e == null || e.isJsonNull() ? null : e;
    }

    static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    static double round2(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
