/*
 * Factory for the relay of ReservationsResponse values, holding only the module and no providers.
 * Its get() delegates to the static helper, which asks the module for a fresh empty relay and
 * throws NullPointerException with the given message if null comes back.
 */
package com.my6.android.ui.home;

import com.jakewharton.rxrelay.BehaviorRelay;

import com.my6.android.data.api.Responses;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvideResponsesRelayFactory implements Factory<BehaviorRelay<Responses.ReservationsResponse>> {
    private final HomeModule module;

    public HomeModule_ProvideResponsesRelayFactory(HomeModule module) {
        this.module = module;
    }

    @Override
    public BehaviorRelay<Responses.ReservationsResponse> get() {
        return provideResponsesRelay(module);
    }

    public static HomeModule_ProvideResponsesRelayFactory create(HomeModule module) {
        return new HomeModule_ProvideResponsesRelayFactory(module);
    }

    public static BehaviorRelay<Responses.ReservationsResponse> provideResponsesRelay(HomeModule module) {
        return Preconditions.checkNotNull(module.provideResponsesRelay(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
