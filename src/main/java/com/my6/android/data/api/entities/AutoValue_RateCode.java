/*
 * Moves a pair of strings and a discount percentage across a Parcel. writeToParcel writes name,
 * rateCode and discountPercentage in that order, and CREATOR reads them back in the same order
 * into the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RateCode extends $AutoValue_RateCode {
  AutoValue_RateCode(
      final String name,
      final String rateCode,
      final double discountPercentage) {
    super(name, rateCode, discountPercentage);
  }

  public static final Parcelable.Creator<AutoValue_RateCode> CREATOR
      = new Parcelable.Creator<AutoValue_RateCode>() {
    @Override
    public AutoValue_RateCode createFromParcel(Parcel in) {
      return new AutoValue_RateCode(
          in.readString(),
          in.readString(),
          in.readDouble());
    }

    @Override
    public AutoValue_RateCode[] newArray(int size) {
      return new AutoValue_RateCode[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(name());
    dest.writeString(rateCode());
    // The double must stay last, because createFromParcel calls readDouble after its two
    // readString calls.
    dest.writeDouble(discountPercentage());
  }
}
