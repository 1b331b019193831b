package com.my6.android.ui.home;

import com.my6.android.data.db.model.PropertyBrite;

import rx.functions.Func1;

/**
 * Stateless, so one shared INSTANCE serves every stream; it returns the very object it received.
 */
public final class PropertyBriteUpdater implements Func1<PropertyBrite, PropertyBrite> {
    public static final PropertyBriteUpdater INSTANCE = new PropertyBriteUpdater();

    private PropertyBriteUpdater() {
    }

    @Override
    public final PropertyBrite call(PropertyBrite brite) {
        // Sets the position from latitude and longitude; the brite passes through to the next
        // operator.
        brite.setPosition(brite.getLatitude(), brite.getLongitude());
        return brite;
    }
}
