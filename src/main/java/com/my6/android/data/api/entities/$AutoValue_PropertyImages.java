/*
 * Converts a JSON object that holds one list of image path strings to and from the PropertyImages
 * value type. Read takes that list from the member "images_paths" and ignores every other member.
 * Write always emits that single member.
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

/**
 * The constructor hands its only value, the path list, to $$AutoValue_PropertyImages.
 */
abstract class $AutoValue_PropertyImages extends $$AutoValue_PropertyImages {

  $AutoValue_PropertyImages(
      List<String> imagePaths) {
    super(imagePaths);
  }

  /**
   * Only the list adapter is kept as state, and it is fetched once in the constructor through a
   * TypeToken so that the String element type is kept.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PropertyImages> {
    private final TypeAdapter<List<String>> imagePathsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.imagePathsAdapter = gson.getAdapter(new TypeToken<List<String>>() {});
    }

    /**
     * If "images_paths" is absent or JSON null, the result holds a null list. If it appears twice,
     * the last occurrence wins.
     */
    @Override
    public PropertyImages read(JsonReader reader) throws IOException {
      reader.beginObject();
      List<String> imagePaths = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "images_paths": {
            imagePaths = imagePathsAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_PropertyImages(
          imagePaths);
    }

    /**
     * The list is written without a null check, under the same name that read expects.
     */
    @Override
    public void write(JsonWriter writer, PropertyImages object) throws IOException {
      writer.beginObject();
      writer.name("images_paths");
      imagePathsAdapter.write(writer, object.imagePaths());
      writer.endObject();
    }
  }

}
