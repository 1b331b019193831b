/*
 * Maps a cancellation policy made of a cancel time, a cancel date and a first-night rate, all held
 * as strings, to a CancellationPolicy value and back. read fills each value by key, treating null
 * and missing keys alike. write omits every key whose value is null, so a value read from JSON
 * writes back only the keys that were non-null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CancellationPolicy extends $$AutoValue_CancellationPolicy {

  $AutoValue_CancellationPolicy(
      String cancelTime,
      String cancelDate,
      String firstNightRate) {
    // The three strings go to the superclass in parameter order: time, date, rate.
    super(cancelTime, cancelDate, firstNightRate);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CancellationPolicy> {
    private final TypeAdapter<String> cancelTimeAdapter;
    private final TypeAdapter<String> cancelDateAdapter;
    private final TypeAdapter<String> firstNightRateAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.cancelTimeAdapter = gson.getAdapter(String.class);
      this.cancelDateAdapter = gson.getAdapter(String.class);
      this.firstNightRateAdapter = gson.getAdapter(String.class);
    }

    @Override
    public CancellationPolicy read(JsonReader reader) throws IOException {
      reader.beginObject();
      // All three values start as null and stay null unless their key appears with a non-null
      // value.
      String cancelTime = null;
      String cancelDate = null;
      String firstNightRate = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed and ignored, so {"cancel_time":null} reads the same as {}.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "cancel_time":
            cancelTime = cancelTimeAdapter.read(reader);
            break;
          case "cancel_date":
            cancelDate = cancelDateAdapter.read(reader);
            break;
          case "first_night_rate":
            firstNightRate = firstNightRateAdapter.read(reader);
            break;
          default:
            reader.skipValue();
            break;
        }
      }
      reader.endObject();
      // Example: {"cancel_date":"d","other":5} gives cancelDate "d" with cancelTime and
      // firstNightRate null.
      return new AutoValue_CancellationPolicy(cancelTime, cancelDate, firstNightRate);
    }

    @Override
    public void write(JsonWriter writer, CancellationPolicy object) throws IOException {
      writer.beginObject();
      // Each key is written only when its value is non-null. A policy with all three null is
      // written as an empty object.
      if (object.cancelTime() != null) {
        writer.name("cancel_time");
        cancelTimeAdapter.write(writer, object.cancelTime());
      }
      if (object.cancelDate() != null) {
        writer.name("cancel_date");
        cancelDateAdapter.write(writer, object.cancelDate());
      }
      if (object.firstNightRate() != null) {
        writer.name("first_night_rate");
        firstNightRateAdapter.write(writer, object.firstNightRate());
      }
      writer.endObject();
    }
  }
}
