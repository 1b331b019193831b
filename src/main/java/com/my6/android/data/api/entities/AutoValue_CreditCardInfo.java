/*
 * Moves card details through a Parcel as four optional strings: number, type, expiry month and
 * expiry year. Each is written after an int marker saying whether it is present, and CREATOR reads
 * marker and value in the same order, so any subset of the fields may be null and still
 * round-trip. The expiry parts stay strings, so no numeric conversion happens here.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_CreditCardInfo extends $AutoValue_CreditCardInfo {

    AutoValue_CreditCardInfo(final String creditCardNumber,
            final String creditCardType,
            final String expireMonth,
            final String expireYear) {
        super(creditCardNumber, creditCardType, expireMonth, expireYear);
    }

    public static final Parcelable.Creator<AutoValue_CreditCardInfo> CREATOR = new Parcelable.Creator<AutoValue_CreditCardInfo>() {
        @Override
        public AutoValue_CreditCardInfo createFromParcel(final Parcel in) {
            // Reads number, type, month and year in that order; a marker of 0 consumes the string,
            // and anything else leaves the field null.
            return new AutoValue_CreditCardInfo(
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null,
                    in.readInt() == 0 ? in.readString() : null
            );
        }

        @Override
        public AutoValue_CreditCardInfo[] newArray(final int size) {
            return new AutoValue_CreditCardInfo[size];
        }
    };

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // With only the expiry month and year set, the stream is 1, 1, 0, month, 0, year.
        if (creditCardNumber() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(creditCardNumber());
        }
        if (creditCardType() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(creditCardType());
        }
        if (expireMonth() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(expireMonth());
        }
        if (expireYear() == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(expireYear());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
