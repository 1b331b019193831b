/*
 * Moves a rate value across a Parcel. Its twelve fields are written in constructor order with no
 * null flags: booleans as 1 or 0, doubles and ints bare, and strings through writeString. CREATOR
 * reads the identical sequence, so the writer and the reader must always change together.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Rate extends $AutoValue_Rate {
  AutoValue_Rate(
      final boolean availability,
      final boolean showMy6Rate,
      final double bestRate,
      final boolean cpDiscountAvailability,
      final double cpDiscountRate,
      final String currency,
      final int index,
      final int propertyId,
      final String rsCode,
      final double rsDiscountRate,
      final double standardRate,
      final String totalRoomAvailable) {
    super(availability, showMy6Rate, bestRate, cpDiscountAvailability, cpDiscountRate,
        currency, index, propertyId, rsCode, rsDiscountRate, standardRate, totalRoomAvailable);
  }

  public static final Parcelable.Creator<AutoValue_Rate> CREATOR
      = new Parcelable.Creator<AutoValue_Rate>() {
    @Override
    public AutoValue_Rate createFromParcel(Parcel in) {
      // Argument order must mirror writeToParcel. The three booleans come back true only for 1,
      // which matches the 1 or 0 the writer emits. Strings rely on readString and writeString to
      // carry null themselves, so no presence int comes before currency, rsCode or
      // totalRoomAvailable.
      return new AutoValue_Rate(
          in.readInt() == 1,
          in.readInt() == 1,
          in.readDouble(),
          in.readInt() == 1,
          in.readDouble(),
          in.readString(),
          in.readInt(),
          in.readInt(),
          in.readString(),
          in.readDouble(),
          in.readDouble(),
          in.readString());
    }

    @Override
    public AutoValue_Rate[] newArray(int size) {
      return new AutoValue_Rate[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(availability() ? 1 : 0);
    dest.writeInt(showMy6Rate() ? 1 : 0);
    dest.writeDouble(bestRate());
    dest.writeInt(cpDiscountAvailability() ? 1 : 0);
    dest.writeDouble(cpDiscountRate());
    dest.writeString(currency());
    dest.writeInt(index());
    dest.writeInt(propertyId());
    dest.writeString(rsCode());
    dest.writeDouble(rsDiscountRate());
    dest.writeDouble(standardRate());
    dest.writeString(totalRoomAvailable());
  }
}
