package com.my6.android.test;

import android.location.Address;
import android.location.Geocoder;

import com.google.gson.Gson;
import com.my6.android.data.preferences.StringPreference;
import com.securepreferences.SecurePreferences;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Stands in for the platform's geocoder service under Robolectric, in place of Robolectric's own
 * ShadowGeocoder (which answers only what a test hands it): getFromLocation asks the replacement
 * server the app's host setting (api_endpoint) points at for the places at that position.
 */
@Implements(Geocoder.class)
public class ShadowGeocoder {

    /** A place as the server answers it, in Address's terms. */
    private static final class Place {
        String addressLine, locality, adminArea, postalCode, countryCode, countryName;
        double latitude, longitude;
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) throws IOException {
        String base = new StringPreference(new SecurePreferences(RuntimeEnvironment.getApplication(), "", "app_preferences"),
            "api_endpoint").get();
        URL url = new URL(base + "geocoder/location?lat=" + latitude + "&lng=" + longitude + "&max=" + maxResults);
        List<Address> found = new ArrayList<>();
        try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
            for (Place place : new Gson().fromJson(in, Place[].class)) {
                Address address = new Address(Locale.US);
                address.setAddressLine(0, place.addressLine);
                address.setLocality(place.locality);
                address.setAdminArea(place.adminArea);
                address.setPostalCode(place.postalCode);
                address.setCountryCode(place.countryCode);
                address.setCountryName(place.countryName);
                address.setLatitude(place.latitude);
                address.setLongitude(place.longitude);
                found.add(address);
            }
        }
        return found;
    }
}
