/*
 * Models a guest profile as a graph of Gson-mapped objects: the outer class holds identity and
 * audit fields, and non-static inner classes hold the name, address, contact entries and payment
 * data, each under its @SerializedName key. A new instance starts with its sub-objects already
 * built and a few preset values, so callers can fill fields without null checks. Convenience
 * getters derive display values from the nested data: address lines, the preferred email, and up
 * to four phone numbers and types. The phone getters read a cached phoneNumbers list that
 * getPhone1 or getPhoneNumbers must fill first. Equality and hashing use only guid, and Parcel
 * transport carries only guid and createdByUser.
 */
package com.my6.android.data.api.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class FSUser implements Parcelable {

  /**
   * These three Object fields take whatever JSON value arrives: Gson yields a String, a Double, a
   * map or a list depending on the JSON type, and null when the key is absent.
   */
  @SerializedName("lastModifiedUser")
  public Object lastModifiedUser;

  @SerializedName("lastModifiedDate")
  public Object lastModifiedDate;

  @SerializedName("lastBookingDate")
  public Object lastBookingDate;

  /**
   * Holds the moment this object was constructed, including when a Parcel rebuilds it. Gson
   * replaces it only when the JSON carries createDate.
   */
  @SerializedName("createDate")
  public Date createDate = new Date();

  /**
   * Preset for every new profile. It is one of only two fields that survive a Parcel round trip.
   */
  @SerializedName("createdByUser")
  public String createdByUser = "3067";

  /**
   * The only field that equals and hashCode look at. It is private, so other code reaches it
   * through getGuid and setGuid.
   */
  @SerializedName("guid")
  private String guid;

  /**
   * These sub-objects and lists start non-null so that getAddress1, getFullName, getEmail and
   * hasCreditCardInfo can dereference them on a fresh profile. A setter given null removes that
   * guarantee.
   */
  @SerializedName("channelSource")
  public ChannelSource channelSource = new ChannelSource();

  @SerializedName("correlationIds")
  public List<Object> correlationIds = new ArrayList<Object>();

  @SerializedName("name")
  public Name name = new Name();

  @SerializedName("address")
  public Address address = new Address();

  @SerializedName("contactInfo")
  public List<ContactInfo> contactInfo = new ArrayList<ContactInfo>();

  /**
   * A primitive int, so it is 0 when the JSON lacks the key or nothing sets it.
   */
  @SerializedName("entityType")
  public int entityType;

  @SerializedName("guestProfileInfo")
  public GuestProfileInfo guestProfileInfo = new GuestProfileInfo();

  @SerializedName("guestPrivateInfo")
  public GuestPrivateInfo guestPrivateInfo = new GuestPrivateInfo();


  /**
   * Cache of the Phone-category entries of contactInfo, filled by getPhoneNumbers. Nothing here
   * refreshes it when contactInfo later changes.
   */
  public List<ContactInfo> phoneNumbers = new ArrayList<>();


  public FSUser() {
  }

  /**
   * Restores guid and createdByUser in the same order writeToParcel wrote them. Every other field
   * keeps its initializer value, so an unparceled profile has empty lists, default sub-objects and
   * a new createDate.
   */
  protected FSUser(Parcel in) {
    guid = in.readString();
    createdByUser = in.readString();
  }

  /**
   * Android's Parcelable contract looks up this static field to rebuild FSUser instances and
   * arrays.
   */
  public static final Creator<FSUser> CREATOR = new Creator<FSUser>() {
    @Override
    public FSUser createFromParcel(Parcel in) {
      return new FSUser(in);
    }

    @Override
    public FSUser[] newArray(int size) {
      return new FSUser[size];
    }
  };

  /**
   * Uses getClass rather than instanceof, so a subclass instance never equals a plain FSUser. Only
   * guid is compared: two profiles that both lack a guid are equal whatever their other fields
   * hold.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FSUser fsUser = (FSUser) o;
    return Objects.equals(guid, fsUser.guid);
  }

  public Address getAddress() {
    return address;
  }

  public String getAddress1() {
    String address1;
    if (address.getAddressLines() == null || address.getAddressLines().isEmpty()) {
      address1 = "";
    } else {
      address1 = address.getAddressLines().get(0);
    }

    return address1;
  }

  /**
   * Needs at least two lines. For ["12 Main St"] it returns "", and for ["12 Main St", "Apt 4"] it
   * returns "Apt 4".
   */
  public String getAddress2() {
    String address2;
    if (address.getAddressLines() == null || address.getAddressLines().size() <= 1) {
      address2 = "";
    } else {
      address2 = address.getAddressLines().get(1);
    }

    return address2;
  }

  public ChannelSource getChannelSource() {
    return channelSource;
  }

  public List<ContactInfo> getContactInfo() {
    return contactInfo;
  }

  public List<Object> getCorrelationIds() {
    return correlationIds;
  }

  public Date getCreateDate() {
    return createDate;
  }

  public String getCreatedByUser() {
    return createdByUser;
  }

  /**
   * Scans every entry and keeps the last one whose category is Email (ignoring case) and that is
   * marked preferred, so with two preferred emails the later one wins. Returns "" when none
   * qualify. Each entry needs a non-null category, or equalsIgnoreCase is called on null and
   * throws.
   */
  public String getEmail() {
    String email = "";
    for (ContactInfo info : contactInfo) {
      if (info.getCategory().equalsIgnoreCase("Email") && info.isPreferred()) {
        email = info.getValue();
      }
    }

    return email;
  }

  /**
   * String concatenation turns a missing part into the text null: first name "Ann" with a null
   * last name gives "Ann null".
   */
  public String getFullName() {
    return name.getFirstName() + " " + name.getLastName();
  }

  public GuestPrivateInfo getGuestPrivateInfo() {
    return guestPrivateInfo;
  }

  public GuestProfileInfo getGuestProfileInfo() {
    return guestProfileInfo;
  }

  public String getGuid() {
    return guid;
  }

  public Object getLastBookingDate() {
    return lastBookingDate;
  }

  public Object getLastModifiedDate() {
    return lastModifiedDate;
  }

  public Object getLastModifiedUser() {
    return lastModifiedUser;
  }

  public Name getName() {
    return name;
  }

  /**
   * Fills the phone cache on first use, then returns entry 0 with every hyphen removed, so
   * 555-123-4567 becomes 5551234567. When contactInfo holds no phones the cache stays empty, so
   * each call rescans and returns "".
   */
  public String getPhone1() {
    if (phoneNumbers.isEmpty()) {
      getPhoneNumbers();
    }

    return !phoneNumbers.isEmpty() ? phoneNumbers.get(0).getValue().replaceAll("-", "") : "";
  }

  /**
   * Reads the cache as it stands without filling it, so it returns "" until getPhone1 or
   * getPhoneNumbers has run. getPhone3, getPhone4 and all four getPhoneType methods behave the
   * same way. A phone entry whose value is null makes replaceAll throw.
   */
  public String getPhone2() {
    if (phoneNumbers.isEmpty() || phoneNumbers.size() <= 1) {
      return "";
    } else {
      return phoneNumbers.get(1).getValue().replaceAll("-", "");
    }
  }

  public String getPhone3() {
    if (phoneNumbers.isEmpty() || phoneNumbers.size() <= 2) {
      return "";
    } else {
      return phoneNumbers.get(2).getValue().replaceAll("-", "");
    }
  }

  public String getPhone4() {
    if (phoneNumbers.isEmpty() || phoneNumbers.size() <= 3) {
      return "";
    } else {
      return phoneNumbers.get(3).getValue().replaceAll("-", "");
    }
  }

  // Fills phoneNumbers with the contact entries of category "Phone".
  public void getPhoneNumbers() {
    // Builds a new list and swaps it in, so repeated calls replace the cache rather than append to
    // it. Capacity is sized for the case where every entry is a phone. Entries keep their
    // contactInfo order, which decides which number getPhone1 through getPhone4 return.
    List<ContactInfo> numbers = new ArrayList<>(contactInfo.size());
    for (ContactInfo info : contactInfo) {
      if (info.getCategory().equalsIgnoreCase("Phone")) {
        numbers.add(info);
      }
    }

    this.phoneNumbers = numbers;
  }

  public String getPhoneType1() {
    return !phoneNumbers.isEmpty() ? phoneNumbers.get(0).getType() : "";
  }

  public String getPhoneType2() {
    if (phoneNumbers.isEmpty() || phoneNumbers.size() <= 1) {
      return "";
    } else {
      return phoneNumbers.get(1).getType();
    }
  }

  public String getPhoneType3() {
    if (phoneNumbers.isEmpty() || phoneNumbers.size() <= 2) {
      return "";
    } else {
      return phoneNumbers.get(2).getType();
    }
  }

  public String getPhoneType4() {
    if (phoneNumbers.isEmpty() || phoneNumbers.size() <= 3) {
      return "";
    } else {
      return phoneNumbers.get(3).getType();
    }
  }

  /**
   * The field initializer gives a new profile an empty CreditCard, so this is false when creditCard
   * holds null or has no masked number.
   */
  public boolean hasCreditCardInfo() {
    return guestPrivateInfo.creditCard != null && guestPrivateInfo.creditCard.numberMasked != null;
  }

  /**
   * Hashes guid alone to stay consistent with equals, so all profiles without a guid share one
   * hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid);
  }

  public void setAddress(Address address) {
    this.address = address;
  }

  public void setChannelSource(ChannelSource channelSource) {
    this.channelSource = channelSource;
  }

  /**
   * Replacing the list leaves the phone cache holding entries from the old list. Call
   * getPhoneNumbers afterwards to rebuild it.
   */
  public void setContactInfo(List<ContactInfo> contactInfo) {
    this.contactInfo = contactInfo;
  }

  public void setCorrelationIds(List<Object> correlationIds) {
    this.correlationIds = correlationIds;
  }

  public void setCreateDate(Date createDate) {
    this.createDate = createDate;
  }

  public void setCreatedByUser(String createdByUser) {
    this.createdByUser = createdByUser;
  }

  public void setGuestPrivateInfo(GuestPrivateInfo guestPrivateInfo) {
    this.guestPrivateInfo = guestPrivateInfo;
  }

  public void setGuestProfileInfo(GuestProfileInfo guestProfileInfo) {
    this.guestProfileInfo = guestProfileInfo;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public void setLastBookingDate(Object lastBookingDate) {
    this.lastBookingDate = lastBookingDate;
  }

  public void setLastModifiedDate(Object lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

  public void setLastModifiedUser(Object lastModifiedUser) {
    this.lastModifiedUser = lastModifiedUser;
  }

  public void setName(Name name) {
    this.name = name;
  }

  /**
   * Writes guid and then createdByUser. The Parcel constructor reads them back in exactly this
   * order, so any new parceled field must be added to both places at the same position.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(guid);
    dest.writeString(createdByUser);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Like every nested type here, this is a non-static inner class. Code outside Gson must create
   * it through an FSUser instance, as in user.new Address().
   */
  public class Address {
    @SerializedName("city")
    public String city;

    @SerializedName("state")
    public State state = new State();

    @SerializedName("postalCode")
    public String postalCode;

    /**
     * getAddress1 and getAddress2 read entries 0 and 1 of this list.
     */
    @SerializedName("addressLines")
    public List<String> addressLines = new ArrayList<String>();

    @SerializedName("country")
    public Country country = new Country();

    public List<String> getAddressLines() {
      return addressLines;
    }

    public String getCity() {
      return city;
    }

    public Country getCountry() {
      return country;
    }

    public String getPostalCode() {
      return postalCode;
    }

    public State getState() {
      return state;
    }

    public void setAddressLines(List<String> addressLines) {
      this.addressLines = addressLines;
    }

    public void setCity(String city) {
      this.city = city;
    }

    public void setCountry(Country country) {
      this.country = country;
    }

    public void setPostalCode(String postalCode) {
      this.postalCode = postalCode;
    }

    public void setState(State state) {
      this.state = state;
    }
  }

  public class ChannelSource {
    @SerializedName("channelType")
    public String channelType = "Digital Mobile";

    public String getChannelType() {
      return channelType;
    }

    public void setChannelType(String channelType) {
      this.channelType = channelType;
    }
  }

  public class ContactInfo {
    /**
     * Decides how getEmail and getPhoneNumbers treat this entry: they match "Email" or "Phone",
     * ignoring case.
     */
    @SerializedName("category")
    public String category;

    @SerializedName("type")
    public String type;

    @SerializedName("value")
    public String value;

    /**
     * Only getEmail consults this flag. Phone entries are taken in list order whether preferred or
     * not.
     */
    @SerializedName("preferred")
    public boolean preferred;

    public String getCategory() {
      return category;
    }

    public String getType() {
      return type;
    }

    public String getValue() {
      return value;
    }

    public boolean isPreferred() {
      return preferred;
    }

    public void setCategory(String category) {
      this.category = category;
    }

    public void setPreferred(boolean preferred) {
      this.preferred = preferred;
    }

    public void setType(String type) {
      this.type = type;
    }

    public void setValue(String value) {
      this.value = value;
    }

    public ContactInfo() {
    }

    /**
     * The parameter order is category, value, type, preferred, which differs from the field order.
     * Swapped arguments still compile because the first three are all Strings.
     */
    public ContactInfo(String category, String value, String type, boolean preferred) {
      this.category = category;
      this.value = value;
      this.type = type;
      this.preferred = preferred;
    }
  }

  public class Country {
    @SerializedName("name")
    public String name;

    @SerializedName("code")
    public String code;

    public String getCode() {
      return code;
    }

    public String getName() {
      return name;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  public class CreditCard {
    @SerializedName("expiryYear")
    public String expiryYear;

    @SerializedName("numberMasked")
    public String numberMasked;

    @SerializedName("issuerName")
    public String issuerName;

    @SerializedName("expiryMonth")
    public String expiryMonth;

    /**
     * Inside FSUser the simple name Token resolves to the nested FSUser.Token, not the
     * package-level Token class, so the two are unrelated types.
     */
    @SerializedName("token")
    public Token token = new Token();

    @SerializedName("type")
    public String type;

    @SerializedName("nameOnCard")
    public String nameOnCard;

    @SerializedName("billingPostalCode")
    public String billingPostalCode;

    public String getBillingPostalCode() {
      return billingPostalCode;
    }

    public String getExpiryMonth() {
      return expiryMonth;
    }

    public String getExpiryYear() {
      return expiryYear;
    }

    public String getIssuerName() {
      return issuerName;
    }

    /**
     * Returns the last four characters, so "XXXXXXXXXXXX1111" gives "1111". numberMasked must be
     * non-null and at least four characters long, or substring throws.
     */
    public String getLastFour() {
      return numberMasked.substring(numberMasked.length() - 4);
    }

    public String getNameOnCard() {
      return nameOnCard;
    }

    public String getNumberMasked() {
      return numberMasked;
    }

    public Token getToken() {
      return token;
    }

    public String getType() {
      return type;
    }

    public void setBillingPostalCode(String billingPostalCode) {
      this.billingPostalCode = billingPostalCode;
    }

    public void setExpiryMonth(String expiryMonth) {
      this.expiryMonth = expiryMonth;
    }

    public void setExpiryYear(String expiryYear) {
      this.expiryYear = expiryYear;
    }

    public void setIssuerName(String issuerName) {
      this.issuerName = issuerName;
    }

    public void setNameOnCard(String nameOnCard) {
      this.nameOnCard = nameOnCard;
    }

    public void setNumberMasked(String numberMasked) {
      this.numberMasked = numberMasked;
    }

    public void setToken(Token token) {
      this.token = token;
    }

    public void setType(String type) {
      this.type = type;
    }
  }

  public class GuestPrivateInfo {
    @SerializedName("creditCard")
    public CreditCard creditCard = new CreditCard();

    public CreditCard getCreditCard() {
      return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
      this.creditCard = creditCard;
    }
  }

  public class GuestProfileInfo {
    @SerializedName("memberships")
    public List<Object> memberships = new ArrayList<Object>();

    @SerializedName("profileId")
    public String profileId;

    /**
     * New profiles start with this status, and it is sent unless JSON or setProfileStatus replaces
     * it.
     */
    @SerializedName("profileStatus")
    public String profileStatus = "ACTIVE";

    @SerializedName("marketingPreferences")
    public MarketingPreferences marketingPreferences = new MarketingPreferences();

    @SerializedName("roomPreferences")
    public List<String> roomPreferences = new ArrayList<String>();

    /**
     * When the field is null this returns a new default object without storing it, so changes made
     * to the returned object are lost. Use setMarketingPreferences to attach one to the profile.
     */
    public MarketingPreferences getMarketingPreferences() {
      if (marketingPreferences == null) {
        MarketingPreferences preferences = new MarketingPreferences();
        return preferences;
      } else {
        return marketingPreferences;
      }

    }

    public List<Object> getMemberships() {
      return memberships;
    }

    public String getProfileId() {
      return profileId;
    }

    public String getProfileStatus() {
      return profileStatus;
    }

    public List<String> getRoomPreferences() {
      return roomPreferences;
    }

    public void setMarketingPreferences(MarketingPreferences marketingPreferences) {
      this.marketingPreferences = marketingPreferences;
    }

    public void setMemberships(List<Object> memberships) {
      this.memberships = memberships;
    }

    public void setProfileId(String profileId) {
      this.profileId = profileId;
    }

    public void setProfileStatus(String profileStatus) {
      this.profileStatus = profileStatus;
    }

    public void setRoomPreferences(List<String> roomPreferences) {
      this.roomPreferences = roomPreferences;
    }
  }

  public class MarketingPreferences {
    @SerializedName("emailPromo")
    public boolean emailPromo;

    public boolean isEmailPromo() {
      return emailPromo;
    }

    public void setEmailPromo(boolean emailPromo) {
      this.emailPromo = emailPromo;
    }
  }

  public class Name {
    @SerializedName("firstName")
    public String firstName;

    @SerializedName("middleName")
    public String middleName;

    @SerializedName("prefix")
    public Object prefix;

    @SerializedName("suffix")
    public Object suffix;

    @SerializedName("preferredName")
    public String preferredName;

    @SerializedName("lastName")
    public String lastName;

    public String getFirstName() {
      return firstName;
    }

    public String getLastName() {
      return lastName;
    }

    public String getMiddleName() {
      return middleName;
    }

    public String getPreferredName() {
      return preferredName;
    }

    public Object getPrefix() {
      return prefix;
    }

    public Object getSuffix() {
      return suffix;
    }

    public void setFirstName(String firstName) {
      this.firstName = firstName;
    }

    public void setLastName(String lastName) {
      this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
      this.middleName = middleName;
    }

    public void setPreferredName(String preferredName) {
      this.preferredName = preferredName;
    }

    public void setPrefix(Object prefix) {
      this.prefix = prefix;
    }

    public void setSuffix(Object suffix) {
      this.suffix = suffix;
    }
  }

  public class State {
    @SerializedName("code")
    public String code;

    @SerializedName("name")
    public String name;

    @SerializedName("abbreviation")
    public String abbreviation;

    @SerializedName("iso")
    public String iso;

    public String getAbbreviation() {
      return abbreviation;
    }

    public String getCode() {
      return code;
    }

    public String getIso() {
      return iso;
    }

    public String getName() {
      return name;
    }

    public void setAbbreviation(String abbreviation) {
      this.abbreviation = abbreviation;
    }

    public void setCode(String code) {
      this.code = code;
    }

    public void setIso(String iso) {
      this.iso = iso;
    }

    public void setName(String name) {
      this.name = name;
    }
  }

  /**
   * Holds the value, newToken and expiration Strings found under a card's token key, and shares
   * nothing with the top-level Token class.
   */
  public class Token {
    @SerializedName("newToken")
    public String newToken;

    @SerializedName("expiration")
    public String expiration;

    @SerializedName("value")
    public String value;

    public String getExpiration() {
      return expiration;
    }

    public String getNewToken() {
      return newToken;
    }

    public String getValue() {
      return value;
    }

    public void setExpiration(String expiration) {
      this.expiration = expiration;
    }

    public void setNewToken(String newToken) {
      this.newToken = newToken;
    }

    public void setValue(String value) {
      this.value = value;
    }
  }
}
