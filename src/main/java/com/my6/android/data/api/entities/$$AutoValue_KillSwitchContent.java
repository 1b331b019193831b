/*
 * Holds six immutable Strings: language, title, message, separate button texts for iOS and
 * Android, and a fallback URL, each tagged with a JSON key of the same name through Gson's
 * @SerializedName. KillSwitch keeps a list of these, so its equals and hashCode depend on the ones
 * here. Values are stored as given, nulls included, and equals, hashCode and toString cover all
 * six in declaration order. The nested Builder sets values through chained setters and checks for
 * no missing values.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_KillSwitchContent extends KillSwitchContent {

  /**
   * language is a plain String, and nothing here checks its format or selects an entry by it.
   */
  private final String language;

  private final String title;

  private final String message;

  private final String btnMessageIOS;

  private final String btnMessageAndroid;

  private final String fallbackURL;

  $$AutoValue_KillSwitchContent(
      String language,
      String title,
      String message,
      String btnMessageIOS,
      String btnMessageAndroid,
      String fallbackURL) {
    this.language = language;
    this.title = title;
    this.message = message;
    this.btnMessageIOS = btnMessageIOS;
    this.btnMessageAndroid = btnMessageAndroid;
    this.fallbackURL = fallbackURL;
  }

  @SerializedName("language")
  @Override
  public String language() {
    return language;
  }

  @SerializedName("title")
  @Override
  public String title() {
    return title;
  }

  @SerializedName("message")
  @Override
  public String message() {
    return message;
  }

  @SerializedName("btnMessageIOS")
  @Override
  public String btnMessageIOS() {
    return btnMessageIOS;
  }

  @SerializedName("btnMessageAndroid")
  @Override
  public String btnMessageAndroid() {
    return btnMessageAndroid;
  }

  @SerializedName("fallbackURL")
  @Override
  public String fallbackURL() {
    return fallbackURL;
  }

  @Override
  public String toString() {
    return "KillSwitchContent{"
        + "language=" + language + ", "
        + "title=" + title + ", "
        + "message=" + message + ", "
        + "btnMessageIOS=" + btnMessageIOS + ", "
        + "btnMessageAndroid=" + btnMessageAndroid + ", "
        + "fallbackURL=" + fallbackURL
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any KillSwitchContent is accepted and read through its accessors, with null-aware checks per
    // field. String.equals is case-sensitive, so "EN" and "en" count as different languages.
    if (o instanceof KillSwitchContent) {
      KillSwitchContent that = (KillSwitchContent) o;
      return ((this.language == null) ? (that.language() == null) : this.language.equals(that.language()))
           && ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.message == null) ? (that.message() == null) : this.message.equals(that.message()))
           && ((this.btnMessageIOS == null) ? (that.btnMessageIOS() == null) : this.btnMessageIOS.equals(that.btnMessageIOS()))
           && ((this.btnMessageAndroid == null) ? (that.btnMessageAndroid() == null) : this.btnMessageAndroid.equals(that.btnMessageAndroid()))
           && ((this.fallbackURL == null) ? (that.fallbackURL() == null) : this.fallbackURL.equals(that.fallbackURL()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other entities. With all six values
    // null, every step XORs in 0, so the result is 1 multiplied by 1000003 six times, wrapping on
    // int overflow.
    int h = 1;
    h = h * 1000003;
    h ^= (language == null) ? 0 : this.language.hashCode();
    h = h * 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h = h * 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h = h * 1000003;
    h ^= (btnMessageIOS == null) ? 0 : this.btnMessageIOS.hashCode();
    h = h * 1000003;
    h ^= (btnMessageAndroid == null) ? 0 : this.btnMessageAndroid.hashCode();
    h = h * 1000003;
    h ^= (fallbackURL == null) ? 0 : this.fallbackURL.hashCode();
    return h;
  }

  /**
   * Every value starts as null, and build passes all six unchanged to AutoValue_KillSwitchContent
   * with no required-property check.
   */
  static final class Builder extends KillSwitchContent.Builder {
    private String language;
    private String title;
    private String message;
    private String btnMessageIOS;
    private String btnMessageAndroid;
    private String fallbackURL;
    Builder() {
    }
    /**
     * Copies every value through the source's accessors, so a changed copy can be made by
     * overriding only the setters that are called.
     */
    Builder(KillSwitchContent source) {
      this.language = source.language();
      this.title = source.title();
      this.message = source.message();
      this.btnMessageIOS = source.btnMessageIOS();
      this.btnMessageAndroid = source.btnMessageAndroid();
      this.fallbackURL = source.fallbackURL();
    }
    /**
     * Each setter overwrites its value and returns this so calls can be chained; a repeated call
     * for the same property replaces the earlier value.
     */
    @Override
    public KillSwitchContent.Builder language(String language) {
      this.language = language;
      return this;
    }
    @Override
    public KillSwitchContent.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public KillSwitchContent.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public KillSwitchContent.Builder btnMessageIOS(String btnMessageIOS) {
      this.btnMessageIOS = btnMessageIOS;
      return this;
    }
    @Override
    public KillSwitchContent.Builder btnMessageAndroid(String btnMessageAndroid) {
      this.btnMessageAndroid = btnMessageAndroid;
      return this;
    }
    @Override
    public KillSwitchContent.Builder fallbackURL(String fallbackURL) {
      this.fallbackURL = fallbackURL;
      return this;
    }
    @Override
    public KillSwitchContent build() {
      return new AutoValue_KillSwitchContent(
          this.language,
          this.title,
          this.message,
          this.btnMessageIOS,
          this.btnMessageAndroid,
          this.fallbackURL);
    }
  }

}
