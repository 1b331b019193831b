/*
 * Holds one property record as an immutable set of thirty-eight values and supplies the accessors,
 * equality, hashing and text form for the abstract Property type. Values arrive in one of two
 * ways. The constructor takes them directly and rejects a null imagePaths or roomTypes. The nested
 * Builder collects them through setter calls and checks six required values before build() creates
 * the instance. Each accessor carries a SerializedName key that ties it to a JSON field name. The
 * Builder can also start from an existing Property, so a caller can copy a record, change some
 * values and build a new one while the old record stays unchanged.
 */
package com.my6.android.data.api.entities;

import com.google.gson.annotations.SerializedName;
import com.my6.android.data.api.property.Address;
import com.my6.android.data.api.property.RoomType;

import java.util.List;
import java.util.Map;

/**
 * Abstract, so instances come from a concrete subclass, such as the AutoValue_Property that
 * Builder.build() creates. All state lives in the final fields below and is fixed at construction.
 */
abstract class $$AutoValue_Property extends Property {

  /**
   * May be null. equals, hashCode and toString all treat null as a value of its own.
   */
  private final List<Amenity> additionalAmenities;
  private final Address address;
  private final String brandId;
  private final String city;
  private final String countryCode;
  private final String fax;
  private final String googlePlaceId;
  private final String googlePlaceUrl;
  private final String hoursToCancelBeforeClose;
  /**
   * Primitive, so it has no null state here. The Builder still demands that it be set before
   * building.
   */
  private final double latitude;
  private final String liveDate;
  /**
   * Same rule as latitude: primitive in the object, required by the Builder.
   */
  private final double longitude;
  private final String modifiedDateTime;
  private final String name;
  private final String phone;
  /**
   * Required by the Builder. Any int value is accepted, with no range check.
   */
  private final int propertyId;
  /**
   * Required by the Builder. Setting it to false counts as setting it.
   */
  private final boolean remodeled;
  private final String sizzleText;
  private final String specialAmenity;
  private final String specialPolicy;
  private final String state;
  private final String webNonStdPolicy;
  private final String zip;
  /**
   * Filled from the JSON key mobility, not a key named after this field. May be null.
   */
  private final Map<String, String> publicAccessibilityList;
  private final String courtesyCutoffTime;
  private final String merchantId;
  private final String microSiteUrl;
  private final String virtualTourUrl;
  private final String propertySellingText;
  private final String checkInTime;
  private final String checkOutTime;
  private final String marketingText;
  private final String promotionalText;
  private final String propertyRatePlans;
  private final String leadImagePath;
  /**
   * Never null after construction, because the constructor throws for null. That is why equals and
   * hashCode use it without a null check.
   */
  private final List<String> imagePaths;
  /**
   * Never null after construction, for the same reason as imagePaths.
   */
  private final List<RoomType> roomTypes;
  /**
   * Unlike imagePaths and roomTypes, this may be null. Each element is a string-to-string map.
   */
  private final List<Map<String, String>> roomImages;

