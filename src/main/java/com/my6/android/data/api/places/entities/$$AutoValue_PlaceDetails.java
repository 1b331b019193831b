/*
 * A value type for a place's details: a geometry, two identifiers, up to five reviews and a
 * rating, with equals, hashCode, toString and a builder. The builder keeps properties in mutable
 * fields until build() checks the one required property and passes everything to the
 * AutoValue_PlaceDetails constructor. The stored fields are final, and each accessor returns its
 * field unchanged. equals, hashCode and toString read every field, so a new property must be added
 * to all three and to the builder.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PlaceDetails extends PlaceDetails {

  private final PlaceGeometry geometry;
  private final String id;
  private final String placeId;
  private final PlaceReview placeReview1;
  private final PlaceReview placeReview2;
  private final PlaceReview placeReview3;
  private final PlaceReview placeReview4;
  private final PlaceReview placeReview5;
  /**
   * Stored as a primitive, so every constructed instance has a rating, and a missing rating can
   * only be caught in the builder.
   */
  private final double rating;

  /**
   * Every argument except rating may be null, because the constructor stores its arguments without
   * checks.
   */
  $$AutoValue_PlaceDetails(
      PlaceGeometry geometry,
      String id,
      String placeId,
      PlaceReview placeReview1,
      PlaceReview placeReview2,
      PlaceReview placeReview3,
      PlaceReview placeReview4,
      PlaceReview placeReview5,
      double rating) {
    this.geometry = geometry;
    this.id = id;
    this.placeId = placeId;
    this.placeReview1 = placeReview1;
    this.placeReview2 = placeReview2;
    this.placeReview3 = placeReview3;
    this.placeReview4 = placeReview4;
    this.placeReview5 = placeReview5;
    this.rating = rating;
  }

  @Override
  public PlaceGeometry geometry() {
    return geometry;
  }

  /**
   * id is tied to the key property_id and placeId to place_id, and the reviews use review-1 to
   * review-5; geometry and rating carry no annotation.
   */
  @SerializedName("property_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("place_id")
  @Override
  public String placeId() {
    return placeId;
  }

  @SerializedName("review-1")
  @Override
  public PlaceReview placeReview1() {
    return placeReview1;
  }

  @SerializedName("review-2")
  @Override
  public PlaceReview placeReview2() {
    return placeReview2;
  }

  @SerializedName("review-3")
  @Override
  public PlaceReview placeReview3() {
    return placeReview3;
  }

  @SerializedName("review-4")
  @Override
  public PlaceReview placeReview4() {
    return placeReview4;
  }

  @SerializedName("review-5")
  @Override
  public PlaceReview placeReview5() {
    return placeReview5;
  }

  @Override
  public double rating() {
    return rating;
  }

  @Override
  public String toString() {
    return "PlaceDetails{"
        + "geometry=" + geometry
        + ", id=" + id
        + ", placeId=" + placeId
        + ", placeReview1=" + placeReview1
        + ", placeReview2=" + placeReview2
        + ", placeReview3=" + placeReview3
        + ", placeReview4=" + placeReview4
        + ", placeReview5=" + placeReview5
        + ", rating=" + rating
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // Identity is a shortcut. Otherwise any PlaceDetails is compared through its accessors, so an
    // instance of another subclass can equal this one.
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceDetails) {
      PlaceDetails that = (PlaceDetails) o;
      // Each object field is compared null-safely: two nulls match, and a null never matches a
      // non-null. Ratings are compared by bit pattern, so NaN equals NaN while 0.0 and -0.0
      // differ, unlike with ==.
      return ((this.geometry == null) ? (that.geometry() == null) : this.geometry.equals(that.geometry()))
          && ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
          && ((this.placeId == null) ? (that.placeId() == null) : this.placeId.equals(that.placeId()))
          && ((this.placeReview1 == null) ? (that.placeReview1() == null) : this.placeReview1.equals(that.placeReview1()))
          && ((this.placeReview2 == null) ? (that.placeReview2() == null) : this.placeReview2.equals(that.placeReview2()))
          && ((this.placeReview3 == null) ? (that.placeReview3() == null) : this.placeReview3.equals(that.placeReview3()))
          && ((this.placeReview4 == null) ? (that.placeReview4() == null) : this.placeReview4.equals(that.placeReview4()))
          && ((this.placeReview5 == null) ? (that.placeReview5() == null) : this.placeReview5.equals(that.placeReview5()))
          && (Double.doubleToLongBits(this.rating) == Double.doubleToLongBits(that.rating()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field, multiplies by 1000003 and XORs in that field's hash, with
    // null giving 0. Int overflow wraps silently, and the field order affects the result.
    int h = 1;
    h *= 1000003;
    h ^= (geometry == null) ? 0 : geometry.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (placeId == null) ? 0 : placeId.hashCode();
    h *= 1000003;
    h ^= (placeReview1 == null) ? 0 : placeReview1.hashCode();
    h *= 1000003;
    h ^= (placeReview2 == null) ? 0 : placeReview2.hashCode();
    h *= 1000003;
    h ^= (placeReview3 == null) ? 0 : placeReview3.hashCode();
    h *= 1000003;
    h ^= (placeReview4 == null) ? 0 : placeReview4.hashCode();
    h *= 1000003;
    h ^= (placeReview5 == null) ? 0 : placeReview5.hashCode();
    h *= 1000003;
    // The 64 bits of a double are folded to 32 by XORing the high half into the low half, and the
    // cast keeps the low 32 bits, as Double.hashCode does. This keeps the hash consistent with the
    // bit-based equals.
    h ^= (int) ((Double.doubleToLongBits(rating) >>> 32) ^ Double.doubleToLongBits(rating));
    return h;
  }

  /**
   * A mutable builder whose setters return this for chaining. They may be called in any order or
   * repeatedly, and the last value wins.
   */
  static final class Builder extends PlaceDetails.Builder {
    private PlaceGeometry geometry;
    private String id;
    private String placeId;
    private PlaceReview placeReview1;
    private PlaceReview placeReview2;
    private PlaceReview placeReview3;
    private PlaceReview placeReview4;
    private PlaceReview placeReview5;
    /**
     * Boxed so that null means the rating was not set; a rating of 0.0 still counts as set.
     */
    private Double rating;

    Builder() {
    }

    @Override
    public PlaceDetails.Builder geometry(PlaceGeometry geometry) {
      this.geometry = geometry;
      return this;
    }

    @Override
    public PlaceDetails.Builder id(String id) {
      this.id = id;
      return this;
    }

    @Override
    public PlaceDetails.Builder placeId(String placeId) {
      this.placeId = placeId;
      return this;
    }

    @Override
    public PlaceDetails.Builder placeReview1(PlaceReview placeReview1) {
      this.placeReview1 = placeReview1;
      return this;
    }

    @Override
    public PlaceDetails.Builder placeReview2(PlaceReview placeReview2) {
      this.placeReview2 = placeReview2;
      return this;
    }

    @Override
    public PlaceDetails.Builder placeReview3(PlaceReview placeReview3) {
      this.placeReview3 = placeReview3;
      return this;
    }

    @Override
    public PlaceDetails.Builder placeReview4(PlaceReview placeReview4) {
      this.placeReview4 = placeReview4;
      return this;
    }

    @Override
    public PlaceDetails.Builder placeReview5(PlaceReview placeReview5) {
      this.placeReview5 = placeReview5;
      return this;
    }

    @Override
    public PlaceDetails.Builder rating(double rating) {
      this.rating = rating;
      return this;
    }

    @Override
    public PlaceDetails build() {
      // Collects the names of unset required properties, each with a leading space. Only rating is
      // required, so a builder with just rating set builds with every other property null. Without
      // rating, the message reads Missing required properties: rating.
      String missing = "";
      if (this.rating == null) {
        missing += " rating";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Double unboxes into the constructor's double parameter and cannot be null here because
      // of the check above.
      return new AutoValue_PlaceDetails(
          this.geometry,
          this.id,
          this.placeId,
          this.placeReview1,
          this.placeReview2,
          this.placeReview3,
          this.placeReview4,
          this.placeReview5,
          this.rating);
    }
  }
}
