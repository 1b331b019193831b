/*
 * Reads and writes Amenity values as JSON objects through Gson's streaming API; the constructor
 * only forwards its four strings to the superclass. GsonTypeAdapter maps the key amenity_id to id
 * and three description keys to properties of matching names. It reads and writes each value
 * through String adapters that are fetched once from the Gson instance when the adapter is built.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Amenity extends $$AutoValue_Amenity {

  $AutoValue_Amenity(
      String id,
      String longDescription,
      String shortDescription,
      String amenityDescription) {
    super(id, longDescription, shortDescription, amenityDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Amenity> {
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> longDescriptionAdapter;
    private final TypeAdapter<String> shortDescriptionAdapter;
    private final TypeAdapter<String> amenityDescriptionAdapter;
    /**
     * All four adapters are the String adapter obtained from gson. They are looked up once here
     * rather than on every read or write.
     */
    public GsonTypeAdapter(Gson gson) {
      this.idAdapter = gson.getAdapter(String.class);
      this.longDescriptionAdapter = gson.getAdapter(String.class);
      this.shortDescriptionAdapter = gson.getAdapter(String.class);
      this.amenityDescriptionAdapter = gson.getAdapter(String.class);
    }
    @Override
    public Amenity read(JsonReader jsonReader) throws IOException {
      // A key whose value is JSON null is skipped before the switch, so its local stays null just
      // as if the key were absent. Unrecognised keys are skipped too, so extra fields in the input
      // do not break parsing.
      jsonReader.beginObject();
      String id = null;
      String longDescription = null;
      String shortDescription = null;
      String amenityDescription = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "amenity_id":
            id = idAdapter.read(jsonReader);
            break;
          case "long_description":
            longDescription = longDescriptionAdapter.read(jsonReader);
            break;
          case "short_description":
            shortDescription = shortDescriptionAdapter.read(jsonReader);
            break;
          case "amenity_description":
            amenityDescription = amenityDescriptionAdapter.read(jsonReader);
            break;
          default:
            jsonReader.skipValue();
        }
      }
      jsonReader.endObject();
      return new AutoValue_Amenity(id, longDescription, shortDescription, amenityDescription);
    }
    @Override
    public void write(JsonWriter jsonWriter, Amenity object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("amenity_id");
      idAdapter.write(jsonWriter, object.id());
      if (object.longDescription() != null) {
        jsonWriter.name("long_description");
        longDescriptionAdapter.write(jsonWriter, object.longDescription());
      }
      if (object.shortDescription() != null) {
        jsonWriter.name("short_description");
        shortDescriptionAdapter.write(jsonWriter, object.shortDescription());
      }
      if (object.amenityDescription() != null) {
        jsonWriter.name("amenity_description");
        amenityDescriptionAdapter.write(jsonWriter, object.amenityDescription());
      }
      jsonWriter.endObject();
    }
  }
}