  /**
   * Package-private and positional, in field declaration order. Builder.build() passes values in
   * the same order, so adding or moving a parameter means changing both lists together. Two
   * adjacent String parameters swapped by mistake would still compile.
   */
  $$AutoValue_Property(
      List<Amenity> additionalAmenities,
      Address address,
      String brandId,
      String city,
      String countryCode,
      String fax,
      String googlePlaceId,
      String googlePlaceUrl,
      String hoursToCancelBeforeClose,
      double latitude,
      String liveDate,
      double longitude,
      String modifiedDateTime,
      String name,
      String phone,
      int propertyId,
      boolean remodeled,
      String sizzleText,
      String specialAmenity,
      String specialPolicy,
      String state,
      String webNonStdPolicy,
      String zip,
      Map<String, String> publicAccessibilityList,
      String courtesyCutoffTime,
      String merchantId,
      String microSiteUrl,
      String virtualTourUrl,
      String propertySellingText,
      String checkInTime,
      String checkOutTime,
      String marketingText,
      String promotionalText,
      String propertyRatePlans,
      String leadImagePath,
      List<String> imagePaths,
      List<RoomType> roomTypes,
      List<Map<String, String>> roomImages) {
    // Plain reference assignment. Lists and maps are kept as given, so equals and hashCode read
    // whatever those collections contain at the time of each call.
    this.additionalAmenities = additionalAmenities;
    this.address = address;
    this.brandId = brandId;
    this.city = city;
    this.countryCode = countryCode;
    this.fax = fax;
    this.googlePlaceId = googlePlaceId;
    this.googlePlaceUrl = googlePlaceUrl;
    this.hoursToCancelBeforeClose = hoursToCancelBeforeClose;
    this.latitude = latitude;
    this.liveDate = liveDate;
    this.longitude = longitude;
    this.modifiedDateTime = modifiedDateTime;
    this.name = name;
    this.phone = phone;
    this.propertyId = propertyId;
    this.remodeled = remodeled;
    this.sizzleText = sizzleText;
    this.specialAmenity = specialAmenity;
    this.specialPolicy = specialPolicy;
    this.state = state;
    this.webNonStdPolicy = webNonStdPolicy;
    this.zip = zip;
    this.publicAccessibilityList = publicAccessibilityList;
    this.courtesyCutoffTime = courtesyCutoffTime;
    this.merchantId = merchantId;
    this.microSiteUrl = microSiteUrl;
    this.virtualTourUrl = virtualTourUrl;
    this.propertySellingText = propertySellingText;
    this.checkInTime = checkInTime;
    this.checkOutTime = checkOutTime;
    this.marketingText = marketingText;
    this.promotionalText = promotionalText;
    this.propertyRatePlans = propertyRatePlans;
    this.leadImagePath = leadImagePath;
    // imagePaths is checked before roomTypes. When both are null, the exception names imagePaths
    // only, and no object is produced.
    if (imagePaths == null) {
      throw new NullPointerException("Null imagePaths");
    }
    this.imagePaths = imagePaths;
    if (roomTypes == null) {
      throw new NullPointerException("Null roomTypes");
    }
    this.roomTypes = roomTypes;
    // No check here, so roomImages may be stored as null.
    this.roomImages = roomImages;
  }

  @SerializedName("additional_amenities")
  @Override public List<Amenity> additionalAmenities() {
    return additionalAmenities;
  }

  /**
   * May be null. Compared and hashed through Address's own equals and hashCode.
   */
  @SerializedName("address")
  @Override public Address address() {
    return address;
  }

  @SerializedName("brand_id")
  @Override public String brandId() {
    return brandId;
  }

  /**
   * This key keeps camel case, checkInTime, unlike most keys here, which use underscores. The JSON
   * name must match it exactly.
   */
  @SerializedName("checkInTime")
  @Override public String checkInTime() {
    return checkInTime;
  }

  @SerializedName("checkOutTime")
  @Override public String checkOutTime() {
    return checkOutTime;
  }

  @SerializedName("city")
  @Override public String city() {
    return city;
  }

  /**
   * The key is country, not countryCode. The annotation, not the accessor name, decides which JSON
   * field this maps to.
   */
  @SerializedName("country")
  @Override public String countryCode() {
    return countryCode;
  }

  @SerializedName("courtesy_cutoff_time")
  @Override public String courtesyCutoffTime() {
    return courtesyCutoffTime;
  }

