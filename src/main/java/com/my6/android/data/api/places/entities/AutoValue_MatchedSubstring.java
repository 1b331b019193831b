/*
 * Makes MatchedSubstring Parcelable by writing its two ints, length then offset, and reading them
 * back in that same order.
 */
package com.my6.android.data.api.places.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_MatchedSubstring extends $AutoValue_MatchedSubstring {
  public static final Parcelable.Creator<AutoValue_MatchedSubstring> CREATOR =
      new Parcelable.Creator<AutoValue_MatchedSubstring>() {
        // Java evaluates the constructor arguments left to right, so the first readInt becomes
        // length and the second offset, matching writeToParcel. Reordering either side would swap
        // the two values.
        @Override public AutoValue_MatchedSubstring createFromParcel(Parcel in) {
          return new AutoValue_MatchedSubstring(
              in.readInt(),
              in.readInt()
          );
        }
        @Override public AutoValue_MatchedSubstring[] newArray(int size) {
          return new AutoValue_MatchedSubstring[size];
        }
      };

  AutoValue_MatchedSubstring(
      final int length,
      final int offset) {
    super(length, offset);
  }

  @Override public void writeToParcel(Parcel parcel, int i) {
    parcel.writeInt(length());
    parcel.writeInt(offset());
  }

  @Override public int describeContents() {
    return 0;
  }
}
