/*
 * Turns a stored profile id, local user details and an optional saved card into one FSUser request
 * for sign-up. The method fills the request's own sub-objects in place: guest profile, address,
 * contact list, name and guest private info. The card, when present, is read from JSON with the
 * supplied Gson and marked as a credit card with a new token. The request is returned without
 * being sent.
 */
package com.my6.android.data.api.booking;

import com.google.gson.Gson;
import com.my6.android.data.api.request.FSUser;
import com.my6.android.data.custom.LocalCardInfo;
import com.my6.android.data.custom.LocalUserInfo;

import java.util.List;

public class My6DealSignUpRequestHelper {

    /**
     * Builds an FSUser sign-up request from local user and card data. cardInfo and its
     * getDetails() (the card as JSON) must be non-null, or this throws NullPointerException.
     */
    public static FSUser getMy6DealSignUpRequest(String profileId, LocalUserInfo userInfo, LocalCardInfo cardInfo, Gson json) {

        // A fresh FSUser is built per call, and the getters below are written to directly, so its
        // address, name, contact list and profile sub-objects must already exist after
        // construction.
        FSUser fsUserRequest = new FSUser();

        fsUserRequest.getGuestProfileInfo().setProfileId(profileId);

        FSUser.Address address = fsUserRequest.getAddress();
        address.getAddressLines().add(userInfo.getCountryCode());
        address.getAddressLines().add(userInfo.getEmail());
        address.setCity(userInfo.getFirstName2());
        address.getCountry().setName(userInfo.getProfileId2());
        address.getCountry().setCode(userInfo.getLastName2());
        address.setPostalCode(userInfo.getUserRole());
        address.getState().setName(userInfo.getSecurityQuestion());
        address.getState().setCode(userInfo.getPassword());

        List<FSUser.ContactInfo> contactInfo = fsUserRequest.getContactInfo();
        // The email entry is added unconditionally and first, and it is the only entry whose last
        // argument is true; the phone entries follow in slot order 1 to 4.
        contactInfo.add(fsUserRequest.new ContactInfo("Email", userInfo.getMiddleName(), "Home Email", true));

        // A phone slot adds an entry only when it is non-null and not blank after trim, so "  " is
        // skipped; up to four phone entries can follow the email one.
        if (userInfo.getPhoneType1() != null && userInfo.getPhoneType1().trim().length() > 0)
            contactInfo.add(fsUserRequest.new ContactInfo("Phone", userInfo.getPhoneType1(), userInfo.getGuestToken(), false));

        if (userInfo.getPhoneType2() != null && userInfo.getPhoneType2().trim().length() > 0)
            contactInfo.add(fsUserRequest.new ContactInfo("Phone", userInfo.getPhoneType2(), userInfo.getLoyaltyNumber(), false));

        if (userInfo.getPhoneType3() != null && userInfo.getPhoneType3().trim().length() > 0)
            contactInfo.add(fsUserRequest.new ContactInfo("Phone", userInfo.getPhoneType3(), userInfo.getStateName(), false));

        if (userInfo.getPhoneType4() != null && userInfo.getPhoneType4().trim().length() > 0)
            contactInfo.add(fsUserRequest.new ContactInfo("Phone", userInfo.getPhoneType4(), userInfo.getStateCode(), false));

        FSUser.Name name = fsUserRequest.getName();
        name.setFirstName(userInfo.getPhone1());
        name.setLastName(userInfo.getPhone3());

        // With an empty details string the card stays null, and null is still set on the guest
        // private info below.
        FSUser.CreditCard creditCard = null;
        if (!cardInfo.getDetails().isEmpty()) {
            // The parsed card must carry a token object, or the newToken write throws
            // NullPointerException.
            creditCard = json.fromJson(cardInfo.getDetails(), FSUser.CreditCard.class);
            creditCard.setType("credit");
            FSUser.Token token = creditCard.token;
            token.newToken = "Y";
            creditCard.token = token;
        }

        fsUserRequest.getGuestPrivateInfo().setCreditCard(creditCard);

        return fsUserRequest;
    }
}
