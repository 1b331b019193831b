/*
 * Converts price-total JSON objects to and from Total values using Gson's streaming reader and
 * writer. read stores amount, currency and tax_rate, skipping nulls and unknown keys, and builds
 * an AutoValue_Total. write omits every field that is null, so nothing is ever emitted as an
 * explicit JSON null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Total extends $$AutoValue_Total {
  $AutoValue_Total(
      Float amount,
      String currency,
      String taxRate) {
    // amount is a boxed Float, so unlike the double fields of the other entities here it can
    // remain null.
    super(amount, currency, taxRate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Total> {
    private final TypeAdapter<Float> amountAdapter;
    private final TypeAdapter<String> currencyAdapter;
    private final TypeAdapter<String> taxRateAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.amountAdapter = gson.getAdapter(Float.class);
      this.currencyAdapter = gson.getAdapter(String.class);
      this.taxRateAdapter = gson.getAdapter(String.class);
    }

    @Override
    public Total read(JsonReader reader) throws IOException {
      // Because amount is a Float object, a missing or null amount stays null rather than turning
      // into 0.0, so callers must check it before unboxing.
      Float amount = null;
      String currency = null;
      String taxRate = null;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "amount": {
            amount = this.amountAdapter.read(reader);
            break;
          }
          case "currency": {
            currency = this.currencyAdapter.read(reader);
            break;
          }
          case "tax_rate": {
            // tax_rate is kept as a String, not parsed as a number, so whatever text the JSON
            // holds is passed through as is.
            taxRate = this.taxRateAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_Total(
          amount,
          currency,
          taxRate);
    }

    @Override
    public void write(JsonWriter writer, Total object) throws IOException {
      writer.beginObject();
      // Every field is optional on write; a Total whose three values are all null is written as
      // {}.
      if (object.amount() != null) {
        writer.name("amount");
        this.amountAdapter.write(writer, object.amount());
      }
      if (object.currency() != null) {
        writer.name("currency");
        this.currencyAdapter.write(writer, object.currency());
      }
      if (object.taxRate() != null) {
        writer.name("tax_rate");
        this.taxRateAdapter.write(writer, object.taxRate());
      }
      writer.endObject();
    }

  }

}
