/*
 * Holds one amenity as a value object with a required id and three optional descriptions. The
 * constructor rejects a null id; equals and hashCode cover all four fields and treat two nulls in
 * an optional field as equal. The nested Builder gathers fields in any order and checks the id
 * only in build, so a missing id fails there with IllegalStateException rather than
 * NullPointerException.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_Amenity extends Amenity {

  private final String id;
  private final String longDescription;
  private final String shortDescription;
  private final String amenityDescription;

  $$AutoValue_Amenity(
      String id,
      String longDescription,
      String shortDescription,
      String amenityDescription) {
    // Only id is checked; the three description fields may be null.
    if (id == null) {
      throw new NullPointerException("Null id");
    }
    this.id = id;
    this.longDescription = longDescription;
    this.shortDescription = shortDescription;
    this.amenityDescription = amenityDescription;
  }

  @SerializedName("amenity_id")
  @Override
  public String id() {
    return id;
  }

  @SerializedName("long_description")
  @Override
  public String longDescription() {
    return longDescription;
  }

  @SerializedName("short_description")
  @Override
  public String shortDescription() {
    return shortDescription;
  }

  @SerializedName("amenity_description")
  @Override
  public String amenityDescription() {
    return amenityDescription;
  }

  @Override
  public String toString() {
    return "Amenity{"
        + "id=" + id + ", "
        + "longDescription=" + longDescription + ", "
        + "shortDescription=" + shortDescription + ", "
        + "amenityDescription=" + amenityDescription
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the other object's accessors, so any Amenity with equal values matches, not
    // just this class.
    if (o instanceof Amenity) {
      Amenity that = (Amenity) o;
      return (this.id.equals(that.id()))
           && ((this.longDescription == null) ? (that.longDescription() == null) : this.longDescription.equals(that.longDescription()))
           && ((this.shortDescription == null) ? (that.shortDescription() == null) : this.shortDescription.equals(that.shortDescription()))
           && ((this.amenityDescription == null) ? (that.amenityDescription() == null) : this.amenityDescription.equals(that.amenityDescription()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in as h = (h * 1000003) ^ fieldHash, with 0 for a null optional field;
    // if the id hash is 5 and all descriptions are null, the result is ((((1000003 ^ 5) * 1000003)
    // * 1000003) * 1000003), with int overflow.
    int h = 1;
    h *= 1000003;
    h ^= this.id.hashCode();
    h *= 1000003;
    h ^= (longDescription == null) ? 0 : this.longDescription.hashCode();
    h *= 1000003;
    h ^= (shortDescription == null) ? 0 : this.shortDescription.hashCode();
    h *= 1000003;
    h ^= (amenityDescription == null) ? 0 : this.amenityDescription.hashCode();
    return h;
  }

  /**
   * Mutable and reusable: each setter returns the same builder, and build can be called again
   * after further changes.
   */
  static final class Builder extends Amenity.Builder {
    private String id;
    private String longDescription;
    private String shortDescription;
    private String amenityDescription;
    Builder() {
    }
    /**
     * Copies every value of an existing Amenity so a changed copy can be built from it.
     */
    Builder(Amenity source) {
      this.id = source.id();
      this.longDescription = source.longDescription();
      this.shortDescription = source.shortDescription();
      this.amenityDescription = source.amenityDescription();
    }
    @Override
    public Amenity.Builder id(String id) {
      this.id = id;
      return this;
    }
    @Override
    public Amenity.Builder longDescription(String longDescription) {
      this.longDescription = longDescription;
      return this;
    }
    @Override
    public Amenity.Builder shortDescription(String shortDescription) {
      this.shortDescription = shortDescription;
      return this;
    }
    @Override
    public Amenity.Builder amenityDescription(String amenityDescription) {
      this.amenityDescription = amenityDescription;
      return this;
    }
    @Override
    public Amenity build() {
      // Names of unset required fields are appended with a leading space, so the message reads
      // "Missing required properties: id".
      String missing = "";
      if (this.id == null) {
        missing += " id";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_Amenity(
          this.id,
          this.longDescription,
          this.shortDescription,
          this.amenityDescription);
    }
  }

}
