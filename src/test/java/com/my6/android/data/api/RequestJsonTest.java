/*
 * Checks the JSON built by the booking rate, cancellation and deal sign-up request helpers, and
 * the rules for the discount list, using plain JUnit with the app's Gson settings. The
 * cancellation test first reads a reservation list and a details response, joins them into one
 * Reservation, then builds the cancellation from it. The sign-up test turns a local user and card
 * into a guest profile.
 */
package com.my6.android.data.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.my6.android.data.api.booking.BookingFetchRateReqHelper;
import com.my6.android.data.api.booking.My6DealSignUpRequestHelper;
import com.my6.android.data.api.entities.Reservation;
import com.my6.android.data.api.request.CancelReservationRequestHelper;
import com.my6.android.data.api.responses.Reservations;
import com.my6.android.data.api.responses.UserReservationsResponse;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;

import org.junit.Test;

import java.util.Arrays;

public class RequestJsonTest {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new AutoValueGsonFactory())
            .create();

    @Test
    public void bookingRateRequestCarriesRoomTypeRateCodesAndChannel() {
        // The arguments are arrival date, nights, adults, currency, hotel code, corporate account,
        // room type, rate code, whether the deal is shown, partner plan and brand. The assertions
        // across these tests bear this out.
        JsonObject json = gson.toJsonTree(BookingFetchRateReqHelper.getBookingFetchRateRequest(
                "2024-05-01", 2, 3, "CAD", null, null, "K1", "AARP", false, null, "SS")).getAsJsonObject();
        assertEquals("2024-05-01", json.get("arrivalDate").getAsString());
        assertEquals(2, json.get("numberOfNights").getAsInt());
        assertEquals(3, json.getAsJsonObject("occupancy").get("numberOfAdults").getAsInt());
        // Channel type DIGEX is fixed, and brand SS gives sub-channel code S=.
        assertEquals("DIGEX", json.getAsJsonObject("channelSource").get("channelType").getAsString());
        assertEquals("S=", json.getAsJsonObject("channelSource").getAsJsonObject("subChannelSource").get("code").getAsString());
        // The filter key starts with a capital letter, unlike the other keys, so the lookup must
        // match that case.
        assertEquals("K1", json.getAsJsonObject("ShopAvailFilters").getAsJsonArray("roomTypeCodes").get(0).getAsString());
        JsonObject factors = json.getAsJsonObject("shopRateFactors");
        assertEquals("CAD", factors.get("rateQuoteCurrencyCode").getAsString());
        // AARP is already in the default list, so the discounts stay RACK, MILITARY, 60PLUS, AARP
        // with nothing appended.
        assertEquals(gson.toJsonTree(Arrays.asList("RACK", "MILITARY", "60PLUS", "AARP")), factors.get("discounts"));
    }

    @Test
    public void discountsDropDealUnlessShownAndAppendUnlistedRate() {
        // With the deal shown, MY6DEAL takes RACK's first place and CORP1, which is not listed, is
        // appended. Without the deal, RACK leads, and RACK as the rate is not added a second time.
        assertEquals(Arrays.asList("MY6DEAL", "MILITARY", "60PLUS", "AARP", "CORP1"),
                BookingFetchRateReqHelper.getDiscounts("CORP1", true));
        assertEquals(Arrays.asList("RACK", "MILITARY", "60PLUS", "AARP"),
                BookingFetchRateReqHelper.getDiscounts("RACK", false));
    }

    @Test
    public void hotelCodeWithPartnerPlanSendsPlanThenRack() {
        // With a hotel code and partner plan, the discounts are just the plan and RACK instead of
        // the default list. The account goes to corporateAccountNumber, and brand MS gives M=.
        JsonObject json = gson.toJsonTree(BookingFetchRateReqHelper.getBookingFetchRateRequest(
                "2024-05-01", 1, 1, "USD", "H1", "ACC", "K1", "RACK", true, "PP", "MS")).getAsJsonObject();
        JsonObject factors = json.getAsJsonObject("shopRateFactors");
        assertEquals("ACC", factors.get("corporateAccountNumber").getAsString());
        assertEquals(gson.toJsonTree(Arrays.asList("PP", "RACK")), factors.get("discounts"));
        assertEquals("M=", json.getAsJsonObject("channelSource").getAsJsonObject("subChannelSource").get("code").getAsString());
    }

    private JsonObject json(Object request) {
        return gson.toJsonTree(request).getAsJsonObject();
    }

    @Test
    public void cancellationOfAFetchedReservation() {
        // The summary list holds timestamped dates and the property number. The details hold plain
        // dates, GUID, channel, occupancy, cost and the cancellation flag.
        UserReservationsResponse list = gson.fromJson(("{'reservationList':[{'reservationId':'R1','confirmationNumber':'C1',"
                + "'startDate':'2024-05-01T00:00','endDate':'2024-05-03T00:00','propertyName':'Dallas',"
                + "'propertyId':{'propertyNumber':101}}]}").replace('\'', '"'), UserReservationsResponse.class);
        Reservations details = gson.fromJson(("{'reservationList':[{'reservationId':'R1','confirmationNumber':'C1',"
                + "'startDate':'2024-05-01','endDate':'2024-05-03','propertyId':{'propertyGUID':'MS101','propertyIdentifier':'P101'},"
                + "'channelSource':{'channelType':'DIGEX','subBookingSource':{'code':'M='}},'occupancy':{'numberOfAdults':2},"
                + "'cost':{'totalCost':{'amount':120.5}},'cancellation':{'sendEmail':true}}]}").replace('\'', '"'), Reservations.class);
        // getReservation merges the summary entry with the first detailed reservation, and setRes
        // then attaches the same detail record.
        Reservation reservation = list.getReservationList().get(0).getReservation(details.getFSReservation().get(0), 0);
        reservation.setRes(details.getFSReservation().get(0));
        // 2024-05-01 to 2024-05-03 is two nights, and the total comes from the details' totalCost
        // amount.
        assertEquals(2, reservation.numberOfNights());
        assertEquals(120.5, reservation.totalRate(), 0);

        // Built for brand MS, so the sub-booking code is M=.
        JsonObject request = json(CancelReservationRequestHelper.getCancellationRequest(reservation, "MS"));
        assertEquals(true, request.getAsJsonObject("cancellation").get("sendEmail").getAsBoolean());
        // The cancel reason is sent as an empty string, while sendEmail is copied from the
        // details.
        assertEquals("", request.getAsJsonObject("cancellation").get("cancelReason").getAsString());
        assertEquals("M=", request.getAsJsonObject("channelSource").getAsJsonObject("subBookingSource").get("code").getAsString());
        assertEquals("C1", request.getAsJsonObject("reservationId").get("confirmationNumber").getAsString());
        // The details carry no property number, so 101 comes from the summary entry.
        assertEquals(101, request.getAsJsonObject("propertyId").get("propertyNumber").getAsInt());
        assertEquals("2024-05-03", request.getAsJsonObject("stayDates").get("endDate").getAsString());
    }

    @Test
    public void dealSignUpIsTheNewAccountsGuestProfileWithItsCardToken() {
        // Address2 is empty and no country or state names are set.
        LocalUserInfo user = LocalUserInfo.emptyBuilder().setEmail("a@b.c").setFirstName("Ann").setLastName("Lee")
                .setAddress1("1 Main").setAddress2("").setCity("Dallas").setCountryCode("US").setStateCode("TX")
                .setPostalCode("75001").setPhone1("5551234").setPhoneType1("Mobile").build();
        LocalCardInfo card = LocalCardInfo.builder().setNumberMasked("XXXX1111").setType("VI").setIssuerName("VISA")
                .setLastFour("1111").setExpiryMonth("12").setExpiryYear("2030").setPrimary(true)
                .setDetails("{\"numberMasked\":\"XXXX1111\",\"token\":{\"value\":\"tk\"}}").build();
        // The first argument becomes the profile id of the guest profile.
        JsonObject guest = json(My6DealSignUpRequestHelper.getMy6DealSignUpRequest("acc-1", user, card, gson));
        assertEquals("acc-1", guest.getAsJsonObject("guestProfileInfo").get("profileId").getAsString());
        assertEquals("Ann", guest.getAsJsonObject("name").get("firstName").getAsString());
        assertEquals("Dallas", guest.getAsJsonObject("address").get("city").getAsString());
        // The email is the first contact entry and the phone is the second.
        assertEquals("a@b.c", guest.getAsJsonArray("contactInfo").get(0).getAsJsonObject().get("value").getAsString());
        assertEquals("5551234", guest.getAsJsonArray("contactInfo").get(1).getAsJsonObject().get("value").getAsString());
        JsonObject creditCard = guest.getAsJsonObject("guestPrivateInfo").getAsJsonObject("creditCard");
        // The card type is sent as credit, not the VI code, and the token is marked new with Y and
        // carries tk from the card details.
        assertEquals("credit", creditCard.get("type").getAsString());
        assertEquals("Y", creditCard.getAsJsonObject("token").get("newToken").getAsString());
        assertEquals("tk", creditCard.getAsJsonObject("token").get("value").getAsString());
    }
}
