/*
 * Converts property records between JSON objects and the Property value type. GsonTypeAdapter gets
 * one Gson adapter per field when it is built, then uses those adapters in read and write. The
 * read method walks the object's members in whatever order they arrive and keeps each value in a
 * local that starts at its Java default. It then passes all of them to the AutoValue_Property
 * constructor in one call. The write method mirrors read and uses the same JSON member names, so
 * output can be read back, but most null reference fields are left out of the output.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.my6.android.data.api.property.Address;
import com.my6.android.data.api.property.RoomType;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Sits between the concrete AutoValue_Property, which read instantiates, and $$AutoValue_Property,
 * which receives every field value.
 */
abstract class $AutoValue_Property extends $$AutoValue_Property {

  /**
   * Passes all thirty-eight values to the superclass unchanged and in the same order, so the order
   * here must match both the superclass constructor and the argument list built at the end of
   * read.
   */
  $AutoValue_Property(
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
    super(
        additionalAmenities,
        address,
        brandId,
        city,
        countryCode,
        fax,
        googlePlaceId,
        googlePlaceUrl,
        hoursToCancelBeforeClose,
        latitude,
        liveDate,
        longitude,
        modifiedDateTime,
        name,
        phone,
        propertyId,
        remodeled,
        sizzleText,
        specialAmenity,
        specialPolicy,
        state,
        webNonStdPolicy,
        zip,
        publicAccessibilityList,
        courtesyCutoffTime,
        merchantId,
        microSiteUrl,
        virtualTourUrl,
        propertySellingText,
        checkInTime,
        checkOutTime,
        marketingText,
        promotionalText,
        propertyRatePlans,
        leadImagePath,
        imagePaths,
        roomTypes,
        roomImages);
  }

  /**
   * Maps a Property to and from one JSON object using the member names in the switch of read and
   * the name calls of write. One instance can serve any number of read and write calls, because
   * its only state is the final adapters set in the constructor.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Property> {
    /**
     * There is one adapter field per Property value, including a separate field for each String
     * value, so each read and write case names its own adapter even where several share a type.
     */
    private final TypeAdapter<List<Amenity>> additionalAmenitiesAdapter;
    private final TypeAdapter<Address> addressAdapter;
    private final TypeAdapter<String> brandIdAdapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> countryCodeAdapter;
    private final TypeAdapter<String> faxAdapter;
    private final TypeAdapter<String> googlePlaceIdAdapter;
    private final TypeAdapter<String> googlePlaceUrlAdapter;
    private final TypeAdapter<String> hoursToCancelBeforeCloseAdapter;
    private final TypeAdapter<Double> latitudeAdapter;
    private final TypeAdapter<String> liveDateAdapter;
    private final TypeAdapter<Double> longitudeAdapter;
    private final TypeAdapter<String> modifiedDateTimeAdapter;
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> phoneAdapter;
    private final TypeAdapter<Integer> propertyIdAdapter;
    private final TypeAdapter<Boolean> remodeledAdapter;
    private final TypeAdapter<String> sizzleTextAdapter;
    private final TypeAdapter<String> specialAmenityAdapter;
    private final TypeAdapter<String> specialPolicyAdapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> webNonStdPolicyAdapter;
    private final TypeAdapter<String> zipAdapter;
    private final TypeAdapter<Map<String, String>> publicAccessibilityListAdapter;
    private final TypeAdapter<String> courtesyCutoffTimeAdapter;
    private final TypeAdapter<String> merchantIdAdapter;
    private final TypeAdapter<String> microSiteUrlAdapter;
    private final TypeAdapter<String> virtualTourUrlAdapter;
    private final TypeAdapter<String> propertySellingTextAdapter;
    private final TypeAdapter<String> checkInTimeAdapter;
    private final TypeAdapter<String> checkOutTimeAdapter;
    private final TypeAdapter<String> marketingTextAdapter;
    private final TypeAdapter<String> promotionalTextAdapter;
    private final TypeAdapter<String> propertyRatePlansAdapter;
    private final TypeAdapter<String> leadImagePathAdapter;
    private final TypeAdapter<List<String>> imagePathsAdapter;
    private final TypeAdapter<List<RoomType>> roomTypesAdapter;
    private final TypeAdapter<List<Map<String, String>>> roomImagesAdapter;

