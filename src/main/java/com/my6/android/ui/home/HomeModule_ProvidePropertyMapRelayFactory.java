/*
 * Factory for the relay carrying a map from Integer keys to PropertyInfo. Its get() needs only the
 * module, no providers, and goes through the static helper. The helper returns the module's newly
 * created relay or throws NullPointerException with the given message on null.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.custom.PropertyInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Map;

public final class HomeModule_ProvidePropertyMapRelayFactory implements Factory<BehaviorRelay<Map<Integer, PropertyInfo>>> {
    private final HomeModule module;

    public HomeModule_ProvidePropertyMapRelayFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public BehaviorRelay<Map<Integer, PropertyInfo>> get() {
        return providePropertyMapRelay(module);
    }

    public static HomeModule_ProvidePropertyMapRelayFactory create(HomeModule module) {
        return new HomeModule_ProvidePropertyMapRelayFactory(module);
    }

    public static BehaviorRelay<Map<Integer, PropertyInfo>> providePropertyMapRelay(HomeModule module) {
        return Preconditions.checkNotNull(module.providePropertyMapRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