  /**
   * Accepts any Property, not just this class, and reads the other side through its accessors. Two
   * instances of different Property subclasses can therefore be equal when every value matches.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same object is equal without reading any field.
    if (o == this) {
      return true;
    }
    // Anything that is not a Property, including null, falls through to false, since instanceof is
    // false for null.
    if (o instanceof Property) {
      Property that = (Property) o;
      // Object fields use a null-safe pattern: null equals only null, and otherwise this side's
      // equals() decides. Doubles compare by bit pattern, so NaN equals NaN while 0.0 and -0.0
      // differ, which matches how hashCode mixes them. imagePaths and roomTypes skip the null test
      // because the constructor forbids null for them.
      return ((this.additionalAmenities == null) ? (that.additionalAmenities() == null) : this.additionalAmenities.equals(that.additionalAmenities()))
           && ((this.address == null) ? (that.address() == null) : this.address.equals(that.address()))
           && ((this.brandId == null) ? (that.brandId() == null) : this.brandId.equals(that.brandId()))
           && ((this.city == null) ? (that.city() == null) : this.city.equals(that.city()))
           && ((this.countryCode == null) ? (that.countryCode() == null) : this.countryCode.equals(that.countryCode()))
           && ((this.fax == null) ? (that.fax() == null) : this.fax.equals(that.fax()))
           && ((this.googlePlaceId == null) ? (that.googlePlaceId() == null) : this.googlePlaceId.equals(that.googlePlaceId()))
           && ((this.googlePlaceUrl == null) ? (that.googlePlaceUrl() == null) : this.googlePlaceUrl.equals(that.googlePlaceUrl()))
           && ((this.hoursToCancelBeforeClose == null) ? (that.hoursToCancelBeforeClose() == null) : this.hoursToCancelBeforeClose.equals(that.hoursToCancelBeforeClose()))
           && (Double.doubleToLongBits(this.latitude) == Double.doubleToLongBits(that.latitude()))
           && ((this.liveDate == null) ? (that.liveDate() == null) : this.liveDate.equals(that.liveDate()))
           && (Double.doubleToLongBits(this.longitude) == Double.doubleToLongBits(that.longitude()))
           && ((this.modifiedDateTime == null) ? (that.modifiedDateTime() == null) : this.modifiedDateTime.equals(that.modifiedDateTime()))
           && ((this.name == null) ? (that.name() == null) : this.name.equals(that.name()))
           && ((this.phone == null) ? (that.phone() == null) : this.phone.equals(that.phone()))
           && (this.propertyId == that.propertyId())
           && (this.remodeled == that.remodeled())
           && ((this.sizzleText == null) ? (that.sizzleText() == null) : this.sizzleText.equals(that.sizzleText()))
           && ((this.specialAmenity == null) ? (that.specialAmenity() == null) : this.specialAmenity.equals(that.specialAmenity()))
           && ((this.specialPolicy == null) ? (that.specialPolicy() == null) : this.specialPolicy.equals(that.specialPolicy()))
           && ((this.state == null) ? (that.state() == null) : this.state.equals(that.state()))
           && ((this.webNonStdPolicy == null) ? (that.webNonStdPolicy() == null) : this.webNonStdPolicy.equals(that.webNonStdPolicy()))
           && ((this.zip == null) ? (that.zip() == null) : this.zip.equals(that.zip()))
           && ((this.publicAccessibilityList == null) ? (that.publicAccessibilityList() == null) : this.publicAccessibilityList.equals(that.publicAccessibilityList()))
           && ((this.courtesyCutoffTime == null) ? (that.courtesyCutoffTime() == null) : this.courtesyCutoffTime.equals(that.courtesyCutoffTime()))
           && ((this.merchantId == null) ? (that.merchantId() == null) : this.merchantId.equals(that.merchantId()))
           && ((this.microSiteUrl == null) ? (that.microSiteUrl() == null) : this.microSiteUrl.equals(that.microSiteUrl()))
           && ((this.virtualTourUrl == null) ? (that.virtualTourUrl() == null) : this.virtualTourUrl.equals(that.virtualTourUrl()))
           && ((this.propertySellingText == null) ? (that.propertySellingText() == null) : this.propertySellingText.equals(that.propertySellingText()))
           && ((this.checkInTime == null) ? (that.checkInTime() == null) : this.checkInTime.equals(that.checkInTime()))
           && ((this.checkOutTime == null) ? (that.checkOutTime() == null) : this.checkOutTime.equals(that.checkOutTime()))
           && ((this.marketingText == null) ? (that.marketingText() == null) : this.marketingText.equals(that.marketingText()))
           && ((this.promotionalText == null) ? (that.promotionalText() == null) : this.promotionalText.equals(that.promotionalText()))
           && ((this.propertyRatePlans == null) ? (that.propertyRatePlans() == null) : this.propertyRatePlans.equals(that.propertyRatePlans()))
           && ((this.leadImagePath == null) ? (that.leadImagePath() == null) : this.leadImagePath.equals(that.leadImagePath()))
           && (this.imagePaths.equals(that.imagePaths()))
           && (this.roomTypes.equals(that.roomTypes()))
           && ((this.roomImages == null) ? (that.roomImages() == null) : this.roomImages.equals(that.roomImages()));
    }
    // Reached only for null or a non-Property argument.
    return false;
  }

  @SerializedName("fax")
  @Override public String fax() {
    return fax;
  }

  @SerializedName("google_place_id")
  @Override public String googlePlaceId() {
    return googlePlaceId;
  }

  @SerializedName("google_place_url")
  @Override public String googlePlaceUrl() {
    return googlePlaceUrl;
  }

  /**
   * Starts at 1000003, then for each field XORs in its hash and multiplies by 1000003, in
   * declaration order; int overflow simply wraps. Moving a field changes every hash. The field
   * list must stay the same as the one equals compares, so that equal objects hash alike.
   */
  @Override
  public int hashCode() {
    int h = 1000003;
    // A null field contributes 0, consistent with equals treating null as equal only to null.
    h ^= (additionalAmenities == null) ? 0 : this.additionalAmenities.hashCode();
    h *= 1000003;
    h ^= (address == null) ? 0 : this.address.hashCode();
    h *= 1000003;
    h ^= (brandId == null) ? 0 : this.brandId.hashCode();
    h *= 1000003;
    h ^= (city == null) ? 0 : this.city.hashCode();
    h *= 1000003;
    h ^= (countryCode == null) ? 0 : this.countryCode.hashCode();
    h *= 1000003;
    h ^= (fax == null) ? 0 : this.fax.hashCode();
    h *= 1000003;
    h ^= (googlePlaceId == null) ? 0 : this.googlePlaceId.hashCode();
    h *= 1000003;
    h ^= (googlePlaceUrl == null) ? 0 : this.googlePlaceUrl.hashCode();
    h *= 1000003;
    h ^= (hoursToCancelBeforeClose == null) ? 0 : this.hoursToCancelBeforeClose.hashCode();
    h *= 1000003;
    // Folds the 64-bit pattern into an int the way Double.hashCode does: the high half is XORed
    // with the whole value, and the compound assignment keeps the low 32 bits. Example: 0.0 has
    // bits 0 and adds nothing. For -0.0, the bits 0x8000000000000000 fold to 0x80000000.
    h ^= (Double.doubleToLongBits(this.latitude) >>> 32) ^ Double.doubleToLongBits(this.latitude);
    h *= 1000003;
    h ^= (liveDate == null) ? 0 : this.liveDate.hashCode();
    h *= 1000003;
    h ^= (Double.doubleToLongBits(this.longitude) >>> 32) ^ Double.doubleToLongBits(this.longitude);
    h *= 1000003;
    h ^= (modifiedDateTime == null) ? 0 : this.modifiedDateTime.hashCode();
    h *= 1000003;
    h ^= (name == null) ? 0 : this.name.hashCode();
    h *= 1000003;
    h ^= (phone == null) ? 0 : this.phone.hashCode();
    h *= 1000003;
    // The int id is mixed in directly as its own hash.
    h ^= this.propertyId;
    h *= 1000003;
    // Uses the constants Boolean.hashCode uses: 1231 for true, 1237 for false.
    h ^= this.remodeled ? 1231 : 1237;
    h *= 1000003;
    h ^= (sizzleText == null) ? 0 : this.sizzleText.hashCode();
    h *= 1000003;
    h ^= (specialAmenity == null) ? 0 : this.specialAmenity.hashCode();
    h *= 1000003;
    h ^= (specialPolicy == null) ? 0 : this.specialPolicy.hashCode();
    h *= 1000003;
    h ^= (state == null) ? 0 : this.state.hashCode();
    h *= 1000003;
    h ^= (webNonStdPolicy == null) ? 0 : this.webNonStdPolicy.hashCode();
    h *= 1000003;
    h ^= (zip == null) ? 0 : this.zip.hashCode();
    h *= 1000003;
    h ^= (publicAccessibilityList == null) ? 0 : this.publicAccessibilityList.hashCode();
    h *= 1000003;
    h ^= (courtesyCutoffTime == null) ? 0 : this.courtesyCutoffTime.hashCode();
    h *= 1000003;
    h ^= (merchantId == null) ? 0 : this.merchantId.hashCode();
    h *= 1000003;
    h ^= (microSiteUrl == null) ? 0 : this.microSiteUrl.hashCode();
    h *= 1000003;
    h ^= (virtualTourUrl == null) ? 0 : this.virtualTourUrl.hashCode();
    h *= 1000003;
    h ^= (propertySellingText == null) ? 0 : this.propertySellingText.hashCode();
    h *= 1000003;
    h ^= (checkInTime == null) ? 0 : this.checkInTime.hashCode();
    h *= 1000003;
    h ^= (checkOutTime == null) ? 0 : this.checkOutTime.hashCode();
    h *= 1000003;
    h ^= (marketingText == null) ? 0 : this.marketingText.hashCode();
    h *= 1000003;
    h ^= (promotionalText == null) ? 0 : this.promotionalText.hashCode();
    h *= 1000003;
    h ^= (propertyRatePlans == null) ? 0 : this.propertyRatePlans.hashCode();
    h *= 1000003;
    h ^= (leadImagePath == null) ? 0 : this.leadImagePath.hashCode();
    h *= 1000003;
    // No null guard, since the constructor guarantees a non-null list.
    h ^= this.imagePaths.hashCode();
    h *= 1000003;
    h ^= this.roomTypes.hashCode();
    h *= 1000003;
    // After this last XOR there is no further multiply, so the mixed value is returned as it
    // stands.
    h ^= (roomImages == null) ? 0 : this.roomImages.hashCode();
    return h;
  }

