/*
 * A value type for a latitude and longitude pair of doubles, with equality, hashing and a builder
 * that requires both coordinates.
 */
package com.my6.android.data.api.places.entities;

abstract class $$AutoValue_PlaceLocation extends PlaceLocation {

  private final double lat;
  private final double lng;

  $$AutoValue_PlaceLocation(
      double lat,
      double lng) {
    this.lat = lat;
    this.lng = lng;
  }

  @Override
  public double lat() {
    return lat;
  }

  @Override
  public double lng() {
    return lng;
  }

  @Override
  public String toString() {
    return "PlaceLocation{"
        + "lat=" + lat
        + ", lng=" + lng
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceLocation) {
      PlaceLocation that = (PlaceLocation) o;
      // Compares bit patterns, so NaN equals NaN, and 0.0 is not equal to -0.0.
      return (Double.doubleToLongBits(this.lat) == Double.doubleToLongBits(that.lat()))
          && (Double.doubleToLongBits(this.lng) == Double.doubleToLongBits(that.lng()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Example: for lat 0.0 and lng 0.0, both folded hashes are 0. h becomes 1000003 squared, which
    // is 1000006000009; wrapped to 32 bits that is 3573587337, read as the signed int -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(lat) >>> 32) ^ Double.doubleToLongBits(lat));
    h *= 1000003;
    h ^= (int) ((Double.doubleToLongBits(lng) >>> 32) ^ Double.doubleToLongBits(lng));
    return h;
  }

  static final class Builder extends PlaceLocation.Builder {
    /**
     * Boxed so that an unset coordinate is null, while 0.0 is a valid set value.
     */
    private Double lat;
    private Double lng;

    Builder() {
    }

    @Override
    public PlaceLocation.Builder lat(double lat) {
      this.lat = lat;
      return this;
    }

    @Override
    public PlaceLocation.Builder lng(double lng) {
      this.lng = lng;
      return this;
    }

    @Override
    public PlaceLocation build() {
      // If neither coordinate is set, the message is Missing required properties: lat lng.
      String missing = "";
      if (this.lat == null) {
        missing += " lat";
      }
      if (this.lng == null) {
        missing += " lng";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlaceLocation(
          this.lat,
          this.lng);
    }
  }
}
