/*
 * Moves linked-account status across a Parcel. The two booleans are written first as 1 or 0 and
 * read back as == 1. Each of the two email strings is preceded by a presence int: 1 for null, or 0
 * followed by the string. CREATOR reads these four slots in the same order.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_SocialAccountStatus extends $AutoValue_SocialAccountStatus {
  AutoValue_SocialAccountStatus(
      final boolean facebookLinked,
      final boolean googleLinked,
      final String googleAccountEmail,
      final String facebookAccountEmail) {
    super(facebookLinked, googleLinked, googleAccountEmail, facebookAccountEmail);
  }

  public static final Parcelable.Creator<AutoValue_SocialAccountStatus> CREATOR
      = new Parcelable.Creator<AutoValue_SocialAccountStatus>() {
    @Override
    public AutoValue_SocialAccountStatus createFromParcel(Parcel in) {
      return new AutoValue_SocialAccountStatus(
          in.readInt() == 1,
          in.readInt() == 1,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null);
    }

    @Override
    public AutoValue_SocialAccountStatus[] newArray(int size) {
      return new AutoValue_SocialAccountStatus[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // The writer reads isFacebookLinked and isGoogleLinked. Their ints fill the first two slots,
    // which the reader passes to the constructor as facebookLinked and googleLinked.
    dest.writeInt(isFacebookLinked() ? 1 : 0);
    dest.writeInt(isGoogleLinked() ? 1 : 0);
    if (googleAccountEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(googleAccountEmail());
    }
    if (facebookAccountEmail() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(facebookAccountEmail());
    }
  }
}
