/*
 * Makes PlaceGeometry Parcelable by storing its single location as a nested Parcelable and reading
 * it back with this class's class loader.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceGeometry extends $AutoValue_PlaceGeometry {
  public static final Parcelable.Creator<AutoValue_PlaceGeometry> CREATOR =
      new Parcelable.Creator<AutoValue_PlaceGeometry>() {
        @Override public AutoValue_PlaceGeometry createFromParcel(Parcel in) {
          return new AutoValue_PlaceGeometry(
              (PlaceLocation)in.readParcelable(AutoValue_PlaceGeometry.class.getClassLoader())
          );
        }
        @Override public AutoValue_PlaceGeometry[] newArray(int size) {
          return new AutoValue_PlaceGeometry[size];
        }
      };

  AutoValue_PlaceGeometry(
      final PlaceLocation location) {
    super(location);
  }

  @Override public void writeToParcel(Parcel parcel, int i) {
    // No presence flag is written here, unlike the object-typed fields of PlaceDetails. location
    // goes straight to writeParcelable.
    parcel.writeParcelable(location(), 0);
  }

  @Override public int describeContents() {
    return 0;
  }
}
