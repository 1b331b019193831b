/*
 * Part of the replacement server (stubs/server), not app code: the booking API's shopping calls,
 * POST shop/property (a from-rate per listed property) and POST shop/property/{guid} (a rate per
 * room type and rate plan), priced night by night from the data set and the rooms left.
 */
package stubserver;

import static stubserver.Http.arr;
import static stubserver.Http.at;
import static stubserver.Http.blank;
import static stubserver.Http.obj;
import static stubserver.Http.round2;
import static stubserver.Http.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

final class Shop {

    static final int MAX_NIGHTS = 28;
    private static final double[] RACK = {0, 0};

    private final Catalog catalog;
    private final Bookings bookings;

    Shop(Catalog catalog, Bookings bookings) {
        this.catalog = catalog;
        this.bookings = bookings;
    }

    /** The stay a shop request asks about. */
    private final class Stay {
        final LocalDate arrival;
        final int nights;
        final int adults;
        final String currency;
        final double fx;
        final Set<String> codes = new LinkedHashSet<>();
        final String corporate;
        final String format;

        Stay(JsonObject request) {
            arrival = date(str(request, "arrivalDate"));
            nights = request.has("numberOfNights") ? request.get("numberOfNights").getAsInt() : 0;
            if (nights < 1 || nights > MAX_NIGHTS) throw Http.error(400, "A stay is 1 to " + MAX_NIGHTS + " nights.");
            String count = str(request, "occupancy", "numberOfAdults");
            adults = count == null ? 0 : Catalog.parseInt(count);
            if (adults < 1) throw Http.error(400, "At least one adult is needed.");
            String asked = str(request, "shopRateFactors", "rateQuoteCurrencyCode");
            currency = blank(asked) ? "USD" : asked.toUpperCase();
            fx = catalog.exchange(currency);
            for (String key : new String[] {"discounts", "rateCodes"}) {
                JsonElement list = at(request, "shopRateFactors", key);
                if (list != null && list.isJsonArray()) for (JsonElement code : list.getAsJsonArray()) codes.add(code.getAsString());
            }
            if (codes.isEmpty()) codes.add("RACK");
            corporate = str(request, "shopRateFactors", "corporateAccountNumber");
            String shown = str(request, "shopRateFactors", "dailyCostDisplayFormat");
            format = blank(shown) ? "AVERAGE" : shown;
        }

        JsonObject money(double amount) {
            return obj("amount", round2(amount), "currencyCode", currency);
        }
    }

    /** yyyy-MM-dd (a time after it is ignored), MM-dd-yyyy or MM/dd/yyyy; 400 otherwise. */
    static LocalDate date(String text) {
        if (text != null) {
            String t = text.trim();
            try {
                if (t.length() >= 10 && t.charAt(4) == '-') return LocalDate.parse(t.substring(0, 10));
                return LocalDate.parse(t.replace('/', '-'), DateTimeFormatter.ofPattern("MM-dd-yyyy"));
            } catch (DateTimeParseException | StringIndexOutOfBoundsException ignored) {
                // answered below
            }
        }
        throw Http.error(400, "Not a date: " + text);
    }

    static JsonObject propertyId(Catalog.Motel m) {
        return obj("brandCode", m.brand, "propertyGUID", m.guid(), "propertyIdentifier", String.valueOf(m.id), "propertyNumber", m.id);
    }

    private static double average(List<Double> prices) {
        double sum = 0;
        for (double p : prices) sum += p;
        return sum / prices.size();
    }

