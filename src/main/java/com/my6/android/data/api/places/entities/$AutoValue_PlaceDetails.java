/*
 * Holds a place's geometry, two identifier strings, five review slots and a double rating, and
 * converts it to and from a JSON object with Gson. The nested adapter looks up one delegate
 * adapter per property from the supplied Gson when it is constructed. write then sends each
 * property to its delegate under a fixed JSON key, and read collects keys in any order into local
 * variables before building an AutoValue_PlaceDetails from them. Both directions use the same key
 * for each property.
 */
package com.my6.android.data.api.places.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_PlaceDetails extends $$AutoValue_PlaceDetails {

  /**
   * Hands all nine values unchanged to the superclass constructor, in the same order that read
   * passes them to AutoValue_PlaceDetails.
   */
  $AutoValue_PlaceDetails(
      PlaceGeometry geometry,
      String id,
      String placeId,
      PlaceReview placeReview1,
      PlaceReview placeReview2,
      PlaceReview placeReview3,
      PlaceReview placeReview4,
      PlaceReview placeReview5,
      double rating) {
    super(geometry, id, placeId, placeReview1, placeReview2, placeReview3, placeReview4,
        placeReview5, rating);
  }

  /**
   * Keeps only final delegate adapters and no per-call state, so nothing from one read or write
   * carries over to the next.
   */
  public static final class GsonTypeAdapter extends TypeAdapter<PlaceDetails> {
    private final TypeAdapter<PlaceGeometry> geometryAdapter;
    private final TypeAdapter<String> idAdapter;
    private final TypeAdapter<String> placeIdAdapter;
    private final TypeAdapter<PlaceReview> placeReview1Adapter;
    private final TypeAdapter<PlaceReview> placeReview2Adapter;
    private final TypeAdapter<PlaceReview> placeReview3Adapter;
    private final TypeAdapter<PlaceReview> placeReview4Adapter;
    private final TypeAdapter<PlaceReview> placeReview5Adapter;
    private final TypeAdapter<Double> ratingAdapter;

    /**
     * Each delegate is resolved once here rather than on every call. The review fields all ask for
     * PlaceReview, and id and placeId both ask for String.
     */
    public GsonTypeAdapter(Gson gson) {
      this.geometryAdapter = gson.getAdapter(PlaceGeometry.class);
      this.idAdapter = gson.getAdapter(String.class);
      this.placeIdAdapter = gson.getAdapter(String.class);
      this.placeReview1Adapter = gson.getAdapter(PlaceReview.class);
      this.placeReview2Adapter = gson.getAdapter(PlaceReview.class);
      this.placeReview3Adapter = gson.getAdapter(PlaceReview.class);
      this.placeReview4Adapter = gson.getAdapter(PlaceReview.class);
      this.placeReview5Adapter = gson.getAdapter(PlaceReview.class);
      this.ratingAdapter = gson.getAdapter(Double.class);
    }

    /**
     * Null properties are left out of the output rather than written as JSON null. rating is a
     * primitive and is always written. For example, an object with only placeId "abc" and rating
     * 4.5 becomes {"place_id":"abc","rating":4.5}.
     */
    @Override public void write(JsonWriter jsonWriter, PlaceDetails object) throws IOException {
      jsonWriter.beginObject();
      if (object.geometry() != null) {
        jsonWriter.name("geometry");
        geometryAdapter.write(jsonWriter, object.geometry());
      }
      if (object.id() != null) {
        // The id property travels under the JSON key property_id, not id, and read maps that key
        // back to id.
        jsonWriter.name("property_id");
        idAdapter.write(jsonWriter, object.id());
      }
      if (object.placeId() != null) {
        jsonWriter.name("place_id");
        placeIdAdapter.write(jsonWriter, object.placeId());
      }
      if (object.placeReview1() != null) {
        jsonWriter.name("review-1");
        placeReview1Adapter.write(jsonWriter, object.placeReview1());
      }
      if (object.placeReview2() != null) {
        jsonWriter.name("review-2");
        placeReview2Adapter.write(jsonWriter, object.placeReview2());
      }
      if (object.placeReview3() != null) {
        jsonWriter.name("review-3");
        placeReview3Adapter.write(jsonWriter, object.placeReview3());
      }
      if (object.placeReview4() != null) {
        jsonWriter.name("review-4");
        placeReview4Adapter.write(jsonWriter, object.placeReview4());
      }
      if (object.placeReview5() != null) {
        jsonWriter.name("review-5");
        placeReview5Adapter.write(jsonWriter, object.placeReview5());
      }
      // No null check is needed because rating() returns a primitive double, which is boxed for
      // the Double adapter.
      jsonWriter.name("rating");
      ratingAdapter.write(jsonWriter, object.rating());
      jsonWriter.endObject();
    }

    /**
     * Keys may arrive in any order. If a key repeats, the last value wins, and unknown keys are
     * skipped so extra payload fields do not fail the parse.
     */
    @Override public PlaceDetails read(JsonReader jsonReader) throws IOException {
      jsonReader.beginObject();
      PlaceGeometry geometry = null;
      String id = null;
      String placeId = null;
      PlaceReview placeReview1 = null;
      PlaceReview placeReview2 = null;
      PlaceReview placeReview3 = null;
      PlaceReview placeReview4 = null;
      PlaceReview placeReview5 = null;
      // Stays 0 when rating is absent or null in the JSON, because a primitive cannot hold null.
      double rating = 0D;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // An explicit JSON null is consumed and ignored, leaving the property at its default. This
        // also keeps a null Double from ever being unboxed into rating.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.skipValue();
          continue;
        }
        switch (_name) {
          case "geometry": {
            geometry = geometryAdapter.read(jsonReader);
            break;
          }
          case "property_id": {
            id = idAdapter.read(jsonReader);
            break;
          }
          case "place_id": {
            placeId = placeIdAdapter.read(jsonReader);
            break;
          }
          case "review-1": {
            placeReview1 = placeReview1Adapter.read(jsonReader);
            break;
          }
          case "review-2": {
            placeReview2 = placeReview2Adapter.read(jsonReader);
            break;
          }
          case "review-3": {
            placeReview3 = placeReview3Adapter.read(jsonReader);
            break;
          }
          case "review-4": {
            placeReview4 = placeReview4Adapter.read(jsonReader);
            break;
          }
          case "review-5": {
            placeReview5 = placeReview5Adapter.read(jsonReader);
            break;
          }
          case "rating": {
            rating = ratingAdapter.read(jsonReader);
            break;
          }
          // An unknown key's value must still be consumed, or the next nextName call would find a
          // value where a name is expected.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_PlaceDetails(
          geometry,
          id,
          placeId,
          placeReview1,
          placeReview2,
          placeReview3,
          placeReview4,
          placeReview5,
          rating);
    }
  }
}
