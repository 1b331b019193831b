/*
 * Gson bean describing a payment card for a request: billing postal code, expiry month and year,
 * issuer, holder name, card type, a masked number and a Token object, each set through plain
 * accessors.
 */
package com.my6.android.data.api.request;

import com.google.gson.annotations.SerializedName;

/**
 * No field holds a full card number; the only number field is the masked one, with the Token
 * object carried alongside it.
 */
class CreditCard {
    @SerializedName("billingPostalCode")
    public String billingPostalCode;
    /**
     * Expiry month and year are strings, so leading zeros and two- or four-digit years pass
     * through unchanged and unchecked.
     */
    @SerializedName("expiryMonth")
    public String expiryMonth;
    @SerializedName("expiryYear")
    public String expiryYear;
    @SerializedName("issuerName")
    public String issuerName;
    @SerializedName("nameOnCard")
    public String nameOnCard;
    @SerializedName("numberMasked")
    public String numberMasked;
    @SerializedName("token")
    public Token token;
    /**
     * type and issuerName are separate free-form strings, and nothing ties one to the other.
     */
    @SerializedName("type")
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
