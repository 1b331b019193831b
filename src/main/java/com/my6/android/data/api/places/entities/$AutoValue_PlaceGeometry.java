/*
 * Wraps a single PlaceLocation and converts it to and from a JSON object of the form {"location":
 * {...}}, handing the inner object to the PlaceLocation adapter in both directions.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceGeometry extends $$AutoValue_PlaceGeometry {

  $AutoValue_PlaceGeometry(
      PlaceLocation location) {
    super(location);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlaceGeometry> {
    private final TypeAdapter<PlaceLocation> locationAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.locationAdapter = gson.getAdapter(PlaceLocation.class);
    }

    @Override public void write(JsonWriter jsonWriter, PlaceGeometry object) throws IOException {
      jsonWriter.beginObject();
      // Unlike every property that PlaceDetails writes except rating, location is written without
      // a null check. The delegate receives whatever location() returns.
      jsonWriter.name("location");
      locationAdapter.write(jsonWriter, object.location());
      jsonWriter.endObject();
    }

    @Override public PlaceGeometry read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      PlaceLocation location = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null or missing location key leaves location null in the result. Any other key is
        // skipped.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "location": {
            location = locationAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlaceGeometry(
          location);
    }
  }
}
