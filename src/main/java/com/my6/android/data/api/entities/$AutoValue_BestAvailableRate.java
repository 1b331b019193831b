/*
 * Reads and writes a named rate together with its list of Room entries as a BestAvailableRate,
 * through Gson streaming. read fills the two values by key and ignores nulls and other keys. write
 * leaves out "name" when it is null but always writes "rate_by_rooms".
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

abstract class $AutoValue_BestAvailableRate extends $$AutoValue_BestAvailableRate {

  $AutoValue_BestAvailableRate(String name, List<Room> rateByRooms) {
    super(name, rateByRooms);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<BestAvailableRate> {
    private final TypeAdapter<String> nameAdapter;
    private final TypeAdapter<List<Room>> rateByRoomsAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.nameAdapter = gson.getAdapter(String.class);
      // Built from a TypeToken so that list elements decode as Room rather than as generic maps.
      this.rateByRoomsAdapter = gson.getAdapter(new TypeToken<List<Room>>() {});
    }

    @Override
    public BestAvailableRate read(JsonReader reader) throws IOException {
      reader.beginObject();
      String name = null;
      List<Room> rateByRooms = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A null value leaves the field null, the same result as a missing key.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "name":
            name = nameAdapter.read(reader);
            break;
          case "rate_by_rooms":
            rateByRooms = rateByRoomsAdapter.read(reader);
            break;
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      return new AutoValue_BestAvailableRate(name, rateByRooms);
    }

    @Override
    public void write(JsonWriter writer, BestAvailableRate object) throws IOException {
      writer.beginObject();
      // Only the name is guarded. A null rateByRooms is still passed to its adapter under its key.
      if (object.name() != null) {
        writer.name("name");
        nameAdapter.write(writer, object.name());
      }
      writer.name("rate_by_rooms");
      rateByRoomsAdapter.write(writer, object.rateByRooms());
      writer.endObject();
    }
  }
}
