/*
 * Carries a single image path string across a Parcel: writeToParcel writes it with writeString and
 * CREATOR reads it back with readString into the constructor.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_RoomImage extends $AutoValue_RoomImage {
  AutoValue_RoomImage(
      final String imagePath) {
    super(imagePath);
  }

  public static final Parcelable.Creator<AutoValue_RoomImage> CREATOR
      = new Parcelable.Creator<AutoValue_RoomImage>() {
    @Override
    public AutoValue_RoomImage createFromParcel(Parcel in) {
      return new AutoValue_RoomImage(in.readString());
    }

    @Override
    public AutoValue_RoomImage[] newArray(int size) {
      return new AutoValue_RoomImage[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(imagePath());
  }
}
