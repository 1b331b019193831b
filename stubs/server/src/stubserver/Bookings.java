/*
 * Part of the replacement server (stubs/server), not app code: the booking API's reservations,
 * kept in memory while it runs. POST reservations checks and stores a booking; GET reservations
 * finds them by guest email or by last name and confirmation number; GET reservations/{id} gives
 * one in full; PUT reservations/{id}/cancel cancels it before the motel's deadline. Not found is
 * HTTP 424, as the app expects.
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

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

final class Bookings {

    private static final SecureRandom RANDOM = new SecureRandom();

    private static final class Reservation {
        String id;
        String confirmation;
        String cancellationNumber;
        String cancelActionDate;
        Catalog.Motel motel;
        Catalog.Room room;
        String ratePlanCode;
        LocalDate arrival;
        LocalDate departure;
        int adults;
        List<Double> prices;
        double taxes;
        JsonObject request;
        final JsonArray letters = new JsonArray();

        boolean active() {
            return cancellationNumber == null;
        }

        String email() {
            return str(request, "guest", "contactInfo", "email", 0, "value");
        }

        JsonObject status() {
            return active() ? obj("code", "CONFIRMED", "description", "Confirmed")
                    : obj("code", "CANCELLED", "description", "Cancelled");
        }
    }

    private final Catalog catalog;
    private final Accounts accounts;
    private final List<Reservation> reservations = new ArrayList<>();

    Bookings(Catalog catalog, Accounts accounts) {
        this.catalog = catalog;
        this.accounts = accounts;
    }

    /** Rooms of a type still free on every night of a stay. */
    synchronized int available(Catalog.Motel motel, Catalog.Room room, LocalDate arrival, int nights) {
        int left = room.count;
        for (int i = 0; i < nights; i++) {
            LocalDate night = arrival.plusDays(i);
            int taken = 0;
            for (Reservation r : reservations) {
                if (r.active() && r.motel == motel && r.room == room && !night.isBefore(r.arrival) && night.isBefore(r.departure)) taken++;
            }
            left = Math.min(left, room.count - taken);
        }
        return Math.max(left, 0);
    }

    /** POST reservations: reservation.BookReservationRequest -> BookReservationResponse. */
    synchronized JsonObject book(JsonObject request) {
        Reservation r = new Reservation();
        r.arrival = Shop.date(str(request, "arrivalDate"));
        r.departure = Shop.date(str(request, "departureDate"));
        int nights = (int) ChronoUnit.DAYS.between(r.arrival, r.departure);
        if (nights < 1 || nights > Shop.MAX_NIGHTS) throw Http.error(400, "A stay is 1 to " + Shop.MAX_NIGHTS + " nights.");
        String number = str(request, "propertyId", "propertyNumber");
        r.motel = number == null ? null : catalog.byId(Catalog.parseInt(number));
        if (r.motel == null || !r.motel.brand.equals(str(request, "propertyId", "brandCode"))) {
            throw Http.error(400, "There is no property " + str(request, "propertyId", "brandCode") + number + ".");
        }
        if (r.arrival.isBefore(r.motel.today())) throw Http.error(400, "The arrival date has passed.");
        r.room = r.motel.room(str(request, "roomTypeCode"));
        if (r.room == null) throw Http.error(400, "This property has no room type " + str(request, "roomTypeCode") + ".");
        r.ratePlanCode = str(request, "ratePlanCode");
        double[] plan = catalog.plan(r.ratePlanCode, nights, null);
        if (plan == null) throw Http.error(400, "Rate plan " + r.ratePlanCode + " is not offered for this stay.");
        String adults = str(request, "occupancy", "numberOfAdults");
        r.adults = adults == null ? 0 : Catalog.parseInt(adults);
        if (r.adults < 1 || r.adults > r.room.max) throw Http.error(400, "A " + r.room.desc + " room sleeps 1 to " + r.room.max + ".");
        if (blank(str(request, "guest", "name", "firstName")) || blank(str(request, "guest", "name", "lastName"))) {
            throw Http.error(400, "The guest's first and last name are required.");
        }
        r.request = request;
        String email = r.email();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw Http.error(400, "A valid guest email is required.");
        String method = str(request, "guarantee", "guranteeMethod", "guaranteeCode");
        if ("CreditCard".equals(method)) {
            if (!accounts.validCardToken(str(request, "guarantee", "guranteeMethod", "creditCard", "token", "value"))) {
                throw Http.error(400, "The payment card could not be verified.");
            }
        } else if ("DirectBill".equals(method)) {
            if (!catalog.directBill(r.ratePlanCode, r.motel)) throw Http.error(400, "Direct billing is not open for this rate at this property.");
        } else {
            throw Http.error(400, "The reservation needs a credit card or direct bill guarantee.");
        }
        if (available(r.motel, r.room, r.arrival, nights) == 0) throw Http.error(400, "No " + r.room.desc + " rooms are left for these dates.");
        r.prices = Catalog.nightly(r.motel, r.room, plan, r.arrival, nights, 1);
        double before = 0;
        for (double p : r.prices) before += p;
        r.taxes = round2(before * r.motel.tax / 100);
        r.id = UUID.randomUUID().toString();
        do {
            r.confirmation = r.motel.brand + (10000000 + RANDOM.nextInt(90000000));
        } while (find(r.confirmation) != null);
        letter(r, "CONFIRMATION");
        reservations.add(r);
        return obj("confirmationNumber", r.confirmation, "reservationId", r.id);
    }

    private static void letter(Reservation r, String type) {
        r.letters.add(obj("emails", arr(r.email()), "letterType", type, "confirmationNumber", r.confirmation,
                "sentDate", OffsetDateTime.now().toString()));
    }

    /** By reservation id or confirmation number: the app sends either in the path. */
    private Reservation find(String id) {
        for (Reservation r : reservations) {
            if (r.id.equalsIgnoreCase(id) || r.confirmation.equalsIgnoreCase(id)) return r;
        }
        return null;
    }

    private Reservation get(String id) {
        Reservation r = find(id);
        if (r == null) throw Http.refuse(424, "No reservation " + id + " was found.");
        return r;
    }

    /** GET reservations?guestEmail= or ?guestLastName=&confirmationNumber=: UserReservationsResponse. */
    synchronized JsonObject search(String email, String lastName, String confirmation) {
        if (blank(email) && (blank(lastName) || blank(confirmation))) {
            throw Http.error(400, "Give guestEmail, or guestLastName and confirmationNumber.");
        }
        JsonArray list = new JsonArray();
        for (Reservation r : reservations) {
            boolean match = blank(email)
                    ? r.confirmation.equalsIgnoreCase(confirmation.trim())
                            && lastName.trim().equalsIgnoreCase(str(r.request, "guest", "name", "lastName"))
                    : email.trim().equalsIgnoreCase(r.email());
            if (match) list.add(listed(r));
        }
        if (list.size() == 0) throw Http.refuse(424, "No reservations were found.");
        return obj("reservationList", list);
    }

    private static JsonObject listed(Reservation r) {
        return obj("channelSource", at(r.request, "channelSource"), "confirmationNumber", r.confirmation,
                "startDate", r.arrival.toString(), "endDate", r.departure.toString(),
                "propertyId", Shop.propertyId(r.motel), "propertyName", r.motel.name, "reservationId", r.id,
                "reservationStatus", r.status(), "roomTypeCode", r.room.code, "roomTypeDescription", arr(r.room.desc));
    }

    /** GET reservations/{id}: Reservations{reservationList[FSReservation]}. */
    synchronized JsonObject fetch(String id) {
        Reservation r = get(id);
        JsonObject request = r.request;
        double before = 0;
        JsonArray nights = new JsonArray();
        for (int i = 0; i < r.prices.size(); i++) {
            before += r.prices.get(i);
            nights.add(obj("date", r.arrival.plusDays(i).toString(), "quotedPrice", money(r.prices.get(i))));
        }
        JsonObject policy = at(request, "policyCheckBox") == null ? new JsonObject() : at(request, "policyCheckBox").deepCopy().getAsJsonObject();
        policy.addProperty("guestAgreed", true);
        JsonElement comments = at(request, "comments");
        JsonObject full = obj("reservationId", r.id, "reservationStatus", r.status(), "confirmationNumber", r.confirmation,
                "propertyId", obj("propertyGUID", r.motel.guid(), "propertyIdentifier", String.valueOf(r.motel.id)),
                "ratePlanCode", r.ratePlanCode, "ratePlanId", r.motel.guid() + "-" + r.ratePlanCode,
                "roomTypeCode", r.room.code, "roomTypeId", r.motel.guid() + "-" + r.room.code,
                "startDate", r.arrival.toString(), "endDate", r.departure.toString(),
                "occupancy", obj("numberOfAdults", r.adults, "numberOfChildren", 0),
                "guest", at(request, "guest"), "channelSource", at(request, "channelSource"),
                "cost", obj("totalCost", money(before + r.taxes), "averageCost", money(before / r.prices.size()),
                        "totalTaxesFees", money(r.taxes), "rateDetails", nights,
                        "taxDetails", arr(obj("amount", money(r.taxes), "base", String.valueOf(round2(before)),
                                "description", "Room tax " + r.motel.tax + "%"))),
                "comments", comments, "guestSpecialRequests", comments, "policyCheckBox", policy,
                "cancellation", obj("cancellationNumber", r.cancellationNumber, "cancelActionDate", r.cancelActionDate,
                        "forceCancel", false, "sendEmail", true, "waiveCancel", false),
                "guarantee", at(request, "guarantee"), "communications", r.letters,
                "guaranteePolicy", obj("policyCode", "CC", "policyDescription", "A credit card guarantees the room for late arrival."),
                "cancelPolicy", obj("policyCode", "CXL" + r.motel.cancelHours, "policyDescription", r.motel.cancelPolicy(),
                        "effectivePeriod", obj("startDate", r.arrival.toString())));
        return obj("reservationList", arr(full));
    }

    private static JsonObject money(double amount) {
        return obj("amount", round2(amount), "currencyCode", "USD");
    }

    /** PUT reservations/{id}/cancel: request.CancellationRequest -> UserReservationsResponse. */
    synchronized JsonObject cancel(String id, JsonObject request) {
        Reservation r = get(id);
        String confirmation = str(request, "reservationId", "confirmationNumber");
        if (confirmation != null && !confirmation.equalsIgnoreCase(r.confirmation)) {
            throw Http.error(400, "The confirmation number does not match reservation " + id + ".");
        }
        if (!r.active()) throw Http.refuse(424, "Reservation " + r.confirmation + " is already cancelled.");
        ZonedDateTime deadline = r.arrival.atTime(Catalog.CUTOFF_HOUR, 0).atZone(r.motel.zone()).minusHours(r.motel.cancelHours);
        if (ZonedDateTime.now().isAfter(deadline)) throw Http.refuse(424, "Reservation " + r.confirmation + " can no longer be cancelled.");
        String number;
        do {
            number = "CX" + (1000000 + RANDOM.nextInt(9000000));
        } while (cancelled(number));
        r.cancellationNumber = number;
        String asked = str(request, "cancellation", "cancelActionDate");
        r.cancelActionDate = blank(asked) ? OffsetDateTime.now().toString() : asked;
        letter(r, "CANCELLATION");
        return obj("reservationList", arr(listed(r)));
    }

    private boolean cancelled(String cancellationNumber) {
        for (Reservation r : reservations) if (cancellationNumber.equals(r.cancellationNumber)) return true;
        return false;
    }
}
