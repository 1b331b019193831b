/*
 * CreditCardInfo holds a card's number, type and expiry month and year as strings, read by Gson
 * through typeAdapter or built with builder(). Its empty-string presets give EMPTY. lastFour()
 * shortens the number for display, and notEmpty() tells whether all four fields are filled.
 */
package com.my6.android.data.api.entities;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.my6.android.util.StringUtils;

@AutoValue
public abstract class CreditCardInfo implements Parcelable {

    public static final CreditCardInfo EMPTY = builder().build();

    public static CreditCardInfo.Builder builder() {
        // The presets let build() succeed when only some fields are set.
        return new $$AutoValue_CreditCardInfo.Builder()
                .creditCardNumber("")
                .creditCardType("")
                .expireMonth("")
                .expireYear("");
    }

    @SerializedName("creditcard_number")
    public abstract String creditCardNumber();

    @SerializedName("selected_creditcard_type")
    public abstract String creditCardType();

    @SerializedName("expire_month")
    public abstract String expireMonth();

    @SerializedName("expire_year")
    public abstract String expireYear();

    /**
     * Keeps only the last four characters, so "4111111111111111" gives "1111". A number shorter
     * than four characters, such as "12", or a null is returned unchanged.
     */
    public String lastFour() {
        String number = creditCardNumber();
        if (number != null && number.length() >= 4) {
            return number.substring(number.length() - 4);
        } else {
            return number;
        }
    }

    /**
     * True only if each of the four fields passes StringUtils.isNotBlank;
     * My6Profile.hasCreditCardInfo() relies on this check.
     */
    public boolean notEmpty() {
        return StringUtils.isNotBlank(creditCardNumber())
                && StringUtils.isNotBlank(creditCardType())
                && StringUtils.isNotBlank(expireMonth())
                && StringUtils.isNotBlank(expireYear());
    }

    public static TypeAdapter<CreditCardInfo> typeAdapter(Gson gson) {
        return new $AutoValue_CreditCardInfo.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public static abstract class Builder {

        public abstract CreditCardInfo.Builder creditCardNumber(String creditCardNumber);

        public abstract CreditCardInfo.Builder creditCardType(String creditCardType);

        public abstract CreditCardInfo.Builder expireMonth(String expireMonth);

        public abstract CreditCardInfo.Builder expireYear(String expireYear);

        public abstract CreditCardInfo build();
    }
}
