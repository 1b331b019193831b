/*
 * Converts rate-code JSON objects to and from RateCode values through Gson's streaming reader and
 * writer. read gathers name, rate_code and discount_percentage into locals and builds an
 * AutoValue_RateCode in a single constructor call at the end, while write emits the same three
 * keys in a fixed order. The String and Double adapters are looked up once per GsonTypeAdapter and
 * then shared by every read and write call.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RateCode extends $$AutoValue_RateCode {
  $AutoValue_RateCode(
      String name,
      String rateCode,
      double discountPercentage) {
    // Arguments are passed by position, so swapping name and rateCode here would still compile but
    // would mix up the two strings.
    super(name, rateCode, discountPercentage);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RateCode> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<String> rateCodeAdapter;
    private final TypeAdapter<Double> discountPercentageAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      this.rateCodeAdapter = gson.getAdapter(String.class);
      this.discountPercentageAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public RateCode read(JsonReader reader) throws IOException {
      String name = null;
      String rateCode = null;
      // Stays 0.0 when discount_percentage is absent or null, so {"name":"A"} reads as name "A",
      // rateCode null and discount 0.0.
      double discountPercentage = 0.0;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and dropped before the switch, so the Double adapter is never
        // asked to unbox a null into the primitive local.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "name": {
            name = this.nameAdapter.read(reader);
            break;
          }
          case "rate_code": {
            rateCode = this.rateCodeAdapter.read(reader);
            break;
          }
          case "discount_percentage": {
            discountPercentage = this.discountPercentageAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_RateCode(
          name,
          rateCode,
          discountPercentage);
    }

    @Override
    public void write(JsonWriter writer, RateCode object) throws IOException {
      // Each key is written even when its string is null, with the null passed to the String
      // adapter unchanged; Reservation's write leaves such keys out instead.
      writer.beginObject();
      writer.name("name");
      this.nameAdapter.write(writer, object.name());
      writer.name("rate_code");
      this.rateCodeAdapter.write(writer, object.rateCode());
      writer.name("discount_percentage");
      this.discountPercentageAdapter.write(writer, object.discountPercentage());
      writer.endObject();
    }

  }

}
