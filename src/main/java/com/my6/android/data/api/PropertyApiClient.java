package com.my6.android.data.api;

import com.my6.android.data.api.entities.Property;

import rx.Observable;

/**
 * Looks up one property's details by its numeric id.
 */
public interface PropertyApiClient {

  Observable<Property> getPropertyByIdInt(int propertyId);
}
