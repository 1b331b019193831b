/*
 * Converts a My6Profile to and from a JSON object with access_token, profile and
 * ready_to_check_out keys. The nested profile object goes to whatever adapter the supplied Gson
 * returns for Profile. The read path mirrors the write order but accepts keys in any order.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_My6Profile extends $$AutoValue_My6Profile {

  $AutoValue_My6Profile(
      String accessToken,
      Profile profile,
      boolean readyToCheckOut) {
    super(
        accessToken,
        profile,
        readyToCheckOut);
  }

  @SuppressWarnings("all")
  public static final class GsonTypeAdapter extends TypeAdapter<My6Profile> {

    private final TypeAdapter<String> accessTokenAdapter;
    private final TypeAdapter<Profile> profileAdapter;
    private final TypeAdapter<Boolean> readyToCheckOutAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.accessTokenAdapter = gson.getAdapter(String.class);
      this.profileAdapter = gson.getAdapter(Profile.class);
      this.readyToCheckOutAdapter = gson.getAdapter(Boolean.class);
    }

    /**
     * Unlike the account status and Profile adapters, this one omits no key: all three names are
     * written, and a null accessToken or profile is passed to its adapter as is.
     */
    @Override
    public void write(JsonWriter out, My6Profile value) throws IOException {
      out.beginObject();
      out.name("access_token");
      accessTokenAdapter.write(out, value.accessToken());
      out.name("profile");
      profileAdapter.write(out, value.profile());
      out.name("ready_to_check_out");
      readyToCheckOutAdapter.write(out, value.readyToCheckOut());
      out.endObject();
    }

    @Override
    public My6Profile read(JsonReader in) throws IOException {
      in.beginObject();
      String accessToken = null;
      Profile profile = null;
      // A missing or null ready_to_check_out leaves this false. A missing access_token or profile
      // leaves that property null in the result.
      boolean readyToCheckOut = false;
      while (in.hasNext()) {
        String _name = in.nextName();
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "access_token": {
            accessToken = accessTokenAdapter.read(in);
            break;
          }
          case "profile": {
            profile = profileAdapter.read(in);
            break;
          }
          case "ready_to_check_out": {
            readyToCheckOut = readyToCheckOutAdapter.read(in);
            break;
          }
          // Unknown keys are skipped together with their whole value, so extra fields in the
          // object do not stop parsing.
          default: {
            in.skipValue();
          }
        }
      }
      in.endObject();
      return new AutoValue_My6Profile(
          accessToken,
          profile,
          readyToCheckOut);
    }
  }

}
