/*
 * Holds two doubles, lat and lng, and converts them to and from a JSON object with the keys lat
 * and lng through two Double delegate adapters from Gson.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceLocation extends $$AutoValue_PlaceLocation {

  $AutoValue_PlaceLocation(
      double lat,
      double lng) {
    super(lat, lng);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlaceLocation> {
    private final TypeAdapter<Double> latAdapter;
    private final TypeAdapter<Double> lngAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.latAdapter = gson.getAdapter(Double.class);
      this.lngAdapter = gson.getAdapter(Double.class);
    }

    /**
     * Both keys are always written because the values are primitives. For example, lat 40.7 and
     * lng -74.0 give {"lat":40.7,"lng":-74.0}.
     */
    @Override public void write(JsonWriter jsonWriter, PlaceLocation object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("lat");
      latAdapter.write(jsonWriter, object.lat());
      jsonWriter.name("lng");
      lngAdapter.write(jsonWriter, object.lng());
      jsonWriter.endObject();
    }

    @Override public PlaceLocation read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      // A coordinate that is missing or null in the JSON reads as 0 rather than failing. Such a
      // value cannot be told apart from a real 0.
      double lat = 0D;
      double lng = 0D;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Skipping nulls before the switch also keeps a null Double from reaching the unboxing
        // assignments below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "lat": {
            lat = latAdapter.read(jsonReader);
            break;
          }
          case "lng": {
            lng = lngAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlaceLocation(
          lat,
          lng);
    }
  }
}
