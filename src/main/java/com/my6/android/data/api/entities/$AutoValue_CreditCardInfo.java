/*
 * Converts payment card details between JSON objects and CreditCardInfo values through a nested
 * Gson adapter with four String components under snake_case keys. Every component is optional on
 * output: a null accessor value drops its key. read turns a missing, null or unmatched key back
 * into null, so write and read agree on the same four keys.
 */
package com.my6.android.data.api.entities;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class $AutoValue_CreditCardInfo extends $$AutoValue_CreditCardInfo {
  /**
   * All four parameters are Strings, so their order must follow the superclass constructor
   * exactly; a swap would compile and exchange the values.
   */
  $AutoValue_CreditCardInfo(String creditCardNumber, String creditCardType, String expireMonth, String expireYear) {
    super(creditCardNumber, creditCardType, expireMonth, expireYear);
  }

  public static final class GsonTypeAdapter extends TypeAdapter<CreditCardInfo> {
    private final TypeAdapter<String> creditCardNumberAdapter;
    private final TypeAdapter<String> creditCardTypeAdapter;
    private final TypeAdapter<String> expireMonthAdapter;
    private final TypeAdapter<String> expireYearAdapter;
    public GsonTypeAdapter(Gson gson) {
      this.creditCardNumberAdapter = gson.getAdapter(String.class);
      this.creditCardTypeAdapter = gson.getAdapter(String.class);
      this.expireMonthAdapter = gson.getAdapter(String.class);
      this.expireYearAdapter = gson.getAdapter(String.class);
    }
    /**
     * Writes only the non-null components in declaration order. A value whose four components are
     * all null becomes the empty object {}.
     */
    @Override
    public void write(JsonWriter writer, CreditCardInfo object) throws IOException {
      writer.beginObject();
      if (object.creditCardNumber() != null) {
        writer.name("creditcard_number");
        creditCardNumberAdapter.write(writer, object.creditCardNumber());
      }
      if (object.creditCardType() != null) {
        // The card type travels under selected_creditcard_type, and the case label in read must
        // match it.
        writer.name("selected_creditcard_type");
        creditCardTypeAdapter.write(writer, object.creditCardType());
      }
      if (object.expireMonth() != null) {
        writer.name("expire_month");
        expireMonthAdapter.write(writer, object.expireMonth());
      }
      if (object.expireYear() != null) {
        writer.name("expire_year");
        expireYearAdapter.write(writer, object.expireYear());
      }
      writer.endObject();
    }
    /**
     * Reads one JSON object. The expiry month and year are kept as whatever text the String
     * adapter returns, with no range or format check here.
     */
    @Override
    public CreditCardInfo read(JsonReader reader) throws IOException {
      reader.beginObject();
      String creditCardNumber = null;
      String creditCardType = null;
      String expireMonth = null;
      String expireYear = null;
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // Null values are consumed without dispatch, leaving that component null.
        if (reader.peek() == JsonToken.NULL) {
          reader.skipValue();
          continue;
        }
        switch (_name) {
          case "creditcard_number": {
            creditCardNumber = creditCardNumberAdapter.read(reader);
            break;
          }
          case "selected_creditcard_type": {
            creditCardType = creditCardTypeAdapter.read(reader);
            break;
          }
          case "expire_month": {
            expireMonth = expireMonthAdapter.read(reader);
            break;
          }
          case "expire_year": {
            expireYear = expireYearAdapter.read(reader);
            break;
          }
          // Skipping the value of an unknown key keeps the reader positioned on the next name.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      return new AutoValue_CreditCardInfo(creditCardNumber, creditCardType, expireMonth, expireYear);
    }
  }
}
