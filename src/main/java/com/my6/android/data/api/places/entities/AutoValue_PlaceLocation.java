/*
 * Makes PlaceLocation Parcelable by writing lat then lng as two doubles and reading them back in
 * the same order.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceLocation extends $AutoValue_PlaceLocation {
  public static final Parcelable.Creator<AutoValue_PlaceLocation> CREATOR =
      new Parcelable.Creator<AutoValue_PlaceLocation>() {
        @Override public AutoValue_PlaceLocation createFromParcel(Parcel in) {
          // Argument order matters here. The first readDouble must be lat and the second lng,
          // matching the order in writeToParcel.
          return new AutoValue_PlaceLocation(
              in.readDouble(),
              in.readDouble()
          );
        }
        @Override public AutoValue_PlaceLocation[] newArray(int size) {
          return new AutoValue_PlaceLocation[size];
        }
      };

  AutoValue_PlaceLocation(
      final double lat,
      final double lng) {
    super(lat, lng);
  }

  @Override public void writeToParcel(Parcel parcel, int i) {
    parcel.writeDouble(lat());
    parcel.writeDouble(lng());
  }

  @Override public int describeContents() {
    return 0;
  }
}
