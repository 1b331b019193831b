/*
 * Holds a prediction's description text, a list of MatchedSubstring entries and a place id, and
 * converts them to and from JSON with Gson. The adapter gets one delegate per property, including
 * a list adapter for the matched substrings. write emits the keys description, matched_substrings
 * and place_id, and read accepts them in any order before constructing AutoValue_PlacePrediction.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

abstract class $AutoValue_PlacePrediction extends $$AutoValue_PlacePrediction {

  $AutoValue_PlacePrediction(
      String description,
      List<MatchedSubstring> matchedSubstrings,
      String placeId) {
    super(description, matchedSubstrings, placeId);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlacePrediction> {
    private final TypeAdapter<String> descriptionAdapter;
    private final TypeAdapter<List<MatchedSubstring>> matchedSubstringsAdapter;
    private final TypeAdapter<String> placeIdAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.descriptionAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the generic element type. Gson can then build a
      // list adapter that reads each element as a MatchedSubstring instead of treating the list as
      // raw.
      this.matchedSubstringsAdapter = gson.getAdapter(new TypeToken<List<MatchedSubstring>>() {});
      this.placeIdAdapter = gson.getAdapter(String.class);
    }

    /**
     * description and place_id are written without a null check, while matched_substrings is left
     * out entirely when the list is null.
     */
    @Override public void write(JsonWriter jsonWriter, PlacePrediction object) throws IOException {
      jsonWriter.beginObject();
      jsonWriter.name("description");
      descriptionAdapter.write(jsonWriter, object.description());
      if (object.matchedSubstrings() != null) {
        jsonWriter.name("matched_substrings");
        matchedSubstringsAdapter.write(jsonWriter, object.matchedSubstrings());
      }
      jsonWriter.name("place_id");
      placeIdAdapter.write(jsonWriter, object.placeId());
      jsonWriter.endObject();
    }

    @Override public PlacePrediction read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String description = null;
      List<MatchedSubstring> matchedSubstrings = null;
      String placeId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key leaves that property null. An empty array instead yields an
        // empty list, so null and empty stay distinct.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "description": {
            description = descriptionAdapter.read(jsonReader);
            break;
          }
          case "matched_substrings": {
            matchedSubstrings = matchedSubstringsAdapter.read(jsonReader);
            break;
          }
          case "place_id": {
            placeId = placeIdAdapter.read(jsonReader);
            break;
          }
          // Unknown keys have their values consumed and dropped, so the reader stays on the next
          // name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlacePrediction(
          description,
          matchedSubstrings,
          placeId);
    }
  }
}
