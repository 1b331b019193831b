/*
 * Records whether Facebook and Google accounts are linked, plus an email for each, as an immutable
 * value paired with snake_case JSON keys. Unlike the flags, both emails may be null: the
 * constructor stores them unchecked, and equals and hashCode handle null explicitly. The Builder
 * requires only the two flags, and build leaves any unset email as null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_SocialAccountStatus extends SocialAccountStatus {

  private final boolean isFacebookLinked;
  private final boolean isGoogleLinked;
  private final String googleAccountEmail;
  private final String facebookAccountEmail;

  /**
   * Stores the arguments as given with no checks: the flags are primitives, and null is an
   * accepted value for either email.
   */
  $$AutoValue_SocialAccountStatus(
      boolean isFacebookLinked,
      boolean isGoogleLinked,
      String googleAccountEmail,
      String facebookAccountEmail) {
    this.isFacebookLinked = isFacebookLinked;
    this.isGoogleLinked = isGoogleLinked;
    this.googleAccountEmail = googleAccountEmail;
    this.facebookAccountEmail = facebookAccountEmail;
  }

  @SerializedName("is_facebook_linked")
  @Override
  public boolean isFacebookLinked() {
    return isFacebookLinked;
  }

  @SerializedName("is_google_linked")
  @Override
  public boolean isGoogleLinked() {
    return isGoogleLinked;
  }

  @SerializedName("google_account_email")
  @Override
  public String googleAccountEmail() {
    return googleAccountEmail;
  }

  @SerializedName("facebook_account_email")
  @Override
  public String facebookAccountEmail() {
    return facebookAccountEmail;
  }

  @Override
  public String toString() {
    return "SocialAccountStatus{"
        + "isFacebookLinked=" + isFacebookLinked
        + ", isGoogleLinked=" + isGoogleLinked
        + ", googleAccountEmail=" + googleAccountEmail
        + ", facebookAccountEmail=" + facebookAccountEmail
        + "}";
  }

  /**
   * A null email on this side matches only a null on the other side. For example, two statuses
   * with both flags false and no emails are equal, but one with a Google email is not equal to one
   * without.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SocialAccountStatus) {
      SocialAccountStatus that = (SocialAccountStatus) o;
      return (this.isFacebookLinked == that.isFacebookLinked())
           && (this.isGoogleLinked == that.isGoogleLinked())
           && (this.googleAccountEmail == null ? that.googleAccountEmail() == null : this.googleAccountEmail.equals(that.googleAccountEmail()))
           && (this.facebookAccountEmail == null ? that.facebookAccountEmail() == null : this.facebookAccountEmail.equals(that.facebookAccountEmail()));
    }
    return false;
  }

  /**
   * A null email contributes 0. This gives equal instances with null emails the same hash,
   * matching the null handling in equals.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= isFacebookLinked ? 1231 : 1237;
    h *= 1000003;
    h ^= isGoogleLinked ? 1231 : 1237;
    h *= 1000003;
    h ^= (googleAccountEmail == null) ? 0 : this.googleAccountEmail.hashCode();
    h *= 1000003;
    h ^= (facebookAccountEmail == null) ? 0 : this.facebookAccountEmail.hashCode();
    return h;
  }

  /**
   * The flags are boxed Booleans that start as null so build can detect a flag that was never set.
   * The email fields need no such tracking because null is a legal final value.
   */
  static final class Builder extends SocialAccountStatus.Builder {
    private Boolean isFacebookLinked;
    private Boolean isGoogleLinked;
    private String googleAccountEmail;
    private String facebookAccountEmail;
    Builder() {
    }
    Builder(SocialAccountStatus source) {
      this.isFacebookLinked = source.isFacebookLinked();
      this.isGoogleLinked = source.isGoogleLinked();
      this.googleAccountEmail = source.googleAccountEmail();
      this.facebookAccountEmail = source.facebookAccountEmail();
    }
    @Override
    public SocialAccountStatus.Builder isFacebookLinked(boolean isFacebookLinked) {
      this.isFacebookLinked = isFacebookLinked;
      return this;
    }
    @Override
    public SocialAccountStatus.Builder isGoogleLinked(boolean isGoogleLinked) {
      this.isGoogleLinked = isGoogleLinked;
      return this;
    }
    @Override
    public SocialAccountStatus.Builder googleAccountEmail(String googleAccountEmail) {
      this.googleAccountEmail = googleAccountEmail;
      return this;
    }
    @Override
    public SocialAccountStatus.Builder facebookAccountEmail(String facebookAccountEmail) {
      this.facebookAccountEmail = facebookAccountEmail;
      return this;
    }
    /**
     * Only the two flags are checked. With neither one set, the message is "Missing required
     * properties: isFacebookLinked isGoogleLinked".
     */
    @Override
    public SocialAccountStatus build() {
      String missing = "";
      if (this.isFacebookLinked == null) {
        missing += " isFacebookLinked";
      }
      if (this.isGoogleLinked == null) {
        missing += " isGoogleLinked";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_SocialAccountStatus(
          this.isFacebookLinked,
          this.isGoogleLinked,
          this.googleAccountEmail,
          this.facebookAccountEmail);
    }
  }

}
