/*
 * Maps reservation JSON objects to and from Reservation values with Gson's streaming API. read
 * walks the object's keys in whatever order they arrive, fills one local per known snake_case key
 * and then builds an AutoValue_Reservation from all fifteen values at once. write emits the
 * nullable reference fields only when they are set, but always writes the int and double fields.
 * Nested itinerary and total objects are handed to whatever adapters the supplied Gson returns for
 * those classes, and these adapters are resolved once in the constructor.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_Reservation extends $$AutoValue_Reservation {
  $AutoValue_Reservation(
      String brandId,
      String cancellationNumber,
      String checkInDate,
      String checkOutDate,
      String confirmationNumber,
      String reservationId,
      int index,
      Itinerary itinerary,
      int numberOfAdults,
      int numberOfNights,
      String propertyId,
      String propertyName,
      String roomDescription,
      Total total,
      double totalRate) {
    // Values go to the superclass by position, and many neighbours share a type (six Strings in a
    // row, three ints), so reordering the parameters without reordering this call would silently
    // swap fields.
    super(brandId, cancellationNumber, checkInDate, checkOutDate, confirmationNumber, reservationId, index, itinerary, numberOfAdults, numberOfNights, propertyId, propertyName, roomDescription, total, totalRate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<Reservation> {
    private final TypeAdapter<String> brandIdAdapter;
    private final TypeAdapter<String> cancellationNumberAdapter;
    private final TypeAdapter<String> checkInDateAdapter;
    private final TypeAdapter<String> checkOutDateAdapter;
    private final TypeAdapter<String> confirmationNumberAdapter;
    private final TypeAdapter<String> reservationIdAdapter;
    private final TypeAdapter<Integer> indexAdapter;
    private final TypeAdapter<Itinerary> itineraryAdapter;
    private final TypeAdapter<Integer> numberOfAdultsAdapter;
    private final TypeAdapter<Integer> numberOfNightsAdapter;
    private final TypeAdapter<String> propertyIdAdapter;
    private final TypeAdapter<String> propertyNameAdapter;
    private final TypeAdapter<String> roomDescriptionAdapter;
    private final TypeAdapter<Total> totalAdapter;
    private final TypeAdapter<Double> totalRateAdapter;

    /**
     * Each adapter is fetched once here rather than on every read, so a Gson configured after this
     * adapter is built does not affect it.
     */
    public GsonTypeAdapter(Gson gson) {
      this.brandIdAdapter = gson.getAdapter(String.class);
      this.cancellationNumberAdapter = gson.getAdapter(String.class);
      this.checkInDateAdapter = gson.getAdapter(String.class);
      this.checkOutDateAdapter = gson.getAdapter(String.class);
      this.confirmationNumberAdapter = gson.getAdapter(String.class);
      this.reservationIdAdapter = gson.getAdapter(String.class);
      this.indexAdapter = gson.getAdapter(Integer.class);
      this.itineraryAdapter = gson.getAdapter(Itinerary.class);
      this.numberOfAdultsAdapter = gson.getAdapter(Integer.class);
      this.numberOfNightsAdapter = gson.getAdapter(Integer.class);
      this.propertyIdAdapter = gson.getAdapter(String.class);
      this.propertyNameAdapter = gson.getAdapter(String.class);
      this.roomDescriptionAdapter = gson.getAdapter(String.class);
      this.totalAdapter = gson.getAdapter(Total.class);
      this.totalRateAdapter = gson.getAdapter(Double.class);
    }

    @Override
    public Reservation read(JsonReader reader) throws IOException {
      String brandId = null;
      String cancellationNumber = null;
      String checkInDate = null;
      String checkOutDate = null;
      String confirmationNumber = null;
      String reservationId = null;
      // Primitive locals default to 0 and 0.0, so a missing or null key cannot be told apart from
      // a real zero once read returns.
      int index = 0;
      Itinerary itinerary = null;
      int numberOfAdults = 0;
      int numberOfNights = 0;
      String propertyId = null;
      String propertyName = null;
      String roomDescription = null;
      Total total = null;
      double totalRate = 0.0;
      reader.beginObject();
      // Keys may come in any order; if a key repeats, the last value read wins because each case
      // simply overwrites its local.
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Nulls are skipped before dispatch, so a reference field stays null and a primitive field
        // keeps its default, and no adapter result is unboxed from null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "brand_id": {
            brandId = this.brandIdAdapter.read(reader);
            break;
          }
          case "cancellation_number": {
            cancellationNumber = this.cancellationNumberAdapter.read(reader);
            break;
          }
          case "check_in_date": {
            checkInDate = this.checkInDateAdapter.read(reader);
            break;
          }
          case "check_out_date": {
            checkOutDate = this.checkOutDateAdapter.read(reader);
            break;
          }
          case "confirmation_number": {
            confirmationNumber = this.confirmationNumberAdapter.read(reader);
            break;
          }
          case "reservation_id": {
            reservationId = this.reservationIdAdapter.read(reader);
            break;
          }
          case "index": {
            // For {"index":2,"number_of_nights":3} this sets index 2 and numberOfNights 3 and
            // leaves numberOfAdults at 0; a value the Integer adapter cannot parse makes read
            // throw.
            index = this.indexAdapter.read(reader);
            break;
          }
          case "itinerary": {
            // The whole nested object is consumed by the Itinerary adapter, leaving the reader at
            // the next key of this object.
            itinerary = this.itineraryAdapter.read(reader);
            break;
          }
          case "number_of_adults": {
            numberOfAdults = this.numberOfAdultsAdapter.read(reader);
            break;
          }
          case "number_of_nights": {
            numberOfNights = this.numberOfNightsAdapter.read(reader);
            break;
          }
          case "property_id": {
            propertyId = this.propertyIdAdapter.read(reader);
            break;
          }
          case "property_name": {
            propertyName = this.propertyNameAdapter.read(reader);
            break;
          }
          case "room_description": {
            roomDescription = this.roomDescriptionAdapter.read(reader);
            break;
          }
          case "total": {
            total = this.totalAdapter.read(reader);
            break;
          }
          case "total_rate": {
            totalRate = this.totalRateAdapter.read(reader);
            break;
          }
          default: {
            // skipValue consumes an unknown key's whole value, including nested objects or arrays,
            // so new server fields do not break parsing.
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // No field is checked for presence here, so any key that never appeared reaches the
      // constructor as null, 0 or 0.0.
      return new AutoValue_Reservation(
          brandId,
          cancellationNumber,
          checkInDate,
          checkOutDate,
          confirmationNumber,
          reservationId,
          index,
          itinerary,
          numberOfAdults,
          numberOfNights,
          propertyId,
          propertyName,
          roomDescription,
          total,
          totalRate);
    }

    @Override
    public void write(JsonWriter writer, Reservation object) throws IOException {
      writer.beginObject();
      // Null reference fields are left out entirely rather than written as JSON null; read treats
      // a missing key and a null key the same way, so both round-trip to null.
      if (object.brandId() != null) {
        writer.name("brand_id");
        this.brandIdAdapter.write(writer, object.brandId());
      }
      if (object.cancellationNumber() != null) {
        writer.name("cancellation_number");
        this.cancellationNumberAdapter.write(writer, object.cancellationNumber());
      }
      if (object.checkInDate() != null) {
        writer.name("check_in_date");
        this.checkInDateAdapter.write(writer, object.checkInDate());
      }
      if (object.checkOutDate() != null) {
        writer.name("check_out_date");
        this.checkOutDateAdapter.write(writer, object.checkOutDate());
      }
      if (object.confirmationNumber() != null) {
        writer.name("confirmation_number");
        this.confirmationNumberAdapter.write(writer, object.confirmationNumber());
      }
      if (object.reservationId() != null) {
        writer.name("reservation_id");
        this.reservationIdAdapter.write(writer, object.reservationId());
      }
      // index, number_of_adults, number_of_nights and total_rate have no null check because
      // primitives always have a value, so a default 0 is written out as 0.
      writer.name("index");
      this.indexAdapter.write(writer, object.index());
      if (object.itinerary() != null) {
        writer.name("itinerary");
        this.itineraryAdapter.write(writer, object.itinerary());
      }
      writer.name("number_of_adults");
      this.numberOfAdultsAdapter.write(writer, object.numberOfAdults());
      writer.name("number_of_nights");
      this.numberOfNightsAdapter.write(writer, object.numberOfNights());
      if (object.propertyId() != null) {
        writer.name("property_id");
        this.propertyIdAdapter.write(writer, object.propertyId());
      }
      if (object.propertyName() != null) {
        writer.name("property_name");
        this.propertyNameAdapter.write(writer, object.propertyName());
      }
      if (object.roomDescription() != null) {
        writer.name("room_description");
        this.roomDescriptionAdapter.write(writer, object.roomDescription());
      }
      if (object.total() != null) {
        writer.name("total");
        // The nested Total is written by the adapter Gson supplied for Total, so its own rules
        // decide which of its keys appear.
        this.totalAdapter.write(writer, object.total());
      }
      writer.name("total_rate");
      this.totalRateAdapter.write(writer, object.totalRate());
      writer.endObject();
    }

  }

}
