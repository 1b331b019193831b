/*
 * Makes LocalDateWrapper Parcelable so it can travel in Intent extras. writeToParcel writes an int
 * flag and then, only when the date is present, the date as a Serializable. CREATOR reads the same
 * layout back in the same order.
 */
package com.my6.android.ui.home.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.threeten.bp.LocalDate;

final class AutoValue_LocalDateWrapper extends $AutoValue_LocalDateWrapper {

  public static final Parcelable.Creator<AutoValue_LocalDateWrapper> CREATOR
      = new Parcelable.Creator<AutoValue_LocalDateWrapper>() {
    @Override
    public AutoValue_LocalDateWrapper createFromParcel(Parcel in) {
      // The flag 0 means a date follows and must be read. Any other value yields a null date
      // without reading further, so the flag check must come before readSerializable.
      return new AutoValue_LocalDateWrapper(
          in.readInt() == 0
          ? (LocalDate) in.readSerializable()
          : null
      );
    }

    @Override
    public AutoValue_LocalDateWrapper[] newArray(int size) {
      return new AutoValue_LocalDateWrapper[size];
    }
  };

  AutoValue_LocalDateWrapper(
      LocalDate date) {
    super(date);
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Flag 1 marks a null date, and nothing more is written for it. This must match the reader,
    // which treats only 0 as "date present".
    if (this.getDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeSerializable(this.getDate());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
