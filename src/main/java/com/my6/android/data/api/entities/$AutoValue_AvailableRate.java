/*
 * Converts a JSON object with arrival and departure dates, an adult count and a list of rates to
 * an AvailableRate value, and back. read assigns keys by name in any order, skips nulls and
 * unknown keys, and builds the result once the object is closed. write emits all four keys in a
 * fixed order.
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

abstract class $AutoValue_AvailableRate extends $$AutoValue_AvailableRate {

  $AutoValue_AvailableRate(
      String arrivalDate,
      String departureDate,
      int numberOfAdults,
      List<Rate> rates) {
    super(arrivalDate, departureDate, numberOfAdults, rates);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<AvailableRate> {
    private final TypeAdapter<String> arrivalDateAdapter;
    private final TypeAdapter<String> departureDateAdapter;
    private final TypeAdapter<Integer> numberOfAdultsAdapter;
    /**
     * The list adapter comes from a TypeToken so that each element is decoded as Rate.
     */
    private final TypeAdapter<List<Rate>> ratesAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.arrivalDateAdapter = gson.getAdapter(String.class);
      this.departureDateAdapter = gson.getAdapter(String.class);
      this.numberOfAdultsAdapter = gson.getAdapter(Integer.class);
      this.ratesAdapter = gson.getAdapter(new TypeToken<List<Rate>>() {});
    }

    @Override
    public AvailableRate read(JsonReader reader) throws IOException {
      reader.beginObject();
      String arrivalDate = null;
      String departureDate = null;
      // If "number_of_adults" is absent or null, the count stays 0, so 0 cannot be told apart from
      // a missing value.
      int numberOfAdults = 0;
      List<Rate> rates = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "arrival_date":
            arrivalDate = arrivalDateAdapter.read(reader);
            break;
          case "departure_date":
            departureDate = departureDateAdapter.read(reader);
            break;
          case "number_of_adults":
            // The Integer result is unboxed into the int. This cannot meet a null, because null
            // tokens were skipped above.
            numberOfAdults = numberOfAdultsAdapter.read(reader);
            break;
          case "rates":
            rates = ratesAdapter.read(reader);
            break;
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Example: {"rates":[],"arrival_date":"a"} gives arrivalDate "a", departureDate null, 0
      // adults and an empty rates list.
      return new AutoValue_AvailableRate(arrivalDate, departureDate, numberOfAdults, rates);
    }

    @Override
    public void write(JsonWriter writer, AvailableRate object) throws IOException {
      writer.beginObject();
      writer.name("arrival_date");
      arrivalDateAdapter.write(writer, object.arrivalDate());
      writer.name("departure_date");
      departureDateAdapter.write(writer, object.departureDate());
      writer.name("number_of_adults");
      // The int is boxed to Integer for the delegate adapter.
      numberOfAdultsAdapter.write(writer, object.numberOfAdults());
      writer.name("rates");
      ratesAdapter.write(writer, object.rates());
      writer.endObject();
    }
  }
}
