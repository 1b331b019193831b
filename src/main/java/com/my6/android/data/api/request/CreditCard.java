package com.my6.android.data.api.request;

import com.google.gson.u.c_2;

/**
 * Card data for a booking. The fields are public, so they can be assigned without the setters, and
 * nothing checks any value.
 */
class CreditCard {
    @c_2("billingPostalCode")
    public String billingPostalCode;
    /**
     * Expiry month and year are strings with no range or format check. For example, "13" would be
     * accepted as a month.
     */
    @c_2("expiryMonth")
    public String expiryMonth;
    @c_2("expiryYear")
    public String expiryYear;
    @c_2("issuerName")
    public String issuerName;
    @c_2("nameOnCard")
    public String nameOnCard;
    /**
     * Nothing here masks anything. Whatever string is set is stored exactly as given.
     */
    @c_2("numberMasked")
    public String numberMasked;
    @c_2("token")
    public Token token;
    /**
     * The type is free text, and nothing ties it to issuerName.
     */
    @c_2("type")
    public String type;

    public String getBillingPostalCode() {
        return billingPostalCode;
    }

    public String getExpiryMonth() {
        return expiryMonth;
    }

    public String getExpiryYear() {
        return expiryYear;
    }

    public String getIssuerName() {
        return issuerName;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public String getNumberMasked() {
        return numberMasked;
    }

    public Token getToken() {
        return token;
    }

    public String getType() {
        return type;
    }

    public void setBillingPostalCode(String billingPostalCode) {
        this.billingPostalCode = billingPostalCode;
    }

    public void setExpiryMonth(String expiryMonth) {
        this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
        this.expiryYear = expiryYear;
    }

    public void setIssuerName(String issuerName) {
        this.issuerName = issuerName;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }

    public void setNumberMasked(String numberMasked) {
        this.numberMasked = numberMasked;
    }

    public void setToken(Token token) {
        this.token = token;
    }

    public void setType(String type) {
        this.type = type;
    }
}
