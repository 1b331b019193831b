/*
 * Converts a KillSwitchContent value to and from a JSON object with Gson. The value holds six
 * strings: language, title, message, btnMessageIOS, btnMessageAndroid and fallbackURL. Its JSON
 * keys are the accessor names verbatim, so the key strings in write and read match the accessors
 * one to one. Null components are left out on write. read leaves absent or null keys as null and
 * skips unrecognised ones, so an object with only some texts set round-trips with the rest null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_KillSwitchContent extends $$AutoValue_KillSwitchContent {
  /**
   * Six String values are forwarded in order. The two btnMessage parameters could be swapped
   * without any compile error.
   */
  $AutoValue_KillSwitchContent(String language, String title, String message, String btnMessageIOS, String btnMessageAndroid, String fallbackURL) {
    super(language, title, message, btnMessageIOS, btnMessageAndroid, fallbackURL);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KillSwitchContent> {
    private final TypeAdapter<String> languageAdapter;
    private final TypeAdapter<String> titleAdapter;
    private final TypeAdapter<String> messageAdapter;
    private final TypeAdapter<String> btnMessageIOSAdapter;
    private final TypeAdapter<String> btnMessageAndroidAdapter;
    private final TypeAdapter<String> fallbackURLAdapter;
    /**
     * One String adapter is fetched per component here and reused by every write and read.
     */
    public GsonTypeAdapter(Gson gson) {
      this.languageAdapter = gson.getAdapter(String.class);
      this.titleAdapter = gson.getAdapter(String.class);
      this.messageAdapter = gson.getAdapter(String.class);
      this.btnMessageIOSAdapter = gson.getAdapter(String.class);
      this.btnMessageAndroidAdapter = gson.getAdapter(String.class);
      this.fallbackURLAdapter = gson.getAdapter(String.class);
    }
    /**
     * Writes only non-null components, in declaration order; if all six are null, the output is
     * {}.
     */
    @Override
    public void write(JsonWriter writer, KillSwitchContent object) throws IOException {
      writer.beginObject();
      if (object.language() != null) {
        writer.name("language");
        languageAdapter.write(writer, object.language());
      }
      if (object.title() != null) {
        writer.name("title");
        titleAdapter.write(writer, object.title());
      }
      if (object.message() != null) {
        writer.name("message");
        messageAdapter.write(writer, object.message());
      }
      if (object.btnMessageIOS() != null) {
        writer.name("btnMessageIOS");
        btnMessageIOSAdapter.write(writer, object.btnMessageIOS());
      }
      if (object.btnMessageAndroid() != null) {
        writer.name("btnMessageAndroid");
        btnMessageAndroidAdapter.write(writer, object.btnMessageAndroid());
      }
      if (object.fallbackURL() != null) {
        writer.name("fallbackURL");
        fallbackURLAdapter.write(writer, object.fallbackURL());
      }
      writer.endObject();
    }
    /**
     * Reads one JSON object into six locals. Keys are matched case-sensitively, so a key spelled
     * btnMessageIos would not match btnMessageIOS and would be skipped by the default case.
     */
    @Override
    public KillSwitchContent read(JsonReader reader) throws IOException {
      reader.beginObject();
      String language = null;
      String title = null;
      String message = null;
      String btnMessageIOS = null;
      String btnMessageAndroid = null;
      String fallbackURL = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed without dispatch, keeping the local null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "language": {
            language = languageAdapter.read(reader);
            break;
          }
          case "title": {
            title = titleAdapter.read(reader);
            break;
          }
          case "message": {
            message = messageAdapter.read(reader);
            break;
          }
          case "btnMessageIOS": {
            btnMessageIOS = btnMessageIOSAdapter.read(reader);
            break;
          }
          case "btnMessageAndroid": {
            btnMessageAndroid = btnMessageAndroidAdapter.read(reader);
            break;
          }
          case "fallbackURL": {
            fallbackURL = fallbackURLAdapter.read(reader);
            break;
          }
          // An unknown key has its whole value skipped, so the next iteration starts at a name.
          default: {
            reader.skipValue();
          }
        }
      }
      // Closes the object before building the value, so an enclosing array or object read can
      // resume at the next token.
      reader.endObject();
      return new AutoValue_KillSwitchContent(language, title, message, btnMessageIOS, btnMessageAndroid, fallbackURL);
    }
  }
}
