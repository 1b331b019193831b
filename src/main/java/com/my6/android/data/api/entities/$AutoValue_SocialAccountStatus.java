/*
 * Moves social-account link status between JSON and SocialAccountStatus values with Gson's
 * streaming API. read fills two link flags and two email strings, skipping nulls and unknown keys,
 * and builds an AutoValue_SocialAccountStatus at the end. write always emits both flags but writes
 * each email only when it is set, so a status with no linked accounts serialises to just the two
 * booleans.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_SocialAccountStatus extends $$AutoValue_SocialAccountStatus {
  $AutoValue_SocialAccountStatus(
      boolean isFacebookLinked,
      boolean isGoogleLinked,
      String googleAccountEmail,
      String facebookAccountEmail) {
    // The boolean parameters list Facebook first but the email parameters list Google first; both
    // pairs share a type, so a positional mix-up here would compile and go unnoticed.
    super(isFacebookLinked, isGoogleLinked, googleAccountEmail, facebookAccountEmail);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<SocialAccountStatus> {
    private final TypeAdapter<Boolean> isFacebookLinkedAdapter;
    private final TypeAdapter<Boolean> isGoogleLinkedAdapter;
    private final TypeAdapter<String> googleAccountEmailAdapter;
    private final TypeAdapter<String> facebookAccountEmailAdapter;

    public GsonTypeAdapter(Gson gson) {
      this.isFacebookLinkedAdapter = gson.getAdapter(Boolean.class);
      this.isGoogleLinkedAdapter = gson.getAdapter(Boolean.class);
      this.googleAccountEmailAdapter = gson.getAdapter(String.class);
      this.facebookAccountEmailAdapter = gson.getAdapter(String.class);
    }

    @Override
    public SocialAccountStatus read(JsonReader reader) throws IOException {
      // Both flags default to false, so a missing or null is_*_linked key reads the same as an
      // explicit false.
      boolean isFacebookLinked = false;
      boolean isGoogleLinked = false;
      String googleAccountEmail = null;
      String facebookAccountEmail = null;
      reader.beginObject();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Skipping nulls first means the Boolean adapter below never has a null result unboxed
        // into a primitive flag.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "is_facebook_linked": {
            // A repeated key overwrites the earlier value, so the last occurrence in the object
            // decides the flag.
            isFacebookLinked = this.isFacebookLinkedAdapter.read(reader);
            break;
          }
          case "is_google_linked": {
            isGoogleLinked = this.isGoogleLinkedAdapter.read(reader);
            break;
          }
          case "google_account_email": {
            googleAccountEmail = this.googleAccountEmailAdapter.read(reader);
            break;
          }
          case "facebook_account_email": {
            facebookAccountEmail = this.facebookAccountEmailAdapter.read(reader);
            break;
          }
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_SocialAccountStatus(
          isFacebookLinked,
          isGoogleLinked,
          googleAccountEmail,
          facebookAccountEmail);
    }

    @Override
    public void write(JsonWriter writer, SocialAccountStatus object) throws IOException {
      writer.beginObject();
      // The flags are primitives and always written, so {"is_facebook_linked":false,...} is
      // emitted even when nothing is linked.
      writer.name("is_facebook_linked");
      this.isFacebookLinkedAdapter.write(writer, object.isFacebookLinked());
      writer.name("is_google_linked");
      this.isGoogleLinkedAdapter.write(writer, object.isGoogleLinked());
      // A null email is left out entirely, and reading that output back gives null again because a
      // missing key leaves the local at null.
      if (object.googleAccountEmail() != null) {
        writer.name("google_account_email");
        this.googleAccountEmailAdapter.write(writer, object.googleAccountEmail());
      }
      if (object.facebookAccountEmail() != null) {
        writer.name("facebook_account_email");
        this.facebookAccountEmailAdapter.write(writer, object.facebookAccountEmail());
      }
      writer.endObject();
    }

  }

}