    /** POST shop/property: the lowest nightly rate of each listed property, with the rooms left. */
    JsonObject list(JsonObject request) {
        Stay stay = new Stay(request);
        JsonArray items = new JsonArray();
        JsonElement properties = at(request, "propertyList");
        if (properties == null || !properties.isJsonArray()) throw Http.error(400, "propertyList is missing.");
        for (JsonElement p : properties.getAsJsonArray()) {
            Catalog.Motel m = catalog.byGuid(str(p, "propertyGUID"));
            if (m == null) continue;
            String reason = null;
            String bestCode = null;
            double best = 0;
            double rack = 0;
            int rooms = 0;
            if (stay.arrival.isBefore(m.today())) {
                reason = "ARRIVAL_DATE_PASSED";
            } else {
                for (Catalog.Room room : m.rooms) {
                    if (stay.adults > room.max) continue;
                    int left = bookings.available(m, room, stay.arrival, stay.nights);
                    rooms += left;
                    if (left == 0) continue;
                    for (String code : stay.codes) {
                        double[] plan = catalog.plan(code, stay.nights, stay.corporate);
                        if (plan == null) continue;
                        double average = average(Catalog.nightly(m, room, plan, stay.arrival, stay.nights, stay.fx));
                        if (bestCode == null || average < best) {
                            bestCode = code;
                            best = average;
                            rack = average(Catalog.nightly(m, room, RACK, stay.arrival, stay.nights, stay.fx));
                        }
                    }
                }
                if (bestCode == null) reason = rooms == 0 ? "SOLD_OUT" : "NO_RATE_PLAN";
            }
            items.add(obj("propertyId", propertyId(m), "propertyName", m.name, "roomsAvailable", rooms,
                    "fromRate", bestCode == null ? null : stay.money(best), "ratePlanCode", bestCode,
                    "strikeThroughRate", bestCode != null && rack > best ? stay.money(rack) : null,
                    "unavailableReason", reason));
        }
        return obj("shopList", items);
    }

    /** POST shop/property/{guid}: one rate per room type and rate plan asked, with costs and rooms left. */
    JsonObject rates(String guid, JsonObject request) {
        Catalog.Motel m = catalog.byGuid(guid);
        if (m == null) throw Http.error(404, "There is no property " + guid + ".");
        Stay stay = new Stay(request);
        if (stay.arrival.isBefore(m.today())) throw Http.error(400, "The arrival date has passed.");
        List<String> roomFilter = new ArrayList<>();
        JsonElement filter = at(request, "ShopAvailFilters", "roomTypeCodes");
        if (filter != null && filter.isJsonArray()) for (JsonElement c : filter.getAsJsonArray()) roomFilter.add(c.getAsString());
        JsonArray roomRates = new JsonArray();
        for (Catalog.Room room : m.rooms) {
            if (!roomFilter.isEmpty() && !roomFilter.contains(room.code)) continue;
            int left = bookings.available(m, room, stay.arrival, stay.nights);
            boolean tooMany = stay.adults > room.max;
            for (String code : stay.codes) {
                double[] plan = catalog.plan(code, stay.nights, stay.corporate);
                if (plan == null) continue;
                List<Double> prices = Catalog.nightly(m, room, plan, stay.arrival, stay.nights, stay.fx);
                double before = 0;
                JsonArray details = new JsonArray();
                for (int i = 0; i < prices.size(); i++) {
                    before += prices.get(i);
                    details.add(obj("effectiveDate", Catalog.midnight(m, stay.arrival.plusDays(i)),
                            "finalRateAmounts", obj("priceMap", arr(obj("occupancyLevel", stay.adults, "price", stay.money(prices.get(i)))))));
                }
                double taxes = round2(before * m.tax / 100);
                double daily = "AVERAGE".equalsIgnoreCase(stay.format) ? before / prices.size() : prices.get(0);
                roomRates.add(obj("availableRoomCount", left, "canSell", left > 0 && !tooMany,
                        "cancellationPolicy", arr(obj("policyCode", "CXL" + m.cancelHours, "policyDescription", m.cancelPolicy())),
                        "closed", false, "closedToArrival", false, "displayOrder", roomRates.size(),
                        "exceededMaxOccupancy", tooMany, "exceededMaximumLengthOfStay", false, "exceededMinimumLengthOfStay", false,
                        "guarantee", obj("guaranteeCode", "CC"),
                        "guaranteePolicy", arr(obj("policyCode", "CC", "policyDescription", "A credit card guarantees the room for late arrival.")),
                        "rate", obj("rateCode", code, "rateId", m.guid() + "-" + room.code + "-" + code,
                                "dailyCost", stay.money(daily), "dailyCostFormat", stay.format, "rateDetails", details,
                                "cost", obj("amountBeforeTax", stay.money(before), "totalTaxes", stay.money(taxes),
                                        "totalServiceCharges", stay.money(0), "amountAfterTax", stay.money(before + taxes))),
                        "roomTypeCode", room.code, "roomTypeId", m.guid() + "-" + room.code));
            }
        }
        return obj("commision", false, "propertyId", propertyId(m), "propertyName", m.name, "roomRates", roomRates);
    }
}
