/*
 * Maps one availability JSON object to an Availability value and back, using Gson streaming. The
 * constructor only forwards the six values to the superclass. GsonTypeAdapter looks up one
 * delegate adapter per property when it is built. read walks the object's keys in any order and
 * feeds each value to the matching delegate. write emits all six keys in a fixed order.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_Availability extends $$AutoValue_Availability {

  $AutoValue_Availability(
      List<BestAvailableRate> bestAvailableRates,
      String propertyId,
      String propertyName,
      List<RateCode> restrictedDiscountCodes,
      boolean showDirectBillAllowed,
      boolean showDirectBillNotAllowed) {
    // All six values go to the superclass unchanged, in the same order as the parameters, so
    // callers must pass them in this order.
    super(
        bestAvailableRates,
        propertyId,
        propertyName,
        restrictedDiscountCodes,
        showDirectBillAllowed,
        showDirectBillNotAllowed);
  }

  /**
   * Each delegate is fetched once from the Gson instance passed in and reused on every read and
   * write. The lists therefore decode through whatever adapters that Gson has registered for
   * BestAvailableRate and RateCode.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<Availability> {
    private final TypeAdapter<List<BestAvailableRate>> bestAvailableRatesAdapter;
    private final TypeAdapter<String> propertyIdAdapter;
    private final TypeAdapter<String> propertyNameAdapter;
    private final TypeAdapter<List<RateCode>> restrictedDiscountCodesAdapter;
    private final TypeAdapter<Boolean> showDirectBillAllowedAdapter;
    private final TypeAdapter<Boolean> showDirectBillNotAllowedAdapter;

    public GsonTypeAdapter(Gson gson) {
      // An anonymous TypeToken subclass keeps the List element type at runtime. Asking Gson for
      // plain List.class would lose it, and elements would not be decoded as BestAvailableRate.
      this.bestAvailableRatesAdapter = gson.getAdapter(new TypeToken<List<BestAvailableRate>>() {});
      this.propertyIdAdapter = gson.getAdapter(String.class);
      this.propertyNameAdapter = gson.getAdapter(String.class);
      this.restrictedDiscountCodesAdapter = gson.getAdapter(new TypeToken<List<RateCode>>() {});
      this.showDirectBillAllowedAdapter = gson.getAdapter(Boolean.class);
      this.showDirectBillNotAllowedAdapter = gson.getAdapter(Boolean.class);
    }

    @Override
    public Availability read(JsonReader reader) throws IOException {
      reader.beginObject();
      List<BestAvailableRate> bestAvailableRates = null;
      String propertyId = null;
      String propertyName = null;
      List<RateCode> restrictedDiscountCodes = null;
      // Missing or null keys leave these defaults in place: null for the strings and lists, false
      // for the two flags.
      boolean showDirectBillAllowed = false;
      boolean showDirectBillNotAllowed = false;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed here and the local keeps its default. The Boolean adapters below
        // therefore never return null into a primitive boolean, which would throw on unboxing.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // Matching by key name makes the order of keys in the input irrelevant. If a key appears
        // twice, the later value overwrites the earlier one.
        switch (_name) {
          case "best_available_rates":
            bestAvailableRates = bestAvailableRatesAdapter.read(reader);
            break;
          case "property_id":
            propertyId = propertyIdAdapter.read(reader);
            break;
          case "property_name":
            propertyName = propertyNameAdapter.read(reader);
            break;
          // The JSON key is singular while the value is read as a list of RateCode.
          case "restricted_discount_code":
            restrictedDiscountCodes = restrictedDiscountCodesAdapter.read(reader);
            break;
          case "show_directbill_allowed":
            showDirectBillAllowed = showDirectBillAllowedAdapter.read(reader);
            break;
          case "show_directbill_not_allowed":
            showDirectBillNotAllowed = showDirectBillNotAllowedAdapter.read(reader);
            break;
          // Keys not listed above are skipped whole, including nested objects or arrays, so the
          // reader stays aligned for the next name.
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Example: {"property_id":"12","property_name":null,"x":[1]} yields propertyId "12",
      // propertyName null, both lists null and both flags false.
      return new AutoValue_Availability(
          bestAvailableRates,
          propertyId,
          propertyName,
          restrictedDiscountCodes,
          showDirectBillAllowed,
          showDirectBillNotAllowed);
    }

    @Override
    public void write(JsonWriter writer, Availability object) throws IOException {
      writer.beginObject();
      // Every key is written, even when its value is null. The null is handed to the delegate
      // adapter, unlike the BestAvailableRate and CancellationPolicy writers, which drop null
      // names.
      writer.name("best_available_rates");
      bestAvailableRatesAdapter.write(writer, object.bestAvailableRates());
      writer.name("property_id");
      propertyIdAdapter.write(writer, object.propertyId());
      writer.name("property_name");
      propertyNameAdapter.write(writer, object.propertyName());
      writer.name("restricted_discount_code");
      restrictedDiscountCodesAdapter.write(writer, object.restrictedDiscountCodes());
      writer.name("show_directbill_allowed");
      showDirectBillAllowedAdapter.write(writer, object.showDirectBillAllowed());
      writer.name("show_directbill_not_allowed");
      showDirectBillNotAllowedAdapter.write(writer, object.showDirectBillNotAllowed());
      writer.endObject();
    }
  }
}
