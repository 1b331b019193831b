/*
 * Moves a reservation value across a Parcel. Its ten string and nested-object fields each carry an
 * int presence flag: 1 for null, or 0 followed by the value. The three ints and the totalRate
 * double are written bare. Itinerary and Total are nested as Parcelables, so those types must be
 * Parcelable themselves. CREATOR reads fields in exactly the order writeToParcel writes them, so
 * any change to one method must be mirrored in the other.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_Reservation extends $AutoValue_Reservation {
  AutoValue_Reservation(
      final String brandId,
      final String cancellationNumber,
      final String checkInDate,
      final String checkOutDate,
      final String confirmationNumber,
      final String reservationId,
      final int index,
      final Itinerary itinerary,
      final int numberOfAdults,
      final int numberOfNights,
      final String propertyId,
      final String propertyName,
      final String roomDescription,
      final Total total,
      final double totalRate) {
    // Arguments are forwarded in the order CREATOR supplies them.
    super(brandId, cancellationNumber, checkInDate, checkOutDate,
        confirmationNumber, reservationId, index, itinerary,
        numberOfAdults, numberOfNights, propertyId, propertyName,
        roomDescription, total, totalRate);
  }

  public static final Parcelable.Creator<AutoValue_Reservation> CREATOR
      = new Parcelable.Creator<AutoValue_Reservation>() {
    @Override
    public AutoValue_Reservation createFromParcel(Parcel in) {
      // Arguments are evaluated left to right, and each one consumes its slot. A flag of 0
      // triggers the read, and any other value yields null without consuming more data. For
      // example, a null itinerary was written as a lone 1, so the cast and readParcelable are
      // skipped and the next readInt returns numberOfAdults. This class's loader is used to
      // resolve the nested Itinerary and Total classes.
      return new AutoValue_Reservation(
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          in.readInt(),
          (in.readInt() == 0)
              ? (Itinerary) in.readParcelable(AutoValue_Reservation.class.getClassLoader()) : null,
          in.readInt(),
          in.readInt(),
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? (Total) in.readParcelable(AutoValue_Reservation.class.getClassLoader()) : null,
          in.readDouble());
    }

    @Override
    public AutoValue_Reservation[] newArray(int size) {
      return new AutoValue_Reservation[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    if (brandId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(brandId());
    }
    if (cancellationNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(cancellationNumber());
    }
    if (checkInDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkInDate());
    }
    if (checkOutDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkOutDate());
    }
    if (confirmationNumber() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(confirmationNumber());
    }
    if (reservationId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(reservationId());
    }
    // index sits unflagged between reservationId and itinerary, matching the bare readInt in that
    // slot.
    dest.writeInt(index());
    if (itinerary() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Written with flags 0 and read back with readParcelable plus a cast to Itinerary.
      dest.writeParcelable(itinerary(), 0);
    }
    // numberOfAdults and numberOfNights are bare ints read back in this same order.
    dest.writeInt(numberOfAdults());
    dest.writeInt(numberOfNights());
    if (propertyId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(propertyId());
    }
    if (propertyName() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(propertyName());
    }
    if (roomDescription() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(roomDescription());
    }
    if (total() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // Total is written as a nested Parcelable and read back with a cast.
      dest.writeParcelable(total(), 0);
    }
    // totalRate comes last and is unflagged, matching the final readDouble.
    dest.writeDouble(totalRate());
  }
}
