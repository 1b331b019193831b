/*
 * A value type wrapping one PlaceLocation, with a builder that requires it. The builder reports a
 * missing location with an IllegalStateException, and the constructor rejects null with a
 * NullPointerException. Every instance therefore holds a location, and equals and hashCode call it
 * without null checks.
 */
package com.my6.android.data.api.places.entities;

abstract class $$AutoValue_PlaceGeometry extends PlaceGeometry {

  private final PlaceLocation location;

  $$AutoValue_PlaceGeometry(
      PlaceLocation location) {
    // Covers direct construction that bypasses the builder's check.
    if (location == null) {
      throw new NullPointerException("Null location");
    }
    this.location = location;
  }

  @Override
  public PlaceLocation location() {
    return location;
  }

  @Override
  public String toString() {
    return "PlaceGeometry{"
        + "location=" + location
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceGeometry) {
      PlaceGeometry that = (PlaceGeometry) o;
      return (this.location.equals(that.location()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // With a single field, the hash is 1000003 XOR the location's hash.
    h ^= location.hashCode();
    return h;
  }

  static final class Builder extends PlaceGeometry.Builder {
    private PlaceLocation location;

    Builder() {
    }

    @Override
    public PlaceGeometry.Builder location(PlaceLocation location) {
      this.location = location;
      return this;
    }

    @Override
    public PlaceGeometry build() {
      String missing = "";
      if (this.location == null) {
        missing += " location";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlaceGeometry(
          this.location);
    }
  }
}
