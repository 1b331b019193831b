package com.my6.android.ui.pdp.rooms;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.property.RoomRate;

import h.n.o;

import java.util.Map;

/**
 * Runs RoomRatesPresenter.updateRate on each incoming rate using the shared rate map and property.
 * It then returns that same rate object.
 */
public final class RoomRateFunction implements o {
    private final Map rateMap;
    private final Property property;

    public RoomRateFunction(Map rateMap, Property property) {
        this.rateMap = rateMap;
        this.property = property;
    }

    @Override
    public final Object a(Object obj) {
        RoomRate roomRate = (RoomRate) obj;
        RoomRatesPresenter.updateRate(this.rateMap, this.property, roomRate);
        return roomRate;
    }
}
