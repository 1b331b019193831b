/*
 * Holds a MatchedSubstring's length and offset as final ints with value equality. Its Builder
 * checks that both were set before building the concrete AutoValue_MatchedSubstring.
 */
package com.my6.android.data.api.places.entities;

abstract class $$AutoValue_MatchedSubstring extends MatchedSubstring {

  private final int length;
  private final int offset;

  $$AutoValue_MatchedSubstring(
      int length,
      int offset) {
    this.length = length;
    this.offset = offset;
  }

  @Override
  public int length() {
    return length;
  }

  @Override
  public int offset() {
    return offset;
  }

  @Override
  public String toString() {
    return "MatchedSubstring{"
        + "length=" + length
        + ", offset=" + offset
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof MatchedSubstring) {
      MatchedSubstring that = (MatchedSubstring) o;
      // Accepts any MatchedSubstring, not only this class, and compares it through its accessors.
      return (this.length == that.length())
          && (this.offset == that.offset());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes both fields with the multiplier in a fixed order, so equal length and offset always
    // give equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= length;
    h *= 1000003;
    h ^= offset;
    return h;
  }

  static final class Builder extends MatchedSubstring.Builder {
    /**
     * Boxed so that null means not set; a primitive would default to 0 and hide a missing
     * property.
     */
    private Integer length;
    private Integer offset;

    Builder() {
    }

    @Override
    public MatchedSubstring.Builder length(int length) {
      this.length = length;
      return this;
    }

    @Override
    public MatchedSubstring.Builder offset(int offset) {
      this.offset = offset;
      return this;
    }

    @Override
    public MatchedSubstring build() {
      // Collects every missing name, so with both unset the message reads "Missing required
      // properties: length offset".
      String missing = "";
      if (this.length == null) {
        missing += " length";
      }
      if (this.offset == null) {
        missing += " offset";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_MatchedSubstring(
          this.length,
          this.offset);
    }
  }
}
