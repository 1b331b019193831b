package com.my6.android.data.api;

import static org.junit.Assert.assertEquals;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.my6.android.data.api.cpcode.CPCodeResponse;
import com.my6.android.data.api.entities.BaseResponse;
import com.my6.android.data.api.entities.My6Profile;
import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.places.entities.PlaceDetails;
import com.my6.android.data.api.property.PropertyListResponse;
import com.my6.android.data.api.property.PropertyRateResponse;
import com.my6.android.data.api.responses.OktaResponse;
import com.my6.android.data.api.responses.TokenResponse;
import com.my6.android.data.api.responses.UserResponse;

import org.junit.Test;

/** Gson (as the app configures it) reads each family of replies the back ends send. */
public class EntityJsonTest {

    private final Gson gson = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .registerTypeAdapterFactory(new AutoValueGsonFactory())
            .create();

    private static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Test
    public void contentHostPropertyAndReviews() {
        Property property = gson.fromJson(json("{'property_id':101,'name':'Dallas Downtown','latitude':32.7,"
                + "'images_paths':['/content/dam/images/exterior.png'],'room_types':[],'checkInTime':'3 PM'}"), Property.class);
        assertEquals(101, property.propertyId());
        assertEquals("Dallas Downtown", property.name());
        assertEquals("/content/dam/images/exterior.png", property.imagePaths().get(0));
        assertEquals("3 PM", property.checkInTime());

        PlaceDetails details = gson.fromJson(json("{'property_id':'101','rating':4.5,'review-2':{'name':'Ann',"
                + "'date':'2024-01-02','rating':5,'text':'Clean'}}"), PlaceDetails.class);
        assertEquals(4.5, details.rating(), 0);
        assertEquals("Ann", details.reviews().get(0).authorName());
    }

    @Test
    public void shopListAndRoomRates() {
        PropertyListResponse list = gson.fromJson(json("{'shopList':[{'fromRate':{'amount':59.99,'currencyCode':'USD'},"
                + "'propertyId':{'brandCode':'MS','propertyNumber':101},'propertyName':'Dallas','roomsAvailable':3}]}"),
                PropertyListResponse.class);
        assertEquals(59.99, list.getPropertyListItemList().get(0).getFromRate().getAmount(), 0);
        assertEquals(101, list.getPropertyListItemList().get(0).getPropertyId().getPropertyNumber());

        PropertyRateResponse rates = gson.fromJson(json("{'propertyName':'Dallas','roomRates':[{'roomTypeCode':'K1',"
                + "'rate':{'rateCode':'RACK','dailyCost':{'amount':60.0,'currencyCode':'USD'}}}]}"), PropertyRateResponse.class);
        assertEquals("RACK", rates.getRoomRates().get(0).getRate().getRateCode());
        assertEquals(60.0, rates.getRoomRates().get(0).getRate().getDailyCost().getAmount(), 0);
    }

    @Test
    public void memberProfileAndGuestProfile() {
        BaseResponse<My6Profile> profile = gson.fromJson(json("{'status':'success','data':{'access_token':'tok',"
                + "'profile':{'profile_id':7,'contact_info':{'address1':'1 Main','city':'Dallas','selected_country':'US',"
                + "'email':'a@b.c','first_name':'Ann','last_name':'Lee','phone1':'555','phoneType1':'M',"
                + "'selected_state':'TX','username':'a@b.c','zip':'75001'},'linked_social_account':{'is_google_linked':true}}}}"),
                new TypeToken<BaseResponse<My6Profile>>() {}.getType());
        assertEquals("tok", profile.data.accessToken());
        assertEquals("Ann", profile.data.profile().contactInfo().firstName());
        assertEquals(true, profile.data.profile().socialAccountStatus().isGoogleLinked());

        UserResponse guests = gson.fromJson(json("{'guestList':[{'guid':'g-1','name':{'firstName':'Ann'},"
                + "'guestProfileInfo':{'profileId':'p-1'}}]}"), UserResponse.class);
        assertEquals("g-1", guests.getGuestList().get(0).getGuid());
        assertEquals("p-1", guests.getGuestList().get(0).getGuestProfileInfo().getProfileId());
    }

    @Test
    public void accountTokenAndCorporateReplies() {
        OktaResponse account = gson.fromJson(json("{'statusCode':201,'body':{'id':'u1','sessionToken':'s1'}}"), OktaResponse.class);
        assertEquals(201, account.getStatusCode());
        assertEquals("s1", account.getBody().getSessionToken());

        TokenResponse token = gson.fromJson(json("{'requestId':'r1','result':{'decision':'ACCEPT'},"
                + "'creditCard':{'numberMasked':'XXXX1111','token':{'value':'tk','expiration':'2030-01'}}}"), TokenResponse.class);
        assertEquals("ACCEPT", token.getResult().getDecision());
        assertEquals("tk", token.getCreditCard().getToken().getValue());

        CPCodeResponse corp = gson.fromJson(json("{'corporateAccountList':[{'corporateNumber':'C100','name':'Acme',"
                + "'agency_id':'A1'}]}"), CPCodeResponse.class);
        assertEquals("C100", corp.getCorporateAccountList().get(0).getCorporateNumber());
        assertEquals("A1", corp.getCorporateAccountList().get(0).getAgencyId());
    }
}
