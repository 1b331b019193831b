/*
 * A value type for one review: an author name, optional author and photo links, a date string, an
 * integer rating and the review text. authorName, date, rating and text are required; authorUrl
 * and profilePhotoUrl may be null. The builder reports every missing required property at once
 * with an IllegalStateException. The constructor rejects a null required string with a
 * NullPointerException, so equals and hashCode dereference those fields directly and null-check
 * only the two optional ones.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_PlaceReview extends PlaceReview {

  private final String authorName;
  private final String authorUrl;
  private final String date;
  private final String profilePhotoUrl;
  /**
   * A primitive, so every constructed review has a rating. There is no range check, and 0 is
   * accepted.
   */
  private final int rating;
  private final String text;

  $$AutoValue_PlaceReview(
      String authorName,
      String authorUrl,
      String date,
      String profilePhotoUrl,
      int rating,
      String text) {
    // The checks run in parameter order, so when several strings are null the exception names the
    // first one, for example authorName before date.
    if (authorName == null) {
      throw new NullPointerException("Null authorName");
    }
    this.authorName = authorName;
    this.authorUrl = authorUrl;
    if (date == null) {
      throw new NullPointerException("Null date");
    }
    this.date = date;
    this.profilePhotoUrl = profilePhotoUrl;
    this.rating = rating;
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
  }

  /**
   * The author name is tied to the key name, not to author_name; date, rating and text carry no
   * annotation.
   */
  @SerializedName("name")
  @Override
  public String authorName() {
    return authorName;
  }

  @SerializedName("author_url")
  @Override
  public String authorUrl() {
    return authorUrl;
  }

  @Override
  public String date() {
    return date;
  }

  @SerializedName("profile_photo_url")
  @Override
  public String profilePhotoUrl() {
    return profilePhotoUrl;
  }

  @Override
  public int rating() {
    return rating;
  }

  @Override
  public String text() {
    return text;
  }

  @Override
  public String toString() {
    return "PlaceReview{"
        + "authorName=" + authorName
        + ", authorUrl=" + authorUrl
        + ", date=" + date
        + ", profilePhotoUrl=" + profilePhotoUrl
        + ", rating=" + rating
        + ", text=" + text
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PlaceReview) {
      PlaceReview that = (PlaceReview) o;
      return (this.authorName.equals(that.authorName()))
          && ((this.authorUrl == null) ? (that.authorUrl() == null) : this.authorUrl.equals(that.authorUrl()))
          && (this.date.equals(that.date()))
          && ((this.profilePhotoUrl == null) ? (that.profilePhotoUrl() == null) : this.profilePhotoUrl.equals(that.profilePhotoUrl()))
          && (this.rating == that.rating())
          && (this.text.equals(that.text()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= authorName.hashCode();
    h *= 1000003;
    h ^= (authorUrl == null) ? 0 : authorUrl.hashCode();
    h *= 1000003;
    h ^= date.hashCode();
    h *= 1000003;
    h ^= (profilePhotoUrl == null) ? 0 : profilePhotoUrl.hashCode();
    h *= 1000003;
    // The int rating is XORed in directly, with no folding.
    h ^= rating;
    h *= 1000003;
    h ^= text.hashCode();
    return h;
  }

  static final class Builder extends PlaceReview.Builder {
    private String authorName;
    private String authorUrl;
    private String date;
    private String profilePhotoUrl;
    /**
     * Boxed so that null means unset; because the setter takes a primitive, a rating of 0 counts
     * as set.
     */
    private Integer rating;
    private String text;

    Builder() {
    }

    @Override
    public PlaceReview.Builder authorName(String authorName) {
      this.authorName = authorName;
      return this;
    }

    @Override
    public PlaceReview.Builder authorUrl(String authorUrl) {
      this.authorUrl = authorUrl;
      return this;
    }

    @Override
    public PlaceReview.Builder date(String date) {
      this.date = date;
      return this;
    }

    @Override
    public PlaceReview.Builder profilePhotoUrl(String profilePhotoUrl) {
      this.profilePhotoUrl = profilePhotoUrl;
      return this;
    }

    @Override
    public PlaceReview.Builder rating(int rating) {
      this.rating = rating;
      return this;
    }

    @Override
    public PlaceReview.Builder text(String text) {
      this.text = text;
      return this;
    }

    @Override
    public PlaceReview build() {
      // Example: setting only authorName and text gives Missing required properties: date rating.
      String missing = "";
      if (this.authorName == null) {
        missing += " authorName";
      }
      if (this.date == null) {
        missing += " date";
      }
      if (this.rating == null) {
        missing += " rating";
      }
      if (this.text == null) {
        missing += " text";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PlaceReview(
          this.authorName,
          this.authorUrl,
          this.date,
          this.profilePhotoUrl,
          this.rating,
          this.text);
    }
  }
}
