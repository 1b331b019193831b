/*
 * Reads and writes RoomImage JSON objects that carry a single image_path string, ignoring any
 * other keys on read and always writing image_path on write.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_RoomImage extends $$AutoValue_RoomImage {
  $AutoValue_RoomImage(
      String imagePath) {
    super(imagePath);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<RoomImage> {
    private final TypeAdapter<String> imagePathAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.imagePathAdapter = gson.getAdapter(String.class);
    }

    @Override
    public RoomImage read(JsonReader reader) throws IOException {
      String imagePath = null;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null image_path is consumed and skipped, so the RoomImage is built with a null path,
        // just as when the key is absent.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "image_path": {
            imagePath = this.imagePathAdapter.read(reader);
            break;
          }
          default: {
            // Unknown keys are skipped with their full value, so {"image_path":"a","size":{}}
            // still reads as path "a".
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_RoomImage(
          imagePath);
    }

    @Override
    public void write(JsonWriter writer, RoomImage object) throws IOException {
      writer.beginObject();
      // The key is written even when imagePath is null, and the null is passed on to the String
      // adapter.
      writer.name("image_path");
      this.imagePathAdapter.write(writer, object.imagePath());
      writer.endObject();
    }

  }

}
