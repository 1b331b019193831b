/*
 * Holds one review and converts it to and from JSON with Gson. A review has an author name, an
 * author URL, a date string, a profile photo URL, an int rating and the review text. The adapter
 * keeps one delegate per property. write emits each property under its JSON key, and read gathers
 * keys in any order into locals before constructing AutoValue_PlaceReview.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceReview extends $$AutoValue_PlaceReview {

  $AutoValue_PlaceReview(
      String authorName,
      String authorUrl,
      String date,
      String profilePhotoUrl,
      int rating,
      String text) {
    super(authorName, authorUrl, date, profilePhotoUrl, rating, text);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<PlaceReview> {
    private final TypeAdapter<String> authorNameAdapter;
    private final TypeAdapter<String> authorUrlAdapter;
    private final TypeAdapter<String> dateAdapter;
    private final TypeAdapter<String> profilePhotoUrlAdapter;
    private final TypeAdapter<Integer> ratingAdapter;
    private final TypeAdapter<String> textAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.authorNameAdapter = gson.getAdapter(String.class);
      this.authorUrlAdapter = gson.getAdapter(String.class);
      this.dateAdapter = gson.getAdapter(String.class);
      this.profilePhotoUrlAdapter = gson.getAdapter(String.class);
      this.ratingAdapter = gson.getAdapter(Integer.class);
      this.textAdapter = gson.getAdapter(String.class);
    }

    /**
     * Only authorUrl and profilePhotoUrl are checked for null and omitted when absent. name, date
     * and text are written without a check, and rating is a primitive int.
     */
    @Override public void write(JsonWriter jsonWriter, PlaceReview object) throws IOException {
      jsonWriter.beginObject();
      // The authorName property uses the JSON key name, and read relies on the same mapping.
      jsonWriter.name("name");
      authorNameAdapter.write(jsonWriter, object.authorName());
      if (object.authorUrl() != null) {
        jsonWriter.name("author_url");
        authorUrlAdapter.write(jsonWriter, object.authorUrl());
      }
      jsonWriter.name("date");
      dateAdapter.write(jsonWriter, object.date());
      if (object.profilePhotoUrl() != null) {
        jsonWriter.name("profile_photo_url");
        profilePhotoUrlAdapter.write(jsonWriter, object.profilePhotoUrl());
      }
      jsonWriter.name("rating");
      ratingAdapter.write(jsonWriter, object.rating());
      jsonWriter.name("text");
      textAdapter.write(jsonWriter, object.text());
      jsonWriter.endObject();
    }

    @Override public PlaceReview read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      String authorName = null;
      String authorUrl = null;
      String date = null;
      String profilePhotoUrl = null;
      // Defaults to 0 when rating is missing or null in the JSON, since an int cannot hold null.
      int rating = 0;
      String text = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // JSON nulls are skipped before dispatch, which also keeps a null Integer from being
        // unboxed into rating.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "name": {
            authorName = authorNameAdapter.read(jsonReader);
            break;
          }
          case "author_url": {
            authorUrl = authorUrlAdapter.read(jsonReader);
            break;
          }
          case "date": {
            date = dateAdapter.read(jsonReader);
            break;
          }
          case "profile_photo_url": {
            profilePhotoUrl = profilePhotoUrlAdapter.read(jsonReader);
            break;
          }
          case "rating": {
            rating = ratingAdapter.read(jsonReader);
            break;
          }
          case "text": {
            text = textAdapter.read(jsonReader);
            break;
          }
          // Any other key's value is consumed so the following nextName call finds a name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlaceReview(
          authorName,
          authorUrl,
          date,
          profilePhotoUrl,
          rating,
          text);
    }
  }
}
