/*
 * Moves a room value across a Parcel. Its thirteen fields are written in constructor order: two
 * doubles, strings through writeString with no presence flag, two booleans as 1 or 0, and a final
 * int. CREATOR reads the same sequence, so the order in both methods must stay identical.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Room extends $AutoValue_Room {
  AutoValue_Room(
      final double averageBestRate,
      final double averageStandardRate,
      final String bestRateCode,
      final String bestRateName,
      final String currencyCode,
      final boolean exceedMaximumCapacity,
      final String longDescription,
      final boolean rateChanged,
      final String roomDescription,
      final String roomTypeCode,
      final String standardRateCode,
      final String standardRateName,
      final int totalRoomAvailable) {
    super(averageBestRate, averageStandardRate, bestRateCode,
        bestRateName, currencyCode, exceedMaximumCapacity,
        longDescription, rateChanged, roomDescription, roomTypeCode,
        standardRateCode, standardRateName, totalRoomAvailable);
  }

  public static final Parcelable.Creator<AutoValue_Room> CREATOR
      = new Parcelable.Creator<AutoValue_Room>() {
    @Override
    public AutoValue_Room createFromParcel(Parcel in) {
      // Argument order mirrors writeToParcel. exceedMaximumCapacity and rateChanged are true only
      // when the stored int is 1, and strings carry null through readString without a separate
      // flag.
      return new AutoValue_Room(
          in.readDouble(),
          in.readDouble(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readInt() == 1,
          in.readString(),
          in.readString(),
          in.readString(),
          in.readString(),
          in.readInt());
    }

    @Override
    public AutoValue_Room[] newArray(int size) {
      return new AutoValue_Room[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(averageBestRate());
    dest.writeDouble(averageStandardRate());
    dest.writeString(bestRateCode());
    dest.writeString(bestRateName());
    dest.writeString(currencyCode());
    dest.writeInt(exceedMaximumCapacity() ? 1 : 0);
    dest.writeString(longDescription());
    dest.writeInt(rateChanged() ? 1 : 0);
    dest.writeString(roomDescription());
    dest.writeString(roomTypeCode());
    dest.writeString(standardRateCode());
    dest.writeString(standardRateName());
    // The int count is last, matching the final readInt in createFromParcel.
    dest.writeInt(totalRoomAvailable());
  }
}
