/*
 * A value type for one prediction entry: a required description and placeId plus an optional list
 * of MatchedSubstring. The builder checks the two required strings and reports every missing name
 * at once with an IllegalStateException. The constructor repeats the check with a
 * NullPointerException. For this reason equals and hashCode dereference the required fields
 * directly and treat only the list as nullable.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.annotations.SerializedName;
import java.util.List;

abstract class $$AutoValue_PlacePrediction extends PlacePrediction {

  private final String description;
  private final List<MatchedSubstring> matchedSubstrings;
  private final String placeId;

  $$AutoValue_PlacePrediction(
      String description,
      List<MatchedSubstring> matchedSubstrings,
      String placeId) {
    if (description == null) {
      throw new NullPointerException("Null description");
    }
    this.description = description;
    // The list is kept as passed, with no copy made here, and it may be null.
    this.matchedSubstrings = matchedSubstrings;
    if (placeId == null) {
      throw new NullPointerException("Null placeId");
    }
    this.placeId = placeId;
  }

  @Override
  public String description() {
    return description;
  }

  @SerializedName("matched_substrings")
  @Override
  public List<MatchedSubstring> matchedSubstrings() {
    return matchedSubstrings;
  }

  @SerializedName("place_id")
  @Override
  public String placeId() {
    return placeId;
  }

  @Override
  public String toString() {
    return "PlacePrediction{"
        + "description=" + description
        + ", matchedSubstrings=" + matchedSubstrings
        + ", placeId=" + placeId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlacePrediction) {
      PlacePrediction that = (PlacePrediction) o;
      // List equality follows List.equals: element by element and in order. The same substrings in
      // a different order make two predictions unequal.
      return (this.description.equals(that.description()))
          && ((this.matchedSubstrings == null) ? (that.matchedSubstrings() == null) : this.matchedSubstrings.equals(that.matchedSubstrings()))
          && (this.placeId.equals(that.placeId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= description.hashCode();
    h *= 1000003;
    h ^= (matchedSubstrings == null) ? 0 : matchedSubstrings.hashCode();
    h *= 1000003;
    h ^= placeId.hashCode();
    return h;
  }

  static final class Builder extends PlacePrediction.Builder {
    private String description;
    private List<MatchedSubstring> matchedSubstrings;
    private String placeId;

    Builder() {
    }

    @Override
    public PlacePrediction.Builder description(String description) {
      this.description = description;
      return this;
    }

    @Override
    public PlacePrediction.Builder matchedSubstrings(List<MatchedSubstring> matchedSubstrings) {
      this.matchedSubstrings = matchedSubstrings;
      return this;
    }

    @Override
    public PlacePrediction.Builder placeId(String placeId) {
      this.placeId = placeId;
      return this;
    }

    @Override
    public PlacePrediction build() {
      // Example: a builder with only matchedSubstrings set fails with Missing required properties:
      // description placeId.
      String missing = "";
      if (this.description == null) {
        missing += " description";
      }
      if (this.placeId == null) {
        missing += " placeId";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlacePrediction(
          this.description,
          this.matchedSubstrings,
          this.placeId);
    }
  }
}
