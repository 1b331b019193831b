/*
 * Converts contact details between JSON objects and ContactInfo values with Gson, and forwards
 * eighteen string components to the superclass constructor. GsonTypeAdapter fetches one String
 * adapter per component from the supplied Gson when it is built, and every write and read call
 * reuses them. write emits each value under a fixed JSON key, some of which differ from the
 * accessor names. read maps those same keys back into locals before building an
 * AutoValue_ContactInfo, so the key sets on both sides must stay identical. Several keys are
 * written only when non-null; the rest are always named.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_ContactInfo extends $$AutoValue_ContactInfo {
  /**
   * All eighteen values are forwarded unchanged and in the same order. Every parameter is a
   * String, so swapping two arguments would still compile and silently exchange their values.
   */
  $AutoValue_ContactInfo(String address1, String address2, String city, String country, String email, String firstName, String lastName, String phone1, String phone2, String phone3, String phone4, String phoneType1, String phoneType2, String phoneType3, String phoneType4, String state, String username, String zip) {
    super(address1, address2, city, country, email, firstName, lastName, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, state, username, zip);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<ContactInfo> {
    private final TypeAdapter<String> address1Adapter;
    private final TypeAdapter<String> address2Adapter;
    private final TypeAdapter<String> cityAdapter;
    private final TypeAdapter<String> countryAdapter;
    private final TypeAdapter<String> emailAdapter;
    private final TypeAdapter<String> firstNameAdapter;
    private final TypeAdapter<String> lastNameAdapter;
    private final TypeAdapter<String> phone1Adapter;
    private final TypeAdapter<String> phone2Adapter;
    private final TypeAdapter<String> phone3Adapter;
    private final TypeAdapter<String> phone4Adapter;
    private final TypeAdapter<String> phoneType1Adapter;
    private final TypeAdapter<String> phoneType2Adapter;
    private final TypeAdapter<String> phoneType3Adapter;
    private final TypeAdapter<String> phoneType4Adapter;
    private final TypeAdapter<String> stateAdapter;
    private final TypeAdapter<String> usernameAdapter;
    private final TypeAdapter<String> zipAdapter;
    /**
     * Looks up the String adapter once per component here, so write and read do no lookups per
     * call. A null gson fails here with a NullPointerException rather than at first use.
     */
    public GsonTypeAdapter(Gson gson) {
      this.address1Adapter = gson.getAdapter(String.class);
      this.address2Adapter = gson.getAdapter(String.class);
      this.cityAdapter = gson.getAdapter(String.class);
      this.countryAdapter = gson.getAdapter(String.class);
      this.emailAdapter = gson.getAdapter(String.class);
      this.firstNameAdapter = gson.getAdapter(String.class);
      this.lastNameAdapter = gson.getAdapter(String.class);
      this.phone1Adapter = gson.getAdapter(String.class);
      this.phone2Adapter = gson.getAdapter(String.class);
      this.phone3Adapter = gson.getAdapter(String.class);
      this.phone4Adapter = gson.getAdapter(String.class);
      this.phoneType1Adapter = gson.getAdapter(String.class);
      this.phoneType2Adapter = gson.getAdapter(String.class);
      this.phoneType3Adapter = gson.getAdapter(String.class);
      this.phoneType4Adapter = gson.getAdapter(String.class);
      this.stateAdapter = gson.getAdapter(String.class);
      this.usernameAdapter = gson.getAdapter(String.class);
      this.zipAdapter = gson.getAdapter(String.class);
    }
    /**
     * Writes one JSON object. The unguarded keys (address1, city, selected_country, email,
     * first_name, last_name, phone1, phoneType1, selected_state, username, zip) are named even
     * when the accessor returns null, and that null goes to the String adapter. address2, phone2
     * to phone4 and phoneType2 to phoneType4 are left out when null. For example, a contact with
     * only phone1 set gets phone1 and phoneType1 keys but no phone2 key. A null object fails on
     * the first accessor call.
     */
    @Override
    public void write(JsonWriter writer, ContactInfo object) throws IOException {
      writer.beginObject();
      writer.name("address1");
      address1Adapter.write(writer, object.address1());
      if (object.address2() != null) {
        writer.name("address2");
        address2Adapter.write(writer, object.address2());
      }
      writer.name("city");
      cityAdapter.write(writer, object.city());
      // The country component travels under selected_country, and read matches the same key.
      // Changing only one side would lose the value on the next parse.
      writer.name("selected_country");
      countryAdapter.write(writer, object.country());
      writer.name("email");
      emailAdapter.write(writer, object.email());
      // Name keys use snake_case while the phone keys keep camelCase. Each string here must equal
      // its case label in read.
      writer.name("first_name");
      firstNameAdapter.write(writer, object.firstName());
      writer.name("last_name");
      lastNameAdapter.write(writer, object.lastName());
      writer.name("phone1");
      phone1Adapter.write(writer, object.phone1());
      if (object.phone2() != null) {
        writer.name("phone2");
        phone2Adapter.write(writer, object.phone2());
      }
      if (object.phone3() != null) {
        writer.name("phone3");
        phone3Adapter.write(writer, object.phone3());
      }
      if (object.phone4() != null) {
        writer.name("phone4");
        phone4Adapter.write(writer, object.phone4());
      }
      writer.name("phoneType1");
      phoneType1Adapter.write(writer, object.phoneType1());
      if (object.phoneType2() != null) {
        writer.name("phoneType2");
        phoneType2Adapter.write(writer, object.phoneType2());
      }
      if (object.phoneType3() != null) {
        writer.name("phoneType3");
        phoneType3Adapter.write(writer, object.phoneType3());
      }
      if (object.phoneType4() != null) {
        writer.name("phoneType4");
        phoneType4Adapter.write(writer, object.phoneType4());
      }
      // The state component likewise uses selected_state rather than its accessor name.
      writer.name("selected_state");
      stateAdapter.write(writer, object.state());
      writer.name("username");
      usernameAdapter.write(writer, object.username());
      writer.name("zip");
      zipAdapter.write(writer, object.zip());
      writer.endObject();
    }
    /**
     * Expects the reader to be positioned at a JSON object and consumes it through its closing
     * brace. Each local starts as null, so a key that is absent or holds JSON null yields null. A
     * repeated key keeps its later non-null value, because each case simply overwrites its
     * variable.
     */
    @Override
    public ContactInfo read(JsonReader reader) throws IOException {
      reader.beginObject();
      String address1 = null;
      String address2 = null;
      String city = null;
      String country = null;
      String email = null;
      String firstName = null;
      String lastName = null;
      String phone1 = null;
      String phone2 = null;
      String phone3 = null;
      String phone4 = null;
      String phoneType1 = null;
      String phoneType2 = null;
      String phoneType3 = null;
      String phoneType4 = null;
      String state = null;
      String username = null;
      String zip = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A JSON null is consumed before dispatch, so no component adapter ever sees a null token
        // and the local keeps its earlier value. For example, city "X" followed by a second city
        // key holding null still yields city X.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "address1": {
            address1 = address1Adapter.read(reader);
            break;
          }
          case "address2": {
            address2 = address2Adapter.read(reader);
            break;
          }
          case "city": {
            city = cityAdapter.read(reader);
            break;
          }
          case "selected_country": {
            country = countryAdapter.read(reader);
            break;
          }
          case "email": {
            email = emailAdapter.read(reader);
            break;
          }
          case "first_name": {
            firstName = firstNameAdapter.read(reader);
            break;
          }
          case "last_name": {
            lastName = lastNameAdapter.read(reader);
            break;
          }
          case "phone1": {
            phone1 = phone1Adapter.read(reader);
            break;
          }
          case "phone2": {
            phone2 = phone2Adapter.read(reader);
            break;
          }
          case "phone3": {
            phone3 = phone3Adapter.read(reader);
            break;
          }
          case "phone4": {
            phone4 = phone4Adapter.read(reader);
            break;
          }
          case "phoneType1": {
            phoneType1 = phoneType1Adapter.read(reader);
            break;
          }
          case "phoneType2": {
            phoneType2 = phoneType2Adapter.read(reader);
            break;
          }
          case "phoneType3": {
            phoneType3 = phoneType3Adapter.read(reader);
            break;
          }
          case "phoneType4": {
            phoneType4 = phoneType4Adapter.read(reader);
            break;
          }
          case "selected_state": {
            state = stateAdapter.read(reader);
            break;
          }
          case "username": {
            username = usernameAdapter.read(reader);
            break;
          }
          case "zip": {
            zip = zipAdapter.read(reader);
            break;
          }
          // An unknown key has its whole value skipped, nested objects and arrays included, so the
          // reader lands on the next name. Without this, nextName would fail on the unread value.
          default: {
            reader.skipValue();
          }
        }
      }
      // Consumes the closing brace so an enclosing reader can continue past this object. The value
      // is built only after the whole object has been read.
      reader.endObject();
      // No check is made here for the unguarded keys, so a missing one reaches the constructor as
      // null.
      return new AutoValue_ContactInfo(address1, address2, city, country, email, firstName, lastName, phone1, phone2, phone3, phone4, phoneType1, phoneType2, phoneType3, phoneType4, state, username, zip);
    }
  }
}
