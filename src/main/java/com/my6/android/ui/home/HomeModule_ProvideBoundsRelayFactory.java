/*
 * Factory for the LatLngBounds relay: get() routes through the static helper to the module, which
 * builds a new empty relay each time. The helper throws NullPointerException with the given
 * message rather than return null, and create() is the static equivalent of the constructor.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLngBounds;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideBoundsRelayFactory implements Factory<BehaviorRelay<LatLngBounds>> {
    private final HomeModule module;

    public HomeModule_ProvideBoundsRelayFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public BehaviorRelay<LatLngBounds> get() {
        return provideBoundsRelay(module);
    }

    public static HomeModule_ProvideBoundsRelayFactory create(HomeModule module) {
        return new HomeModule_ProvideBoundsRelayFactory(module);
    }

    public static BehaviorRelay<LatLngBounds> provideBoundsRelay(HomeModule module) {
        return Preconditions.checkNotNull(module.provideBoundsRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
