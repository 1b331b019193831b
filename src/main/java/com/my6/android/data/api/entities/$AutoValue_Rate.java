/*
 * Converts room-rate records between JSON objects and the Rate value type. GsonTypeAdapter fetches
 * one Gson adapter per field at construction. Read fills locals that start at Java defaults from
 * whatever members are present and passes them to AutoValue_Rate in a single call. Write always
 * emits all twelve members in a fixed order, with no null checks.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Sits between AutoValue_Rate, which read creates, and $$AutoValue_Rate, which receives the field
 * values.
 */
abstract class $AutoValue_Rate extends $$AutoValue_Rate {

  /**
   * Forwards the twelve values to the superclass in the same order; that order must match the
   * AutoValue_Rate call in read.
   */
  $AutoValue_Rate(
      boolean availability,
      boolean showMy6Rate,
      double bestRate,
      boolean cpDiscountAvailability,
      double cpDiscountRate,
      String currency,
      int index,
      int propertyId,
      String rsCode,
      double rsDiscountRate,
      double standardRate,
      String totalRoomAvailable) {
    super(
        availability,
        showMy6Rate,
        bestRate,
        cpDiscountAvailability,
        cpDiscountRate,
        currency,
        index,
        propertyId,
        rsCode,
        rsDiscountRate,
        standardRate,
        totalRoomAvailable);
  }

  /**
   * Reads and writes one Rate as a JSON object, and its only state is the final adapters set in
   * the constructor. The member names in read and write must stay paired for a round trip to
   * preserve values.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Rate> {
    private final TypeAdapter<Boolean> availabilityAdapter;
    private final TypeAdapter<Boolean> showMy6RateAdapter;
    private final TypeAdapter<Double> bestRateAdapter;
    private final TypeAdapter<Boolean> cpDiscountAvailabilityAdapter;
    private final TypeAdapter<Double> cpDiscountRateAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<Integer> propertyIdAdapter;
    private final TypeAdapter<String> rsCodeAdapter;
    private final TypeAdapter<Double> rsDiscountRateAdapter;
    private final TypeAdapter<Double> standardRateAdapter;
    private final TypeAdapter<String> totalRoomAvailableAdapter;

    /**
     * Booleans, doubles and ints go through boxed adapters; read unboxes their results, and write
     * boxes the accessor values.
     */
    public GsonTypeAdapter(Gson gson) {
      this.availabilityAdapter = gson.getAdapter(Boolean.class);
      this.showMy6RateAdapter = gson.getAdapter(Boolean.class);
      this.bestRateAdapter = gson.getAdapter(Double.class);
      this.cpDiscountAvailabilityAdapter = gson.getAdapter(Boolean.class);
      this.cpDiscountRateAdapter = gson.getAdapter(Double.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.propertyIdAdapter = gson.getAdapter(Integer.class);
      this.rsCodeAdapter = gson.getAdapter(String.class);
      this.rsDiscountRateAdapter = gson.getAdapter(Double.class);
      this.standardRateAdapter = gson.getAdapter(Double.class);
      this.totalRoomAvailableAdapter = gson.getAdapter(String.class);
    }

    @Override
    public Rate read(JsonReader reader) throws IOException {
      reader.beginObject();
      // A member that is missing or JSON null leaves its local at these defaults: null, 0, or
      // false. For example, an object holding only {"best_rate": 59.99} yields availability false,
      // standardRate 0 and currency null.
      String currency = null;
      String rsCode = null;
      String totalRoomAvailable = null;
      double bestRate = 0;
      double cpDiscountRate = 0;
      double rsDiscountRate = 0;
      double standardRate = 0;
      boolean availability = false;
      boolean showMy6Rate = false;
      boolean cpDiscountAvailability = false;
      int index = 0;
      int propertyId = 0;
      // Each pass consumes one name and exactly one value, whichever branch runs, so the loop ends
      // cleanly at the closing brace.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping JSON null here keeps the unboxing in the primitive cases below from throwing.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // The case labels are the JSON names, mostly snake_case, and a name seen twice keeps its
        // last value.
        switch (_name) {
          case "availability": {
            availability = availabilityAdapter.read(reader);
            break;
          }
          // This name is camelCase, unlike its neighbours, and write uses the same spelling.
          case "showMy6Rate": {
            showMy6Rate = showMy6RateAdapter.read(reader);
            break;
          }
          // A value the Double adapter cannot parse makes it throw, which aborts the whole read,
          // and no Rate is returned.
          case "best_rate": {
            bestRate = bestRateAdapter.read(reader);
            break;
          }
          case "cp_discount_availability": {
            cpDiscountAvailability = cpDiscountAvailabilityAdapter.read(reader);
            break;
          }
          case "cp_discount_rate": {
            cpDiscountRate = cpDiscountRateAdapter.read(reader);
            break;
          }
          case "currency": {
            currency = currencyAdapter.read(reader);
            break;
          }
          case "index": {
            index = indexAdapter.read(reader);
            break;
          }
          case "property_id": {
            propertyId = propertyIdAdapter.read(reader);
            break;
          }
          case "rs_code": {
            rsCode = rsCodeAdapter.read(reader);
            break;
          }
          case "rs_discount_rate": {
            rsDiscountRate = rsDiscountRateAdapter.read(reader);
            break;
          }
          case "standard_rate": {
            standardRate = standardRateAdapter.read(reader);
            break;
          }
          // The room count is kept as the raw string the JSON holds and is not parsed into a
          // number.
          case "total_room_available": {
            totalRoomAvailable = totalRoomAvailableAdapter.read(reader);
            break;
          }
          // Members with unknown names are skipped whole, so additional fields in the payload are
          // tolerated.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace that ends the object opened by beginObject.
      reader.endObject();
      return new AutoValue_Rate(
          availability,
          showMy6Rate,
          bestRate,
          cpDiscountAvailability,
          cpDiscountRate,
          currency,
          index,
          propertyId,
          rsCode,
          rsDiscountRate,
          standardRate,
          totalRoomAvailable);
    }

    /**
     * Every member is written on every call, with none skipped, in the same order as the
     * constructor parameters.
     */
    @Override
    public void write(JsonWriter writer, Rate object) throws IOException {
      writer.beginObject();
      writer.name("availability");
      availabilityAdapter.write(writer, object.availability());
      writer.name("showMy6Rate");
      showMy6RateAdapter.write(writer, object.showMy6Rate());
      writer.name("best_rate");
      bestRateAdapter.write(writer, object.bestRate());
      writer.name("cp_discount_availability");
      cpDiscountAvailabilityAdapter.write(writer, object.cpDiscountAvailability());
      writer.name("cp_discount_rate");
      cpDiscountRateAdapter.write(writer, object.cpDiscountRate());
      // The reference values currency, rsCode and totalRoomAvailable are handed to their adapters
      // without a null check, unlike in the Property adapter.
      writer.name("currency");
      currencyAdapter.write(writer, object.currency());
      writer.name("index");
      indexAdapter.write(writer, object.index());
      writer.name("property_id");
      propertyIdAdapter.write(writer, object.propertyId());
      writer.name("rs_code");
      rsCodeAdapter.write(writer, object.rsCode());
      writer.name("rs_discount_rate");
      rsDiscountRateAdapter.write(writer, object.rsDiscountRate());
      writer.name("standard_rate");
      standardRateAdapter.write(writer, object.standardRate());
      writer.name("total_room_available");
      totalRoomAvailableAdapter.write(writer, object.totalRoomAvailable());
      writer.endObject();
    }
  }

}
