/*
 * Checks MapPresenter.isWithinSearchRange on a small bounds, a country-wide bounds and null. The
 * presenter is built with every dependency null because only this method is called.
 */
package com.my6.android.ui.home.maps;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.junit.Test;

public class MapPresenterTest {

    @Test
    public void onlyAMapViewUpTo800MilesAcrossIsSearched() {
        MapPresenter presenter = new MapPresenter(null, null, null, null, null, null, null, null, null, null, null, null, null, null);
        // Dallas to Houston across: about 240 miles; the whole country: about 2,700 miles
        assertTrue(presenter.isWithinSearchRange(new LatLngBounds(new LatLng(29.76, -96.80), new LatLng(32.78, -95.37))));
        assertFalse(presenter.isWithinSearchRange(new LatLngBounds(new LatLng(25.0, -124.0), new LatLng(49.0, -67.0))));
        // Null bounds count as out of range instead of throwing.
        assertFalse(presenter.isWithinSearchRange(null));
    }
}