    /**
     * Looks up every delegate adapter once, here, so that read and write never consult the Gson
     * instance again.
     */
    public GsonTypeAdapter(Gson gson) {
      // The anonymous TypeToken subclass keeps the element type Amenity, which a plain List.class
      // lookup would lose, so each list element is decoded by the Amenity adapter rather than as a
      // generic map.
      this.additionalAmenitiesAdapter = gson.getAdapter(new TypeToken<List<Amenity>>() {});
      this.addressAdapter = gson.getAdapter(Address.class);
      this.brandIdAdapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.countryCodeAdapter = gson.getAdapter(String.class);
      this.faxAdapter = gson.getAdapter(String.class);
      this.googlePlaceIdAdapter = gson.getAdapter(String.class);
      this.googlePlaceUrlAdapter = gson.getAdapter(String.class);
      this.hoursToCancelBeforeCloseAdapter = gson.getAdapter(String.class);
      // Primitive doubles are handled through the boxed Double adapter; read unboxes the result
      // and write boxes the accessor value.
      this.latitudeAdapter = gson.getAdapter(Double.class);
      this.liveDateAdapter = gson.getAdapter(String.class);
      this.longitudeAdapter = gson.getAdapter(Double.class);
      this.modifiedDateTimeAdapter = gson.getAdapter(String.class);
      this.nameAdapter = gson.getAdapter(String.class);
      this.phoneAdapter = gson.getAdapter(String.class);
      this.propertyIdAdapter = gson.getAdapter(Integer.class);
      this.remodeledAdapter = gson.getAdapter(Boolean.class);
      this.sizzleTextAdapter = gson.getAdapter(String.class);
      this.specialAmenityAdapter = gson.getAdapter(String.class);
      this.specialPolicyAdapter = gson.getAdapter(String.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.webNonStdPolicyAdapter = gson.getAdapter(String.class);
      this.zipAdapter = gson.getAdapter(String.class);
      // Holds a string-to-string map read from the JSON member named "mobility", not one named
      // after the field.
      this.publicAccessibilityListAdapter = gson.getAdapter(new TypeToken<Map<String, String>>() {});
      this.courtesyCutoffTimeAdapter = gson.getAdapter(String.class);
      this.merchantIdAdapter = gson.getAdapter(String.class);
      this.microSiteUrlAdapter = gson.getAdapter(String.class);
      this.virtualTourUrlAdapter = gson.getAdapter(String.class);
      this.propertySellingTextAdapter = gson.getAdapter(String.class);
      this.checkInTimeAdapter = gson.getAdapter(String.class);
      this.checkOutTimeAdapter = gson.getAdapter(String.class);
      this.marketingTextAdapter = gson.getAdapter(String.class);
      this.promotionalTextAdapter = gson.getAdapter(String.class);
      this.propertyRatePlansAdapter = gson.getAdapter(String.class);
      this.leadImagePathAdapter = gson.getAdapter(String.class);
      this.imagePathsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
      this.roomTypesAdapter = gson.getAdapter(new TypeToken<List<RoomType>>() {});
      this.roomImagesAdapter = gson.getAdapter(new TypeToken<List<Map<String, String>>>() {});
    }

    /**
     * Requires the reader to be positioned at the start of a JSON object; beginObject throws for
     * any other token. Members may arrive in any order, and a later duplicate name overwrites the
     * earlier value, because each case simply reassigns its local.
     */
    @Override
    public Property read(JsonReader reader) throws IOException {
      reader.beginObject();
      // These defaults are what the built Property holds for any member that is absent or JSON
      // null: 0 for the coordinates and propertyId, false for remodeled, and null for every
      // reference field.
      double latitude = 0;
      double longitude = 0;
      List<Amenity> additionalAmenities = null;
      Address address = null;
      String brandId = null;
      String city = null;
      String countryCode = null;
      String fax = null;
      String googlePlaceId = null;
      String googlePlaceUrl = null;
      String hoursToCancelBeforeClose = null;
      String liveDate = null;
      String modifiedDateTime = null;
      String name = null;
      String phone = null;
      String sizzleText = null;
      String specialAmenity = null;
      String specialPolicy = null;
      String state = null;
      String webNonStdPolicy = null;
      String zip = null;
      Map<String, String> publicAccessibilityList = null;
      String courtesyCutoffTime = null;
      String merchantId = null;
      String microSiteUrl = null;
      String virtualTourUrl = null;
      String propertySellingText = null;
      String checkInTime = null;
      String checkOutTime = null;
      String marketingText = null;
      String promotionalText = null;
      String propertyRatePlans = null;
      String leadImagePath = null;
      List<String> imagePaths = null;
      List<RoomType> roomTypes = null;
      List<Map<String, String>> roomImages = null;
      int propertyId = 0;
      boolean remodeled = false;
      // Consumes name-value pairs until the closing brace. Every branch below, including default,
      // consumes exactly one value, so the reader is left at the next name each time round.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // An explicit JSON null is skipped before dispatch, so the delegate adapters never see
        // null and the unboxing in the primitive cases cannot throw. For example, {"latitude":
        // null} leaves latitude at 0.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // The case labels are the JSON names and do not always match the field names; in
        // particular, "country", "mobility" and "images_paths" feed countryCode,
        // publicAccessibilityList and imagePaths.
        switch (_name) {
          case "additional_amenities": {
            additionalAmenities = additionalAmenitiesAdapter.read(reader);
            break;
          }
          case "address": {
            address = addressAdapter.read(reader);
            break;
          }
          case "brand_id": {
            brandId = brandIdAdapter.read(reader);
            break;
          }
          case "city": {
            city = cityAdapter.read(reader);
            break;
          }
          // The JSON name "country" fills countryCode, and write emits the same name, so the two
          // stay symmetric.
          case "country": {
            countryCode = countryCodeAdapter.read(reader);
            break;
          }
          case "fax": {
            fax = faxAdapter.read(reader);
            break;
          }
          case "google_place_id": {
            googlePlaceId = googlePlaceIdAdapter.read(reader);
            break;
          }
          case "google_place_url": {
            googlePlaceUrl = googlePlaceUrlAdapter.read(reader);
            break;
          }
          case "hours_to_cancel_before_close": {
            hoursToCancelBeforeClose = hoursToCancelBeforeCloseAdapter.read(reader);
            break;
          }
          // The Double result is unboxed into the primitive local, which is safe here only because
          // the null check above has already removed JSON null.
          case "latitude": {
            latitude = latitudeAdapter.read(reader);
            break;
          }
          case "live_date": {
            liveDate = liveDateAdapter.read(reader);
            break;
          }
          case "longitude": {
            longitude = longitudeAdapter.read(reader);
            break;
          }
          case "modified_date_time": {
            modifiedDateTime = modifiedDateTimeAdapter.read(reader);
            break;
          }
          case "name": {
            name = nameAdapter.read(reader);
            break;
          }
          case "phone": {
            phone = phoneAdapter.read(reader);
            break;
          }
          // A value the Integer adapter cannot parse makes it throw, and that exception ends the
          // whole read, so no partial Property is returned.
          case "property_id": {
            propertyId = propertyIdAdapter.read(reader);
            break;
          }
          case "remodeled": {
            remodeled = remodeledAdapter.read(reader);
            break;
          }
          case "sizzle_text": {
            sizzleText = sizzleTextAdapter.read(reader);
            break;
          }
          case "special_amenity": {
            specialAmenity = specialAmenityAdapter.read(reader);
            break;
          }
          case "special_policy": {
            specialPolicy = specialPolicyAdapter.read(reader);
            break;
          }
          case "state": {
            state = stateAdapter.read(reader);
            break;
          }
          case "web_non_std_policy": {
            webNonStdPolicy = webNonStdPolicyAdapter.read(reader);
            break;
          }
          case "zip": {
            zip = zipAdapter.read(reader);
            break;
          }
          // A "mobility" object becomes the publicAccessibilityList map, with one entry per
          // member, and both keys and values are read as strings.
          case "mobility": {
            publicAccessibilityList = publicAccessibilityListAdapter.read(reader);
            break;
          }
          case "courtesy_cutoff_time": {
            courtesyCutoffTime = courtesyCutoffTimeAdapter.read(reader);
            break;
          }
          case "merchant_id": {
            merchantId = merchantIdAdapter.read(reader);
            break;
          }
          case "microsite_url": {
            microSiteUrl = microSiteUrlAdapter.read(reader);
            break;
          }
          case "virtual_tour_url": {
            virtualTourUrl = virtualTourUrlAdapter.read(reader);
            break;
          }
          case "property_selling_text": {
            propertySellingText = propertySellingTextAdapter.read(reader);
            break;
          }
          // From here the names switch to camelCase, while the earlier ones are snake_case; a
          // rename on either side must be mirrored in write.
          case "checkInTime": {
            checkInTime = checkInTimeAdapter.read(reader);
            break;
          }
          case "checkOutTime": {
            checkOutTime = checkOutTimeAdapter.read(reader);
            break;
          }
          case "marketingText": {
            marketingText = marketingTextAdapter.read(reader);
            break;
          }
          case "promotionalText": {
            promotionalText = promotionalTextAdapter.read(reader);
            break;
          }
          case "propertyRatePlans": {
            propertyRatePlans = propertyRatePlansAdapter.read(reader);
            break;
          }
          case "lead_image_path": {
            leadImagePath = leadImagePathAdapter.read(reader);
            break;
          }
          // The JSON name is "images_paths", with an extra s, while the field is imagePaths.
          case "images_paths": {
            imagePaths = imagePathsAdapter.read(reader);
            break;
          }
          case "room_types": {
            roomTypes = roomTypesAdapter.read(reader);
            break;
          }
          case "room_images": {
            roomImages = roomImagesAdapter.read(reader);
            break;
          }
          // Unrecognised members are skipped whole, nested objects and arrays included, so new
          // server fields do not break parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace. The loop stops only when hasNext is false, so this call
      // matches the beginObject above.
      reader.endObject();
      // The arguments are passed in the same order as the constructor parameters of this class,
      // and any reordering there must be repeated here.
      return new AutoValue_Property(
          additionalAmenities,
          address,
          brandId,
          city,
          countryCode,
          fax,
          googlePlaceId,
          googlePlaceUrl,
          hoursToCancelBeforeClose,
          latitude,
          liveDate,
          longitude,
          modifiedDateTime,
          name,
          phone,
          propertyId,
          remodeled,
          sizzleText,
          specialAmenity,
          specialPolicy,
          state,
          webNonStdPolicy,
          zip,
          publicAccessibilityList,
          courtesyCutoffTime,
          merchantId,
          microSiteUrl,
          virtualTourUrl,
          propertySellingText,
          checkInTime,
          checkOutTime,
          marketingText,
          promotionalText,
          propertyRatePlans,
          leadImagePath,
          imagePaths,
          roomTypes,
          roomImages);
    }

    /**
     * Writes the members in a fixed order, which differs from the read order only in that read
     * accepts any order. The JSON names here must stay identical to the case labels in read for a
     * round trip to keep its values.
     */
    @Override
    public void write(JsonWriter writer, Property object) throws IOException {
      writer.beginObject();
      // Most reference-typed values are written only when non-null, so a null field produces no
      // member at all, not a JSON null. Read then treats the missing member the same way, leaving
      // that value null.
      if (object.additionalAmenities() != null) {
        writer.name("additional_amenities");
        additionalAmenitiesAdapter.write(writer, object.additionalAmenities());
      }
      if (object.address() != null) {
        writer.name("address");
        addressAdapter.write(writer, object.address());
      }
      if (object.brandId() != null) {
        writer.name("brand_id");
        brandIdAdapter.write(writer, object.brandId());
      }
      if (object.city() != null) {
        writer.name("city");
        cityAdapter.write(writer, object.city());
      }
      // The countryCode value goes out under "country", matching the case label in read.
      if (object.countryCode() != null) {
        writer.name("country");
        countryCodeAdapter.write(writer, object.countryCode());
      }
      if (object.fax() != null) {
        writer.name("fax");
        faxAdapter.write(writer, object.fax());
      }
      if (object.googlePlaceId() != null) {
        writer.name("google_place_id");
        googlePlaceIdAdapter.write(writer, object.googlePlaceId());
      }
      if (object.googlePlaceUrl() != null) {
        writer.name("google_place_url");
        googlePlaceUrlAdapter.write(writer, object.googlePlaceUrl());
      }
      if (object.hoursToCancelBeforeClose() != null) {
        writer.name("hours_to_cancel_before_close");
        hoursToCancelBeforeCloseAdapter.write(writer, object.hoursToCancelBeforeClose());
      }
      // Latitude is primitive, so it is always written; a Property read from JSON without a
      // latitude member is written back with latitude 0.
      writer.name("latitude");
      latitudeAdapter.write(writer, object.latitude());
      if (object.liveDate() != null) {
        writer.name("live_date");
        liveDateAdapter.write(writer, object.liveDate());
      }
      writer.name("longitude");
      longitudeAdapter.write(writer, object.longitude());
      if (object.modifiedDateTime() != null) {
        writer.name("modified_date_time");
        modifiedDateTimeAdapter.write(writer, object.modifiedDateTime());
      }
      if (object.name() != null) {
        writer.name("name");
        nameAdapter.write(writer, object.name());
      }
      if (object.phone() != null) {
        writer.name("phone");
        phoneAdapter.write(writer, object.phone());
      }
      // Both propertyId and remodeled are primitives and are always written, unlike the reference
      // fields around them.
      writer.name("property_id");
      propertyIdAdapter.write(writer, object.propertyId());
      writer.name("remodeled");
      remodeledAdapter.write(writer, object.remodeled());
      if (object.sizzleText() != null) {
        writer.name("sizzle_text");
        sizzleTextAdapter.write(writer, object.sizzleText());
      }
      if (object.specialAmenity() != null) {
        writer.name("special_amenity");
        specialAmenityAdapter.write(writer, object.specialAmenity());
      }
      if (object.specialPolicy() != null) {
        writer.name("special_policy");
        specialPolicyAdapter.write(writer, object.specialPolicy());
      }
      if (object.state() != null) {
        writer.name("state");
        stateAdapter.write(writer, object.state());
      }
      if (object.webNonStdPolicy() != null) {
        writer.name("web_non_std_policy");
        webNonStdPolicyAdapter.write(writer, object.webNonStdPolicy());
      }
      if (object.zip() != null) {
        writer.name("zip");
        zipAdapter.write(writer, object.zip());
      }
      // The accessibility map goes out under "mobility", the name that read maps back to
      // publicAccessibilityList.
      if (object.publicAccessibilityList() != null) {
        writer.name("mobility");
        publicAccessibilityListAdapter.write(writer, object.publicAccessibilityList());
      }
      if (object.courtesyCutoffTime() != null) {
        writer.name("courtesy_cutoff_time");
        courtesyCutoffTimeAdapter.write(writer, object.courtesyCutoffTime());
      }
      if (object.merchantId() != null) {
        writer.name("merchant_id");
        merchantIdAdapter.write(writer, object.merchantId());
      }
      if (object.microSiteUrl() != null) {
        writer.name("microsite_url");
        microSiteUrlAdapter.write(writer, object.microSiteUrl());
      }
      if (object.virtualTourUrl() != null) {
        writer.name("virtual_tour_url");
        virtualTourUrlAdapter.write(writer, object.virtualTourUrl());
      }
      if (object.propertySellingText() != null) {
        writer.name("property_selling_text");
        propertySellingTextAdapter.write(writer, object.propertySellingText());
      }
      // This and the next four members keep their camelCase JSON names, matching read.
      if (object.checkInTime() != null) {
        writer.name("checkInTime");
        checkInTimeAdapter.write(writer, object.checkInTime());
      }
      if (object.checkOutTime() != null) {
        writer.name("checkOutTime");
        checkOutTimeAdapter.write(writer, object.checkOutTime());
      }
      if (object.marketingText() != null) {
        writer.name("marketingText");
        marketingTextAdapter.write(writer, object.marketingText());
      }
      if (object.promotionalText() != null) {
        writer.name("promotionalText");
        promotionalTextAdapter.write(writer, object.promotionalText());
      }
      if (object.propertyRatePlans() != null) {
        writer.name("propertyRatePlans");
        propertyRatePlansAdapter.write(writer, object.propertyRatePlans());
      }
      if (object.leadImagePath() != null) {
        writer.name("lead_image_path");
        leadImagePathAdapter.write(writer, object.leadImagePath());
      }
      // Unlike the surrounding reference values, imagePaths and roomTypes are named and handed to
      // their adapters without a null check.
      writer.name("images_paths");
      imagePathsAdapter.write(writer, object.imagePaths());
      writer.name("room_types");
      roomTypesAdapter.write(writer, object.roomTypes());
      // The roomImages value is written only when non-null, so a Property read without
      // "room_images" writes none back.
      if (object.roomImages() != null) {
        writer.name("room_images");
        roomImagesAdapter.write(writer, object.roomImages());
      }
      // Closes the object opened by beginObject at the start of write.
      writer.endObject();
    }
  }

}
