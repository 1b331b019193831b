package com.my6.android.data.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.my6.android.data.api.booking.BookingFetchRateReqHelper;

import org.junit.Test;

import java.util.Arrays;

public class RequestJsonTest {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new AutoValueGsonFactory())
            .create();

    @Test
    public void bookingRateRequestCarriesRoomTypeRateCodesAndChannel() {
        JsonObject json = gson.toJsonTree(BookingFetchRateReqHelper.getBookingFetchRateRequest(
                "2024-05-01", 2, 3, "CAD", null, null, "K1", "AARP", false, null, "SS")).getAsJsonObject();
        assertEquals("2024-05-01", json.get("arrivalDate").getAsString());
        assertEquals(2, json.get("numberOfNights").getAsInt());
        assertEquals(3, json.getAsJsonObject("occupancy").get("numberOfAdults").getAsInt());
        assertEquals("DIGEX", json.getAsJsonObject("channelSource").get("channelType").getAsString());
        assertEquals("S=", json.getAsJsonObject("channelSource").getAsJsonObject("subChannelSource").get("code").getAsString());
        assertEquals("K1", json.getAsJsonObject("ShopAvailFilters").getAsJsonArray("roomTypeCodes").get(0).getAsString());
        JsonObject factors = json.getAsJsonObject("shopRateFactors");
        assertEquals("CAD", factors.get("rateQuoteCurrencyCode").getAsString());
        assertEquals(gson.toJsonTree(Arrays.asList("RACK", "MILITARY", "60PLUS", "AARP")), factors.get("discounts"));
    }

    @Test
    public void discountsDropDealUnlessShownAndAppendUnlistedRate() {
        assertEquals(Arrays.asList("MY6DEAL", "MILITARY", "60PLUS", "AARP", "CORP1"),
                BookingFetchRateReqHelper.getDiscounts("CORP1", true));
        assertEquals(Arrays.asList("RACK", "MILITARY", "60PLUS", "AARP"),
                BookingFetchRateReqHelper.getDiscounts("RACK", false));
    }

    @Test
    public void hotelCodeWithPartnerPlanSendsPlanThenRack() {
        JsonObject json = gson.toJsonTree(BookingFetchRateReqHelper.getBookingFetchRateRequest(
                "2024-05-01", 1, 1, "USD", "H1", "ACC", "K1", "RACK", true, "PP", "MS")).getAsJsonObject();
        JsonObject factors = json.getAsJsonObject("shopRateFactors");
        assertEquals("ACC", factors.get("corporateAccountNumber").getAsString());
        assertEquals(gson.toJsonTree(Arrays.asList("PP", "RACK")), factors.get("discounts"));
        assertEquals("M=", json.getAsJsonObject("channelSource").getAsJsonObject("subChannelSource").get("code").getAsString());
    }
}
