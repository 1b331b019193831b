/*
 * Fixed set of sign-in providers, each carrying a lowercase string that getValue and toString both
 * return.
 */
package com.my6.android.data.custom;

public enum LoginProvider {

    STORMPATH("stormpath"),
    FACEBOOK("facebook"),
    GOOGLE("google");

    private final String name;

    LoginProvider(String provider) {
        name = provider;
    }

    public String getValue() {
        return name;
    }

    @Override
    public String toString() {
        return getValue();
    }

}
