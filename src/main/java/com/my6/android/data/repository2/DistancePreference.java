/*
 * Formats distances in the user's chosen unit. The unit is stored as an int index in an
 * IntPreference, where index 0 means miles and any other index means kilometres. The same index
 * picks the unit label from resource arrays.
 */
package com.my6.android.data.repository2;

import android.content.res.Resources;
import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.R;
import com.my6.android.data.preferences.IntPreference;

import javax.inject.Inject;

public class DistancePreference {

    private final IntPreference prefs;
    private final String[] distanceUnits;
    private final Resources resources;

    @Inject
    public DistancePreference(IntPreference prefs, Resources resources) {
        this.prefs = prefs;
        this.resources = resources;
        distanceUnits = resources.getStringArray(R.array.distance_unit);
    }

    /**
     * e.g. 5000 m gives round(3.107) = 3 when the index is 0, otherwise round(5.0) = 5.
     */
    public int toDisplayDistance(float meters) {
        return prefs.get() == 0 ? Long.valueOf(Math.round(meters / 1609.34)).intValue() : Math.round(meters / 1000);
    }

    public int getUnitIndex() {
        return prefs.get();
    }

    public String getUnitName() {
        // Read when asked, so that it follows the locale the app restarted in.
        return resources.getStringArray(R.array.options_distance)[prefs.get()];
    }

    /**
     * Unit labels come from the array read at construction, unlike getUnitName. A null point gives
     * an empty string; otherwise the result is e.g. "3 " plus the first distance_unit entry.
     */
    public String formatDistance(LatLng startLatLng, LatLng endLatLng) {
        if (startLatLng == null || endLatLng == null) return "";

        float[] results = new float[1];
        Location.distanceBetween(
                startLatLng.latitude,
                startLatLng.longitude,
                endLatLng.latitude,
                endLatLng.longitude,
                results);
        return String.format("%s %s", toDisplayDistance(results[0]), distanceUnits[prefs.get()]);
    }

    public void setUnitIndex(int value) {
        prefs.set(value);
    }
}
