/*
 * Makes PlaceDetails Parcelable. For each object-typed property in declaration order,
 * writeToParcel emits an int flag (0 present, 1 null) followed by the value only when present, and
 * then the rating double. CREATOR reads the same sequence back. The two sides share nothing but
 * this order, so a change to one must be mirrored in the other.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_PlaceDetails extends $AutoValue_PlaceDetails {
  public static final Parcelable.Creator<AutoValue_PlaceDetails> CREATOR =
      new Parcelable.Creator<AutoValue_PlaceDetails>() {
        @Override public AutoValue_PlaceDetails createFromParcel(Parcel in) {
          return new AutoValue_PlaceDetails(
              in.readInt() == 0 ? (PlaceGeometry)
                  in.readParcelable(AutoValue_PlaceDetails.class.getClassLoader()) : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? in.readString() : null,
              in.readInt() == 0 ? (PlaceReview)
                  in.readParcelable(AutoValue_PlaceDetails.class.getClassLoader()) : null,
              in.readInt() == 0 ? (PlaceReview)
                  in.readParcelable(AutoValue_PlaceDetails.class.getClassLoader()) : null,
              in.readInt() == 0 ? (PlaceReview)
                  in.readParcelable(AutoValue_PlaceDetails.class.getClassLoader()) : null,
              in.readInt() == 0 ? (PlaceReview)
                  in.readParcelable(AutoValue_PlaceDetails.class.getClassLoader()) : null,
              in.readInt() == 0 ? (PlaceReview)
                  in.readParcelable(AutoValue_PlaceDetails.class.getClassLoader()) : null,
              in.readDouble()
          );
        }
        @Override public AutoValue_PlaceDetails[] newArray(int size) {
          return new AutoValue_PlaceDetails[size];
        }
      };

  AutoValue_PlaceDetails(
      final PlaceGeometry geometry,
      final String id,
      final String placeId,
      final PlaceReview placeReview1,
      final PlaceReview placeReview2,
      final PlaceReview placeReview3,
      final PlaceReview placeReview4,
      final PlaceReview placeReview5,
      final double rating) {
    super(geometry, id, placeId, placeReview1, placeReview2, placeReview3, placeReview4, placeReview5, rating);
  }

  /**
   * The flags let null geometry, ids and reviews survive the round trip. rating needs no flag
   * because it is a primitive.
   */
  @Override public void writeToParcel(Parcel parcel, int i) {
    if (geometry() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeParcelable(geometry(), 0);
    }
    if (id() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(id());
    }
    if (placeId() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeString(placeId());
    }
    if (placeReview1() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeParcelable(placeReview1(), 0);
    }
    if (placeReview2() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeParcelable(placeReview2(), 0);
    }
    if (placeReview3() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeParcelable(placeReview3(), 0);
    }
    if (placeReview4() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeParcelable(placeReview4(), 0);
    }
    if (placeReview5() == null) {
      parcel.writeInt(1);
    } else {
      parcel.writeInt(0);
      parcel.writeParcelable(placeReview5(), 0);
    }
    // Written last, so CREATOR reads it as its final value.
    parcel.writeDouble(rating());
  }

  @Override public int describeContents() {
    return 0;
  }
}