  @SerializedName("hours_to_cancel_before_close")
  @Override public String hoursToCancelBeforeClose() {
    return hoursToCancelBeforeClose;
  }

  /**
   * The key is images_paths, with an s after images. The JSON field must use that exact spelling,
   * which differs from the accessor name.
   */
  @SerializedName("images_paths")
  @Override public List<String> imagePaths() {
    return imagePaths;
  }

  @SerializedName("latitude")
  @Override public double latitude() {
    return latitude;
  }

  @SerializedName("lead_image_path")
  @Override public String leadImagePath() {
    return leadImagePath;
  }

  @SerializedName("live_date")
  @Override public String liveDate() {
    return liveDate;
  }

  @SerializedName("longitude")
  @Override public double longitude() {
    return longitude;
  }

  @SerializedName("marketingText")
  @Override public String marketingText() {
    return marketingText;
  }

  @SerializedName("merchant_id")
  @Override public String merchantId() {
    return merchantId;
  }

  /**
   * The key microsite_url writes microsite as one word, unlike the accessor name.
   */
  @SerializedName("microsite_url")
  @Override public String microSiteUrl() {
    return microSiteUrl;
  }

  @SerializedName("modified_date_time")
  @Override public String modifiedDateTime() {
    return modifiedDateTime;
  }

