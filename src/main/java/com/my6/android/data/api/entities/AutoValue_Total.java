/*
 * Moves a total made of a boxed Float amount and two strings across a Parcel. Each field is
 * preceded by a presence int, 1 for null and 0 when the value follows, and CREATOR reads the flags
 * and values back in the same order.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Total extends $AutoValue_Total {
  AutoValue_Total(
      final Float amount,
      final String currency,
      final String taxRate) {
    super(amount, currency, taxRate);
  }

  public static final Parcelable.Creator<AutoValue_Total> CREATOR
      = new Parcelable.Creator<AutoValue_Total>() {
    @Override
    public AutoValue_Total createFromParcel(Parcel in) {
      // A flag of 0 means the value follows. A Float is read through readSerializable and cast,
      // and a string is read with readString.
      return new AutoValue_Total(
          (in.readInt() == 0)
              ? ((Float) in.readSerializable()) : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null);
    }

    @Override
    public AutoValue_Total[] newArray(int size) {
      return new AutoValue_Total[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (amount() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The amount is boxed, so it goes through Java serialization with writeSerializable instead
      // of writeFloat. The flag lets null survive the round trip.
      dest.writeSerializable(amount());
    }
    if (currency() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(currency());
    }
    if (taxRate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(taxRate());
    }
  }
}
