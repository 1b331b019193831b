/*
 * Each get() asks the module for a Boolean relay through the static helper, which throws
 * NullPointerException on null. Because the module creates a relay per call, separate get() calls
 * yield separate relays.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideBooleanRelayFactory implements Factory<BehaviorRelay<Boolean>> {
    private final HomeModule module;

    public HomeModule_ProvideBooleanRelayFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public BehaviorRelay<Boolean> get() {
        return provideBooleanRelay(module);
    }

    public static HomeModule_ProvideBooleanRelayFactory create(HomeModule module) {
        return new HomeModule_ProvideBooleanRelayFactory(module);
    }

    public static BehaviorRelay<Boolean> provideBooleanRelay(HomeModule module) {
        return Preconditions.checkNotNull(module.provideBooleanRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