  @SerializedName("name")
  @Override public String name() {
    return name;
  }

  @SerializedName("phone")
  @Override public String phone() {
    return phone;
  }

  @SerializedName("promotionalText")
  @Override public String promotionalText() {
    return promotionalText;
  }

  @SerializedName("property_id")
  @Override public int propertyId() {
    return propertyId;
  }

  /**
   * Another camel-case key, like checkInTime, marketingText and promotionalText.
   */
  @SerializedName("propertyRatePlans")
  @Override public String propertyRatePlans() {
    return propertyRatePlans;
  }

  @SerializedName("property_selling_text")
  @Override public String propertySellingText() {
    return propertySellingText;
  }

  /**
   * The key mobility feeds publicAccessibilityList. Renaming either side independently breaks the
   * link.
   */
  @SerializedName("mobility")
  @Override public Map<String, String> publicAccessibilityList() {
    return publicAccessibilityList;
  }

  @SerializedName("remodeled")
  @Override public boolean remodeled() {
    return remodeled;
  }

  /**
   * May return null, unlike imagePaths and roomTypes.
   */
  @SerializedName("room_images")
  @Override public List<Map<String, String>> roomImages() {
    return roomImages;
  }

  @SerializedName("room_types")
  @Override public List<RoomType> roomTypes() {
    return roomTypes;
  }

  @SerializedName("sizzle_text")
  @Override public String sizzleText() {
    return sizzleText;
  }

  @SerializedName("special_amenity")
  @Override public String specialAmenity() {
    return specialAmenity;
  }

  @SerializedName("special_policy")
  @Override public String specialPolicy() {
    return specialPolicy;
  }

  @SerializedName("state")
  @Override public String state() {
    return state;
  }

