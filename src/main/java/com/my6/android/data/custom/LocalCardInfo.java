/*
 * Immutable, parcelable record of one stored payment card, built either through the builder or
 * copied out of a guest's private info. All seven text getters are marked non-null, and a separate
 * flag tells whether the card is the primary one.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;
import com.my6.android.data.api.request.FSUser;

@AutoValue
public abstract class LocalCardInfo implements Parcelable {
    /**
     * Takes every card field from info.getCreditCard(), which is fetched again for each field, so
     * a null card throws NullPointerException at the first setter. The details string is the whole
     * info object's toString, not just the card's, and the primary flag is always false here.
     */
    public static LocalCardInfo fromGuestPrivateInfo(FSUser.GuestPrivateInfo info) {
        return builder()
                .setNumberMasked(info.getCreditCard().getNumberMasked())
                .setType(info.getCreditCard().getType())
                .setIssuerName(info.getCreditCard().getIssuerName())
                .setLastFour(info.getCreditCard().getLastFour())
                .setExpiryMonth(info.getCreditCard().getExpiryMonth())
                .setExpiryYear(info.getCreditCard().getExpiryYear())
                .setDetails(info.toString())
                .setPrimary(false)
                .build();
    }

    public static Builder builder() {
        return new $AutoValue_LocalCardInfo.LocalCardInfoBuilder();
    }

    @NonNull
    public abstract String getLastFour();
    @NonNull
    public abstract String getExpiryMonth();
    @NonNull
    public abstract String getExpiryYear();
    @NonNull
    public abstract String getNumberMasked();
    @NonNull
    public abstract String getType();
    @NonNull
    public abstract String getIssuerName();
    @NonNull
    public abstract String getDetails();
    public abstract boolean isPrimary();

    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder setLastFour(String lastFour);
        public abstract Builder setExpiryMonth(String expiryMonth);
        public abstract Builder setExpiryYear(String expiry);
        public abstract Builder setNumberMasked(String numberMasked);
        public abstract Builder setType(String type);
        public abstract Builder setIssuerName(String issuerName);
        public abstract Builder setPrimary(boolean primary);
        public abstract Builder setDetails(String cardDetails);
        public abstract LocalCardInfo build();
    }
}
