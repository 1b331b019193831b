/*
 * Makes PlacePrediction Parcelable. It writes description, then a flag followed by the
 * matched-substring list when one is present, then the place id, and CREATOR reads them back in
 * that order.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PlacePrediction extends $AutoValue_PlacePrediction {
  public static final Parcelable.Creator<AutoValue_PlacePrediction> CREATOR =
      new Parcelable.Creator<AutoValue_PlacePrediction>() {
        @SuppressWarnings("unchecked") // Unchecked list parceling.
        @Override public AutoValue_PlacePrediction createFromParcel(Parcel in) {
          return new AutoValue_PlacePrediction(
              in.readString(),
              (in.readInt() == 0) ?
                  in.readArrayList(AutoValue_PlacePrediction.class.getClassLoader()) : null,
              in.readString()
          );
        }
        @Override public AutoValue_PlacePrediction[] newArray(int size) {
          return new AutoValue_PlacePrediction[size];
        }
      };

  AutoValue_PlacePrediction(
      final String description,
      final List<MatchedSubstring> matchedSubstrings,
      final String placeId) {
    super(description, matchedSubstrings, placeId);
  }

  @Override public void writeToParcel(Parcel parcel, int i) {
    // The two strings go through writeString without flags, because Parcel encodes a null string
    // itself and readString returns it as null.
    parcel.writeString(description());
    if (matchedSubstrings() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeList(matchedSubstrings());
    }
    parcel.writeString(placeId());
  }

  @Override public int describeContents() {
    return 0;
  }
}
