/*
 * Wraps a single image path, paired with the JSON key image_path, as an immutable value. The
 * constructor rejects null, so equals and hashCode call the String's methods directly: two
 * instances are equal when their paths are equal, and the hash is 1000003 XOR the path's hash.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_RoomImage extends RoomImage {

  private final String imagePath;

  $$AutoValue_RoomImage(
      String imagePath) {
    if (imagePath == null) {
      throw new NullPointerException("Null imagePath");
    }
    this.imagePath = imagePath;
  }

  @SerializedName("image_path")
  @Override
  public String imagePath() {
    return imagePath;
  }

  @Override
  public String toString() {
    return "RoomImage{"
        + "imagePath=" + imagePath
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof RoomImage) {
      RoomImage that = (RoomImage) o;
      return (this.imagePath.equals(that.imagePath()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= imagePath.hashCode();
    return h;
  }

}
