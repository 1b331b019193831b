/*
 * Checks that DistancePreference formats the distance between two points in the unit picked by a
 * stored index, rounded to whole units, and gives an empty string when there is no end point.
 */
package com.my6.android.data.repository2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.maps.model.LatLng;
import com.my6.android.data.preferences.IntPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DistancePreferenceTest {

    @Test
    public void distancesShowInTheChosenUnit() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("distance", Context.MODE_PRIVATE);
        // With nothing stored the index is 0, which shows miles. Index 1 switches to kilometres.
        DistancePreference distance = new DistancePreference(new IntPreference(prefs, "option_distance", 0),
                RuntimeEnvironment.getApplication().getResources());
        LatLng start = new LatLng(32.7767, -96.7970);
        // About 5.56 km (3.45 miles) due north.
        LatLng end = new LatLng(32.8267, -96.7970);

        // 3.45 miles gives "3 mi" and 5.56 km gives "6 km", so values round to the nearest whole
        // unit rather than down.
        assertEquals("3 mi", distance.formatDistance(start, end));
        assertEquals("Miles", distance.getUnitName());
        distance.setUnitIndex(1);
        assertEquals("6 km", distance.formatDistance(start, end));
        assertEquals("", distance.formatDistance(start, null));
    }
}
