/*
 * Maps a booking totals JSON object to a BookingTotal value and back. It carries a currency,
 * discount, standard and grand totals as doubles, and a tax total kept as a string. read collects
 * values by key, skips nulls and unknown keys, then constructs the value. write emits all five
 * keys in a fixed order.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_BookingTotal extends $$AutoValue_BookingTotal {

  $AutoValue_BookingTotal(
      String currency,
      double discountRateTotal,
      double standardRateTotal,
      String taxTotal,
      double grandTotal) {
    // The argument order here, with grandTotal last, must match the superclass constructor. read
    // passes values in this same order.
    super(currency, discountRateTotal, standardRateTotal, taxTotal, grandTotal);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BookingTotal> {
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<Double> discountRateTotalAdapter;
    private final TypeAdapter<Double> standardRateTotalAdapter;
    /**
     * The tax total is read and written as a string, not a number, so it comes back exactly as the
     * JSON text and is not parsed.
     */
    private final TypeAdapter<String> taxTotalAdapter;
    private final TypeAdapter<Double> grandTotalAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.currencyAdapter = gson.getAdapter(String.class);
      this.discountRateTotalAdapter = gson.getAdapter(Double.class);
      this.standardRateTotalAdapter = gson.getAdapter(Double.class);
      this.taxTotalAdapter = gson.getAdapter(String.class);
      this.grandTotalAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public BookingTotal read(JsonReader reader) throws IOException {
      reader.beginObject();
      String currency = null;
      // Missing or null numeric totals default to 0.0. A missing tax total is null.
      double discountRateTotal = 0;
      double standardRateTotal = 0;
      String taxTotal = null;
      double grandTotal = 0;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // After this check, the Double delegates only ever see non-null tokens, so unboxing into
        // the double locals cannot fail.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "currency":
            currency = currencyAdapter.read(reader);
            break;
          case "discount_rate_total":
            discountRateTotal = discountRateTotalAdapter.read(reader);
            break;
          case "standard_rate_total":
            standardRateTotal = standardRateTotalAdapter.read(reader);
            break;
          case "tax_total":
            taxTotal = taxTotalAdapter.read(reader);
            break;
          case "grand_total":
            grandTotal = grandTotalAdapter.read(reader);
            break;
          // Unrecognised keys are skipped so that extra server fields do not break parsing.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Example: {"grand_total":120.5,"tax_total":"10.50"} gives grandTotal 120.5, taxTotal
      // "10.50", and 0.0 for the other two totals with currency null.
      return new AutoValue_BookingTotal(currency, discountRateTotal, standardRateTotal, taxTotal, grandTotal);
    }

    @Override
    public void write(JsonWriter writer, BookingTotal object) throws IOException {
      // Each primitive total is boxed for its Double adapter. A null currency or tax total is
      // handed to the adapter as is.
      writer.beginObject();
      writer.name("currency");
      currencyAdapter.write(writer, object.currency());
      writer.name("discount_rate_total");
      discountRateTotalAdapter.write(writer, object.discountRateTotal());
      writer.name("standard_rate_total");
      standardRateTotalAdapter.write(writer, object.standardRateTotal());
      writer.name("tax_total");
      taxTotalAdapter.write(writer, object.taxTotal());
      writer.name("grand_total");
      grandTotalAdapter.write(writer, object.grandTotal());
      writer.endObject();
    }
  }
}
