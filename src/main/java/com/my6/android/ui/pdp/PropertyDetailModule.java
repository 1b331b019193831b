/*
 * Reads the launching Intent's extras once, in the constructor, and hands them to the provider
 * factories through package-private getters. Stored values are returned as they are, while the
 * relays and the pager adapter are built anew on every call.
 */
package com.my6.android.ui.pdp;

import android.content.Intent;
import android.location.Location;

import com.jakewharton.rxrelay.BehaviorRelay;
import com.jakewharton.rxrelay.PublishRelay;

import com.my6.android.data.api.entities.Property;
import com.my6.android.data.api.property.RoomRate;
import com.my6.android.data.custom.PropertyInfo;

public class PropertyDetailModule {

    private final PropertyDetailActivity activity;
    private final Location location;
    private final int nights;
    private final PropertyInfo propertyInfo;
    private final int adults;
    private final String checkInDate;
    private final String checkOutDate;
    private final boolean isMy6Deal;

    public PropertyDetailModule(PropertyDetailActivity activity) {
        Intent intent = activity.getIntent();
        propertyInfo = intent.getParcelableExtra("property");
        location = intent.getParcelableExtra("location");
        // Missing num_adults and no_of_nights extras default to 1 and a missing is_my6_deal to
        // false, while absent string or parcelable extras come back null.
        adults = intent.getIntExtra("num_adults", 1);
        checkInDate = intent.getStringExtra("check_in_date");
        checkOutDate = intent.getStringExtra("check_out_date");
        nights = intent.getIntExtra("no_of_nights", 1);
        isMy6Deal = intent.getBooleanExtra("is_my6_deal", false);
        this.activity = activity;
    }

    PublishRelay<RoomRate> getRoomRates() {
        return PublishRelay.create();
    }

    String getCheckInDate() {
        return checkInDate;
    }

    String getCheckOutDate() {
        return checkOutDate;
    }

    HeaderPagerAdapter createPagerAdapter() {
        // A null image list leaves the adapter empty, since its constructor skips null.
        return new HeaderPagerAdapter(activity.getSupportFragmentManager(), null);
    }

    BehaviorRelay<Boolean> getDealFlag() {
        // The relay starts out holding the deal flag, so a new subscriber receives it at once.
        return BehaviorRelay.create(isMy6Deal);
    }

    Location getLocation() {
        return location;
    }

    int getNights() {
        return nights;
    }

    int getAdults() {
        return adults;
    }

    PropertyInfo getPropertyInfo() {
        return propertyInfo;
    }

    BehaviorRelay<Property> getPropertyObservable() {
        // Created with no value, so subscribers see nothing until a Property is pushed into it.
        return BehaviorRelay.create();
    }
}