  /**
   * Lists every field in declaration order as name=value, separated by comma-space, inside
   * Property{...}. Null prints as null, and lists and maps use their own toString, so a record
   * without a name shows name=null. Every value appears in the output, including phone and fax.
   */
  @Override
  public String toString() {
    return "Property{"
        + "additionalAmenities=" + additionalAmenities + ", "
        + "address=" + address + ", "
        + "brandId=" + brandId + ", "
        + "city=" + city + ", "
        + "countryCode=" + countryCode + ", "
        + "fax=" + fax + ", "
        + "googlePlaceId=" + googlePlaceId + ", "
        + "googlePlaceUrl=" + googlePlaceUrl + ", "
        + "hoursToCancelBeforeClose=" + hoursToCancelBeforeClose + ", "
        + "latitude=" + latitude + ", "
        + "liveDate=" + liveDate + ", "
        + "longitude=" + longitude + ", "
        + "modifiedDateTime=" + modifiedDateTime + ", "
        + "name=" + name + ", "
        + "phone=" + phone + ", "
        + "propertyId=" + propertyId + ", "
        + "remodeled=" + remodeled + ", "
        + "sizzleText=" + sizzleText + ", "
        + "specialAmenity=" + specialAmenity + ", "
        + "specialPolicy=" + specialPolicy + ", "
        + "state=" + state + ", "
        + "webNonStdPolicy=" + webNonStdPolicy + ", "
        + "zip=" + zip + ", "
        + "publicAccessibilityList=" + publicAccessibilityList + ", "
        + "courtesyCutoffTime=" + courtesyCutoffTime + ", "
        + "merchantId=" + merchantId + ", "
        + "microSiteUrl=" + microSiteUrl + ", "
        + "virtualTourUrl=" + virtualTourUrl + ", "
        + "propertySellingText=" + propertySellingText + ", "
        + "checkInTime=" + checkInTime + ", "
        + "checkOutTime=" + checkOutTime + ", "
        + "marketingText=" + marketingText + ", "
        + "promotionalText=" + promotionalText + ", "
        + "propertyRatePlans=" + propertyRatePlans + ", "
        + "leadImagePath=" + leadImagePath + ", "
        + "imagePaths=" + imagePaths + ", "
        + "roomTypes=" + roomTypes + ", "
        + "roomImages=" + roomImages
        + "}";
  }

  @SerializedName("virtual_tour_url")
  @Override public String virtualTourUrl() {
    return virtualTourUrl;
  }

  /**
   * Key web_non_std_policy, read into webNonStdPolicy.
   */
  @SerializedName("web_non_std_policy")
  @Override public String webNonStdPolicy() {
    return webNonStdPolicy;
  }

  @SerializedName("zip")
  @Override public String zip() {
    return zip;
  }

