/*
 * Serializes the property-list, room-rate and booking request helpers to JSON trees with the app's
 * Gson settings, then checks the fields the requests carry. Fixtures come from single-quoted JSON
 * read through the same Gson, a PropertyBrite row, and builder-made user and card records. The
 * booking test also uses Robolectric shared preferences and resources for the language preference,
 * and a SessionManager built with no auth clients.
 */
package com.my6.android.data.api;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.my6.android.data.SessionManager;
import com.my6.android.data.api.property.PropertyListItem;
import com.my6.android.data.api.property.PropertyRateRequestHelper;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.api.property.ShopPropertyRequestHelper;
import com.my6.android.data.api.reservation.BookReservationRequestHelper;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;
import com.my6.android.data.custom.PropertyInfo;
import com.my6.android.data.db.model.PropertyBrite;
import com.my6.android.data.preferences.IntPreference;
import com.my6.android.data.repository2.LanguagePreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BookingRequestJsonTest {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new AutoValueGsonFactory())
            .create();

    /**
     * Lets fixtures be written with single quotes inside Java strings. Every apostrophe becomes a
     * double quote, so fixture values cannot contain one.
     */
    private <T> T read(String singleQuoted, Class<T> type) {
        return gson.fromJson(singleQuoted.replace('\'', '"'), type);
    }

    /**
     * The row gives brand MS and number 101, and the list item gives brand SS and identifier P101.
     * The request fields below show which source each one is taken from, for example propertyGUID
     * MS101 comes from the row's brand and number.
     */
    private PropertyInfo property() {
        return PropertyInfo.builder()
                .setPropertyBrite(new PropertyBrite(0, 101, "MS", "Dallas", "1 Main St", "Dallas", "TX", "75001",
                        "US", "555", null, true, null, null, -96.8, 32.7, null, null, null, null, null, null, null, null))
                .setListItem(read("{'propertyId':{'brandCode':'SS','propertyIdentifier':'P101','propertyNumber':101},"
                        + "'propertyName':'Dallas','roomsAvailable':2}", PropertyListItem.class))
                .build();
    }

    @Test
    public void propertyListAndRoomRateRequests() {
        JsonObject list = gson.toJsonTree(ShopPropertyRequestHelper.getPropertyListRequest("2024-05-01", 4, 2,
                Collections.singletonList(property()), "USD")).getAsJsonObject();
        assertEquals("MS101", list.getAsJsonArray("propertyList").get(0).getAsJsonObject().get("propertyGUID").getAsString());
        // Only the number of rate codes is checked (seven), not which codes they are.
        assertEquals(7, list.getAsJsonObject("shopRateFactors").getAsJsonArray("rateCodes").size());
        assertEquals("AVERAGE", list.getAsJsonObject("shopRateFactors").get("dailyCostDisplayFormat").getAsString());
        assertEquals(0, list.getAsJsonObject("occupancy").get("numberOfChildren").getAsInt());

        // The third argument becomes numberOfAdults (3), the currency passes through, and brand SS
        // maps to sub-channel code S=.
        JsonObject rate = gson.toJsonTree(PropertyRateRequestHelper.getPropertyRateRequest("2024-05-01", 1, 3, "MXN", "SS"))
                .getAsJsonObject();
        assertEquals(3, rate.getAsJsonObject("occupancy").get("numberOfAdults").getAsInt());
        assertEquals("MXN", rate.getAsJsonObject("shopRateFactors").get("rateQuoteCurrencyCode").getAsString());
        assertEquals("S=", rate.getAsJsonObject("channelSource").getAsJsonObject("subChannelSource").get("code").getAsString());
    }

    @Test
    public void guestBookingCarriesGuestCardAndPolicy() {
        // This file has no stored language, so the preference falls back to index 1. The
        // confirmation check below expects that index to give language code es.
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("booking", 0);
        LanguagePreference language = new LanguagePreference(new IntPreference(preferences, "language", 1),
                RuntimeEnvironment.getApplication().getResources());
        LocalUserInfo user = LocalUserInfo.emptyBuilder().setEmail("a@b.c").setFirstName("Ann").setLastName("Lee")
                .setAddress1("1 Main").setAddress2("Apt 2").setCity("Dallas").setCountryName("United States")
                .setCountryCode("US").setStateName("Texas").setStateCode("TX").setPostalCode("75001")
                .setPhone1("5551234").build();
        // The details JSON carries the token value tk, which the guarantee's credit card is
        // expected to send.
        LocalCardInfo card = LocalCardInfo.builder().setNumberMasked("4111111111111111").setType("VI")
                .setIssuerName("VISA").setLastFour("1111").setExpiryMonth("12").setExpiryYear("2030").setPrimary(true)
                .setDetails("{'numberMasked':'XXXX1111','issuerName':'VISA','token':{'value':'tk','expiration':'1230'}}"
                        .replace('\'', '"')).build();
        RoomRate room = read("{'roomTypeCode':'K1','rate':{'rateCode':'RACK'}}", RoomRate.class);

        // The session has no auth clients and reads a fresh preferences file.
        JsonObject request = gson.toJsonTree(BookReservationRequestHelper.getBookReservationRequest("2024-05-01",
                "2024-05-03", 2, new SessionManager(null, null, preferences, gson), user, card, false, room,
                property(), "Late arrival", language, "No smoking", null, gson)).getAsJsonObject();
        // The rate plan code comes from the chosen room's rate code RACK.
        assertEquals("RACK", request.get("ratePlanCode").getAsString());
        assertEquals("S=", request.getAsJsonObject("channelSource").getAsJsonObject("subBookingSource").get("code").getAsString());
        assertEquals("P101", request.getAsJsonObject("propertyId").get("propertyIdentifier").getAsString());
        JsonObject guest = request.getAsJsonObject("guest");
        assertEquals("Ann", guest.getAsJsonObject("name").get("firstName").getAsString());
        // The state iso joins the country and state codes with a hyphen, so US and TX give US-TX.
        assertEquals("US-TX", guest.getAsJsonObject("address").getAsJsonObject("state").get("iso").getAsString());
        assertEquals("a@b.c", guest.getAsJsonObject("contactInfo").getAsJsonArray("email").get(0).getAsJsonObject()
                .get("value").getAsString());
        JsonObject method = request.getAsJsonObject("guarantee").getAsJsonObject("guranteeMethod");
        assertEquals("CreditCard", method.get("guaranteeCode").getAsString());
        // The token value is copied from the card's details JSON, not from the masked number.
        assertEquals("tk", method.getAsJsonObject("creditCard").getAsJsonObject("token").get("value").getAsString());
        assertEquals("No smoking", request.getAsJsonObject("policyCheckBox").getAsJsonObject("policy")
                .get("policyDescription").getAsString());
        // Language index 1 gives language code es.
        assertEquals("es", request.getAsJsonObject("sendConfirmation").get("languageCode").getAsString());
        // The text "Late arrival" becomes the first comment, and "No smoking" became the policy
        // description above.
        assertEquals("Late arrival", request.getAsJsonArray("comments").get(0).getAsString());
    }
}
