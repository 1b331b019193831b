/*
 * Immutable value holding a contact's postal address, email, name, username and up to four phone
 * numbers, each with a phone type, all as strings, with value-based equals, hashCode and toString.
 * Eleven properties are required: address1, city, country, email, firstName, lastName, phone1,
 * phoneType1, state, username and zip. The others, address2, phone2 to phone4 and phoneType2 to
 * phoneType4, may be null. The constructor enforces this with NullPointerException, while the
 * nested Builder collects values through chained setters and reports every missing required
 * property at once in build() before constructing AutoValue_ContactInfo.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;

abstract class $$AutoValue_ContactInfo extends ContactInfo {

  private final String address1;
  private final String address2;
  private final String city;
  private final String country;
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String phone1;
  private final String phone2;
  private final String phone3;
  private final String phone4;
  private final String phoneType1;
  private final String phoneType2;
  private final String phoneType3;
  private final String phoneType4;
  private final String state;
  private final String username;
  private final String zip;

  $$AutoValue_ContactInfo(
      String address1,
      String address2,
      String city,
      String country,
      String email,
      String firstName,
      String lastName,
      String phone1,
      String phone2,
      String phone3,
      String phone4,
      String phoneType1,
      String phoneType2,
      String phoneType3,
      String phoneType4,
      String state,
      String username,
      String zip) {
    // Required properties are checked in declaration order, so when several are null the exception
    // names only the first one reached; with city and zip both null it reports "Null city".
    if (address1 == null) {
      throw new NullPointerException("Null address1");
    }
    this.address1 = address1;
    // address2 is optional and is stored as given, including null.
    this.address2 = address2;
    if (city == null) {
      throw new NullPointerException("Null city");
    }
    this.city = city;
    if (country == null) {
      throw new NullPointerException("Null country");
    }
    this.country = country;
    if (email == null) {
      throw new NullPointerException("Null email");
    }
    this.email = email;
    if (firstName == null) {
      throw new NullPointerException("Null firstName");
    }
    this.firstName = firstName;
    if (lastName == null) {
      throw new NullPointerException("Null lastName");
    }
    this.lastName = lastName;
    if (phone1 == null) {
      throw new NullPointerException("Null phone1");
    }
    this.phone1 = phone1;
    // Only the first phone number and its type are required. Slots two to four and their types are
    // each stored as given, even if null, and nothing here ties a phone number to having a
    // matching type.
    this.phone2 = phone2;
    this.phone3 = phone3;
    this.phone4 = phone4;
    if (phoneType1 == null) {
      throw new NullPointerException("Null phoneType1");
    }
    this.phoneType1 = phoneType1;
    this.phoneType2 = phoneType2;
    this.phoneType3 = phoneType3;
    this.phoneType4 = phoneType4;
    if (state == null) {
      throw new NullPointerException("Null state");
    }
    this.state = state;
    if (username == null) {
      throw new NullPointerException("Null username");
    }
    this.username = username;
    if (zip == null) {
      throw new NullPointerException("Null zip");
    }
    this.zip = zip;
  }

  @Override
  public String address1() {
    return address1;
  }

  @Override
  public String address2() {
    return address2;
  }

  @Override
  public String city() {
    return city;
  }

  /**
   * The country accessor carries the JSON key selected_country, and state below carries
   * selected_state. The address, city, email, phone, username and zip accessors have no key
   * annotation.
   */
  @SerializedName("selected_country")
  @Override
  public String country() {
    return country;
  }

  @Override
  public String email() {
    return email;
  }

  /**
   * The name accessors carry the snake_case JSON keys first_name and last_name.
   */
  @SerializedName("first_name")
  @Override
  public String firstName() {
    return firstName;
  }

  @SerializedName("last_name")
  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String phone1() {
    return phone1;
  }

  @Override
  public String phone2() {
    return phone2;
  }

  @Override
  public String phone3() {
    return phone3;
  }

  @Override
  public String phone4() {
    return phone4;
  }

  @Override
  public String phoneType1() {
    return phoneType1;
  }

  @Override
  public String phoneType2() {
    return phoneType2;
  }

  @Override
  public String phoneType3() {
    return phoneType3;
  }

  @Override
  public String phoneType4() {
    return phoneType4;
  }

  @SerializedName("selected_state")
  @Override
  public String state() {
    return state;
  }

  @Override
  public String username() {
    return username;
  }

  @Override
  public String zip() {
    return zip;
  }

  @Override
  public String toString() {
    // Every property is printed; string concatenation renders an unset optional property as the
    // text null.
    return "ContactInfo{"
        + "address1=" + address1 + ", "
        + "address2=" + address2 + ", "
        + "city=" + city + ", "
        + "country=" + country + ", "
        + "email=" + email + ", "
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phone1=" + phone1 + ", "
        + "phone2=" + phone2 + ", "
        + "phone3=" + phone3 + ", "
        + "phone4=" + phone4 + ", "
        + "phoneType1=" + phoneType1 + ", "
        + "phoneType2=" + phoneType2 + ", "
        + "phoneType3=" + phoneType3 + ", "
        + "phoneType4=" + phoneType4 + ", "
        + "state=" + state + ", "
        + "username=" + username + ", "
        + "zip=" + zip
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactInfo) {
      ContactInfo that = (ContactInfo) o;
      // Required properties are compared with equals directly because they cannot be null on this
      // side. Optional ones use a null-safe comparison in which two nulls match. The argument may
      // be any ContactInfo; if its required accessor returns null the result is false rather than
      // an exception, since String.equals(null) is false.
      return (this.address1.equals(that.address1()))
           && ((this.address2 == null) ? (that.address2() == null) : this.address2.equals(that.address2()))
           && (this.city.equals(that.city()))
           && (this.country.equals(that.country()))
           && (this.email.equals(that.email()))
           && (this.firstName.equals(that.firstName()))
           && (this.lastName.equals(that.lastName()))
           && (this.phone1.equals(that.phone1()))
           && ((this.phone2 == null) ? (that.phone2() == null) : this.phone2.equals(that.phone2()))
           && ((this.phone3 == null) ? (that.phone3() == null) : this.phone3.equals(that.phone3()))
           && ((this.phone4 == null) ? (that.phone4() == null) : this.phone4.equals(that.phone4()))
           && (this.phoneType1.equals(that.phoneType1()))
           && ((this.phoneType2 == null) ? (that.phoneType2() == null) : this.phoneType2.equals(that.phoneType2()))
           && ((this.phoneType3 == null) ? (that.phoneType3() == null) : this.phoneType3.equals(that.phoneType3()))
           && ((this.phoneType4 == null) ? (that.phoneType4() == null) : this.phoneType4.equals(that.phoneType4()))
           && (this.state.equals(that.state()))
           && (this.username.equals(that.username()))
           && (this.zip.equals(that.zip()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes all 18 properties in declaration order, multiplying by 1000003 before each XOR, and a
    // null optional property contributes 0, consistent with equals. Because position matters,
    // swapping the values of phone2 and phone3 generally changes the hash.
    int h = 1;
    h *= 1000003;
    h ^= this.address1.hashCode();
    h *= 1000003;
    h ^= (address2 == null) ? 0 : this.address2.hashCode();
    h *= 1000003;
    h ^= this.city.hashCode();
    h *= 1000003;
    h ^= this.country.hashCode();
    h *= 1000003;
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.phone1.hashCode();
    h *= 1000003;
    h ^= (phone2 == null) ? 0 : this.phone2.hashCode();
    h *= 1000003;
    h ^= (phone3 == null) ? 0 : this.phone3.hashCode();
    h *= 1000003;
    h ^= (phone4 == null) ? 0 : this.phone4.hashCode();
    h *= 1000003;
    h ^= this.phoneType1.hashCode();
    h *= 1000003;
    h ^= (phoneType2 == null) ? 0 : this.phoneType2.hashCode();
    h *= 1000003;
    h ^= (phoneType3 == null) ? 0 : this.phoneType3.hashCode();
    h *= 1000003;
    h ^= (phoneType4 == null) ? 0 : this.phoneType4.hashCode();
    h *= 1000003;
    h ^= this.state.hashCode();
    h *= 1000003;
    h ^= this.username.hashCode();
    h *= 1000003;
    h ^= this.zip.hashCode();
    return h;
  }

  /**
   * Holds each property as a nullable string until build(); nothing is validated when a setter is
   * called.
   */
  static final class Builder extends ContactInfo.Builder {
    private String address1;
    private String address2;
    private String city;
    private String country;
    private String email;
    private String firstName;
    private String lastName;
    private String phone1;
    private String phone2;
    private String phone3;
    private String phone4;
    private String phoneType1;
    private String phoneType2;
    private String phoneType3;
    private String phoneType4;
    private String state;
    private String username;
    private String zip;
    Builder() {
    }
    /**
     * Copies all 18 properties, optional ones included, so edits start from the full current value
     * and build() will not report anything missing unless a setter clears it.
     */
    Builder(ContactInfo source) {
      this.address1 = source.address1();
      this.address2 = source.address2();
      this.city = source.city();
      this.country = source.country();
      this.email = source.email();
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.phone1 = source.phone1();
      this.phone2 = source.phone2();
      this.phone3 = source.phone3();
      this.phone4 = source.phone4();
      this.phoneType1 = source.phoneType1();
      this.phoneType2 = source.phoneType2();
      this.phoneType3 = source.phoneType3();
      this.phoneType4 = source.phoneType4();
      this.state = source.state();
      this.username = source.username();
      this.zip = source.zip();
    }
    @Override
    public ContactInfo.Builder address1(String address1) {
      // Each setter overwrites any earlier value and returns this for chaining. Passing null
      // clears the value, and build() then reports it if the property is required.
      this.address1 = address1;
      return this;
    }
    @Override
    public ContactInfo.Builder address2(String address2) {
      this.address2 = address2;
      return this;
    }
    @Override
    public ContactInfo.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public ContactInfo.Builder country(String country) {
      this.country = country;
      return this;
    }
    @Override
    public ContactInfo.Builder email(String email) {
      this.email = email;
      return this;
    }
    @Override
    public ContactInfo.Builder firstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public ContactInfo.Builder lastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    @Override
    public ContactInfo.Builder phone1(String phone1) {
      this.phone1 = phone1;
      return this;
    }
    @Override
    public ContactInfo.Builder phone2(String phone2) {
      // The optional setters, address2, phone2 to phone4 and phoneType2 to phoneType4, may be
      // given null, and build() never checks them.
      this.phone2 = phone2;
      return this;
    }
    @Override
    public ContactInfo.Builder phone3(String phone3) {
      this.phone3 = phone3;
      return this;
    }
    @Override
    public ContactInfo.Builder phone4(String phone4) {
      this.phone4 = phone4;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType1(String phoneType1) {
      this.phoneType1 = phoneType1;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType2(String phoneType2) {
      this.phoneType2 = phoneType2;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType3(String phoneType3) {
      this.phoneType3 = phoneType3;
      return this;
    }
    @Override
    public ContactInfo.Builder phoneType4(String phoneType4) {
      this.phoneType4 = phoneType4;
      return this;
    }
    @Override
    public ContactInfo.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public ContactInfo.Builder username(String username) {
      this.username = username;
      return this;
    }
    @Override
    public ContactInfo.Builder zip(String zip) {
      this.zip = zip;
      return this;
    }
    @Override
    public ContactInfo build() {
      // Checks only the eleven required properties, appending each missing name with a leading
      // space. With email and zip unset the message is "Missing required properties: email zip".
      // Because this runs before construction, a missing property surfaces as
      // IllegalStateException rather than the constructor's NullPointerException.
      String missing = "";
      if (this.address1 == null) {
        missing += " address1";
      }
      if (this.city == null) {
        missing += " city";
      }
      if (this.country == null) {
        missing += " country";
      }
      if (this.email == null) {
        missing += " email";
      }
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.phone1 == null) {
        missing += " phone1";
      }
      if (this.phoneType1 == null) {
        missing += " phoneType1";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (this.username == null) {
        missing += " username";
      }
      if (this.zip == null) {
        missing += " zip";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // All 18 values pass through in the constructor's parameter order; the optional ones may
      // still be null here.
      return new AutoValue_ContactInfo(
          this.address1,
          this.address2,
          this.city,
          this.country,
          this.email,
          this.firstName,
          this.lastName,
          this.phone1,
          this.phone2,
          this.phone3,
          this.phone4,
          this.phoneType1,
          this.phoneType2,
          this.phoneType3,
          this.phoneType4,
          this.state,
          this.username,
          this.zip);
    }
  }

}
