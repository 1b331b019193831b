/*
 * Converts a JSON object with a best rate and a standard rate, each given as an amount and a name,
 * plus a check-in date and a currency, to a BookingRate value, and back. The GsonTypeAdapter holds
 * one delegate per property, all obtained from the Gson passed to its constructor. read assigns
 * values by key name, skips nulls and unknown keys, and falls back to 0 or null for anything
 * absent. write always emits all six keys.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BookingRate extends $$AutoValue_BookingRate {

  $AutoValue_BookingRate(
      double bestRateAmount,
      String bestRateName,
      String checkInDate,
      String currency,
      double standardRateAmount,
      String standardRateName) {
    super(bestRateAmount, bestRateName, checkInDate, currency, standardRateAmount, standardRateName);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BookingRate> {
    private final TypeAdapter<Double> bestRateAmountAdapter;
    private final TypeAdapter<String> bestRateNameAdapter;
    private final TypeAdapter<String> checkInDateAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<Double> standardRateAmountAdapter;
    private final TypeAdapter<String> standardRateNameAdapter;

    public GsonTypeAdapter(Gson gson) {
      // Both amount delegates are Double adapters. Their results are unboxed into primitive
      // doubles in read.
      this.bestRateAmountAdapter = gson.getAdapter(Double.class);
      this.bestRateNameAdapter = gson.getAdapter(String.class);
      this.checkInDateAdapter = gson.getAdapter(String.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.standardRateAmountAdapter = gson.getAdapter(Double.class);
      this.standardRateNameAdapter = gson.getAdapter(String.class);
    }

    @Override
    public BookingRate read(JsonReader reader) throws IOException {
      reader.beginObject();
      // An absent or null amount reads as 0.0, indistinguishable from an actual zero rate.
      double bestRateAmount = 0;
      String bestRateName = null;
      String checkInDate = null;
      String currency = null;
      double standardRateAmount = 0;
      String standardRateName = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping nulls before dispatch keeps a null from reaching the Double unboxing at the
        // amount assignments.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Key order does not matter. A repeated key keeps its last value.
        switch (_name) {
          case "best_rate_amount":
            bestRateAmount = bestRateAmountAdapter.read(reader);
            break;
          case "best_rate_name":
            bestRateName = bestRateNameAdapter.read(reader);
            break;
          case "check_in_date":
            checkInDate = checkInDateAdapter.read(reader);
            break;
          case "currency":
            currency = currencyAdapter.read(reader);
            break;
          case "standard_rate_amount":
            standardRateAmount = standardRateAmountAdapter.read(reader);
            break;
          case "standard_rate_name":
            standardRateName = standardRateNameAdapter.read(reader);
            break;
          // skipValue consumes the whole value of an unknown key, whatever its nesting, before the
          // next name is read.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Example: {"currency":"USD","best_rate_amount":79.99} gives bestRateAmount 79.99, currency
      // "USD", standardRateAmount 0.0 and every other string null.
      return new AutoValue_BookingRate(
          bestRateAmount,
          bestRateName,
          checkInDate,
          currency,
          standardRateAmount,
          standardRateName);
    }

    @Override
    public void write(JsonWriter writer, BookingRate object) throws IOException {
      writer.beginObject();
      // Keys are written in a fixed order that differs from no input requirement, since read
      // accepts any order. Null strings are passed to their adapters rather than omitted.
      writer.name("best_rate_amount");
      bestRateAmountAdapter.write(writer, object.bestRateAmount());
      writer.name("best_rate_name");
      bestRateNameAdapter.write(writer, object.bestRateName());
      writer.name("check_in_date");
      checkInDateAdapter.write(writer, object.checkInDate());
      writer.name("currency");
      currencyAdapter.write(writer, object.currency());
      writer.name("standard_rate_amount");
      standardRateAmountAdapter.write(writer, object.standardRateAmount());
      writer.name("standard_rate_name");
      standardRateNameAdapter.write(writer, object.standardRateName());
      writer.endObject();
    }
  }
}
