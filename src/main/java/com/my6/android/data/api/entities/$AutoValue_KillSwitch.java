/*
 * Converts a KillSwitch value to and from a JSON object with Gson. The value holds two store-link
 * strings, the minAndroid and minIos strings, two boolean flags and a list of KillSwitchContent.
 * The nested adapter holds String, Boolean and list adapters fetched once from the Gson instance,
 * and the list adapter delegates each element to whatever adapter Gson resolves for
 * KillSwitchContent. Both flags are always written, while the other components are written only
 * when non-null. On read, a missing or null flag becomes false.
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

abstract class $AutoValue_KillSwitch extends $$AutoValue_KillSwitch {
  /**
   * Seven parameters are forwarded in order. The two flags are primitives, so they can never be
   * null here.
   */
  $AutoValue_KillSwitch(String androidStoreLink, boolean apiInactive, boolean forceUpdate, String iosStoreLink, String minAndroid, String minIos, List<KillSwitchContent> content) {
    super(androidStoreLink, apiInactive, forceUpdate, iosStoreLink, minAndroid, minIos, content);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<KillSwitch> {
    private final TypeAdapter<String> androidStoreLinkAdapter;
    private final TypeAdapter<Boolean> apiInactiveAdapter;
    private final TypeAdapter<Boolean> forceUpdateAdapter;
    private final TypeAdapter<String> iosStoreLinkAdapter;
    private final TypeAdapter<String> minAndroidAdapter;
    private final TypeAdapter<String> minIosAdapter;
    private final TypeAdapter<List<KillSwitchContent>> contentAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.androidStoreLinkAdapter = gson.getAdapter(String.class);
      this.apiInactiveAdapter = gson.getAdapter(Boolean.class);
      this.forceUpdateAdapter = gson.getAdapter(Boolean.class);
      this.iosStoreLinkAdapter = gson.getAdapter(String.class);
      this.minAndroidAdapter = gson.getAdapter(String.class);
      this.minIosAdapter = gson.getAdapter(String.class);
      // The anonymous TypeToken subclass keeps the List<KillSwitchContent> element type at
      // runtime, which List.class alone would lose to erasure. This lets Gson build each element
      // as a KillSwitchContent.
      this.contentAdapter = gson.getAdapter(new TypeToken<List<KillSwitchContent>>() {});
    }
    /**
     * The primitive flags are boxed for the Boolean adapter and written on every call under
     * apiInactiveAndroid and forceUpdateAndroid. The remaining keys are dropped when null.
     */
    @Override
    public void write(JsonWriter writer, KillSwitch object) throws IOException {
      writer.beginObject();
      if (object.androidStoreLink() != null) {
        writer.name("androidStoreLink");
        androidStoreLinkAdapter.write(writer, object.androidStoreLink());
      }
      writer.name("apiInactiveAndroid");
      apiInactiveAdapter.write(writer, object.apiInactive());
      writer.name("forceUpdateAndroid");
      forceUpdateAdapter.write(writer, object.forceUpdate());
      if (object.iosStoreLink() != null) {
        writer.name("iosStoreLink");
        iosStoreLinkAdapter.write(writer, object.iosStoreLink());
      }
      if (object.minAndroid() != null) {
        writer.name("minAndroid");
        minAndroidAdapter.write(writer, object.minAndroid());
      }
      if (object.minIos() != null) {
        writer.name("minIos");
        minIosAdapter.write(writer, object.minIos());
      }
      if (object.content() != null) {
        writer.name("content");
        contentAdapter.write(writer, object.content());
      }
      writer.endObject();
    }
    /**
     * The flags start as false, so a document lacking either key, or giving it as null, reads as
     * false. The strings and the content list start as null.
     */
    @Override
    public KillSwitch read(JsonReader reader) throws IOException {
      reader.beginObject();
      String androidStoreLink = null;
      boolean apiInactive = false;
      boolean forceUpdate = false;
      String iosStoreLink = null;
      String minAndroid = null;
      String minIos = null;
      List<KillSwitchContent> content = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // This null skip keeps the Boolean reads below safe to unbox. A JSON null never reaches
        // them, so no primitive flag is ever assigned from a null Boolean.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "androidStoreLink": {
            androidStoreLink = androidStoreLinkAdapter.read(reader);
            break;
          }
          case "apiInactiveAndroid": {
            // The Boolean result is unboxed into the primitive local; for example,
            // apiInactiveAndroid set to true in the JSON sets apiInactive to true.
            apiInactive = apiInactiveAdapter.read(reader);
            break;
          }
          case "forceUpdateAndroid": {
            forceUpdate = forceUpdateAdapter.read(reader);
            break;
          }
          case "iosStoreLink": {
            iosStoreLink = iosStoreLinkAdapter.read(reader);
            break;
          }
          case "minAndroid": {
            minAndroid = minAndroidAdapter.read(reader);
            break;
          }
          case "minIos": {
            minIos = minIosAdapter.read(reader);
            break;
          }
          case "content": {
            // An empty JSON array yields an empty list, which is distinct from the null left by a
            // missing key.
            content = contentAdapter.read(reader);
            break;
          }
          // Skipping the value of an unknown key keeps the reader aligned on the next name.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_KillSwitch(androidStoreLink, apiInactive, forceUpdate, iosStoreLink, minAndroid, minIos, content);
    }
  }
}
