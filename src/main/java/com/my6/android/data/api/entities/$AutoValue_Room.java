/*
 * Translates room-offer JSON objects into Room values and back, using Gson's streaming reader and
 * writer. read keeps one local per known key, ignores nulls and unknown keys, and builds an
 * AutoValue_Room once the object ends. write always emits all thirteen keys in a fixed order, null
 * strings included. The Double, String, Boolean and Integer adapters come from the Gson passed to
 * the constructor and are reused for every call.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Room extends $$AutoValue_Room {
  $AutoValue_Room(
      double averageBestRate,
      double averageStandardRate,
      String bestRateCode,
      String bestRateName,
      String currencyCode,
      boolean exceedMaximumCapacity,
      String longDescription,
      boolean rateChanged,
      String roomDescription,
      String roomTypeCode,
      String standardRateCode,
      String standardRateName,
      int totalRoomAvailable) {
    // Arguments are positional: the two rates, the two booleans and the many String fields could
    // each be swapped without a compile error, so this call must keep the same order as the
    // parameter list.
    super(averageBestRate, averageStandardRate, bestRateCode, bestRateName, currencyCode, exceedMaximumCapacity, longDescription, rateChanged, roomDescription, roomTypeCode, standardRateCode, standardRateName, totalRoomAvailable);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Room> {
    private final TypeAdapter<Double> averageBestRateAdapter;
    private final TypeAdapter<Double> averageStandardRateAdapter;
    private final TypeAdapter<String> bestRateCodeAdapter;
    private final TypeAdapter<String> bestRateNameAdapter;
    private final TypeAdapter<String> currencyCodeAdapter;
    private final TypeAdapter<Boolean> exceedMaximumCapacityAdapter;
    private final TypeAdapter<String> longDescriptionAdapter;
    private final TypeAdapter<Boolean> rateChangedAdapter;
    private final TypeAdapter<String> roomDescriptionAdapter;
    private final TypeAdapter<String> roomTypeCodeAdapter;
    private final TypeAdapter<String> standardRateCodeAdapter;
    private final TypeAdapter<String> standardRateNameAdapter;
    private final TypeAdapter<Integer> totalRoomAvailableAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.averageBestRateAdapter = gson.getAdapter(Double.class);
      this.averageStandardRateAdapter = gson.getAdapter(Double.class);
      this.bestRateCodeAdapter = gson.getAdapter(String.class);
      this.bestRateNameAdapter = gson.getAdapter(String.class);
      this.currencyCodeAdapter = gson.getAdapter(String.class);
      this.exceedMaximumCapacityAdapter = gson.getAdapter(Boolean.class);
      this.longDescriptionAdapter = gson.getAdapter(String.class);
      this.rateChangedAdapter = gson.getAdapter(Boolean.class);
      this.roomDescriptionAdapter = gson.getAdapter(String.class);
      this.roomTypeCodeAdapter = gson.getAdapter(String.class);
      this.standardRateCodeAdapter = gson.getAdapter(String.class);
      this.standardRateNameAdapter = gson.getAdapter(String.class);
      this.totalRoomAvailableAdapter = gson.getAdapter(Integer.class);
    }

    @Override
    public Room read(JsonReader reader) throws IOException {
      // Doubles start at 0.0, booleans at false and the room count at 0, which is what the Room
      // gets when the key is absent or null.
      double averageBestRate = 0.0;
      double averageStandardRate = 0.0;
      String bestRateCode = null;
      String bestRateName = null;
      String currencyCode = null;
      boolean exceedMaximumCapacity = false;
      String longDescription = null;
      boolean rateChanged = false;
      String roomDescription = null;
      String roomTypeCode = null;
      String standardRateCode = null;
      String standardRateName = null;
      int totalRoomAvailable = 0;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Dropping nulls here keeps the Boolean, Double and Integer adapters from returning null
        // into the primitive locals.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "average_best_rate": {
            // For {"average_best_rate":89.99,"rate_changed":true} the result has averageBestRate
            // 89.99, averageStandardRate 0.0, rateChanged true, every String null and
            // totalRoomAvailable 0.
            averageBestRate = this.averageBestRateAdapter.read(reader);
            break;
          }
          case "average_standard_rate": {
            averageStandardRate = this.averageStandardRateAdapter.read(reader);
            break;
          }
          case "best_rate_code": {
            bestRateCode = this.bestRateCodeAdapter.read(reader);
            break;
          }
          case "best_rate_name": {
            bestRateName = this.bestRateNameAdapter.read(reader);
            break;
          }
          case "currency_code": {
            currencyCode = this.currencyCodeAdapter.read(reader);
            break;
          }
          case "exceed_maximum_capacity": {
            // The Boolean adapter reads the JSON value here, and its result is unboxed into the
            // primitive flag.
            exceedMaximumCapacity = this.exceedMaximumCapacityAdapter.read(reader);
            break;
          }
          case "long_description": {
            longDescription = this.longDescriptionAdapter.read(reader);
            break;
          }
          case "rate_changed": {
            rateChanged = this.rateChangedAdapter.read(reader);
            break;
          }
          case "room_description": {
            roomDescription = this.roomDescriptionAdapter.read(reader);
            break;
          }
          case "room_type_code": {
            roomTypeCode = this.roomTypeCodeAdapter.read(reader);
            break;
          }
          case "standard_rate_code": {
            standardRateCode = this.standardRateCodeAdapter.read(reader);
            break;
          }
          case "standard_rate_name": {
            standardRateName = this.standardRateNameAdapter.read(reader);
            break;
          }
          case "total_room_available": {
            totalRoomAvailable = this.totalRoomAvailableAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys have their whole value skipped, so extra fields in a response are
            // tolerated.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // The thirteen values go straight to the constructor with no presence check, so a Room built
      // from sparse JSON carries nulls and zeros.
      return new AutoValue_Room(
          averageBestRate,
          averageStandardRate,
          bestRateCode,
          bestRateName,
          currencyCode,
          exceedMaximumCapacity,
          longDescription,
          rateChanged,
          roomDescription,
          roomTypeCode,
          standardRateCode,
          standardRateName,
          totalRoomAvailable);
    }

    @Override
    public void write(JsonWriter writer, Room object) throws IOException {
      // Unlike Reservation's write, no field is checked for null, so every key appears in the
      // output even when the String behind it is null.
      writer.beginObject();
      writer.name("average_best_rate");
      this.averageBestRateAdapter.write(writer, object.averageBestRate());
      writer.name("average_standard_rate");
      this.averageStandardRateAdapter.write(writer, object.averageStandardRate());
      writer.name("best_rate_code");
      this.bestRateCodeAdapter.write(writer, object.bestRateCode());
      writer.name("best_rate_name");
      this.bestRateNameAdapter.write(writer, object.bestRateName());
      writer.name("currency_code");
      this.currencyCodeAdapter.write(writer, object.currencyCode());
      writer.name("exceed_maximum_capacity");
      // The primitive booleans are boxed on the way to the Boolean adapter and are written as true
      // or false.
      this.exceedMaximumCapacityAdapter.write(writer, object.exceedMaximumCapacity());
      writer.name("long_description");
      this.longDescriptionAdapter.write(writer, object.longDescription());
      writer.name("rate_changed");
      this.rateChangedAdapter.write(writer, object.rateChanged());
      writer.name("room_description");
      this.roomDescriptionAdapter.write(writer, object.roomDescription());
      writer.name("room_type_code");
      this.roomTypeCodeAdapter.write(writer, object.roomTypeCode());
      writer.name("standard_rate_code");
      this.standardRateCodeAdapter.write(writer, object.standardRateCode());
      writer.name("standard_rate_name");
      this.standardRateNameAdapter.write(writer, object.standardRateName());
      writer.name("total_room_available");
      this.totalRoomAvailableAdapter.write(writer, object.totalRoomAvailable());
      writer.endObject();
    }

  }

}
