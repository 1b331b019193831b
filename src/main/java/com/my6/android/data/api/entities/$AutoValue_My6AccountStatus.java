/*
 * Maps a My6AccountStatus value to and from a JSON object whose snake_case keys name its five
 * status strings and three directory flags. The constructor only forwards all eight values to its
 * superclass. GsonTypeAdapter holds one delegate adapter per property, fetched once from the Gson
 * instance it is built with, and its write and read methods walk the properties in the same order.
 * Reading tolerates missing, null and unknown keys by falling back to defaults, while writing
 * drops only the two primary_* keys when their values are null.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
abstract class $AutoValue_My6AccountStatus extends $$AutoValue_My6AccountStatus {

  /**
   * Arguments arrive in the same order that read passes them, so adding or reordering a property
   * means changing this signature, the superclass and the constructor call at the end of read
   * together.
   */
  $AutoValue_My6AccountStatus(
      String facebookAccountStatus,
      String googleAccountStatus,
      boolean inFacebook,
      boolean inGoogle,
      boolean inStormpath,
      String primaryAccountStatus,
      String primaryPasswordStatus,
      String stormpathAccountStatus) {
    super(
        facebookAccountStatus,
        googleAccountStatus,
        inFacebook,
        inGoogle,
        inStormpath,
        primaryAccountStatus,
        primaryPasswordStatus,
        stormpathAccountStatus);
  }

  @SuppressWarnings("all")
  public static final class GsonTypeAdapter extends TypeAdapter<My6AccountStatus> {

    private final TypeAdapter<String> facebookAccountStatusAdapter;
    private final TypeAdapter<String> googleAccountStatusAdapter;
    private final TypeAdapter<Boolean> inFacebookAdapter;
    private final TypeAdapter<Boolean> inGoogleAdapter;
    private final TypeAdapter<Boolean> inStormpathAdapter;
    private final TypeAdapter<String> primaryAccountStatusAdapter;
    private final TypeAdapter<String> primaryPasswordStatusAdapter;
    private final TypeAdapter<String> stormpathAccountStatusAdapter;

    /**
     * Adapters are resolved from gson once here rather than on each call, so any adapter
     * registered on that Gson for String or Boolean also governs these properties.
     */
    public GsonTypeAdapter(Gson gson) {
      this.facebookAccountStatusAdapter = gson.getAdapter(String.class);
      this.googleAccountStatusAdapter = gson.getAdapter(String.class);
      this.inFacebookAdapter = gson.getAdapter(Boolean.class);
      this.inGoogleAdapter = gson.getAdapter(Boolean.class);
      this.inStormpathAdapter = gson.getAdapter(Boolean.class);
      this.primaryAccountStatusAdapter = gson.getAdapter(String.class);
      this.primaryPasswordStatusAdapter = gson.getAdapter(String.class);
      this.stormpathAccountStatusAdapter = gson.getAdapter(String.class);
    }

    /**
     * Expects a non-null value, since every accessor is called on it; the boolean getters are
     * boxed before they reach the Boolean adapters.
     */
    @Override
    public void write(JsonWriter out, My6AccountStatus value) throws IOException {
      out.beginObject();
      out.name("facebook_account_status");
      facebookAccountStatusAdapter.write(out, value.facebookAccountStatus());
      out.name("google_account_status");
      googleAccountStatusAdapter.write(out, value.googleAccountStatus());
      out.name("is_in_facebook_directory");
      inFacebookAdapter.write(out, value.inFacebook());
      out.name("is_in_google_directory");
      inGoogleAdapter.write(out, value.inGoogle());
      out.name("is_in_stormpath_directory");
      inStormpathAdapter.write(out, value.inStormpath());
      // Only these two properties are omitted when null. For example, a value with
      // primaryPasswordStatus null yields an object without the primary_password_status key,
      // whereas a null facebookAccountStatus is still handed to its adapter.
      if (value.primaryAccountStatus() != null) {
        out.name("primary_account_status");
        primaryAccountStatusAdapter.write(out, value.primaryAccountStatus());
      }
      if (value.primaryPasswordStatus() != null) {
        out.name("primary_password_status");
        primaryPasswordStatusAdapter.write(out, value.primaryPasswordStatus());
      }
      out.name("stormpath_account_status");
      stormpathAccountStatusAdapter.write(out, value.stormpathAccountStatus());
      out.endObject();
    }

    @Override
    public My6AccountStatus read(JsonReader in) throws IOException {
      in.beginObject();
      String facebookAccountStatus = null;
      String googleAccountStatus = null;
      // Flags start false and strings start null, so an absent key keeps that default:
      // {"is_in_google_directory":true} gives inGoogle true and the other two flags false.
      boolean inFacebook = false;
      boolean inGoogle = false;
      boolean inStormpath = false;
      String primaryAccountStatus = null;
      String primaryPasswordStatus = null;
      String stormpathAccountStatus = null;
      while (in.hasNext()) {
        String _name = in.nextName();
        // A JSON null is consumed and ignored, leaving the default in place; this also keeps a
        // null from being unboxed into the boolean locals.
        if (in.peek() == JsonToken.NULL) {
          in.skipValue();
          continue;
        }
        switch (_name) {
          case "facebook_account_status": {
            facebookAccountStatus = facebookAccountStatusAdapter.read(in);
            break;
          }
          case "google_account_status": {
            googleAccountStatus = googleAccountStatusAdapter.read(in);
            break;
          }
          case "is_in_facebook_directory": {
            inFacebook = inFacebookAdapter.read(in);
            break;
          }
          case "is_in_google_directory": {
            inGoogle = inGoogleAdapter.read(in);
            break;
          }
          case "is_in_stormpath_directory": {
            inStormpath = inStormpathAdapter.read(in);
            break;
          }
          case "primary_account_status": {
            primaryAccountStatus = primaryAccountStatusAdapter.read(in);
            break;
          }
          case "primary_password_status": {
            primaryPasswordStatus = primaryPasswordStatusAdapter.read(in);
            break;
          }
          case "stormpath_account_status": {
            stormpathAccountStatus = stormpathAccountStatusAdapter.read(in);
            break;
          }
          // Unrecognized keys are skipped along with any nested value. A repeated known key
          // overwrites the earlier one, so the last occurrence wins.
          default: {
            in.skipValue();
          }
        }
      }
      // The closing brace is consumed before construction, so an unterminated object raises an
      // exception instead of producing a value.
      in.endObject();
      return new AutoValue_My6AccountStatus(
          facebookAccountStatus,
          googleAccountStatus,
          inFacebook,
          inGoogle,
          inStormpath,
          primaryAccountStatus,
          primaryPasswordStatus,
          stormpathAccountStatus);
    }
  }

}
