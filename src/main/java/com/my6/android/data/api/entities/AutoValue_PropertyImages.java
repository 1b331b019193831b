/*
 * Carries a single list of image path strings across a Parcel. writeToParcel writes the list and
 * CREATOR reads it back with readArrayList, so that list encoding is the only thing on the wire.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

final class AutoValue_PropertyImages extends $AutoValue_PropertyImages {
  AutoValue_PropertyImages(
      final List<String> imagePaths) {
    super(imagePaths);
  }

  public static final Parcelable.Creator<AutoValue_PropertyImages> CREATOR
      = new Parcelable.Creator<AutoValue_PropertyImages>() {
    @Override
    public AutoValue_PropertyImages createFromParcel(Parcel in) {
      // No presence flag comes first; the list encoding itself records a null list.
      return new AutoValue_PropertyImages(
          in.readArrayList(AutoValue_PropertyImages.class.getClassLoader()));
    }

    @Override
    public AutoValue_PropertyImages[] newArray(int size) {
      return new AutoValue_PropertyImages[size];
    }
  };

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeList(imagePaths());
  }
}
