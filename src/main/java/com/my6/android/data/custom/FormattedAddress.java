/*
 * Describes a postal address through seven string accessors and offers a builder that starts with
 * line1 preset to an empty string. EMPTY is one shared instance built from that default builder
 * with no other property set.
 */
package com.my6.android.data.custom;

import android.os.Parcelable;

public abstract class FormattedAddress implements Parcelable {

    /**
     * Built once, when the class initializes, from newBuilder() with nothing added, so its line1
     * is the empty string preset there.
     */
    public static FormattedAddress EMPTY = FormattedAddress.newBuilder().build();

    public abstract String getLine1();

    public abstract String getLine2();

    public abstract String getCity();

    public abstract String getState();

    public abstract String getPostalCode();

    public abstract String getCountry();

    public abstract String getCountryCode();

    public static FormattedAddressBuilder newBuilder() {
        // Presets line1 before handing out the builder, so a caller that never calls setLine1
        // still passes a value for it. EMPTY depends on this preset.
        FormattedAddressBuilder formattedAddressBuilder = new $AutoValue_FormattedAddress.FormattedAddressBuilder();
        formattedAddressBuilder.setLine1("");
        return formattedAddressBuilder;
    }

    /**
     * Setters return the builder for chaining, and build() produces the address. Six of the seven
     * properties have a setter here, and getCountryCode has none.
     */
    public static abstract class FormattedAddressBuilder {

        public abstract FormattedAddressBuilder setLine1(String line1);

        public abstract FormattedAddressBuilder setLine2(String line2);

        public abstract FormattedAddressBuilder setCity(String city);

        public abstract FormattedAddressBuilder setState(String state);

        public abstract FormattedAddressBuilder setPostalCode(String postalCode);

        public abstract FormattedAddressBuilder setCountry(String country);

        public abstract FormattedAddress build();
    }
}
