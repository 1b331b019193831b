/*
 * Holds one local user's details as 23 immutable string fields, together with a builder that
 * collects them and requires only email to be non-null. Each accessor returns a single field, and
 * several fields are reachable under two names: for example, getUserRole and getPostalCode both
 * return zip, and getCountryCode and getAddress1 both return address. equals compares each field
 * with the accessor that this class maps to that same field, and hashCode folds in all 23 fields.
 * The builder's copy constructor reads through those same accessors, so copying an instance of
 * this class carries every field over unchanged.
 */
package com.my6.android.data.custom;

abstract class $AutoValue_LocalUserInfo extends LocalUserInfo {

  /**
   * Every field is final and is set once by the constructor. Only email is guaranteed non-null;
   * any of the others may be null.
   */
  private final String address;
  private final String address2;
  private final String city;
  private final String id;
  private final String country;
  private final String countryCode;
  private final String email;
  private final String firstName;
  private final String lastName;
  private final String password;
  private final String phone1;
  private final String phone2;
  private final String phone3;
  private final String phone4;
  private final String phoneType1;
  private final String phoneType2;
  private final String phoneType3;
  private final String phoneType4;
  private final String socialProvider;
  private final String socialToken;
  private final String state;
  private final String stateCode;
  private final String zip;

  /**
   * Assigns each argument to the field of the same name. Every parameter is a String, so a caller
   * that passes two arguments in swapped positions still compiles and stores the values in the
   * wrong fields; build() passes them in exactly this order.
   */
  $AutoValue_LocalUserInfo(
String address, 
      String address2, 
      String city, 
      String id, 
      String country, 
      String countryCode, 
      String email, 
      String firstName, 
      String lastName, 
      String password, 
      String phone1, 
      String phone2, 
      String phone3, 
      String phone4, 
      String phoneType1, 
      String phoneType2, 
      String phoneType3, 
      String phoneType4, 
      String socialProvider, 
      String socialToken, 
      String state, 
      String stateCode, 
      String zip) {
      this.address = address;
      this.address2 = address2;
      this.city = city;
      this.id = id;
      this.country = country;
      this.countryCode = countryCode;
  // Email is the only argument checked here. This NullPointerException catches direct
  // construction, while build() reports the same omission earlier as an IllegalStateException.
  if (email == null) {
    throw new NullPointerException("Null email");
  }
  this.email = email;
  this.firstName = firstName;
  this.lastName = lastName;
  this.password = password;
  this.phone1 = phone1;
  this.phone2 = phone2;
  this.phone3 = phone3;
  this.phone4 = phone4;
  this.phoneType1 = phoneType1;
  this.phoneType2 = phoneType2;
  this.phoneType3 = phoneType3;
  this.phoneType4 = phoneType4;
  this.socialProvider = socialProvider;
  this.socialToken = socialToken;
  this.state = state;
  this.stateCode = stateCode;
  this.zip = zip;
  }

  /**
   * Returns the zip field, which getPostalCode also returns.
   */
  @Override 
  public String getUserRole() {
    return zip;
  }

  /**
   * Returns the address field, which getAddress1 also returns.
   */
  @Override 
  public String getCountryCode() {
    return address;
  }