  /**
   * Mutable collector for a Property. Each setter stores a value and returns this for chaining,
   * and a later call to the same setter replaces the earlier value. build() may be called more
   * than once; each call creates a new instance from the current values.
   */
  static final class Builder extends Property.Builder {
    private List<Amenity> additionalAmenities;
    private Address address;
    private String brandId;
    private String city;
    private String countryCode;
    private String fax;
    private String googlePlaceId;
    private String googlePlaceUrl;
    private String hoursToCancelBeforeClose;
    /**
     * Boxed, unlike the double field of the built object, so null can mean not yet set. build()
     * relies on that to report missing values.
     */
    private Double latitude;
    private String liveDate;
    private Double longitude;
    private String modifiedDateTime;
    private String name;
    private String phone;
    /**
     * Boxed for the same reason as latitude: null marks an unset id.
     */
    private Integer propertyId;
    /**
     * Boxed so that false and not set stay distinct.
     */
    private Boolean remodeled;
    private String sizzleText;
    private String specialAmenity;
    private String specialPolicy;
    private String state;
    private String webNonStdPolicy;
    private String zip;
    private Map<String, String> publicAccessibilityList;
    private String courtesyCutoffTime;
    private String merchantId;
    private String microSiteUrl;
    private String virtualTourUrl;
    private String propertySellingText;
    private String checkInTime;
    private String checkOutTime;
    private String marketingText;
    private String promotionalText;
    private String propertyRatePlans;
    private String leadImagePath;
    private List<String> imagePaths;
    private List<RoomType> roomTypes;
    private List<Map<String, String>> roomImages;
    /**
     * Starts with every value unset, so calling build() at once fails and lists all six required
     * names.
     */
    Builder() {
    }
    @Override
    public Property.Builder additionalAmenities(List<Amenity> additionalAmenities) {
      this.additionalAmenities = additionalAmenities;
      return this;
    }
    @Override
    public Property.Builder address(Address address) {
      this.address = address;
      return this;
    }
    @Override
    public Property.Builder brandId(String brandId) {
      this.brandId = brandId;
      return this;
    }
    /**
     * Gathers the names of all unset required values before failing, so a caller sees them at
     * once. Example: with only latitude and roomTypes unset, it throws IllegalStateException with
     * message Missing required properties: latitude roomTypes. Every other value is optional and
     * passes through as null.
     */
    @Override
    public Property build() {
      // Each missing name is appended with a leading space, which also separates the first name
      // from the colon in the message.
      String missing = "";
      if (latitude == null) {
        missing += " latitude";
      }
      if (longitude == null) {
        missing += " longitude";
      }
      if (propertyId == null) {
        missing += " propertyId";
      }
      if (remodeled == null) {
        missing += " remodeled";
      }
      if (imagePaths == null) {
        missing += " imagePaths";
      }
      if (roomTypes == null) {
        missing += " roomTypes";
      }
      // An empty string means nothing is missing.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing latitude, longitude, propertyId and remodeled is safe here only because the
      // checks above ruled out null. The argument order must follow the constructor's parameter
      // order.
      return new AutoValue_Property(
          this.additionalAmenities,
          this.address,
          this.brandId,
          this.city,
          this.countryCode,
          this.fax,
          this.googlePlaceId,
          this.googlePlaceUrl,
          this.hoursToCancelBeforeClose,
          this.latitude,
          this.liveDate,
          this.longitude,
          this.modifiedDateTime,
          this.name,
          this.phone,
          this.propertyId,
          this.remodeled,
          this.sizzleText,
          this.specialAmenity,
          this.specialPolicy,
          this.state,
          this.webNonStdPolicy,
          this.zip,
          this.publicAccessibilityList,
          this.courtesyCutoffTime,
          this.merchantId,
          this.microSiteUrl,
          this.virtualTourUrl,
          this.propertySellingText,
          this.checkInTime,
          this.checkOutTime,
          this.marketingText,
          this.promotionalText,
          this.propertyRatePlans,
          this.leadImagePath,
          this.imagePaths,
          this.roomTypes,
          this.roomImages);
    }
    @Override
    public Property.Builder checkInTime(String checkInTime) {
      this.checkInTime = checkInTime;
      return this;
    }
    @Override
    public Property.Builder checkOutTime(String checkOutTime) {
      this.checkOutTime = checkOutTime;
      return this;
    }
    @Override
    public Property.Builder city(String city) {
      this.city = city;
      return this;
    }
    @Override
    public Property.Builder countryCode(String countryCode) {
      this.countryCode = countryCode;
      return this;
    }
    @Override
    public Property.Builder courtesyCutoffTime(String courtesyCutoffTime) {
      this.courtesyCutoffTime = courtesyCutoffTime;
      return this;
    }
    @Override
    public Property.Builder fax(String fax) {
      this.fax = fax;
      return this;
    }
    @Override
    public Property.Builder googlePlaceId(String googlePlaceId) {
      this.googlePlaceId = googlePlaceId;
      return this;
    }
    @Override
    public Property.Builder googlePlaceUrl(String googlePlaceUrl) {
      this.googlePlaceUrl = googlePlaceUrl;
      return this;
    }
    @Override
    public Property.Builder hoursToCancelBeforeClose(String hoursToCancelBeforeClose) {
      this.hoursToCancelBeforeClose = hoursToCancelBeforeClose;
      return this;
    }
    /**
     * Accepts null without complaint. The gap is reported only when build() runs.
     */
    @Override
    public Property.Builder imagePaths(List<String> imagePaths) {
      this.imagePaths = imagePaths;
      return this;
    }
    /**
     * Stores the value boxed, which marks latitude as set even when it is 0.0.
     */
    @Override
    public Property.Builder latitude(double latitude) {
      this.latitude = latitude;
      return this;
    }
    @Override
    public Property.Builder leadImagePath(String leadImagePath) {
      this.leadImagePath = leadImagePath;
      return this;
    }
    @Override
    public Property.Builder liveDate(String liveDate) {
      this.liveDate = liveDate;
      return this;
    }
    @Override
    public Property.Builder longitude(double longitude) {
      this.longitude = longitude;
      return this;
    }
    @Override
    public Property.Builder marketingText(String marketingText) {
      this.marketingText = marketingText;
      return this;
    }
    @Override
    public Property.Builder merchantId(String merchantId) {
      this.merchantId = merchantId;
      return this;
    }
    @Override
    public Property.Builder microSiteUrl(String microSiteUrl) {
      this.microSiteUrl = microSiteUrl;
      return this;
    }
    @Override
    public Property.Builder modifiedDateTime(String modifiedDateTime) {
      this.modifiedDateTime = modifiedDateTime;
      return this;
    }
    @Override
    public Property.Builder name(String name) {
      this.name = name;
      return this;
    }
    @Override
    public Property.Builder phone(String phone) {
      this.phone = phone;
      return this;
    }
    @Override
    public Property.Builder promotionalText(String promotionalText) {
      this.promotionalText = promotionalText;
      return this;
    }
    /**
     * Any int, including 0 or a negative value, marks the id as set.
     */
    @Override
    public Property.Builder propertyId(int propertyId) {
      this.propertyId = propertyId;
      return this;
    }
    @Override
    public Property.Builder propertyRatePlans(String propertyRatePlans) {
      this.propertyRatePlans = propertyRatePlans;
      return this;
    }
    @Override
    public Property.Builder propertySellingText(String propertySellingText) {
      this.propertySellingText = propertySellingText;
      return this;
    }
    @Override
    public Property.Builder publicAccessibilityList(Map<String, String> publicAccessibilityList) {
      this.publicAccessibilityList = publicAccessibilityList;
      return this;
    }
    /**
     * Calling this with false counts as set. Only never calling it leaves remodeled missing.
     */
    @Override
    public Property.Builder remodeled(boolean remodeled) {
      this.remodeled = remodeled;
      return this;
    }
    @Override
    public Property.Builder roomImages(List<Map<String, String>> roomImages) {
      this.roomImages = roomImages;
      return this;
    }
    /**
     * Like imagePaths, null is accepted here and reported by build().
     */
    @Override
    public Property.Builder roomTypes(List<RoomType> roomTypes) {
      this.roomTypes = roomTypes;
      return this;
    }
    @Override
    public Property.Builder sizzleText(String sizzleText) {
      this.sizzleText = sizzleText;
      return this;
    }
    @Override
    public Property.Builder specialAmenity(String specialAmenity) {
      this.specialAmenity = specialAmenity;
      return this;
    }
    @Override
    public Property.Builder specialPolicy(String specialPolicy) {
      this.specialPolicy = specialPolicy;
      return this;
    }
    @Override
    public Property.Builder state(String state) {
      this.state = state;
      return this;
    }
    @Override
    public Property.Builder virtualTourUrl(String virtualTourUrl) {
      this.virtualTourUrl = virtualTourUrl;
      return this;
    }
    @Override
    public Property.Builder webNonStdPolicy(String webNonStdPolicy) {
      this.webNonStdPolicy = webNonStdPolicy;
      return this;
    }
    @Override
    public Property.Builder zip(String zip) {
      this.zip = zip;
      return this;
    }
    /**
     * Seeds every value from an existing Property so a caller can change a few and build a new
     * record. Primitive accessors box on assignment, so the four required primitives are always
     * set afterward. Lists and maps are stored as the accessors return them, with no copy made
     * here, so the new record shares those objects with the source.
     */
    Builder(Property source) {
      this.additionalAmenities = source.additionalAmenities();
      this.address = source.address();
      this.brandId = source.brandId();
      this.city = source.city();
      this.countryCode = source.countryCode();
      this.fax = source.fax();
      this.googlePlaceId = source.googlePlaceId();
      this.googlePlaceUrl = source.googlePlaceUrl();
      this.hoursToCancelBeforeClose = source.hoursToCancelBeforeClose();
      this.latitude = source.latitude();
      this.liveDate = source.liveDate();
      this.longitude = source.longitude();
      this.modifiedDateTime = source.modifiedDateTime();
      this.name = source.name();
      this.phone = source.phone();
      this.propertyId = source.propertyId();
      this.remodeled = source.remodeled();
      this.sizzleText = source.sizzleText();
      this.specialAmenity = source.specialAmenity();
      this.specialPolicy = source.specialPolicy();
      this.state = source.state();
      this.webNonStdPolicy = source.webNonStdPolicy();
      this.zip = source.zip();
      this.publicAccessibilityList = source.publicAccessibilityList();
      this.courtesyCutoffTime = source.courtesyCutoffTime();
      this.merchantId = source.merchantId();
      this.microSiteUrl = source.microSiteUrl();
      this.virtualTourUrl = source.virtualTourUrl();
      this.propertySellingText = source.propertySellingText();
      this.checkInTime = source.checkInTime();
      this.checkOutTime = source.checkOutTime();
      this.marketingText = source.marketingText();
      this.promotionalText = source.promotionalText();
      this.propertyRatePlans = source.propertyRatePlans();
      this.leadImagePath = source.leadImagePath();
      // If the source returns null here or for roomTypes, build() reports it as missing rather
      // than this constructor failing.
      this.imagePaths = source.imagePaths();
      this.roomTypes = source.roomTypes();
      this.roomImages = source.roomImages();
    }
  }

}
