/*
 * Part of the replacement server (stubs/server), not app code: its data set (data/motels.json)
 * read into motels, room types, rate plans, places, corporate accounts and members; the nightly
 * price of a stay; and the answers of the content host (property summary, property data, reviews), of Google
 * Places (autocomplete, details), of the platform's geocoder (places by position) and of the
 * corporate-account lookup, in the app's JSON keys.
 */
package stubserver;

import static stubserver.Http.arr;
import static stubserver.Http.blank;
import static stubserver.Http.obj;
import static stubserver.Http.round2;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Catalog {

    static final String IMAGES = "/content/dam/images/";
    static final String CHECK_IN = "3:00 PM";
    static final String CHECK_OUT = "11:00 AM";
    /** Stays can be cancelled up to this hour of the arrival day, less the motel's cancelHours. */
    static final int CUTOFF_HOUR = 18;
    static final String CUTOFF = "6:00 PM";
    /** The content host's review dates, as the app reads them. */
    private static final DateTimeFormatter REVIEW_DATE = DateTimeFormatter.ofPattern("MM-dd-yyyy");
    private static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    static final class Room {
        String code;
        String desc;
        double rate;
        int count;
        int max;
        boolean suite;

        String image() {
            return IMAGES + (suite ? "suite.png" : "room.png");
        }
    }

    static final class Motel {
        int id;
        String brand;
        String name;
        String address;
        String city;
        String state;
        String zip;
        double lat;
        double lng;
        String tz;
        String phone;
        double tax;
        double weekend;
        int cancelHours;
        List<String> amenities;
        List<String> mobility;
        String sizzle;
        List<Room> rooms;
        JsonArray reviews;

        String guid() {
            return brand + id;
        }

        String merchantId() {
            return "M" + brand + id;
        }

        ZoneId zone() {
            return ZoneId.of(tz);
        }

        LocalDate today() {
            return LocalDate.now(zone());
        }

        Room room(String code) {
            for (Room room : rooms) if (room.code.equals(code)) return room;
            return null;
        }

        String cancelPolicy() {
            return cancelHours == 0
                    ? "Cancel by 6:00 PM local time on the day of arrival to avoid a charge of one night."
                    : "Cancel at least " + cancelHours + " hours before 6:00 PM local time on the day of arrival to avoid a charge of one night.";
        }

        double rating() {
            double sum = 0;
            for (JsonElement r : reviews) sum += r.getAsJsonArray().get(2).getAsDouble();
            return reviews.size() == 0 ? 0 : round2(sum / reviews.size());
        }
    }

    final List<Motel> motels = new ArrayList<>();
    final JsonObject rateCodes;
    final JsonObject amenities;
    final JsonObject currencies;
    final JsonObject killSwitch;
    final JsonArray cities;
    final JsonObject states;
    final JsonArray corporate;
    final JsonArray members;
    private final String loadedAt = ZonedDateTime.now().format(STAMP);

    Catalog() {
        JsonObject data = read("motels.json");
        rateCodes = data.getAsJsonObject("rateCodes");
        amenities = data.getAsJsonObject("amenities");
        currencies = data.getAsJsonObject("currencies");
        killSwitch = data.getAsJsonObject("killSwitch");
        cities = data.getAsJsonArray("cities");
        states = data.getAsJsonObject("states");
        corporate = data.getAsJsonArray("corporateAccounts");
        members = data.getAsJsonArray("members");
        for (JsonElement e : data.getAsJsonArray("motels")) {
            motels.add(StubServer.GSON.fromJson(e, Motel.class));
        }
    }

    private static JsonObject read(String name) {
        try (InputStream in = Catalog.class.getClassLoader().getResourceAsStream("stubserver/" + name)) {
            if (in == null) throw new IllegalStateException("stubserver/" + name + " is not on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    Motel byGuid(String guid) {
        for (Motel m : motels) if (m.guid().equalsIgnoreCase(guid)) return m;
        return null;
    }

    Motel byId(int id) {
        for (Motel m : motels) if (m.id == id) return m;
        return null;
    }

    // ---------------------------------------------------------------------------------------------
    // Prices

    /** US dollars to the given currency; 400 for one the server does not quote. */
    double exchange(String currency) {
        String code = blank(currency) ? "USD" : currency.toUpperCase(Locale.US);
        if (!currencies.has(code)) throw Http.error(400, "Rates cannot be quoted in " + currency + ".");
        return currencies.get(code).getAsDouble();
    }

    /**
     * {percent off, dollars off per night} of a rate plan for a stay of this length, or null where
     * the plan is unknown or the stay too short for it. A corporate discount code counts when it
     * belongs to the given account, or to any account when none is given.
     */
    double[] plan(String code, int nights, String corporateNumber) {
        if (code == null) return null;
        JsonObject plan = rateCodes.getAsJsonObject(code);
        if (plan != null) {
            if (plan.has("nights") && nights < plan.get("nights").getAsInt()) return null;
            return new double[] {
                    plan.has("pct") ? plan.get("pct").getAsDouble() : 0,
                    plan.has("off") ? plan.get("off").getAsDouble() : 0};
        }
        for (JsonElement e : corporate) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("discount").getAsString().equals(code)
                    && (corporateNumber == null || account.get("number").getAsString().equalsIgnoreCase(corporateNumber))) {
                return new double[] {account.get("percent").getAsDouble(), 0};
            }
        }
        return null;
    }

    /** The price of each night of a stay under a plan, in the currency of the exchange rate. */
    static List<Double> nightly(Motel motel, Room room, double[] plan, LocalDate arrival, int nights, double fx) {
        List<Double> prices = new ArrayList<>();
        for (int i = 0; i < nights; i++) {
            DayOfWeek day = arrival.plusDays(i).getDayOfWeek();
            double price = room.rate;
            if (day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY) price *= 1 + motel.weekend / 100;
            price = price * (1 - plan[0] / 100) - plan[1];
            prices.add(round2(price * fx));
        }
        return prices;
    }

    static String midnight(Motel motel, LocalDate date) {
        return date.atStartOfDay(motel.zone()).format(STAMP);
    }

    // ---------------------------------------------------------------------------------------------
    // Content host

    /** property-summary.1.json: one db.model.Property.Impl per motel, keyed by brand and id. */
    JsonObject summary() {
        JsonObject o = obj("jcr:primaryType", "oak:Unstructured", "jcr:mixinTypes", arr("mix:lastModified"),
                "lastCreatedOrUpdated", loadedAt);
        for (Motel m : motels) {
            o.add(m.guid(), obj("_id", m.id, "property_id", m.id, "brand_id", m.brand, "name", m.name,
                    "address", m.address, "city", m.city, "state", m.state, "zip", m.zip, "country_code", "US",
                    "phone", m.phone, "remodeled", false, "special_policy", m.cancelPolicy(),
                    "longitude", m.lng, "latitude", m.lat, "sizzle_text", m.sizzle, "modified_date_time", loadedAt,
                    "hours_to_cancel_before_close", String.valueOf(m.cancelHours), "google_place_id", "motel-" + m.id,
                    "amenities", String.join(",", m.amenities)));
        }
        return o;
    }

    /** propertydata.{id}.json: entities.Property, amenity names in the asked language. */
    JsonObject property(Motel m, String language) {
        boolean spanish = "es".equalsIgnoreCase(language);
        JsonArray amenityList = new JsonArray();
        for (String code : m.amenities) {
            JsonArray a = amenities.getAsJsonArray(code);
            String name = a.get(spanish ? 2 : 0).getAsString();
            amenityList.add(obj("amenity_id", code, "amenity_description", name, "short_description", name,
                    "long_description", a.get(1).getAsString()));
        }
        JsonObject mobility = new JsonObject();
        for (String item : m.mobility) mobility.addProperty(item.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "_"), item);
        JsonArray roomTypes = new JsonArray();
        JsonObject roomImages = obj("default", m.rooms.get(0).image());
        List<String> images = new ArrayList<>();
        images.add(IMAGES + "exterior.png");
        for (Room r : m.rooms) {
            roomTypes.add(obj("additional_details", "Sleeps " + r.max, "room_type_code", r.code,
                    "room_type_description", r.desc, "room_type_id", m.guid() + "-" + r.code));
            // The app looks room images up by the description stripped to letters and digits.
            roomImages.addProperty(r.desc.replaceAll("[^A-Za-z0-9]", "").toLowerCase(Locale.US), r.image());
            if (!images.contains(r.image())) images.add(r.image());
        }
        return obj("property_id", m.id, "brand_id", m.brand, "merchant_id", m.merchantId(), "remodeled", false,
                "name", m.name, "address", obj("address_line_0", m.address), "city", m.city, "state", m.state,
                "country", "US", "latitude", m.lat, "longitude", m.lng, "zip", m.zip, "phone", m.phone,
                "images_paths", images, "lead_image_path", images.get(0), "additional_amenities", amenityList,
                "mobility", mobility, "checkInTime", CHECK_IN, "checkOutTime", CHECK_OUT, "sizzle_text", m.sizzle,
                "special_policy", m.cancelPolicy(), "google_place_id", "motel-" + m.id,
                "propertyRatePlans", String.join(",", rateCodes.keySet()), "modified_date_time", loadedAt,
                "room_types", roomTypes, "hours_to_cancel_before_close", String.valueOf(m.cancelHours),
                "room_images", arr(roomImages), "courtesy_cutoff_time", CUTOFF);
    }

    /** hotel-reviews/{id}.1.json and the Places details of a motel: PlaceDetails with review-1..5. */
    JsonObject reviews(Motel m) {
        JsonObject o = obj("property_id", String.valueOf(m.id), "place_id", "motel-" + m.id,
                "geometry", obj("location", obj("lat", m.lat, "lng", m.lng)), "rating", m.rating(),
                "name", m.name, "formatted_address", m.address + ", " + m.city + ", " + m.state + " " + m.zip + ", USA");
        for (int i = 0; i < Math.min(5, m.reviews.size()); i++) {
            JsonArray r = m.reviews.get(i).getAsJsonArray();
            o.add("review-" + (i + 1), obj("name", r.get(0).getAsString(), "date", LocalDate.parse(r.get(1).getAsString()).format(REVIEW_DATE),
                    "rating", r.get(2).getAsInt(), "text", r.get(3).getAsString()));
        }
        return o;
    }

    // ---------------------------------------------------------------------------------------------
    // Google Places

    /** Every place the server knows: cities ("(cities)") and the motels' street addresses ("address"). */
    private Map<String, JsonObject> places() {
        Map<String, JsonObject> places = new LinkedHashMap<>();
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            places.put(c.get("id").getAsString(), obj("type", "(cities)",
                    "description", c.get("name").getAsString() + ", " + c.get("state").getAsString() + ", USA",
                    "lat", c.get("lat"), "lng", c.get("lng")));
        }
        for (Motel m : motels) {
            places.put("addr-" + m.id, obj("type", "address",
                    "description", m.address + ", " + m.city + ", " + m.state + ", USA", "lat", m.lat, "lng", m.lng));
        }
        return places;
    }

    JsonObject autocomplete(String input, String types, String components, String key) {
        if (blank(key)) return obj("status", "REQUEST_DENIED", "error_message", "You must use an API key.", "predictions", arr());
        if (blank(input)) return obj("status", "INVALID_REQUEST", "predictions", arr());
        // Every place here is in the US: a components filter without country:us leaves none.
        boolean usAllowed = blank(components) || components.toLowerCase(Locale.US).contains("country:us");
        JsonArray predictions = new JsonArray();
        String needle = input.trim().toLowerCase(Locale.US);
        for (Map.Entry<String, JsonObject> place : places().entrySet()) {
            JsonObject p = place.getValue();
            String description = p.get("description").getAsString();
            int at = description.toLowerCase(Locale.US).indexOf(needle);
            if (!usAllowed || at < 0 || (at > 0 && Character.isLetterOrDigit(description.charAt(at - 1)))) continue;
            if (!blank(types) && !types.equals(p.get("type").getAsString())) continue;
            predictions.add(obj("description", description, "place_id", place.getKey(),
                    "matched_substrings", arr(obj("offset", at, "length", needle.length()))));
        }
        return obj("status", predictions.size() == 0 ? "ZERO_RESULTS" : "OK", "predictions", predictions);
    }

    JsonObject details(String placeId, String key) {
        if (blank(key)) return obj("status", "REQUEST_DENIED", "error_message", "You must use an API key.");
        if (placeId != null && placeId.startsWith("motel-")) {
            Motel m = byId(parseInt(placeId.substring(6)));
            // For a motel- place id this stub's result is the content host's review object, with
            // reviews under keys review-1 to review-5, unlike Google Places Details, which gives
            // them in a reviews array.
            if (m != null) return obj("status", "OK", "result", reviews(m));
        }
        // A missing place id gives NOT_FOUND in this stub, unlike Google Places Details, which
        // answers INVALID_REQUEST when the place id is absent.
        JsonObject p = placeId == null ? null : places().get(placeId);
        if (p == null) return obj("status", "NOT_FOUND");
        return obj("status", "OK", "result", obj("place_id", placeId, "name", p.get("description").getAsString().split(",")[0],
                "formatted_address", p.get("description"), "geometry", obj("location", obj("lat", p.get("lat"), "lng", p.get("lng")))));
    }

    // ---------------------------------------------------------------------------------------------
    // The platform's geocoder (android.location.Geocoder, whose test shadow asks here)

    /**
     * The places within 50 km of lat,lng, nearest first, at most max: each with its street and zip
     * (a motel's), city, state name, country and position, in android.location.Address's terms.
     */
    JsonArray fromLocation(double lat, double lng, int max) {
        // Latitudes and longitudes outside their valid ranges are not checked here, unlike
        // android.location.Geocoder, whose getFromLocation throws IllegalArgumentException for
        // them.
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : cities) {
            JsonObject c = e.getAsJsonObject();
            found.add(address(null, c.get("name").getAsString(), c.get("state").getAsString(), null,
                    c.get("lat").getAsDouble(), c.get("lng").getAsDouble()));
        }
        for (Motel m : motels) found.add(address(m.address, m.city, m.state, m.zip, m.lat, m.lng));
        found.removeIf(a -> km(lat, lng, a) > 50);
        found.sort(Comparator.comparingDouble(a -> km(lat, lng, a)));
        return arr(found.subList(0, Math.min(max, found.size())));
    }

    private JsonObject address(String street, String city, String state, String zip, double lat, double lng) {
        return obj("addressLine", (street == null ? "" : street + ", ") + city + ", " + state + (zip == null ? "" : " " + zip) + ", USA",
                "locality", city, "adminArea", states.get(state).getAsString(), "postalCode", zip,
                "countryCode", "US", "countryName", "United States", "latitude", lat, "longitude", lng);
    }

    private static double km(double lat, double lng, JsonObject a) {
        double dLat = Math.toRadians(a.get("latitude").getAsDouble() - lat);
        double dLng = Math.toRadians(a.get("longitude").getAsDouble() - lng) * Math.cos(Math.toRadians(lat));
        return 6371 * Math.hypot(dLat, dLng);
    }

    static int parseInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return -1;
        }
    }

    // ---------------------------------------------------------------------------------------------
    // Corporate accounts

    JsonObject corporateAccount(String number) {
        for (JsonElement e : corporate) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("number").getAsString().equalsIgnoreCase(number)) continue;
            String id = a.get("number").getAsString();
            return obj("corporateNumber", id,
                    "name", a.get("name"), "guid", "corp-" + id.toLowerCase(Locale.US), "status", "ACTIVE",
                    "brand_codes", arr("MS", "SS"), "currency_code", "USD", "commissionable", false, "tax_exempt", false,
                    "discounts", arr(obj("discountCode", a.get("discount"), "discountPercent", a.get("percent"))),
                    "billingInformation", obj("name", a.get("name"), "directBillCode", id,
                            "directBillStatus", a.get("directBill"), "invoiceMethod", "EMAIL",
                            "purchaseOrderReferenceNumberRequired", false, "departmentCode", arr()),
                    "propertyPortfolio", obj("scope", a.getAsJsonArray("include").size() == 0 ? "ALL" : "INCLUDED",
                            "includePropertyList", portfolio(a.getAsJsonArray("include")),
                            "excludePropertyList", portfolio(a.getAsJsonArray("exclude"))));
        }
        return null;
    }

    private JsonArray portfolio(JsonArray guids) {
        JsonArray list = new JsonArray();
        for (JsonElement g : guids) {
            Motel m = byGuid(g.getAsString());
            list.add(obj("brandCode", m.brand, "propertyGUID", m.guid(), "propertyNumber", m.id));
        }
        return list;
    }

    /** Whether an account lets its guests bill the stay to it (direct bill open) at this motel. */
    boolean directBill(String discountCode, Motel motel) {
        for (JsonElement e : corporate) {
            JsonObject a = e.getAsJsonObject();
            if (!a.get("discount").getAsString().equals(discountCode)) continue;
            boolean excluded = a.getAsJsonArray("exclude").contains(new JsonPrimitive(motel.guid()));
            return "OPEN-10".equals(a.get("directBill").getAsString()) && !excluded;
        }
        return false;
    }
}
