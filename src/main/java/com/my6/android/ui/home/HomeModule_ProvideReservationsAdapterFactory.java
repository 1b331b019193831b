/*
 * Builds a ReservationsPagerAdapter: get() pulls Resources from its provider, and the static
 * helper passes them to the module, which pairs them with the activity's support fragment manager.
 * A null result throws NullPointerException with the given message.
 */
package com.my6.android.ui.home;

import android.content.res.Resources;

import com.my6.android.ui.home.reservations.ReservationsPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideReservationsAdapterFactory implements Factory<ReservationsPagerAdapter> {
    private final HomeModule module;
    private final Provider<Resources> resourcesProvider;

    public HomeModule_ProvideReservationsAdapterFactory(HomeModule module, Provider<Resources> provider) {
        this.module = module;
        this.resourcesProvider = provider;
    }

    @Override
    public ReservationsPagerAdapter get() {
        return provideReservationsAdapter(module, resourcesProvider.get());
    }

    public static HomeModule_ProvideReservationsAdapterFactory create(HomeModule module, Provider<Resources> provider) {
        return new HomeModule_ProvideReservationsAdapterFactory(module, provider);
    }

    /**
     * Each call makes a new adapter, so two get() calls yield two adapters over the same fragment
     * manager.
     */
    public static ReservationsPagerAdapter provideReservationsAdapter(HomeModule module, Resources resources) {
        return Preconditions.checkNotNull(module.provideReservationsAdapter(resources), "Cannot return null from a non-@Nullable @Provides method");
    }
}