  @Override 
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LocalUserInfo, so another implementation is compared through its own accessors
    // rather than through its fields.
    if (o instanceof LocalUserInfo) {
      LocalUserInfo that = (LocalUserInfo) o;
      // Each field is paired with the accessor that returns it in this class, e.g. address with
      // that.getCountryCode() and email with that.getMiddleName(). Two instances of this class are
      // therefore equal exactly when all 23 fields are equal. Nullable fields match when both
      // sides are null. Email skips the null check because the constructor forbids null. The &&
      // chain stops at the first mismatch.
      return ((this.address == null) ? (that.getCountryCode() == null) : this.address.equals(that.getCountryCode()))
           && ((this.address2 == null) ? (that.getEmail() == null) : this.address2.equals(that.getEmail()))
           && ((this.city == null) ? (that.getFirstName2() == null) : this.city.equals(that.getFirstName2()))
           && ((this.id == null) ? (that.getPhone2() == null) : this.id.equals(that.getPhone2()))
           && ((this.country == null) ? (that.getProfileId2() == null) : this.country.equals(that.getProfileId2()))
           && ((this.countryCode == null) ? (that.getLastName2() == null) : this.countryCode.equals(that.getLastName2()))
           && (this.email.equals(that.getMiddleName()))
           && ((this.firstName == null) ? (that.getPhone1() == null) : this.firstName.equals(that.getPhone1()))
           && ((this.lastName == null) ? (that.getPhone3() == null) : this.lastName.equals(that.getPhone3()))
           && ((this.password == null) ? (that.getPhone4() == null) : this.password.equals(that.getPhone4()))
           && ((this.phone1 == null) ? (that.getPhoneType1() == null) : this.phone1.equals(that.getPhoneType1()))
           && ((this.phone2 == null) ? (that.getPhoneType2() == null) : this.phone2.equals(that.getPhoneType2()))
           && ((this.phone3 == null) ? (that.getPhoneType3() == null) : this.phone3.equals(that.getPhoneType3()))
           && ((this.phone4 == null) ? (that.getPhoneType4() == null) : this.phone4.equals(that.getPhoneType4()))
           && ((this.phoneType1 == null) ? (that.getGuestToken() == null) : this.phoneType1.equals(that.getGuestToken()))
           && ((this.phoneType2 == null) ? (that.getLoyaltyNumber() == null) : this.phoneType2.equals(that.getLoyaltyNumber()))
           && ((this.phoneType3 == null) ? (that.getStateName() == null) : this.phoneType3.equals(that.getStateName()))
           && ((this.phoneType4 == null) ? (that.getStateCode() == null) : this.phoneType4.equals(that.getStateCode()))
           && ((this.socialProvider == null) ? (that.getPostalCode2() == null) : this.socialProvider.equals(that.getPostalCode2()))
           && ((this.socialToken == null) ? (that.getDateOfBirth() == null) : this.socialToken.equals(that.getDateOfBirth()))
           && ((this.state == null) ? (that.getSecurityQuestion() == null) : this.state.equals(that.getSecurityQuestion()))
           && ((this.stateCode == null) ? (that.getPassword() == null) : this.stateCode.equals(that.getPassword()))
           && ((this.zip == null) ? (that.getUserRole() == null) : this.zip.equals(that.getUserRole()));
    }
    return false;
  }

  /**
   * Returns address2. The email field itself is read through getMiddleName.
   */
  @Override 
  public String getEmail() {
    return address2;
  }

  @Override 
  public String getFirstName2() {
    return city;
  }

  @Override 
  public String getProfileId2() {
    return country;
  }

  @Override 
  public int hashCode() {
    // Folds the fields in declaration order as h = (h * 1000003) ^ fieldHash, and the int
    // multiplication is allowed to wrap. A null field contributes 0 but still goes through the
    // multiplication, so a field's position changes the result. For example, the first step gives
    // 1 * 1000003 = 1000003, and a null address leaves that value as it is. Every field that
    // equals compares is included here, so equal instances get equal hashes.
    int h = 1;
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (address2 == null) ? 0 : this.address2.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    // No null check is needed because the constructor guarantees that email is non-null.
    h ^= this.email.hashCode();
    h *= 1000003;
    h ^= (firstName == null) ? 0 : this.firstName.hashCode();
    h *= 1000003;
    h ^= (lastName == null) ? 0 : this.lastName.hashCode();
    h *= 1000003;
    h ^= (password == null) ? 0 : this.password.hashCode();
    h *= 1000003;
    h ^= (phone1 == null) ? 0 : this.phone1.hashCode();
    h *= 1000003;
    h ^= (phone2 == null) ? 0 : this.phone2.hashCode();
    h *= 1000003;
    h ^= (phone3 == null) ? 0 : this.phone3.hashCode();
    h *= 1000003;
    h ^= (phone4 == null) ? 0 : this.phone4.hashCode();
    h *= 1000003;
    h ^= (phoneType1 == null) ? 0 : this.phoneType1.hashCode();
    h *= 1000003;
    h ^= (phoneType2 == null) ? 0 : this.phoneType2.hashCode();
    h *= 1000003;
    h ^= (phoneType3 == null) ? 0 : this.phoneType3.hashCode();
    h *= 1000003;
    h ^= (phoneType4 == null) ? 0 : this.phoneType4.hashCode();
    h *= 1000003;
    h ^= (socialProvider == null) ? 0 : this.socialProvider.hashCode();
    h *= 1000003;
    h ^= (socialToken == null) ? 0 : this.socialToken.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (stateCode == null) ? 0 : this.stateCode.hashCode();
    h *= 1000003;
    h ^= (zip == null) ? 0 : this.zip.hashCode();
    return h;
  }

  @Override 
  public String getLastName2() {
    return countryCode;
  }

  /**
   * Returns email, the one required field. The builder sets it through setEmail.
   */
  @Override 
  public String getMiddleName() {
    return email;
  }

  @Override 
  public String getPhone1() {
    return firstName;
  }

  @Override 
  public String getPhone2() {
    return id;
  }

  @Override 
  public String getPhone3() {
    return lastName;
  }

  @Override 
  public String getPhone4() {
    return password;
  }

  @Override 
  public String getPhoneType1() {
    return phone1;
  }

  @Override 
  public String getPhoneType2() {
    return phone2;
  }

  @Override 
  public String getPhoneType3() {
    return phone3;
  }

  @Override 
  public String getPhoneType4() {
    return phone4;
  }

  /**
   * getGuestToken, getLoyaltyNumber, getStateName and getStateCode return phoneType1 to phoneType4
   * in that order.
   */
  @Override 
  public String getGuestToken() {
    return phoneType1;
  }

  @Override 
  public String getLoyaltyNumber() {
    return phoneType2;
  }

  @Override 
  public String getStateName() {
    return phoneType3;
  }

  @Override 
  public String getStateCode() {
    return phoneType4;
  }

  @Override 
  public String toString() {
    // Labels each value with its field name, not its accessor name, so the value returned by
    // getPostalCode2 appears as socialProvider. Null fields print as "null".
    return "LocalUserInfo{"
         + "address=" + address + ", "
         + "address2=" + address2 + ", "
         + "city=" + city + ", "
         + "id=" + id + ", "
         + "country=" + country + ", "
         + "countryCode=" + countryCode + ", "
         + "email=" + email + ", "
         + "firstName=" + firstName + ", "
         + "lastName=" + lastName + ", "
         + "password=" + password + ", "
         + "phone1=" + phone1 + ", "
         + "phone2=" + phone2 + ", "
         + "phone3=" + phone3 + ", "
         + "phone4=" + phone4 + ", "
         + "phoneType1=" + phoneType1 + ", "
         + "phoneType2=" + phoneType2 + ", "
         + "phoneType3=" + phoneType3 + ", "
         + "phoneType4=" + phoneType4 + ", "
         + "socialProvider=" + socialProvider + ", "
         + "socialToken=" + socialToken + ", "
         + "state=" + state + ", "
         + "stateCode=" + stateCode + ", "
         + "zip=" + zip
         + "}";
  }

  /**
   * Returns firstName, the same field as getPhone1. Each accessor from here to getCountryName
   * gives a second name for a field that one of the accessors above already returns.
   */
  @Override
  public String getFirstName() {
    return firstName;
  }

  @Override
  public String getProfileId() {
    return id;
  }

  @Override
  public String getLastName() {
    return lastName;
  }

  @Override
  public String getPostalCode() {
    return zip;
  }

  @Override
  public String getAddress1() {
    return address;
  }

  @Override
  public String getAddress2() {
    return address2;
  }

  @Override
  public String getCity() {
    return city;
  }

  @Override
  public String getCountryName() {
    return country;
  }

  /**
   * getPostalCode2, getDateOfBirth, getSecurityQuestion and getPassword return socialProvider,
   * socialToken, state and stateCode respectively.
   */
  @Override 
  public String getPostalCode2() {
    return socialProvider;
  }

  @Override 
  public String getDateOfBirth() {
    return socialToken;
  }

  @Override 
  public String getSecurityQuestion() {
    return state;
  }

  @Override 
  public String getPassword() {
    return stateCode;
  }

  /**
   * Gathers values in mutable fields, which all start null, and copies them into a new instance in
   * build(). Each setter overwrites any earlier value and returns this same builder so calls can
   * be chained.
   */
  static final class AutoValueLocalUserInfoBuilder extends LocalUserInfo.Builder {
    private String address;
    private String address2;
    private String city;
    private String id;
    private String country;
    private String countryCode;
    private String email;
    private String firstName;
    private String lastName;
    private String password;
    private String phone1;
    private String phone2;
    private String phone3;
    private String phone4;
    private String phoneType1;
    private String phoneType2;
    private String phoneType3;
    private String phoneType4;
    private String socialProvider;
    private String socialToken;
    private String state;
    private String stateCode;
    private String zip;
    AutoValueLocalUserInfoBuilder() {
    }
    @Override
    public LocalUserInfo.Builder setAddress1(String address) {
      this.address = address;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setAddress2(String address2) {
      this.address2 = address2;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setCity(String city) {
      this.city = city;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setCountryName(String country) {
      this.country = country;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setCountryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    /**
     * Fills email, the only property build() requires. On the built instance it is read back
     * through getMiddleName.
     */
    @Override
    public LocalUserInfo.Builder setEmail(String email) {
      this.email = email;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setFirstName(String firstName) {
      this.firstName = firstName;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setProfileId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setLastName(String lastName) {
      this.lastName = lastName;
      return this;
    }
    /**
     * Stores its argument in the password field, which getPhone4 returns on the built instance.
     */
    @Override
    public LocalUserInfo.Builder setMiddleName(String password) {
      this.password = password;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhone1(String phone1) {
      this.phone1 = phone1;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhone2(String phone2) {
      this.phone2 = phone2;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhone3(String phone3) {
      this.phone3 = phone3;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhone4(String phone4) {
      this.phone4 = phone4;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhoneType1(String phoneType1) {
      this.phoneType1 = phoneType1;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhoneType2(String phoneType2) {
      this.phoneType2 = phoneType2;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhoneType3(String phoneType3) {
      this.phoneType3 = phoneType3;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPhoneType4(String phoneType4) {
      this.phoneType4 = phoneType4;
      return this;
    }
    /**
     * setGuestToken, setLoyaltyNumber, setStateName and setStateCode fill socialProvider,
     * socialToken, state and stateCode. Those fields are read back through getPostalCode2,
     * getDateOfBirth, getSecurityQuestion and getPassword.
     */
    @Override
    public LocalUserInfo.Builder setGuestToken(String socialProvider) {
      this.socialProvider = socialProvider;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setLoyaltyNumber(String socialToken) {
      this.socialToken = socialToken;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setStateName(String state) {
      this.state = state;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setStateCode(String stateCode) {
      this.stateCode = stateCode;
      return this;
    }
    @Override
    public LocalUserInfo.Builder setPostalCode(String zip) {
      this.zip = zip;
      return this;
    }
    /**
     * Pulls each field from the source through the accessor mapped to it, e.g. address from
     * getCountryCode(). For an instance of this class, every field, including a null one, is
     * copied unchanged, and the builder can then be edited and built again.
     */
    AutoValueLocalUserInfoBuilder(LocalUserInfo source) {
      this.address = source.getCountryCode();
      this.address2 = source.getEmail();
      this.city = source.getFirstName2();
      this.id = source.getPhone2();
      this.country = source.getProfileId2();
      this.countryCode = source.getLastName2();
      this.email = source.getMiddleName();
      this.firstName = source.getPhone1();
      this.lastName = source.getPhone3();
      this.password = source.getPhone4();
      this.phone1 = source.getPhoneType1();
      this.phone2 = source.getPhoneType2();
      this.phone3 = source.getPhoneType3();
      this.phone4 = source.getPhoneType4();
      this.phoneType1 = source.getGuestToken();
      this.phoneType2 = source.getLoyaltyNumber();
      this.phoneType3 = source.getStateName();
      this.phoneType4 = source.getStateCode();
      this.socialProvider = source.getPostalCode2();
      this.socialToken = source.getDateOfBirth();
      this.state = source.getSecurityQuestion();
      this.stateCode = source.getPassword();
      this.zip = source.getUserRole();
    }
    @Override
    public LocalUserInfo build() {
      // Gathers the names of missing required properties into one string. When email is unset, the
      // message reads "Missing required properties: email". Calling only setEmail is enough to
      // build an instance whose other 22 fields are null.
      String missing = "";
      if (this.email == null) {
        missing += " email";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments follow the constructor's positional order, which must stay in step with the
      // field list above.
      return new AutoValue_LocalUserInfo(
          this.address,
          this.address2,
          this.city,
          this.id,
          this.country,
          this.countryCode,
          this.email,
          this.firstName,
          this.lastName,
          this.password,
          this.phone1,
          this.phone2,
          this.phone3,
          this.phone4,
          this.phoneType1,
          this.phoneType2,
          this.phoneType3,
          this.phoneType4,
          this.socialProvider,
          this.socialToken,
          this.state,
          this.stateCode,
          this.zip);
    }
  }

}
