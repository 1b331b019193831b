/*
 * Immutable, parcelable row of the property table: identity, brand, address, contact, policy text,
 * optional coordinates and place references. Besides the row it holds one mutable map position,
 * set later through setPosition and read through getPosition. writeToParcel writes the columns in
 * constructor order and the nested Creator reads them back in that same order, so the two must
 * change together. The position is not part of the parcel.
 */
package com.my6.android.data.db.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PropertyBrite implements Property, Parcelable {
  /**
   * Parcelable lookup point; it is raw-typed, so createFromParcel returns Object and callers cast
   * the result to PropertyBrite.
   */
  public static final Parcelable.Creator CREATOR = new PropertyBrite.Creator();

  private final long _id;

  private final int property_id;

  private final String brand_id;

  private final String name;

  private final String address;

  private final String city;

  private final String state;

  private final String zip;

  private final String country_code;

  private final String phone;

  private final String fax;

  private final boolean remodeled;

  private final String special_policy;

  private final String special_amenity;

  /**
   * Longitude and latitude may be null and are parceled behind a presence flag. The constructor
   * and the parcel both take longitude before latitude.
   */
  private final Double longitude;

  private final Double latitude;

  private final String live_date;

  private final String sizzle_text;

  private final String modified_date_time;

  private final String web_non_std_policy;

  private final String hours_to_cancel_before_close;

  private final String google_place_id;

  private final String google_place_url;

  private final String amenities;

  /**
   * Not derived from latitude and longitude and not parceled, so it is unset on new and on
   * unparceled instances until setPosition runs.
   */
  private LatLng position;

  /**
   * Plain concatenation: brand "MS" with id 123 gives "MS123", and a null brand gives "null123".
   */
  public final String brandPlusId() {
    return this.getBrand_id() + this.getProperty_id();
  }

  /**
   * These lower-case accessors only forward to the matching get... methods.
   */
  public final String brand_id() {
    return this.getBrand_id();
  }

  public final String city() {
    return this.getCity();
  }

  public final String google_place_id() {
    return this.getGoogle_place_id();
  }

  public final String name() {
    return this.getName();
  }

  public final int property_id() {
    return this.getProperty_id();
  }

  public final boolean remodeled() {
    return this.getRemodeled();
  }

  @Override
  public String getAddress() {
    return this.address;
  }

  @Override
  public String getAmenities() {
    return this.amenities;
  }

  @Override
  public String getBrand_id() {
    return this.brand_id;
  }

  @Override
  public String getCity() {
    return this.city;
  }

  @Override
  public String getCountry_code() {
    return this.country_code;
  }

  @Override
  public String getFax() {
    return this.fax;
  }

  @Override
  public String getName() {
    return this.name;
  }

  @Override
  public String getPhone() {
    return this.phone;
  }

  @Override
  public int getProperty_id() {
    return this.property_id;
  }

  @Override
  public boolean getRemodeled() {
    return this.remodeled;
  }

  @Override
  public String getSizzle_text() {
    return this.sizzle_text;
  }

  @Override
  public String getSpecial_amenity() {
    return this.special_amenity;
  }

  @Override
  public String getSpecial_policy() {
    return this.special_policy;
  }

  @Override
  public String getState() {
    return this.state;
  }

  @Override
  public String getWeb_non_std_policy() {
    return this.web_non_std_policy;
  }

  @Override
  public String getZip() {
    return this.zip;
  }

  @Override
  public long get_id() {
    return this._id;
  }

  // throws when setPosition has not been called yet
  public final LatLng getPosition() {
    LatLng position = this.position;
    if (position == null) {
      // This call always throws. The throw null after it is never reached and only ends the branch
      // for Java's flow analysis.
      Intrinsics.throwUninitializedPropertyAccessException("position");
      throw null;
    }
    return position;
  }

  /**
   * Takes latitude first, the reverse of the constructor's longitude-then-latitude order; a later
   * call replaces the earlier position.
   */
  public final void setPosition(double latitude, double longitude) {
    this.position = new LatLng(latitude, longitude);
  }

  /**
   * trimIndent drops the blank first and last lines and the common twelve-space indent. For
   * example "1 Main St", "Austin", "TX", "78701" gives "1 Main St\n\nAustin\nTX\n78701". A null
   * address or zip becomes an empty line, while a null city or state prints as "null". An address
   * with its own line breaks lowers the common indent to zero, so the other lines keep their
   * spaces.
   */
  public final String getFormattedAddress() {
    String address = this.getAddress();
    String zip = this.getZip();
    return StringsKt.trimIndent("\n            " + (address == null ? "" : address) + "\n            \n            " + this.getCity() + "\n            " + this.getState() + "\n            " + (zip == null ? "" : zip) + "\n        ");
  }

  /**
   * Parameter order is the parcel order that writeToParcel and Creator follow; adding a column
   * means changing all three in step.
   */
  public PropertyBrite(long _id, int property_id, String brand_id, String name, String address, String city,
      String state, String zip, String country_code, String phone, String fax, boolean remodeled,
      String special_policy, String special_amenity, Double longitude, Double latitude, String live_date,
      String sizzle_text, String modified_date_time, String web_non_std_policy,
      String hours_to_cancel_before_close, String google_place_id, String google_place_url, String amenities) {
    super();
    this._id = _id;
    this.property_id = property_id;
    this.brand_id = brand_id;
    this.name = name;
    this.address = address;
    this.city = city;
    this.state = state;
    this.zip = zip;
    this.country_code = country_code;
    this.phone = phone;
    this.fax = fax;
    this.remodeled = remodeled;
    this.special_policy = special_policy;
    this.special_amenity = special_amenity;
    this.longitude = longitude;
    this.latitude = latitude;
    this.live_date = live_date;
    this.sizzle_text = sizzle_text;
    this.modified_date_time = modified_date_time;
    this.web_non_std_policy = web_non_std_policy;
    this.hours_to_cancel_before_close = hours_to_cancel_before_close;
    this.google_place_id = google_place_id;
    this.google_place_url = google_place_url;
    this.amenities = amenities;
  }

  @Override
  public String getGoogle_place_id() {
    return this.google_place_id;
  }

  @Override
  public String getGoogle_place_url() {
    return this.google_place_url;
  }

  @Override
  public String getHours_to_cancel_before_close() {
    return this.hours_to_cancel_before_close;
  }

  @Override
  public Double getLatitude() {
    return this.latitude;
  }

  @Override
  public String getLive_date() {
    return this.live_date;
  }

  @Override
  public Double getLongitude() {
    return this.longitude;
  }

  @Override
  public String getModified_date_time() {
    return this.modified_date_time;
  }

  /**
   * Each write must line up with a read in Creator.createFromParcel, in the same order and of the
   * same type; the flags argument is ignored.
   */
  @Override
  public void writeToParcel(Parcel parcel, int i) {
    parcel.writeLong(this._id);
    parcel.writeInt(this.property_id);
    parcel.writeString(this.brand_id);
    parcel.writeString(this.name);
    parcel.writeString(this.address);
    parcel.writeString(this.city);
    parcel.writeString(this.state);
    parcel.writeString(this.zip);
    parcel.writeString(this.country_code);
    parcel.writeString(this.phone);
    parcel.writeString(this.fax);
    // The boolean goes out as 1 or 0, and the reader treats any non-zero value as true.
    parcel.writeInt(this.remodeled ? 1 : 0);
    parcel.writeString(this.special_policy);
    parcel.writeString(this.special_amenity);
    // nullable coordinates are written as a presence flag followed by the value
    Double coordinate = this.longitude;
    if (coordinate != null) {
      parcel.writeInt(1);
      parcel.writeDouble(coordinate.doubleValue());
    } else {
      parcel.writeInt(0);
    }

    coordinate = this.latitude;
    if (coordinate != null) {
      parcel.writeInt(1);
      parcel.writeDouble(coordinate.doubleValue());
    } else {
      parcel.writeInt(0);
    }

    parcel.writeString(this.live_date);
    parcel.writeString(this.sizzle_text);
    parcel.writeString(this.modified_date_time);
    parcel.writeString(this.web_non_std_policy);
    parcel.writeString(this.hours_to_cancel_before_close);
    parcel.writeString(this.google_place_id);
    parcel.writeString(this.google_place_url);
    parcel.writeString(this.amenities);
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are reported.
    return 0;
  }

  public static final class Creator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
      PropertyBrite brite;
      // Java evaluates arguments left to right, so the reads run in constructor-parameter order.
      // Each coordinate reads its flag first and reads a double only when that flag is non-zero,
      // mirroring writeToParcel.
      brite = new PropertyBrite(in.readLong(), in.readInt(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString(), in.readInt() != 0, in.readString(), in.readString(),
          in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null,
          in.readInt() != 0 ? Double.valueOf(in.readDouble()) : null, in.readString(), in.readString(),
          in.readString(), in.readString(), in.readString(), in.readString(), in.readString(),
          in.readString());
      return brite;
    }

    @Override
    public final Object[] newArray(int i) {
      // Typed PropertyBrite array of the requested size, used when arrays are unparceled.
      return new PropertyBrite[i];
    }
  }
}
