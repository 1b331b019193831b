/*
 * Builds an immutable property value and moves it across an Android Parcel. The constructor passes
 * all thirty-eight fields to the superclass. writeToParcel flattens them in declaration order, and
 * CREATOR rebuilds an instance by reading the same sequence back. Most reference fields are
 * preceded by an int presence flag: 1 means null, and 0 means a value follows. The two doubles,
 * the int id, the boolean and the imagePaths and roomTypes lists are written without a flag.
 * Reader and writer share nothing but this byte order, so any field that is added, removed or
 * moved must be changed in both methods together.
 */
package com.my6.android.data.api.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.my6.android.data.api.property.Address;
import com.my6.android.data.api.property.RoomType;

import java.util.List;
import java.util.Map;

final class AutoValue_Property extends $AutoValue_Property {
  /**
   * The arguments go straight to the superclass in this order, which is also the order CREATOR
   * reads them. The argument list in createFromParcel must therefore line up with this parameter
   * list position by position.
   */
  AutoValue_Property(
      final List<Amenity> additionalAmenities,
      final Address address,
      final String brandId,
      final String city,
      final String countryCode,
      final String fax,
      final String googlePlaceId,
      final String googlePlaceUrl,
      final String hoursToCancelBeforeClose,
      final double latitude,
      final String liveDate,
      final double longitude,
      final String modifiedDateTime,
      final String name,
      final String phone,
      final int propertyId,
      final boolean remodeled,
      final String sizzleText,
      final String specialAmenity,
      final String specialPolicy,
      final String state,
      final String webNonStdPolicy,
      final String zip,
      final Map<String, String> publicAccessibilityList,
      final String courtesyCutoffTime,
      final String merchantId,
      final String microSiteUrl,
      final String virtualTourUrl,
      final String propertySellingText,
      final String checkInTime,
      final String checkOutTime,
      final String marketingText,
      final String promotionalText,
      final String propertyRatePlans,
      final String leadImagePath,
      final List<String> imagePaths,
      final List<RoomType> roomTypes,
      final List<Map<String,String>> roomImages) {
    super(additionalAmenities, address, brandId, city, countryCode, fax,
        googlePlaceId, googlePlaceUrl, hoursToCancelBeforeClose, latitude, liveDate,
        longitude, modifiedDateTime, name, phone, propertyId, remodeled, sizzleText,
        specialAmenity, specialPolicy, state, webNonStdPolicy, zip, publicAccessibilityList,
        courtesyCutoffTime, merchantId, microSiteUrl, virtualTourUrl, propertySellingText,
        checkInTime, checkOutTime, marketingText, promotionalText, propertyRatePlans,
        leadImagePath, imagePaths, roomTypes, roomImages);
  }

  /**
   * Android finds this public static field by name when it unparcels the type. Without it, a
   * Parcel cannot rebuild an AutoValue_Property.
   */
  public static final Parcelable.Creator<AutoValue_Property> CREATOR
      = new Parcelable.Creator<AutoValue_Property>() {
    @Override
    public AutoValue_Property createFromParcel(Parcel in) {
      // Java evaluates arguments left to right, so each argument consumes parcel data in turn and
      // this expression must follow writeToParcel exactly. A flagged field reads its int first: 0
      // means the value follows and is read, and any other value yields null with nothing more
      // consumed. For example, if city was null the writer emitted only 1, so city becomes null
      // here and the next int read is the flag for countryCode. This class's loader is passed so
      // that Address objects and the elements of the lists and map can be resolved.
      return new AutoValue_Property(
          (in.readInt() == 0)
              ? in.readArrayList(AutoValue_Property.class.getClassLoader()) : null,
          (in.readInt() == 0)
              ? ((Address) in.readParcelable(AutoValue_Property.class.getClassLoader())) : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          in.readDouble(),
          (in.readInt() == 0)
              ? in.readString() : null,
          in.readDouble(),
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          in.readInt(),
          in.readInt() == 1,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readHashMap(AutoValue_Property.class.getClassLoader()) : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          (in.readInt() == 0)
              ? in.readString() : null,
          in.readArrayList(AutoValue_Property.class.getClassLoader()),
          in.readArrayList(AutoValue_Property.class.getClassLoader()),
          (in.readInt() == 0)
              ? in.readArrayList(AutoValue_Property.class.getClassLoader()) : null);
    }

    @Override
    public AutoValue_Property[] newArray(int size) {
      return new AutoValue_Property[size];
    }
  };

  /**
   * Nothing written here is a file descriptor, so no content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Each field is written in the same position where createFromParcel reads it. The flags argument
   * is not consulted, and nested parcelables are written with flags 0.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // Every flagged field follows one pattern: a lone 1 for null, or a 0 followed by the value.
    // The reader depends on this pattern to know whether a value follows.
    if (additionalAmenities() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(additionalAmenities());
    }
    if (address() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The nested address travels as a Parcelable and is read back with readParcelable and a cast
      // to Address.
      dest.writeParcelable(address(), 0);
    }
    if (brandId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(brandId());
    }
    if (city() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(city());
    }
    if (countryCode() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(countryCode());
    }
    if (fax() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(fax());
    }
    if (googlePlaceId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(googlePlaceId());
    }
    if (googlePlaceUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(googlePlaceUrl());
    }
    if (hoursToCancelBeforeClose() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(hoursToCancelBeforeClose());
    }
    // Latitude, and longitude below, are primitives written without a flag between flagged
    // strings. Their exact slots matter because the reader calls readDouble at these same points.
    dest.writeDouble(latitude());
    if (liveDate() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(liveDate());
    }
    dest.writeDouble(longitude());
    if (modifiedDateTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(modifiedDateTime());
    }
    if (name() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(name());
    }
    if (phone() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(phone());
    }
    // propertyId is written bare. remodeled is stored as 1 or 0 and read back as readInt() == 1,
    // so only 1 becomes true.
    dest.writeInt(propertyId());
    dest.writeInt(remodeled() ? 1 : 0);
    if (sizzleText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(sizzleText());
    }
    if (specialAmenity() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(specialAmenity());
    }
    if (specialPolicy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(specialPolicy());
    }
    if (state() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(state());
    }
    if (webNonStdPolicy() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(webNonStdPolicy());
    }
    if (zip() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(zip());
    }
    if (publicAccessibilityList() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      // The map is written with writeMap and comes back through readHashMap, so the rebuilt value
      // is a HashMap whatever map type was written.
      dest.writeMap(publicAccessibilityList());
    }
    if (courtesyCutoffTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(courtesyCutoffTime());
    }
    if (merchantId() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(merchantId());
    }
    if (microSiteUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(microSiteUrl());
    }
    if (virtualTourUrl() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(virtualTourUrl());
    }
    if (propertySellingText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(propertySellingText());
    }
    if (checkInTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkInTime());
    }
    if (checkOutTime() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(checkOutTime());
    }
    if (marketingText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(marketingText());
    }
    if (promotionalText() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(promotionalText());
    }
    if (propertyRatePlans() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(propertyRatePlans());
    }
    if (leadImagePath() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeString(leadImagePath());
    }
    // imagePaths and roomTypes have no presence int; Parcel's own list encoding stores a null list
    // as a length of -1, which readArrayList turns back into null.
    dest.writeList(imagePaths());
    dest.writeList(roomTypes());
    // roomImages is also a list but uses the flag pattern, so the reader checks an int before
    // calling readArrayList here.
    if (roomImages() == null) {
      dest.writeInt(1);
    } else {
      dest.writeInt(0);
      dest.writeList(roomImages());
    }
  }
}
