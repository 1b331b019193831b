/*
 * Rx mapping step that passes each room rate, with the rate map and property captured at
 * construction, to RoomRatesPresenter.updateRate and returns the same rate object.
 */
package com.my6.android.ui.pdp.rooms;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.property.RoomRate;

import rx.functions.Func1;

import java.util.Map;

public final class RoomRateFunction implements Func1 {
    private final Map rateMap;
    private final Property property;

    public RoomRateFunction(Map rateMap, Property property) {
        this.rateMap = rateMap;
        this.property = property;
    }

    @Override
    public final Object call(Object obj) {
        RoomRate roomRate = (RoomRate) obj;
        RoomRatesPresenter.updateRate(this.rateMap, this.property, roomRate);
        return roomRate;
    }
}
