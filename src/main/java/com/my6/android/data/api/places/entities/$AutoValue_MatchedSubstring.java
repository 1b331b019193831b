/*
 * Holds an integer length and offset, passed on to the superclass constructor, and provides a Gson
 * TypeAdapter that writes and reads the pair as a JSON object. The adapter reads keys in any order
 * through a streaming loop. It builds an AutoValue_MatchedSubstring only after the object has been
 * consumed.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_MatchedSubstring extends $$AutoValue_MatchedSubstring {

  $AutoValue_MatchedSubstring(
      int length,
      int offset) {
    super(length, offset);
  }

  /**
   * Maps {"length": n, "offset": m}; a missing or null value reads as 0.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<MatchedSubstring> {
    /**
     * Both use Gson's Integer adapter: values are boxed on write and unboxed into ints on read.
     */
    private final TypeAdapter<Integer> lengthAdapter;
    private final TypeAdapter<Integer> offsetAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.lengthAdapter = gson.getAdapter(Integer.class);
      this.offsetAdapter = gson.getAdapter(Integer.class);
    }

    @Override public void write(JsonWriter jsonWriter, MatchedSubstring object) throws IOException {
      // Always writes both keys, length first, whatever their values.
      jsonWriter.beginObject();
      jsonWriter.name("length");
      lengthAdapter.write(jsonWriter, object.length());
      jsonWriter.name("offset");
      offsetAdapter.write(jsonWriter, object.offset());
      jsonWriter.endObject();
    }

    @Override public MatchedSubstring read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      int length = 0;
      int offset = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are skipped before the switch, so the Integer adapter never returns null
        // here and unboxing cannot fail on them.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        // Unknown keys are skipped, and a repeated key keeps its last value. Example: {"offset":
        // 3, "extra": 1} reads as length 0, offset 3.
        switch (_name) {
          case "length": {
            length = lengthAdapter.read(jsonReader);
            break;
          }
          case "offset": {
            offset = offsetAdapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_MatchedSubstring(
          length,
          offset);
    }
  }
}
