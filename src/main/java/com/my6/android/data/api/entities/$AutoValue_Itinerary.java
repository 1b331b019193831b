/*
 * Converts booking itinerary details between JSON objects and Itinerary values through a nested
 * Gson adapter. All seven components are Strings, including the dates and counts, so no number or
 * date parsing happens here and values pass through the String adapter as text. write leaves out
 * any null component. read fills components from matching snake_case keys, leaving absent or null
 * ones null and skipping unknown ones.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Itinerary extends $$AutoValue_Itinerary {
  /**
   * Seven String parameters are forwarded in order. A reordering would still compile yet swap
   * values such as numberOfAdults and numberOfChildren.
   */
  $AutoValue_Itinerary(String checkInDate, String checkOutDate, String corporateNumber, String numberOfAdults, String numberOfChildren, String numberOfNights, String roomDescription) {
    super(checkInDate, checkOutDate, corporateNumber, numberOfAdults, numberOfChildren, numberOfNights, roomDescription);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Itinerary> {
    private final TypeAdapter<String> checkInDateAdapter;
    private final TypeAdapter<String> checkOutDateAdapter;
    private final TypeAdapter<String> corporateNumberAdapter;
    private final TypeAdapter<String> numberOfAdultsAdapter;
    private final TypeAdapter<String> numberOfChildrenAdapter;
    private final TypeAdapter<String> numberOfNightsAdapter;
    private final TypeAdapter<String> roomDescriptionAdapter;
    /**
     * Fetches the String adapter once per component, so each write and read call reuses them.
     */
    public GsonTypeAdapter(Gson gson) {
      this.checkInDateAdapter = gson.getAdapter(String.class);
      this.checkOutDateAdapter = gson.getAdapter(String.class);
      this.corporateNumberAdapter = gson.getAdapter(String.class);
      this.numberOfAdultsAdapter = gson.getAdapter(String.class);
      this.numberOfChildrenAdapter = gson.getAdapter(String.class);
      this.numberOfNightsAdapter = gson.getAdapter(String.class);
      this.roomDescriptionAdapter = gson.getAdapter(String.class);
    }
    /**
     * Only non-null components produce a key, written in declaration order. For example, an
     * itinerary with just checkInDate and numberOfNights set writes check_in_date and then
     * number_of_nights, and nothing else.
     */
    @Override
    public void write(JsonWriter writer, Itinerary object) throws IOException {
      writer.beginObject();
      if (object.checkInDate() != null) {
        writer.name("check_in_date");
        checkInDateAdapter.write(writer, object.checkInDate());
      }
      if (object.checkOutDate() != null) {
        writer.name("check_out_date");
        checkOutDateAdapter.write(writer, object.checkOutDate());
      }
      if (object.corporateNumber() != null) {
        writer.name("corporate_number");
        corporateNumberAdapter.write(writer, object.corporateNumber());
      }
      if (object.numberOfAdults() != null) {
        writer.name("number_of_adults");
        numberOfAdultsAdapter.write(writer, object.numberOfAdults());
      }
      if (object.numberOfChildren() != null) {
        writer.name("number_of_children");
        numberOfChildrenAdapter.write(writer, object.numberOfChildren());
      }
      if (object.numberOfNights() != null) {
        writer.name("number_of_nights");
        numberOfNightsAdapter.write(writer, object.numberOfNights());
      }
      if (object.roomDescription() != null) {
        writer.name("room_description");
        roomDescriptionAdapter.write(writer, object.roomDescription());
      }
      writer.endObject();
    }
    /**
     * Reads one object. Key order in the input does not matter, since each key is dispatched on
     * its own, and a repeated key keeps its last non-null value.
     */
    @Override
    public Itinerary read(JsonReader reader) throws IOException {
      reader.beginObject();
      String checkInDate = null;
      String checkOutDate = null;
      String corporateNumber = null;
      String numberOfAdults = null;
      String numberOfChildren = null;
      String numberOfNights = null;
      String roomDescription = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed here, so the component keeps its earlier value, which is null if
        // none was read.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        // These key strings must match the ones in write for a round trip to restore every
        // component.
        switch (_name) {
          case "check_in_date": {
            checkInDate = checkInDateAdapter.read(reader);
            break;
          }
          case "check_out_date": {
            checkOutDate = checkOutDateAdapter.read(reader);
            break;
          }
          case "corporate_number": {
            corporateNumber = corporateNumberAdapter.read(reader);
            break;
          }
          case "number_of_adults": {
            numberOfAdults = numberOfAdultsAdapter.read(reader);
            break;
          }
          case "number_of_children": {
            numberOfChildren = numberOfChildrenAdapter.read(reader);
            break;
          }
          case "number_of_nights": {
            numberOfNights = numberOfNightsAdapter.read(reader);
            break;
          }
          case "room_description": {
            roomDescription = roomDescriptionAdapter.read(reader);
            break;
          }
          // The value of any other key is skipped whole, so extra keys in the input do not stop
          // parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace before construction, leaving the reader just after this object.
      reader.endObject();
      return new AutoValue_Itinerary(checkInDate, checkOutDate, corporateNumber, numberOfAdults, numberOfChildren, numberOfNights, roomDescription);
    }
  }
}
