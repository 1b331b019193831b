/*
 * Holds seven values read from JSON: two store links and two minimum versions as Strings, two
 * boolean flags, and a list of KillSwitchContent entries. The constructor stores them as given,
 * the accessors return them, and equals, hashCode and toString cover all seven in declaration
 * order. The nested Builder keeps the two flags as nullable Booleans so that build can tell an
 * unset flag from false. build throws IllegalStateException when either flag is unset.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $$AutoValue_KillSwitch extends KillSwitch {

  private final String androidStoreLink;

  private final boolean apiInactive;

  private final boolean forceUpdate;

  private final String iosStoreLink;

  private final String minAndroid;

  private final String minIos;

  /**
   * The list reference is stored and returned exactly as passed in, so later changes to that list
   * by whoever holds it appear through content() and change the equals and hashCode results.
   */
  private final List<KillSwitchContent> content;

  $$AutoValue_KillSwitch(
      String androidStoreLink,
      boolean apiInactive,
      boolean forceUpdate,
      String iosStoreLink,
      String minAndroid,
      String minIos,
      List<KillSwitchContent> content) {
    this.androidStoreLink = androidStoreLink;
    this.apiInactive = apiInactive;
    this.forceUpdate = forceUpdate;
    this.iosStoreLink = iosStoreLink;
    this.minAndroid = minAndroid;
    this.minIos = minIos;
    this.content = content;
  }

  @SerializedName("androidStoreLink")
  @Override
  public String androidStoreLink() {
    return androidStoreLink;
  }

  /**
   * The JSON keys for the two flags differ from their property names: apiInactive is read from
   * apiInactiveAndroid and forceUpdate from forceUpdateAndroid.
   */
  @SerializedName("apiInactiveAndroid")
  @Override
  public boolean apiInactive() {
    return apiInactive;
  }

  @SerializedName("forceUpdateAndroid")
  @Override
  public boolean forceUpdate() {
    return forceUpdate;
  }

  @SerializedName("iosStoreLink")
  @Override
  public String iosStoreLink() {
    return iosStoreLink;
  }

  @SerializedName("minAndroid")
  @Override
  public String minAndroid() {
    return minAndroid;
  }

  @SerializedName("minIos")
  @Override
  public String minIos() {
    return minIos;
  }

  @SerializedName("content")
  @Override
  public List<KillSwitchContent> content() {
    return content;
  }

  @Override
  public String toString() {
    return "KillSwitch{"
        + "androidStoreLink=" + androidStoreLink + ", "
        + "apiInactive=" + apiInactive + ", "
        + "forceUpdate=" + forceUpdate + ", "
        + "iosStoreLink=" + iosStoreLink + ", "
        + "minAndroid=" + minAndroid + ", "
        + "minIos=" + minIos + ", "
        + "content=" + content
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof KillSwitch) {
      KillSwitch that = (KillSwitch) o;
      // The two flags are compared with ==, and the other fields with null-aware equals. content
      // uses List.equals, which compares element by element in order and so depends on
      // KillSwitchContent.equals.
      return ((this.androidStoreLink == null) ? (that.androidStoreLink() == null) : this.androidStoreLink.equals(that.androidStoreLink()))
           && (this.apiInactive == that.apiInactive())
           && (this.forceUpdate == that.forceUpdate())
           && ((this.iosStoreLink == null) ? (that.iosStoreLink() == null) : this.iosStoreLink.equals(that.iosStoreLink()))
           && ((this.minAndroid == null) ? (that.minAndroid() == null) : this.minAndroid.equals(that.minAndroid()))
           && ((this.minIos == null) ? (that.minIos() == null) : this.minIos.equals(that.minIos()))
           && ((this.content == null) ? (that.content() == null) : this.content.equals(that.content()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h = h * 1000003;
    h ^= (androidStoreLink == null) ? 0 : this.androidStoreLink.hashCode();
    h = h * 1000003;
    // A flag hashes to 1231 when true and 1237 when false, the same constants that
    // Boolean.hashCode uses, so flipping either flag changes the hash.
    h ^= apiInactive ? 1231 : 1237;
    h = h * 1000003;
    h ^= forceUpdate ? 1231 : 1237;
    h = h * 1000003;
    h ^= (iosStoreLink == null) ? 0 : this.iosStoreLink.hashCode();
    h = h * 1000003;
    h ^= (minAndroid == null) ? 0 : this.minAndroid.hashCode();
    h = h * 1000003;
    h ^= (minIos == null) ? 0 : this.minIos.hashCode();
    h = h * 1000003;
    h ^= (content == null) ? 0 : this.content.hashCode();
    return h;
  }

  static final class Builder extends KillSwitch.Builder {
    private String androidStoreLink;
    /**
     * Boxed so that null means "never set"; a primitive would default to false and hide a missing
     * flag from the check in build.
     */
    private Boolean apiInactive;
    private Boolean forceUpdate;
    private String iosStoreLink;
    private String minAndroid;
    private String minIos;
    private List<KillSwitchContent> content;
    Builder() {
    }
    /**
     * Both flags are taken from a built KillSwitch as primitives, so a builder made this way
     * already passes the check in build.
     */
    Builder(KillSwitch source) {
      this.androidStoreLink = source.androidStoreLink();
      this.apiInactive = source.apiInactive();
      this.forceUpdate = source.forceUpdate();
      this.iosStoreLink = source.iosStoreLink();
      this.minAndroid = source.minAndroid();
      this.minIos = source.minIos();
      this.content = source.content();
    }
    @Override
    public KillSwitch.Builder androidStoreLink(String androidStoreLink) {
      this.androidStoreLink = androidStoreLink;
      return this;
    }
    @Override
    public KillSwitch.Builder apiInactive(boolean apiInactive) {
      this.apiInactive = apiInactive;
      return this;
    }
    @Override
    public KillSwitch.Builder forceUpdate(boolean forceUpdate) {
      this.forceUpdate = forceUpdate;
      return this;
    }
    @Override
    public KillSwitch.Builder iosStoreLink(String iosStoreLink) {
      this.iosStoreLink = iosStoreLink;
      return this;
    }
    @Override
    public KillSwitch.Builder minAndroid(String minAndroid) {
      this.minAndroid = minAndroid;
      return this;
    }
    @Override
    public KillSwitch.Builder minIos(String minIos) {
      this.minIos = minIos;
      return this;
    }
    @Override
    public KillSwitch.Builder content(List<KillSwitchContent> content) {
      this.content = content;
      return this;
    }
    @Override
    public KillSwitch build() {
      // Collects the name of each unset flag, each prefixed with a space, so that one exception
      // lists all of them; with both unset the message reads "Missing required properties:
      // apiInactive forceUpdate". The String fields and content may stay null.
      String missing = "";
      if (this.apiInactive == null) {
        missing += " apiInactive";
      }
      if (this.forceUpdate == null) {
        missing += " forceUpdate";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Handing the Boolean fields to the constructor's boolean parameters unboxes them, and the
      // null checks above ensure neither is null at this point.
      return new AutoValue_KillSwitch(
          this.androidStoreLink,
          this.apiInactive,
          this.forceUpdate,
          this.iosStoreLink,
          this.minAndroid,
          this.minIos,
          this.content);
    }
  }

}
