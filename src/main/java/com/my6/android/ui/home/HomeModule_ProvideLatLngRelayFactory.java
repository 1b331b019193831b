/*
 * Factory for the LatLng relay: each get() calls the static helper, which asks the module for a
 * relay, a new empty one per call. It throws NullPointerException with the given message if the
 * module returns null.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideLatLngRelayFactory implements Factory<BehaviorRelay<LatLng>> {
    private final HomeModule module;

    public HomeModule_ProvideLatLngRelayFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public BehaviorRelay<LatLng> get() {
        return provideLatLngRelay(module);
    }

    public static HomeModule_ProvideLatLngRelayFactory create(HomeModule module) {
        return new HomeModule_ProvideLatLngRelayFactory(module);
    }

    public static BehaviorRelay<LatLng> provideLatLngRelay(HomeModule module) {
        return Preconditions.checkNotNull(module.provideLatLngRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
